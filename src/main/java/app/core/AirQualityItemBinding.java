package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The air quality around the user, first row of the outdoor list (layout/air_quality_item). */
public final class AirQualityItemBinding implements ViewBinding {
    private final View root;
    public final ImageView backgroundImage;
    public final ImageView statusImage;
    public final TextView statusText;
    public final ImageView iconImage;
    public final TextView contentText;
    public final View extraView;
    public final TextView firstValueText;
    public final TextView secondValueText;
    public final TextView timeText;

    private AirQualityItemBinding(View root) {
        this.root = root;
        backgroundImage = root.findViewById(R.id.backgroundImage);
        statusImage = root.findViewById(R.id.statusImage);
        statusText = root.findViewById(R.id.statusText);
        iconImage = root.findViewById(R.id.iconImage);
        contentText = root.findViewById(R.id.contentText);
        extraView = root.findViewById(R.id.extraView);
        firstValueText = root.findViewById(R.id.firstValueText);
        secondValueText = root.findViewById(R.id.secondValueText);
        timeText = root.findViewById(R.id.timeText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AirQualityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AirQualityItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.air_quality_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AirQualityItemBinding bind(View root) {
        return new AirQualityItemBinding(root);
    }
}
