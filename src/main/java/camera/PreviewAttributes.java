package camera;

/**
 * Attribute resource ids used by the preview widget.
 */
public abstract class PreviewAttributes {

    /**
     * Positions in this array index the attributes, so keep the order. The values are ascending.
     */
    public static final int[] attrIds = {2130903682, 2130904093};
}
