package app.languages.list;

/** Injector of ActivityMainBilling. */
public interface MainComponentHolder {
}
