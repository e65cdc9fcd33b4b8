package io.taltetia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.wallet.R;

/** The wallet screens' toolbar: back, title and an icon button (layout/wallet_toolbar). */
public final class WalletToolbarBinding implements ViewBinding {
    private final View root;
    public final TextView tvTitle;
    public final ImageView imageViewBack;
    public final ImageView iconBtn;

    private WalletToolbarBinding(View root) {
        this.root = root;
        tvTitle = root.findViewById(R.id.tvTitle);
        imageViewBack = root.findViewById(R.id.imageViewBack);
        iconBtn = root.findViewById(R.id.iconBtn);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WalletToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wallet_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletToolbarBinding bind(View root) {
        return new WalletToolbarBinding(root);
    }
}
