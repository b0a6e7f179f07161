/*
 * An Animation whose applyTransformation drives both the drawable swap and the scale from the
 * interpolated time.
 */
package browser.fund.fund.effects;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

/** Shrinks the image away, swaps in the new drawable at the half-way point and grows it back. */
public class ImageSwapAnimation extends Animation {
    public final ImageView imageView;
    public final int resourceId;
    private boolean swapped;

    public ImageSwapAnimation(ImageView imageView, int resourceId) {
        this.imageView = imageView;
        this.resourceId = resourceId;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The flag makes the swap run once per instance, although many frames fall past the
        // midpoint.
        if (interpolatedTime >= 0.5f && !swapped) {
            swapped = true;
            imageView.setImageResource(resourceId);
        }
        // For example, t=0 gives 1, t=0.25 gives 0.5, t=0.5 gives 0 and t=1 gives 1, so the swap
        // happens while the image has no size.
        float scale = Math.abs(1f - 2f * interpolatedTime);
        t.getMatrix().setScale(scale, scale, imageView.getWidth() / 2f, imageView.getHeight() / 2f);
    }
}
