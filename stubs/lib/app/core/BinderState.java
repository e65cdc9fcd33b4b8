// Stand-in for a renamed Play services type: what BinderStateCreator reads from a parcel.
package app.core;

import android.os.IBinder;

public final class BinderState {
    public final String text;
    public final IBinder binder;
    public final boolean thirdField;
    public final boolean fourthField;

    public BinderState(String text, IBinder binder, boolean thirdField, boolean fourthField) {
        this.text = text;
        this.binder = binder;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }
}
