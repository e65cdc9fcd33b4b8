package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** Naming a new account (layout/account_detail). */
public final class AccountDetailBinding implements ViewBinding {
    private final View root;
    public final View btnContinue;
    public final EditText atvAccount;
    public final View contentLayout;

    private AccountDetailBinding(View root) {
        this.root = root;
        btnContinue = root.findViewById(R.id.btnContinue);
        atvAccount = root.findViewById(R.id.atvAccount);
        contentLayout = root.findViewById(R.id.contentLayout);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AccountDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountDetailBinding bind(View root) {
        return new AccountDetailBinding(root);
    }
}
