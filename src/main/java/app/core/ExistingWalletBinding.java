package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** Importing an account by its passphrase (layout/existing_wallet). */
public final class ExistingWalletBinding implements ViewBinding {
    private final View root;
    public final EditText atvAccount;
    public final EditText atvMnemonic;
    public final View btnContinue;

    private ExistingWalletBinding(View root) {
        this.root = root;
        atvAccount = root.findViewById(R.id.atvAccount);
        atvMnemonic = root.findViewById(R.id.atvMnemonic);
        btnContinue = root.findViewById(R.id.btnContinue);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ExistingWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExistingWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.existing_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExistingWalletBinding bind(View root) {
        return new ExistingWalletBinding(root);
    }
}
