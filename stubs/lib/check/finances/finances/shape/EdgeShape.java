package lib.check.finances.finances.shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

/** Renamed library class: Material's EdgeTreatment; it draws through the Material edge it wraps. */
public class EdgeShape extends EdgeTreatment {
    public final EdgeTreatment edge;

    public EdgeShape(EdgeTreatment edge) {
        this.edge = edge;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        edge.getEdgePath(length, center, interpolation, shapePath);
    }
}
