package app.languages.list;

/** Injector of ActivitySplashScreenBilling. */
public interface SplashEntryPoint {
}
