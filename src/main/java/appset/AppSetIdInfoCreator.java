/*
 * Rebuilds an AppSetIdInfo from a safe parcel by reading tagged fields until the object's end
 * position. It also creates arrays for the Parcelable contract.
 */
package appset;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads an AppSetIdInfo back from the fields AppSetIdInfo.writeToParcel writes: 1 the id, 2 the scope.
 */
public final class AppSetIdInfoCreator implements Parcelable.Creator<AppSetIdInfo> {
    @Override
    public AppSetIdInfo createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends. The loop
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String appSetId = null;
        // Fields missing from the parcel keep these defaults, so an empty object yields a null id
        // and scope 0.
        int scope = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (field == 1) {
                appSetId = SafeParcelReader.createString(parcel, header);
            } else if (field == 2) {
                scope = SafeParcelReader.readInt(parcel, header);
            } else {
                // Unknown field ids are skipped by their length, so a parcel carrying extra fields
                // still reads.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws if reading ran past the object's end, which means the parcel did not match its
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppSetIdInfo(appSetId, scope);
    }

    @Override
    public AppSetIdInfo[] newArray(int size) {
        return new AppSetIdInfo[size];
    }
}
