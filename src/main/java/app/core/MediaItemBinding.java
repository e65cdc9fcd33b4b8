package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** A gallery file's name, preview and selection box (layout/media_item). */
public final class MediaItemBinding implements ViewBinding {
    private final View root;
    public final TextView textView;
    public final ImageView imageView;
    public final CheckBox checkBox;

    private MediaItemBinding(View root) {
        this.root = root;
        textView = root.findViewById(R.id.textView);
        imageView = root.findViewById(R.id.imageView);
        checkBox = root.findViewById(R.id.checkBox);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MediaItemBinding bind(View root) {
        return new MediaItemBinding(root);
    }
}
