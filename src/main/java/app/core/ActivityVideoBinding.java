package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The collectible's video screen (layout/activity_video). */
public final class ActivityVideoBinding implements ViewBinding {
    private final View root;
    public final VideoContentBinding videoContent;

    private ActivityVideoBinding(View root) {
        this.root = root;
        videoContent = VideoContentBinding.bind(root.findViewById(R.id.videoContent));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoBinding bind(View root) {
        return new ActivityVideoBinding(root);
    }
}
