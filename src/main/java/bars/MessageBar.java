package bars;

/** Material's Snackbar under the name the click listeners cast to: see e4.j_2. */
public abstract class MessageBar extends TransientBar {
}
