package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A value row of an account item (the planets or the Algo): the row and its value; it is bound inside its item's layout. */
public final class AssetValueRowBinding implements ViewBinding {
    private final View root;
    public final TextView valueTV;

    private AssetValueRowBinding(View root) {
        this.root = root;
        valueTV = root.findViewById(R.id.valueTV);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AssetValueRowBinding bind(View root) {
        return new AssetValueRowBinding(root);
    }
}
