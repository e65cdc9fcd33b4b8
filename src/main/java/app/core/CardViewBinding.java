/*
 * Binds a card layout of seven views to six values: ratio, loading, selected, title, icon and
 * expanded. Each setter stores its value, sets its own dirty bit under the object lock, notifies
 * the property change and requests a rebind. executeBindings then takes and clears the pending
 * bits, and it updates only the views whose inputs are dirty. Bit 64 stands for a full refresh and
 * is part of every mask, so invalidateAll updates every view.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardViewBinding extends ViewDataBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: ratio 1, loading 2, selected 4, title 8, icon 16, expanded 32, full refresh 64.
     * The constructor's invalidateAll replaces this starting value with 64.
     */
    public long dirtyFlags = -1L;

    public CardViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CardViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array holds the views found by mapBindings; index 0 is the root ConstraintLayout,
        // which receives the ratio.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (TextView) bindings[4]
                );
        this.imageView.setTag(null);
        this.detailsView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0.setTag(null);
        this.loadingView.setTag(null);
        this.subtitleView.setTag(null);
        // Tags the root with this binding; the child tags were cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRatio(Float Ratio) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.ratio = Ratio;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setIcon(Drawable Icon) {
        this.icon = Icon;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.expanded = Expanded;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter running during this pass marks its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Float ratio = this.ratio;
        Boolean loading = this.loading;
        Boolean selected = this.selected;
        float iRatio = 0.0f;
        String title = this.title;
        Drawable icon = this.icon;
        Boolean expanded = this.expanded;
        if ((dirtyFlags & 0x41L) != 0L) {
            // safeUnbox turns a null Float into 0, so an unset ratio binds as 0.
            iRatio = ViewDataBinding.safeUnbox(ratio);
        }
        long loadingDirty = dirtyFlags & 0x42L;
        int loadingVisibility;
        if (loadingDirty != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                if (isLoading) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // Visibility 0 is VISIBLE and 8 is GONE, so the loading view shows only while loading
            // is true.
            loadingVisibility = isLoading ? 0 : 8;
        } else {
            loadingVisibility = 0;
        }
        long selectedDirty = dirtyFlags & 0x64L;
        boolean isSelected;
        int selectedVisibility;
        if (selectedDirty != 0L) {
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                if (isSelected) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            // The image is GONE when the card is not selected; a null selected unboxes to false
            // and hides the image too.
            selectedVisibility = (dirtyFlags & 0x44L) != 0L && !isSelected ? 8 : 0;
        } else {
            selectedVisibility = 0;
            isSelected = false;
        }
        // Expanded drives the details view: VISIBLE when true, GONE when false or null.
        long expandedDirty = dirtyFlags & 0x60L;
        int ExpandedVisibility;
        boolean isExpanded;
        if (expandedDirty != 0L) {
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            if (expandedDirty != 0L) {
                if (isExpanded) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
            ExpandedVisibility = isExpanded ? 0 : 8;
        } else {
            ExpandedVisibility = 0;
            isExpanded = false;
        }
        // Bit 0x2000 marks selected as false. Example: setSelected(false) alone gives flags 4, so
        // expanded is not dirty and isExpanded starts false. Then 0x2000 is set, expanded is read
        // here, and the subtitle below hides only if the card is expanded.
        if ((dirtyFlags & 0x2000L) != 0L) {
            isExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x60L) != 0L) {
                if (isExpanded) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }
        }
        long subtitleDirty = dirtyFlags & 0x64L;
        int subtitleVisibility;
        if (subtitleDirty != 0L) {
            // The subtitle is hidden while the card is selected or expanded.
            boolean selectedOrExpanded = isSelected || isExpanded;
            if (subtitleDirty != 0L) {
                if (selectedOrExpanded) {
                    dirtyFlags |= 1024L;
                } else {
                    dirtyFlags |= 512L;
                }
            }
            subtitleVisibility = selectedOrExpanded ? 8 : 0;
        } else {
            subtitleVisibility = 0;
        }
        // A view is touched only when its mask has a dirty bit; unchanged views keep their current
        // state.
        if ((dirtyFlags & 0x44L) != 0L) {
            this.imageView.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            this.detailsView.setVisibility(ExpandedVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0L) {
            ImageBinding.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            TextBinding.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            ViewBindingAdapters.setRatio(this.mboundView0, iRatio);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        // The subtitle depends on both selected and expanded, so mask 0x64 covers bits 4, 32 and
        // 64.
        if ((dirtyFlags & 0x64L) != 0L) {
            this.subtitleView.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending work, including a bit set while a pass was running.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 64 alone is enough because every mask includes it.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }
}
