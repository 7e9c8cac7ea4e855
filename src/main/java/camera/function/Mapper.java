package camera.function;

/**
 * Maps the result of waiting for the stream once it is streaming.
 */
public interface Mapper {
    Object applyStreaming(Object input);
}
