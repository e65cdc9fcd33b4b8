package io.taltetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A key and its value, merged into the KeyValueView that inflates it (layout/key_value_view). */
public final class KeyValueViewBinding implements ViewBinding {
    private final View root;
    public final TextView keyView;
    public final TextView valueView;

    private KeyValueViewBinding(View root) {
        this.root = root;
        keyView = root.findViewById(R.id.keyView);
        valueView = root.findViewById(R.id.valueView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static KeyValueViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        inflater.inflate(R.layout.key_value_view, parent, true);
        return new KeyValueViewBinding(parent);
    }
}
