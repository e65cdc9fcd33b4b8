package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The learn tab's links (layout/fragment_learn). */
public final class FragmentLearnBinding implements ViewBinding {
    private final View root;
    public final Button helpCenter;
    public final Button explorer;
    public final Button website;
    public final Button whitePaper;

    private FragmentLearnBinding(View root) {
        this.root = root;
        helpCenter = root.findViewById(R.id.helpCenter);
        explorer = root.findViewById(R.id.explorer);
        website = root.findViewById(R.id.website);
        whitePaper = root.findViewById(R.id.whitePaper);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentLearnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLearnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLearnBinding bind(View root) {
        return new FragmentLearnBinding(root);
    }
}
