package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A collectible: its name and the amount held of the total (layout/collectible_item). */
public final class CollectibleItemBinding implements ViewBinding {
    private final View root;
    public final TextView name;
    public final TextView amount;

    private CollectibleItemBinding(View root) {
        this.root = root;
        name = root.findViewById(R.id.name);
        amount = root.findViewById(R.id.amount);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CollectibleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollectibleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.collectible_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollectibleItemBinding bind(View root) {
        return new CollectibleItemBinding(root);
    }
}
