package app.core;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of layout/list_vote_button. */
public class ListVoteButtonBinding extends NoVariableBinding {
    public ListVoteButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
