package lib.check.finances.finances.shape;

import com.google.android.material.shape.OffsetEdgeTreatment;

/** Renamed library class: Material's OffsetEdgeTreatment, another edge moved along the side. */
public class AbsoluteEdgeOffset extends EdgeShape {
    public final float offset;

    public AbsoluteEdgeOffset(EdgeShape other, float offset) {
        super(new OffsetEdgeTreatment(other, offset));
        this.offset = offset;
    }
}
