package camera;

/**
 * The implementation mode of the preview, with its numeric value.
 */
public enum PreviewImplMode {

    PERFORMANCE(0),

    COMPATIBLE(1);

    /**
     * A fixed number per constant, independent of declaration order.
     */
    public final int value;

    PreviewImplMode(int mode) {
        this.value = mode;
    }
}
