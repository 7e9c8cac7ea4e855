package outline;

/**
 * Outline drawn from the shape path (API 33 and up, where any path can be an outline).
 */
public final class PathOutlineDelegate extends OutlineDelegate {
}
