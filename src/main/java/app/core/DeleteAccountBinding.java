package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/** The delete-account dialog (layout/delete_account). */
public final class DeleteAccountBinding implements ViewBinding {
    private final View root;
    public final EditText atvPassword;
    public final View buttonEye;
    public final View buttonConfirm;
    public final View buttonCancel;

    private DeleteAccountBinding(View root) {
        this.root = root;
        atvPassword = root.findViewById(R.id.atvPassword);
        buttonEye = root.findViewById(R.id.buttonEye);
        buttonConfirm = root.findViewById(R.id.buttonConfirm);
        buttonCancel = root.findViewById(R.id.buttonCancel);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeleteAccountBinding bind(View root) {
        return new DeleteAccountBinding(root);
    }
}
