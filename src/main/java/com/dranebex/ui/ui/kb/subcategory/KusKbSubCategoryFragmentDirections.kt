/*
 * Creates the navigation actions that leave the sub-category screen. One action carries no
 * arguments. The other two put a single string id into a Bundle under a fixed key, which the
 * destination reads back by that key.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.os.Bundle

import com.dranebex.ui.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class KusKbSubCategoryFragmentDirections private constructor() {
  public companion object {
    public fun actionFromSubCategoryToSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_from_sub_category_to_search)

    public fun actionFromSubCategoryToSubCategory(categoryId: String): NavDirections =
        ActionFromSubCategoryToSubCategory(categoryId)

    /**
     * If no id is passed, both this factory and the data class fall back to the literal "1".
     */
    public fun actionFromSubCategoryToArticle(articleId: String = "1"): NavDirections =
        ActionFromSubCategoryToArticle(articleId)
  }

  public data class ActionFromSubCategoryToSubCategory(
    public val categoryId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_from_sub_category_to_sub_category

    /**
     * A new Bundle is built on each read, so changing a returned Bundle does not affect later
     * reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        return result
      }
  }

  public data class ActionFromSubCategoryToArticle(
    public val articleId: String = "1"
  ) : NavDirections {
    public override val actionId: Int = R.id.action_from_sub_category_to_article

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        return result
      }
  }
}
