// Stand-in for Mobile Vision's native text-recognizer handle under the name the code builds: k() is
// the loaded recognizer, or null when it cannot run (no tesseract here).
package X;

import android.content.Context;

import com.google.android.gms.internal.vision.g_2;
import com.google.android.gms.vision.text.TextRecognizer;

public final class e_2 {
    public final TextRecognizer recognizer;

    public e_2(Context context, g_2 options) {
        recognizer = new TextRecognizer.Builder(context).build();
    }

    public TextRecognizer k() {
        return recognizer.isOperational() ? recognizer : null;
    }
}
