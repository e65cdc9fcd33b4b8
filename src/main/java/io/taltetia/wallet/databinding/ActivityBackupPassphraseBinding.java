package io.taltetia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import io.taltetia.wallet.R;

/** The passphrase backup screen (layout/activity_backup_passphrase). */
public final class ActivityBackupPassphraseBinding implements ViewBinding {
    private final View root;
    public final WalletToolbarBinding icLayout;
    public final PassphraseContentBinding passphraseContent;

    private ActivityBackupPassphraseBinding(View root) {
        this.root = root;
        icLayout = WalletToolbarBinding.bind(root.findViewById(R.id.icLayout));
        passphraseContent = PassphraseContentBinding.bind(root.findViewById(R.id.passphraseContent));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityBackupPassphraseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBackupPassphraseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_backup_passphrase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBackupPassphraseBinding bind(View root) {
        return new ActivityBackupPassphraseBinding(root);
    }
}
