/*
 * Lets a class that implements this interface check a toggle group's button by position, silently
 * ignoring positions outside its children.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import androidx.core.view.get
import com.google.android.material.button.MaterialButtonToggleGroup

interface ProductSelectorFragmentExts {

  fun MaterialButtonToggleGroup.select(index: Int) {
    if (index in 0 until childCount) {
      check(this[index].id)
    }
  }
}
