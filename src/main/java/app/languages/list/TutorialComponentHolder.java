package app.languages.list;

/** Injector of ActivityTutorial. */
public interface TutorialComponentHolder {
}
