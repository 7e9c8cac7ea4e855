package appset;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppSetIdInfo extends Z2.a {
    public static final Parcelable.Creator<AppSetIdInfo> CREATOR = new A2.d_2(12);

    public final String appSetId;
    public final int scope;

    public AppSetIdInfo(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerPosition is handed back to the closing call, so every field write must stay
        // between the two. Field 2 holds scope, written with writeInt, which takes 4 bytes.
        int headerPosition = a2.a.L(parcel, 20293);
        a2.a.G(parcel, 1, appSetId);
        a2.a.R(parcel, 2, 4);
        parcel.writeInt(scope);
        a2.a.P(parcel, headerPosition);
    }
}
