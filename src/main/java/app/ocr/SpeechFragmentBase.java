package app.ocr;

/** The Hilt base of SpeechPlaybackFragment under the name it extends. */
public abstract class SpeechFragmentBase extends HiltFragmentB {
}
