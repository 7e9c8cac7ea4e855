package outline;

import android.graphics.Path;

/**
 * Shape outline of a view: the path its shape traces within its mask bounds.
 */
public class OutlineDelegate {
    public final Path path = new Path();
}
