/*
 * Draws a label shaped by ShapeDrawable with a marker edge and centred text from TextHelper. A
 * layout-change listener, when registered on a view, records that view's screen x and visible
 * window frame. computeClampedOffset turns these, the bounds and edgeOffset into a horizontal
 * shift that keeps the label inside the frame. draw translates the body by that shift, and
 * onBoundsChange rebuilds the shape's edge so the marker moves the opposite way. The marker stays
 * clamped within the body width. scaleX, scaleY, pivotY and alpha adjust the drawn label without
 * changing its bounds.
 */
package lib.check.finances.finances.label;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.OffsetEdgeTreatment;

import lib.check.finances.finances.shape.ShapeDrawable;
import lib.check.finances.finances.shape.ShapeModel;
import lib.check.finances.finances.text.TextHelper;

import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LabelDrawable extends ShapeDrawable implements TextHelper.Delegate {
   @Nullable
   public CharSequence text;
   @Nullable
   public final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
   @NonNull
   public final TextHelper textHelper = new TextHelper(this);
   @NonNull
   public final Context context;
   /**
    * Margin kept between the label and the window frame edge.
    */
   public int edgeOffset;
   /**
    * Screen x of the watched view, added to the bounds when testing against the frame.
    */
   public int screenX;
   @NonNull
   public final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
         LabelDrawable drawable = LabelDrawable.this;
         int[] location = new int[2];
         view.getLocationOnScreen(location);
         drawable.screenX = location[0];
         view.getWindowVisibleDisplayFrame(drawable.windowFrame);
      }
   };
   @NonNull
   public final Rect windowFrame = new Rect();
   public float scaleX = 1.0F;
   public float scaleY = 1.0F;
   public float pivotY = 0.5F;
   public int minWidth;
   public int minHeight;
   public float alpha = 1.0F;
   /**
    * Marker size. The body is lifted by innerSize*(sqrt2-1), and the marker travel is limited by
    * sqrt2*innerSize.
    */
   public int innerSize;
   public int horizontalPadding;

   public LabelDrawable(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.context = context;
      // Sets the text paint density from the display metrics. Text is drawn at bounds.centerX(),
      // so centre alignment centres it on the label.
      this.textHelper.textPaint.density = context.getResources().getDisplayMetrics().density;
      this.textHelper.textPaint.setTextAlign(Paint.Align.CENTER);
   }

   public final EdgeTreatment computeArrowOffset() {
      double size = innerSize;
      double sqrt = Math.sqrt(2.0);
      double width = getBounds().width();
      // Half of the width left after the marker's diagonal. Example: width 100 and innerSize 10
      // give (100-14.14)/2 ≈ 42.93.
      float halfRange = (float)(width - sqrt * size) / 2.0F;
      // The marker moves opposite to the body shift, clamped to ±halfRange. A body shift of 50
      // gives -42.93. If halfRange is negative, the result is halfRange itself.
      float offset = Math.min(Math.max(-computeClampedOffset(), -halfRange), halfRange);
      MarkerEdgeTreatment marker = new MarkerEdgeTreatment(innerSize);
      return new OffsetEdgeTreatment(marker, offset);
   }

   // Horizontal shift that keeps the drawable inside the visible window frame
   public final float computeClampedOffset() {
      int offset;
      // Right overflow is checked first and wins. Frame right 1080, bounds right 1000, screenX 100
      // and edgeOffset 10 give -30, a shift left by 30.
      if (windowFrame.right - getBounds().right - screenX - edgeOffset < 0) {
         offset = windowFrame.right - getBounds().right - screenX - edgeOffset;
      } else {
         // Otherwise a positive value means the left side pokes out. Frame left 0, bounds left 0,
         // screenX 0 and edgeOffset 10 give a shift right by 10, while 0 or less gives no shift.
         if (windowFrame.left - getBounds().left - screenX + edgeOffset <= 0) {
            return 0.0F;
         }
         offset = windowFrame.left - getBounds().left - screenX + edgeOffset;
      }
      return offset;
   }

   @Override
   public void onTextUpdated() {
      // A text-appearance change only needs a redraw here, not a new size.
      invalidateSelf();
   }

   @Override
   public void draw(@NonNull Canvas canvas) {
      // save and restore keep the scale and translate from leaking into the caller's canvas.
      canvas.save();
      float clampedOffset = computeClampedOffset();
      double sizeForDiagonal = this.innerSize;
      double sqrt = Math.sqrt(2.0);
      double sizeForSide = this.innerSize;
      float sx = this.scaleX;
      float sy = this.scaleY;
      float left = getBounds().left;
      float width = getBounds().width();
      float top = getBounds().top;
      float height = getBounds().height();
      // Scales about the horizontal centre and at pivotY of the height, so 0.5 is the vertical
      // middle.
      canvas.scale(sx, sy, left + width * 0.5F, top + height * this.pivotY);
      // Lifts the body by innerSize*(sqrt2-1). For innerSize 10 this is about 4.14 px.
      canvas.translate(clampedOffset, (float)(-(sizeForDiagonal * sqrt - sizeForSide)));
      super.draw(canvas);
      if (this.text != null) {
         Rect bounds = getBounds();
         float centerY = bounds.centerY();
         this.textHelper.textPaint.getFontMetrics(this.fontMetrics);
         float descent = this.fontMetrics.descent;
         float ascent = this.fontMetrics.ascent;
         // ascent is negative, so this centres the glyphs vertically. For ascent -20 and descent 5
         // the baseline sits 7.5 below centerY.
         int baseline = (int)(centerY - (descent + ascent) / 2.0F);
         TextHelper helper = this.textHelper;
         if (helper.textAppearance != null) {
            this.textHelper.textPaint.drawableState = this.getState();
            helper = this.textHelper;
            helper.textAppearance.updateDrawState(this.context, helper.textPaint, helper.callback);
            // Alpha is applied after the appearance update. An alpha of 0.5 gives 127. With no
            // text appearance set, the paint alpha is left unchanged.
            this.textHelper.textPaint.setAlpha((int)(255.0F * this.alpha));
         }

         canvas.drawText(this.text, 0, this.text.length(), (float)bounds.centerX(), (float)baseline, this.textHelper.textPaint);
      }

      canvas.restore();
   }

   @Override
   public int getIntrinsicHeight() {
      // Height is the text size or minHeight, whichever is larger.
      return (int)Math.max(this.textHelper.textPaint.getTextSize(), (float)this.minHeight);
   }

   @Override
   public int getIntrinsicWidth() {
      float padding = (float)(this.horizontalPadding * 2);
      CharSequence currentText = this.text;
      float textWidth;
      if (currentText == null) {
         textWidth = 0.0F;
      } else {
         textWidth = this.textHelper.measureText(currentText.toString());
      }
      // Example: padding 8, text 40 and minWidth 48 give max(56, 48) = 56.
      return (int)Math.max(padding + textWidth, (float)this.minWidth);
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);

      ShapeModel model = this.shapeState.model;
      // Throws NullPointerException if no shape model is set.
      Objects.requireNonNull(model);
      ShapeModel.Builder builder = new ShapeModel.Builder(model);
      // The marker offset depends on the bounds width, so the edge is rebuilt on each bounds
      // change.
      builder.edge = this.computeArrowOffset();
      model = builder.build();
      this.shapeState.model = model;
      this.invalidateSelf();
   }

   @Override
   public boolean onStateChange(int[] state) {
      return super.onStateChange(state);
   }
}
