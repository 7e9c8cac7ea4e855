/*
 * Applies each animation frame to a target that depends on kind: 0 drives a LottieDrawable, 1
 * resizes an EditText's height, 2 fades a DrawerLayout scrim, and any other value sets a View's
 * alpha. The target is cast on every frame, so kind and the target's type must match.
 */
package app.animation

import android.animation.ValueAnimator
import android.widget.EditText
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.animation.AnimationUtils

// One listener shared by several animations; kind selects the target and what gets updated.
class UpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener{
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as LottieDrawable
                // With async updates on, the drawable is only invalidated and the animator's value
                // is not applied here.
                if (drawable.asyncUpdatesEnabled) {
                    drawable.invalidateSelf()
                } else {
                    drawable.progress = animation.animatedValue as Float
                }
            }
            1 -> {
                val view = target as EditText
                view.layoutParams.height = animation.animatedValue as Int
                // Reassigning the same params object makes the view lay out again with the new
                // height.
                view.layoutParams = view.layoutParams
            }
            2 -> {
                val ratio = animation.animatedFraction
                // The scrim alpha falls from 0x99 at fraction 0 to 0 at fraction 1, so a fraction
                // of 0.5 gives about 76.
                val color  = ColorUtils.setAlphaComponent(-1728053248, AnimationUtils.lerp(0x99, 0, ratio))
                (target as DrawerLayout).setScrimColor(color)
            }
            else -> {
                val view = target as View
                view.alpha = animation.animatedValue as Float
            }
        }
    }
}
