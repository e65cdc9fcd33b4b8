package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import io.taltetia.app.R;

/** The video player view (layout/video_content). */
public final class VideoContentBinding implements ViewBinding {
    private final View root;
    public final PlayerView playerControlView;

    private VideoContentBinding(View root) {
        this.root = root;
        playerControlView = root.findViewById(R.id.playerControlView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static VideoContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoContentBinding bind(View root) {
        return new VideoContentBinding(root);
    }
}
