package app.languages.list;

/** Injector of ActivityLanguagesBilling. */
public interface LanguagesEntryPoint {
}
