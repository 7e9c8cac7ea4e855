package app.core;

import adapters.BindingAdapters;

/** The application context (adapters.BindingAdapters) under the name SpeechPlaybackFragment reads it by. */
public final class AppContextHolder extends BindingAdapters {
    private AppContextHolder() {
    }
}
