package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The header of a licence list, naming its duration column (layout/item_duration). */
public final class ItemDurationBinding implements ViewBinding {
    private final View root;
    public final TextView durationExtension;

    private ItemDurationBinding(View root) {
        this.root = root;
        durationExtension = root.findViewById(R.id.durationExtension);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemDurationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_duration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDurationBinding(root);
    }
}
