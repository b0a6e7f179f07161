package lib.check.finances.finances.shape;

import com.google.android.material.shape.MarkerEdgeTreatment;

/** Renamed library class: Material's MarkerEdgeTreatment, a pointed marker of the given size. */
public class CornerSize extends EdgeShape {
    public CornerSize(float size) {
        super(new MarkerEdgeTreatment(size));
    }
}
