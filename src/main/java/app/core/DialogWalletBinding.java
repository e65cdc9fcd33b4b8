package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The sensor options sheet (layout/dialog_wallet). */
public final class DialogWalletBinding implements ViewBinding {
    private final View root;
    public final Button btnChangeName;
    public final Button btnChangeWallet;
    public final Button btnChangeLocation;
    public final Button btnSetupSensor;
    public final Button btnInfrastructureShare;
    public final Button btnClose;

    private DialogWalletBinding(View root) {
        this.root = root;
        btnChangeName = root.findViewById(R.id.btnChangeName);
        btnChangeWallet = root.findViewById(R.id.btnChangeWallet);
        btnChangeLocation = root.findViewById(R.id.btnChangeLocation);
        btnSetupSensor = root.findViewById(R.id.btnSetupSensor);
        btnInfrastructureShare = root.findViewById(R.id.btnInfrastructureShare);
        btnClose = root.findViewById(R.id.btnClose);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogWalletBinding bind(View root) {
        return new DialogWalletBinding(root);
    }
}
