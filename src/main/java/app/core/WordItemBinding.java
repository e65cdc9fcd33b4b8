package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** One passphrase word (layout/word_item). */
public final class WordItemBinding implements ViewBinding {
    private final View root;
    public final TextView wordText;
    public final View wordContainer;

    private WordItemBinding(View root) {
        this.root = root;
        wordText = root.findViewById(R.id.wordText);
        wordContainer = root.findViewById(R.id.wordContainer);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.word_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WordItemBinding bind(View root) {
        return new WordItemBinding(root);
    }
}
