// Stand-in for a renamed Play services type: what ParcelableDataCreator reads from a parcel.
package app.core;

public final class ParcelableData {
    public final int field1;
    public final int field2;
    public final int field3;
    public final int field4;
    public final int field5;
    public final int field8;
    public final boolean field6;
    public final String field7;

    public ParcelableData(int field1, int field2, int field3, int field4, int field5, int field8, boolean field6, String field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field8 = field8;
        this.field6 = field6;
        this.field7 = field7;
    }
}
