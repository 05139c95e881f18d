/*
 * Lists the typography sizes as dimension resource ids and compares two of them. getRatio reads
 * both dimensions and divides each by the display density to get dp values. It then returns the
 * small size over the regular size.
 */
package com.zalvetec.design.typography

import android.content.Context
import com.zalvetec.design.R

sealed class TextSize(val size: Int) {
    object H3 : TextSize(R.dimen.h3_text_size)
    object H4 : TextSize(R.dimen.h4_text_size)
    object H5 : TextSize(R.dimen.h5_text_size)
    object H6 : TextSize(R.dimen.h6_text_size)
    object Subtitle1 : TextSize(R.dimen.subtitle1_text_size)
    object Subtitle2 : TextSize(R.dimen.subtitle2_text_size)
    object Body1 : TextSize(R.dimen.body1_text_size)
    object Body2 : TextSize(R.dimen.body2_text_size)
    object Caption : TextSize(R.dimen.caption_text_size)
    object Overline : TextSize(R.dimen.overline_text_size)

    companion object {
        fun getRatio(context: Context, smallText: TextSize, regularText: TextSize): Float {
            // For 12sp over 16sp this gives 0.75, and the user's font scale cancels out because it
            // affects both sizes. A zero regular size gives Infinity or NaN.
            return smallText.getSize(context) / regularText.getSize(context)
        }
    }

    private fun getSize(context: Context): Float {
        return context.resources.getDimension(size) / context.resources.displayMetrics.density
    }
}
