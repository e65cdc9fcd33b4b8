package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** A licence row (layout/item_license): the licence list's counts, or a licence detail's rows. */
public final class ItemLicenseBinding implements ViewBinding {
    private final View root;
    public final View layoutType;
    public final TextView textType;
    public final TextView textYears;
    public final TextView textCount;
    public final TextView typeText;
    public final TextView durationText;
    public final TextView usedTotalText;
    public final SummaryRowBinding nameRow;
    public final SummaryRowBinding titleRow;
    public final SummaryRowBinding statusRow;
    public final SummaryRowBinding issuedRow;
    public final SummaryRowBinding validFromRow;
    public final SummaryRowBinding expiresRow;

    private ItemLicenseBinding(View root) {
        this.root = root;
        layoutType = root.findViewById(R.id.layoutType);
        textType = root.findViewById(R.id.textType);
        textYears = root.findViewById(R.id.textYears);
        textCount = root.findViewById(R.id.textCount);
        typeText = root.findViewById(R.id.typeText);
        durationText = root.findViewById(R.id.durationText);
        usedTotalText = root.findViewById(R.id.usedTotalText);
        nameRow = SummaryRowBinding.bind(root.findViewById(R.id.nameRow));
        titleRow = SummaryRowBinding.bind(root.findViewById(R.id.titleRow));
        statusRow = SummaryRowBinding.bind(root.findViewById(R.id.statusRow));
        issuedRow = SummaryRowBinding.bind(root.findViewById(R.id.issuedRow));
        validFromRow = SummaryRowBinding.bind(root.findViewById(R.id.validFromRow));
        expiresRow = SummaryRowBinding.bind(root.findViewById(R.id.expiresRow));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemLicenseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLicenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLicenseBinding bind(View root) {
        return new ItemLicenseBinding(root);
    }
}
