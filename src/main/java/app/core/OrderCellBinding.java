package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;
import io.taltetia.app.ui.orders.KeyValueView;

/** An order row (layout/item_order). */
public final class OrderCellBinding implements ViewBinding {
    private final View root;
    public final KeyValueView date;
    public final KeyValueView amount;
    public final TextView status;
    public final RecyclerView products;

    private OrderCellBinding(View root) {
        this.root = root;
        date = root.findViewById(R.id.date);
        amount = root.findViewById(R.id.amount);
        status = root.findViewById(R.id.status);
        products = root.findViewById(R.id.products);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OrderCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrderCellBinding bind(View root) {
        return new OrderCellBinding(root);
    }
}
