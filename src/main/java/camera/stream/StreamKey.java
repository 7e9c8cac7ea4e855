package camera.stream;

/**
 * Key a preview stream is registered under in its PreviewHost.
 */
public final class StreamKey {
}
