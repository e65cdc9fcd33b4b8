package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The screen that shares a sensor's infrastructure revenue (layout/activity_share_infrastructure). */
public final class ActivityShareInfrastructureBinding implements ViewBinding {
    private final View root;
    public final EditText accountInput;
    public final EditText percentageInput;
    public final Button shareButton;

    private ActivityShareInfrastructureBinding(View root) {
        this.root = root;
        accountInput = root.findViewById(R.id.accountInput);
        percentageInput = root.findViewById(R.id.percentageInput);
        shareButton = root.findViewById(R.id.shareButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityShareInfrastructureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityShareInfrastructureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_share_infrastructure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityShareInfrastructureBinding bind(View root) {
        return new ActivityShareInfrastructureBinding(root);
    }
}
