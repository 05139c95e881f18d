/*
 * Stores the FullyDrawnReporterOwner as this view's tag under the androidx report_drawn id.
 */
package app.ui.ext

import androidx.activity.R
import android.view.View
import androidx.activity.FullyDrawnReporterOwner

fun View.setFullyDrawnReporterOwner(fullyDrawnReporterOwner: FullyDrawnReporterOwner) {
    setTag(R.id.report_drawn, fullyDrawnReporterOwner)
}
