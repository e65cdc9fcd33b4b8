/*
 * Rebuilds a BinderState from a Parcel laid out as tagged fields: the object header gives the end
 * position, then each field header's id picks how that field is decoded. Ids 1 to 4 fill a string,
 * a binder and two booleans, and any other id is passed to the skip routine.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, null or false.
        IBinder binder = null;
        boolean thirdField = false;
        boolean fourthField = false;
        String text = null;
        // Read fields by id until the end of the object; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            // Each field carries its own header, which every read below needs to know its size.
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                binder = ParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                thirdField = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                fourthField = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderState(text, binder, thirdField, fourthField);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Elements start as null; callers fill them.
        return new BinderState[i];
    }
}
