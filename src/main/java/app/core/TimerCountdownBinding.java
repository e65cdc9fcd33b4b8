package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.taltetia.app.R;

/**
 * The time left of a vote in hours, minutes and seconds (layout/timer_countdown, a merge layout
 * that fills its parent).
 */
public final class TimerCountdownBinding implements ViewBinding {
    private final View root;
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    private TimerCountdownBinding(View root) {
        this.root = root;
        hoursText = root.findViewById(R.id.hoursText);
        minutesText = root.findViewById(R.id.minutesText);
        secondsText = root.findViewById(R.id.secondsText);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TimerCountdownBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.timer_countdown, parent);
        return new TimerCountdownBinding(parent);
    }
}
