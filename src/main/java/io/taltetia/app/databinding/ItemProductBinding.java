package io.taltetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;
import io.taltetia.app.ui.orders.KeyValueView;

/** A product of an order (layout/item_product). */
public final class ItemProductBinding implements ViewBinding {
    private final View root;
    public final ImageView icon;
    public final TextView name;
    public final TextView statusText;
    public final TextView quantityText;
    public final TextView amountText;
    public final TextView vatText;
    public final KeyValueView totalView;

    private ItemProductBinding(View root) {
        this.root = root;
        icon = root.findViewById(R.id.icon);
        name = root.findViewById(R.id.name);
        statusText = root.findViewById(R.id.statusText);
        quantityText = root.findViewById(R.id.quantityText);
        amountText = root.findViewById(R.id.amountText);
        vatText = root.findViewById(R.id.vatText);
        totalView = root.findViewById(R.id.totalView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductBinding bind(View root) {
        return new ItemProductBinding(root);
    }
}
