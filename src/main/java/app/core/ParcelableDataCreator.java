/*
 * Rebuilds a ParcelableData from a parcel: it reads where the object ends, then loops over field
 * headers and dispatches on each field id, storing ints, a boolean and a string in locals that
 * start at zero, false and null. Fields absent from the parcel keep those defaults. After the loop
 * it checks the final position against the end and passes the values to the constructor in the
 * constructor's own order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * This class is thread safe.
 *
 */
public final class ParcelableDataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        boolean field6;
        String field7;

        final int end = ParcelReader.readObjectEnd(parcel);
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        int field4 = 0;
        int field5 = 0;
        int field8 = 0;
        field7 = null;
        field6 = false;

        while (parcel.dataPosition() < end)
        {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header))
            {
                case 1:
                    field1 = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    field2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    field3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    field4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    field5 = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    // Field id 6 lands in field8, which the constructor takes sixth, ahead of the
                    // boolean and the string.
                    field8 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    field6 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    field7 = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped past rather than read, so the loop still advances
                    // toward the end.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableData(field1, field2, field3, field4, field5, field8, field6, field7);
    }

    @Override
    public final Object[] newArray(int n)
    {
        return new ParcelableData[n];
    }
}
