package app.common;

import app.ui.binding.HomeBinding;

/**
 * Runs once the conversation list has taken a new list and brings its newest entry, the first
 * row, into view.
 */
public final class PostRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public PostRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        HomeBinding binding = (HomeBinding) owner;
        binding.conversationList.scrollToPosition(0);
    }
}
