package bars;

/** Material's transient bottom bar under the name and member the click listeners call. */
public abstract class TransientBar {
    /** Dismisses the bar; event is the reason, as the bar's callbacks report it. */
    public abstract void dismissWithEvent(int event);
}
