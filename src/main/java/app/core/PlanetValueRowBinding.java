package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A value row at the head of an account's detail (the planets or the Algo): the row and its value; it is bound inside its item's layout. */
public final class PlanetValueRowBinding implements ViewBinding {
    private final View root;
    public final TextView valueText;

    private PlanetValueRowBinding(View root) {
        this.root = root;
        valueText = root.findViewById(R.id.valueText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PlanetValueRowBinding bind(View root) {
        return new PlanetValueRowBinding(root);
    }
}
