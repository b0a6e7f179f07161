/*
 * Interpolator that forwards every input to one shared path interpolator, so all instances follow
 * the same ease curve and reuse a single object.
 */
package browser.fund.fund.interpolator

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

class EaseInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return ease.getInterpolation(input)
    }

    companion object {
        // cubic-bezier(0.25, 0.1, 0.25, 1.0), the CSS "ease" timing curve
        @JvmField
        val ease: Interpolator = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f)
    }
}
