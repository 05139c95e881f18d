/*
 * Fades carousel pages by how far each sits from the centre, using the offset ViewPager2 reports
 * for every page while scrolling.
 */
package com.zalvetec.cardselector.presentation.carousel

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.max

class AlphaPageTransformation : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = when {
            position < -1 -> {
                0.1f
            }
            position <= 1 -> {
                // Opacity falls linearly with the offset but has a floor of 0.2, so position 0.5
                // gives 0.5 and position 0.9 gives 0.2.
                max(0.2f, (1 - abs(position)))
            }
            else -> {
                0.1f
            }
        }
    }
}
