package lib.check.finances.finances.shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/** Renamed library class: Material's ShapeAppearanceModel, with the builder's bottom edge as a field. */
public class ShapeModel {
    public final ShapeAppearanceModel appearance;

    public ShapeModel(ShapeAppearanceModel appearance) {
        this.appearance = appearance;
    }

    public static class Builder {
        public final ShapeModel model;
        public EdgeTreatment edge;

        public Builder(ShapeModel model) {
            this.model = model;
        }

        /**
         * Only the bottom edge can be set; Material's builder sets every corner and edge.
         */
        public ShapeModel build() {
            ShapeAppearanceModel.Builder builder = model.appearance.toBuilder();
            if (edge != null) {
                builder.setBottomEdge(edge);
            }
            return new ShapeModel(builder.build());
        }
    }
}
