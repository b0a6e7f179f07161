package lib.check.finances.finances.shape;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Renamed library class: Material's MaterialShapeDrawable. Its state's model is a field here; the
 * model set there is the one drawn.
 */
public class ShapeDrawable extends MaterialShapeDrawable {
    public final ShapeState shapeState = new ShapeState();

    public ShapeDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        shapeState.model = new ShapeModel(getShapeAppearanceModel());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (shapeState.model != null && shapeState.model.appearance != getShapeAppearanceModel()) {
            setShapeAppearanceModel(shapeState.model.appearance);
        }
        super.draw(canvas);
    }

    public static class ShapeState {
        public ShapeModel model;
    }
}
