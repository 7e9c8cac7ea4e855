package chip;

import com.google.android.material.resources.TextAppearanceFontCallback;

/** Material's TextAppearanceFontCallback under the name the chip's font callback extends (a package named fonts would hide the fonts Robolectric loads). */
public abstract class CoroutineUtils extends TextAppearanceFontCallback {
}
