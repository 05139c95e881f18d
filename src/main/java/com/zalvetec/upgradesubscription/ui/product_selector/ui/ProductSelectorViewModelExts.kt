/*
 * Provides list lookups the view model uses to resolve products and designs; when several products
 * are flagged default, the last one wins.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import com.zalvetec.upgradesubscription.ui.product_selector.model.Design
import com.zalvetec.upgradesubscription.ui.product_selector.model.Product

interface ProductSelectorViewModelExts {
  fun List<Product>.getProductByDesignOrNull(design: Design): Product? {
    return find { product -> product.designs.any { it == design } }
  }

  fun List<Product>.getDefaultProductOrNull(): Product? {
    return findLast { it.default }
  }

  /**
   * Returns the first design flagged default inside the last default product, or null when no such
   * product or design exists.
   */
  fun List<Product>.getDefaultDesignOrNull(): Design? {
    val defaultProduct = findLast { it.default }
    for (design in defaultProduct?.designs.orEmpty()) {
      if (design.default) {
        return design
      }
    }
    return null
  }
}
