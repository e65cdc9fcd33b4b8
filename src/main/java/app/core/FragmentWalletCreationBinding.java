package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The passphrase check: which word is at a position (layout/fragment_wallet_creation). */
public final class FragmentWalletCreationBinding implements ViewBinding {
    private final View root;
    public final View background;
    public final TextView questionText;
    public final View hintView;
    public final ViewGroup wordsContainer;
    public final RecyclerView passphraseList;

    private FragmentWalletCreationBinding(View root) {
        this.root = root;
        background = root.findViewById(R.id.background);
        questionText = root.findViewById(R.id.questionText);
        hintView = root.findViewById(R.id.hintView);
        wordsContainer = root.findViewById(R.id.wordsContainer);
        passphraseList = root.findViewById(R.id.passphraseList);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentWalletCreationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWalletCreationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wallet_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWalletCreationBinding bind(View root) {
        return new FragmentWalletCreationBinding(root);
    }
}
