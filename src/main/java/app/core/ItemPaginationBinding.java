package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The row that loads the next page (layout/list_pagination). */
public final class ItemPaginationBinding implements ViewBinding {
    private final View root;

    private ItemPaginationBinding(View root) {
        this.root = root;

    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemPaginationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPaginationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_pagination, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPaginationBinding bind(View root) {
        return new ItemPaginationBinding(root);
    }
}
