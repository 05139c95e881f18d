/*
 * Works out the side padding that centres one card on the screen.
 */
package com.britenix.curve.v2.wallet.views.wallet.adaptors

import android.content.Context
import com.zalvetec.R

object WalletUiUtil {
    fun getCarouselPadding(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val cardWidth = context.resources.getDimensionPixelSize(R.dimen.card_width)

        // For example, a 1080px-wide screen and a 900px card give 90; integer division drops an
        // odd leftover pixel.
        return (width - cardWidth) / 2
    }
}
