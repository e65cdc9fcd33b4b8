package io.taltetia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.wallet.R;

/** The passphrase words and the button under them (layout/passphrase_content). */
public final class PassphraseContentBinding implements ViewBinding {
    private final View root;
    public final RecyclerView rvPassphrase;
    public final Button actionButton;

    private PassphraseContentBinding(View root) {
        this.root = root;
        rvPassphrase = root.findViewById(R.id.rvPassphrase);
        actionButton = root.findViewById(R.id.actionButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PassphraseContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PassphraseContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.passphrase_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PassphraseContentBinding bind(View root) {
        return new PassphraseContentBinding(root);
    }
}
