package di;

/** Injector of MainApp, implemented by the app component (MainApp reads its providers in initDependencies). */
public interface MainAppInjector {
}
