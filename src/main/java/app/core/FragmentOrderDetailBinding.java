package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;
import io.taltetia.app.ui.orders.KeyValueView;

/** An order's detail (layout/fragment_order_detail). */
public final class FragmentOrderDetailBinding implements ViewBinding {
    private final View root;
    public final KeyValueView orderCode;
    public final KeyValueView date;
    public final KeyValueView amount;
    public final KeyValueView status;
    public final KeyValueView billingAddress;
    public final RecyclerView products;

    private FragmentOrderDetailBinding(View root) {
        this.root = root;
        orderCode = root.findViewById(R.id.orderCode);
        date = root.findViewById(R.id.date);
        amount = root.findViewById(R.id.amount);
        status = root.findViewById(R.id.status);
        billingAddress = root.findViewById(R.id.billingAddress);
        products = root.findViewById(R.id.products);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderDetailBinding bind(View root) {
        return new FragmentOrderDetailBinding(root);
    }
}
