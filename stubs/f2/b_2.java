// Stand-in for Mobile Vision's Frame.Builder under the name the code builds: g0 is the bitmap, Y the
// metadata (z3.a), build() the Frame.
package f2;

import android.graphics.Bitmap;

import com.google.android.gms.vision.Frame;

public final class b_2 {
    public Bitmap g0;
    public final Object Y = new z3.a();

    public b_2(int kind) {
    }

    public Frame build() {
        return new Frame.Builder().setBitmap(g0).build();
    }
}
