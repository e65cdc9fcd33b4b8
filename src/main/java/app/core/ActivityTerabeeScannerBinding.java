package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import io.taltetia.app.R;

/** The sensor-code scanner: camera preview, toolbar, skip button and tutorial (layout/activity_terabee_scanner). */
public final class ActivityTerabeeScannerBinding implements ViewBinding {
    private final View root;
    public final PreviewView previewView;
    public final Toolbar toolbar;
    public final View skipButton;
    public final TutorialOverlay tutorialOverlay;

    /** The scanner's toolbar: its title, close and help buttons. */
    public static final class Toolbar {
        public final TextView title;
        public final View close;
        public final ImageView help;

        Toolbar(View root) {
            title = root.findViewById(R.id.title);
            close = root.findViewById(R.id.close);
            help = root.findViewById(R.id.help);
        }
    }

    /** The tutorial shown over the preview: its animation and the button that hides it. */
    public static final class TutorialOverlay {
        public final View tutorialLayout;
        public final LottieAnimationView lottie;
        public final View dismissButton;

        TutorialOverlay(View root) {
            tutorialLayout = root.findViewById(R.id.tutorialLayout);
            lottie = root.findViewById(R.id.lottie);
            dismissButton = root.findViewById(R.id.dismissButton);
        }
    }

    private ActivityTerabeeScannerBinding(View root) {
        this.root = root;
        previewView = root.findViewById(R.id.previewView);
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        skipButton = root.findViewById(R.id.skipButton);
        tutorialOverlay = new TutorialOverlay(root.findViewById(R.id.tutorialOverlay));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityTerabeeScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTerabeeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_terabee_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTerabeeScannerBinding bind(View root) {
        return new ActivityTerabeeScannerBinding(root);
    }
}
