package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A button row of the debug menu (layout/button). */
public final class ButtonBinding implements ViewBinding {
    private final View root;
    public final Button button;

    private ButtonBinding(View root) {
        this.root = root;
        button = root.findViewById(R.id.button);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ButtonBinding bind(View root) {
        return new ButtonBinding(root);
    }
}
