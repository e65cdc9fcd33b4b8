// Stand-in for the data-binding library's text adapter under the name app.core's CardViewBinding
// calls (androidx.databinding.adapters.TextViewBindingAdapter does the work).
package app.core;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBinding {
    private TextBinding() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
