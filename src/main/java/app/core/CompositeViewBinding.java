package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import io.taltetia.app.R;

/** LottieCompositeView's views (layout/composite_view). */
public final class CompositeViewBinding implements ViewBinding {
    private final View root;
    public final View placeholder;
    public final View content;
    public final LottieAnimationView animationBottom;
    public final LottieAnimationView animation0;
    public final LottieAnimationView animation1;

    private CompositeViewBinding(View root) {
        this.root = root;
        placeholder = root.findViewById(R.id.placeholder);
        content = root.findViewById(R.id.content);
        animationBottom = root.findViewById(R.id.animationBottom);
        animation0 = root.findViewById(R.id.animation0);
        animation1 = root.findViewById(R.id.animation1);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CompositeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.composite_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompositeViewBinding bind(View root) {
        return new CompositeViewBinding(root);
    }
}
