package lib.check.finances.finances.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.android.material.shape.ShapePath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.check.finances.finances.shape.ShapeModel;

/**
 * The label's marker shifts against the window edge, and the label's width follows its text.
 */
@RunWith(RobolectricTestRunner.class)
public class LabelDrawableTest {
    private static float edgeOffset(LabelDrawable label) {
        // The marker's path runs from its centre less a side to its centre plus a side, and the
        // offset edge moves that centre back by the offset.
        ShapePath path = new ShapePath();
        // The edge length of 100 matches the 100 px wide bounds used below.
        label.shapeState.model.appearance.getBottomEdge().getEdgePath(100f, 0f, 1f, path);
        return -(path.startX + path.endX) / 2;
    }

    @Test
    public void theMarkerMovesAgainstTheWindowClampWithinTheBody() {
        LabelDrawable label = new LabelDrawable(RuntimeEnvironment.getApplication(), null, 0, 0);
        label.innerSize = 10;
        // A 480 px wide window, with a marker of inner size 10.
        label.windowFrame.set(0, 0, 480, 800);

        // Inside the window: no shift, the marker stays centred.
        ShapeModel before = label.shapeState.model;
        label.setBounds(100, 0, 200, 40);
        // setBounds replaces the shape model rather than changing the old one.
        assertNotSame(before, label.shapeState.model);
        assertEquals(0f, edgeOffset(label), 0f);

        // 12 px past the right edge: the body moves 12 px left, the marker 12 px right.
        label.setBounds(392, 0, 492, 40);
        // 492 - 480 = 12 px over the edge, so the body moves by -12.
        assertEquals(-12f, label.computeClampedOffset(), 0f);
        assertEquals(12f, edgeOffset(label), 0f);

        // 20 px past the left edge: the other way.
        label.setBounds(-20, 0, 80, 40);
        assertEquals(-20f, edgeOffset(label), 0f);

        // Far past the edge the marker stops at the body's end: (100 - 10 * sqrt 2) / 2.
        label.setBounds(-90, 0, 10, 40);
        // (100 - 10 * 1.4142) / 2 is about 42.93, so the offset stops at about -42.93 however far
        // the body goes.
        assertEquals(-(100 - 10 * Math.sqrt(2)) / 2, edgeOffset(label), 0.001);
    }

    @Test
    public void theLabelIsAsWideAsItsTextAndDrawsIt() {
        LabelDrawable label = new LabelDrawable(RuntimeEnvironment.getApplication(), null, 0, 0);
        label.horizontalPadding = 4;
        label.minWidth = 20;
        // With no text the minimum width of 20 applies.
        assertEquals(20, label.getIntrinsicWidth());
        label.text = "A long label text";
        int textWidth = (int) label.textHelper.textPaint.measureText("A long label text");
        // Padding on both sides, 2 * 4 = 8, plus the measured text. The truncation to int allows a
        // difference of 1.
        assertEquals(8 + textWidth, label.getIntrinsicWidth(), 1);
        label.setBounds(0, 0, label.getIntrinsicWidth(), 40);
        // Drawing must complete without an exception; nothing else is checked.
        label.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));
    }
}
