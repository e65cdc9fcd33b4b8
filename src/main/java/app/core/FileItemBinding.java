package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** A file row of the debug menu's gallery (layout/file_item): its media view. */
public final class FileItemBinding implements ViewBinding {
    private final View root;
    public final MediaItemBinding mediaView;

    private FileItemBinding(View root) {
        this.root = root;
        mediaView = MediaItemBinding.bind(root.findViewById(R.id.mediaView));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FileItemBinding bind(View root) {
        return new FileItemBinding(root);
    }
}
