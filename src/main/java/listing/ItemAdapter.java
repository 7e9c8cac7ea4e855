package listing;

/** A list adapter that acts on a row click. */
public interface ItemAdapter {
    void handleClick();
}
