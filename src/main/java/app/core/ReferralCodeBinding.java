package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The referral code and the payout account to choose (layout/referral_code). */
public final class ReferralCodeBinding implements ViewBinding {
    private final View root;
    public final TitleToolbarBinding toolbarLayout;
    public final TextView referralCodeText;
    public final View info;
    public final View copyButton;
    public final View updateButton;
    public final RecyclerView accountList;
    public final View accountsLayout;

    private ReferralCodeBinding(View root) {
        this.root = root;
        toolbarLayout = TitleToolbarBinding.bind(root.findViewById(R.id.toolbarLayout));
        referralCodeText = root.findViewById(R.id.referralCodeText);
        info = root.findViewById(R.id.info);
        copyButton = root.findViewById(R.id.copyButton);
        updateButton = root.findViewById(R.id.updateButton);
        accountList = root.findViewById(R.id.accountList);
        accountsLayout = root.findViewById(R.id.accountsLayout);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ReferralCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReferralCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.referral_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReferralCodeBinding bind(View root) {
        return new ReferralCodeBinding(root);
    }
}
