package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** An account's name and address with the buttons that rename it, back it up and remove it from the device (layout/dialog_account_detail). */
public final class AccountDetailDialogBinding implements ViewBinding {
    private final View root;
    public final TextView name;
    public final TextView address;
    public final Button renameButton;
    public final Button backupButton;
    public final Button removeButton;

    private AccountDetailDialogBinding(View root) {
        this.root = root;
        name = root.findViewById(R.id.name);
        address = root.findViewById(R.id.address);
        renameButton = root.findViewById(R.id.renameButton);
        backupButton = root.findViewById(R.id.backupButton);
        removeButton = root.findViewById(R.id.removeButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AccountDetailDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountDetailDialogBinding bind(View root) {
        return new AccountDetailDialogBinding(root);
    }
}
