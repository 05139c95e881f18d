/*
 * Layers a circular indeterminate progress ring over an icon, both centred, with the ring hidden
 * until setProgress gives it a level and full opacity.
 */
package com.zalvetec.common.ui.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.zalvetec.common.ui.R
import androidx.appcompat.view.ContextThemeWrapper

private const val MAX_DRAWABLE_LEVEL = 10_000

private const val MAX_ALPHA = 255

class ProgressIconDrawable(
    context: Context,
    icon: Drawable
) : LayerDrawable(arrayOf(icon)) {

    private val progressDrawable: Drawable = IndeterminateDrawable.createCircularDrawable(
        context,
        CircularProgressIndicatorSpec(ContextThemeWrapper(context, R.style.Curve_Overlay_WithProgressIconDrawable), null)
    )

    init {
        // add and decide layers order
        addLayer(progressDrawable)

        // Index 0 is the constructor's icon and index 1 the ring added just above, so the ring
        // draws on top.
        setLayerGravity(0, Gravity.CENTER)
        setLayerGravity(1, Gravity.CENTER)

        hideProgress()
    }

    fun hideProgress() {
        progressDrawable.setVisible(false, false)
        progressDrawable.alpha = 0
        // While hidden, the level is reset to the maximum.
        progressDrawable.level = MAX_DRAWABLE_LEVEL
        progressDrawable.jumpToCurrentState()
    }

    fun setProgress(progress: Float) {
        // Maps progress linearly onto the 0 to 10000 drawable level: 0.25 gives 2500.
        progressDrawable.level = (MAX_DRAWABLE_LEVEL * progress).toInt()
        progressDrawable.setVisible(true, false)
        progressDrawable.alpha = MAX_ALPHA
    }
}
