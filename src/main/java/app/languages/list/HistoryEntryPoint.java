package app.languages.list;

/** Injector of ActivityHistory. */
public interface HistoryEntryPoint {
}
