/*
 * Holds the title, description, articles and subcategories shown on screen. Every field is
 * nullable and defaults to null.
 */
package com.dranebex.ui.ui.kb.subcategory

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory

data class SubCategoryUiData(
  val title: String? = null,
  val categoryDescription: String? = null,
  val articles: List<KusKbArticle>? = null,
  val subCategories: List<KusKbCategory>? = null
)
