package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The sheet that asks a signed-out user to sign in before adding a wallet (layout/add_wallet_sheet). */
public final class AddWalletSheetBinding implements ViewBinding {
    private final View root;
    public final Button learnButton;

    private AddWalletSheetBinding(View root) {
        this.root = root;
        learnButton = root.findViewById(R.id.learnButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AddWalletSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddWalletSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.add_wallet_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddWalletSheetBinding bind(View root) {
        return new AddWalletSheetBinding(root);
    }
}
