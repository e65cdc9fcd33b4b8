package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout list_wallet_row: its views and variables. CardViewBinding binds them.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView detailsView;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final ConstraintLayout mboundView0;
    public final View loadingView;
    public final TextView subtitleView;

    protected Float ratio;
    protected Drawable icon;
    protected String title;
    protected Boolean selected;
    protected Boolean expanded;
    protected Boolean loading;

    protected ViewDataBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView imageView, TextView detailsView, AppCompatImageView iconView, TextView titleView,
            ConstraintLayout mboundView0, View loadingView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.detailsView = detailsView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.mboundView0 = mboundView0;
        this.loadingView = loadingView;
        this.subtitleView = subtitleView;
    }

    public abstract void setRatio(Float ratio);

    public abstract void setIcon(Drawable icon);

    public abstract void setTitle(String title);

    public abstract void setSelected(Boolean selected);

    public abstract void setExpanded(Boolean expanded);

    public abstract void setLoading(Boolean loading);

    /** The variable ids are the ones each setter of CardViewBinding notifies. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 6: setRatio((Float) value); return true;
            case 7: setIcon((Drawable) value); return true;
            case 8: setTitle((String) value); return true;
            case 10: setSelected((Boolean) value); return true;
            case 11: setExpanded((Boolean) value); return true;
            case 12: setLoading((Boolean) value); return true;
            default: return false;
        }
    }

    /** No observable fields are bound. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
