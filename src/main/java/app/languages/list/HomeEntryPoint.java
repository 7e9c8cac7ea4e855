package app.languages.list;

/** Injector of ActivityHome. */
public interface HomeEntryPoint {
}
