package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import io.taltetia.app.R;

/** The account at the head of its detail: its name, planets and Algo, and the row that adds the planet asset (layout/planet_item). */
public final class PlanetItemBinding implements ViewBinding {
    private final View root;
    public final Toolbar accountHeader;
    public final PlanetValueRowBinding planetsRow;
    public final PlanetValueRowBinding balanceRow;
    public final WalletRowBinding addPlanetsRow;

    private PlanetItemBinding(View root) {
        this.root = root;
        accountHeader = root.findViewById(R.id.accountHeader);
        planetsRow = PlanetValueRowBinding.bind(root.findViewById(R.id.planetsRow));
        balanceRow = PlanetValueRowBinding.bind(root.findViewById(R.id.balanceRow));
        addPlanetsRow = WalletRowBinding.bind(root.findViewById(R.id.addPlanetsRow));
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PlanetItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PlanetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.planet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlanetItemBinding bind(View root) {
        return new PlanetItemBinding(root);
    }
}
