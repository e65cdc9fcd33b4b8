package app.core;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** One choice of the wearable sensor step: a card inside its container (layout/add_sensor_fragment5). */
public final class OptionCardBinding implements ViewBinding {
    private final View root;
    public final View optionCard;

    private OptionCardBinding(View root) {
        this.root = root;
        optionCard = root.findViewById(R.id.optionCard);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static OptionCardBinding bind(View root) {
        return new OptionCardBinding(root);
    }
}
