package app.ui.ext

import android.view.View
import androidx.activity.FullyDrawnReporterOwner

fun View.setFullyDrawnReporterOwner(fullyDrawnReporterOwner: FullyDrawnReporterOwner) {
    // Stored under its own tag id, so the view's other tags are not overwritten.
    setTag(ViewIds.fullyDrawnReporterOwnerTag, fullyDrawnReporterOwner)
}
