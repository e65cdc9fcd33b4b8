package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The wallet list of the change-wallet screen (layout/content_change_wallet). */
public final class ContentChangeWalletBinding implements ViewBinding {
    private final View root;
    public final RecyclerView accountList;
    public final Button saveButton;

    private ContentChangeWalletBinding(View root) {
        this.root = root;
        accountList = root.findViewById(R.id.accountList);
        saveButton = root.findViewById(R.id.saveButton);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ContentChangeWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentChangeWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_change_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentChangeWalletBinding bind(View root) {
        return new ContentChangeWalletBinding(root);
    }
}
