/*
 * Sets the view's top padding to the system window top inset whenever insets arrive, keeping the
 * other padding and returning the insets unchanged.
 */
package com.zalvetec.common.ui.ext

import android.view.View
import androidx.core.view.ViewCompat

internal fun View.adjustTopEdgeBounds() {
  ViewCompat.setOnApplyWindowInsetsListener(this){ view, insets ->
    view.setPadding(
      view.paddingLeft,
      insets.systemWindowInsetTop,
      view.paddingRight,
      view.paddingBottom,
    )
    insets
  }
}
