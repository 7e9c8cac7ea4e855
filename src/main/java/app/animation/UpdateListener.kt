package app.animation

import android.animation.ValueAnimator
import android.widget.EditText
import androidx.drawerlayout.widget.DrawerLayout

// One listener shared by several animations; kind selects the target and what gets updated.
class UpdateListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener{
    /**
     * A wrong kind and target pair throws ClassCastException here, since each branch casts target
     * without a check.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val drawable = target as L1.w_2
                if (drawable.M0 == L1.a.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.r0?.s(drawable.Y.b())
                }
            }
            1 -> {
                val view = target as EditText
                // animatedValue is cast to Int, so a kind 1 animator must produce Int values.
                view.layoutParams.height = animation.animatedValue as Int
                // Assigning layoutParams back requests a new layout; changing height alone would
                // not redraw the field.
                view.layoutParams = view.layoutParams
            }
            2 -> {
                val ratio = animation.animatedFraction
                val color  = h0.d_2.d(-1728053248, D3.a.c(X3.b_2.a, ratio, 0))
                (target as DrawerLayout).setScrimColor(color)
            }
            else -> {
                val view = target as g4.k_2
                // A kind other than 0, 1 or 2 needs an animator that produces Float values.
                view.d.alpha = animation.animatedValue as Float
            }
        }
    }
}
