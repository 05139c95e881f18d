package com.dranebex.ui.ui.kb.rootcategory

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

/** The root category's actions in kus_nav_graph, as Safe Args writes them. */
class KusKbRootCategoryFragmentDirections private constructor() {
  data class ActionFromCategoryToSubCategory(val categoryId: String) : NavDirections {
    override val actionId: Int = R.id.action_from_category_to_sub_category

    override val arguments: Bundle
      get() = Bundle().apply { putString("categoryId", categoryId) }
  }

  data class ActionFromCategoryToArticle(val articleId: String = "invalid_page") : NavDirections {
    override val actionId: Int = R.id.action_from_category_to_article

    override val arguments: Bundle
      get() = Bundle().apply { putString("articleId", articleId) }
  }

  companion object {
    fun actionFromCategoryToSearch(): NavDirections = ActionOnlyNavDirections(R.id.action_from_category_to_search)

    fun actionFromCategoryToSubCategory(categoryId: String): NavDirections = ActionFromCategoryToSubCategory(categoryId)

    fun actionFromCategoryToArticle(articleId: String = "invalid_page"): NavDirections = ActionFromCategoryToArticle(articleId)
  }
}
