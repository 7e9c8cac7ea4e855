package screens;

/**
 * ActivityFullScreen's injector entry point: ActivityFullScreen casts its generated component to
 * it, so ActivityComponent implements it.
 */
public interface FullScreenEntryPoint {
}
