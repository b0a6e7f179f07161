/*
 * Eases animation progress along one shared cubic Bézier curve with control points (0.25, 0.1) and
 * (0.25, 1.0). It starts slowly, speeds up, then settles gently at the end.
 */
package app.finances.salary;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class EaseInterpolator implements Interpolator {
    public static final Interpolator INTERPOLATOR;

    public EaseInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        return INTERPOLATOR.getInterpolation(input);
    }

    static {
        INTERPOLATOR = PathInterpolatorCompat.create(0.25F, 0.1F, 0.25F, 1.0F);
    }
}
