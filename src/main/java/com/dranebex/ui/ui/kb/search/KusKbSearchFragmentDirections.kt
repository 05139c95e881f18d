/*
 * Builds the navigation action that opens an article, putting its id into a Bundle under
 * "articleId" for the action_open_article destination.
 */
package com.dranebex.ui.ui.kb.search

import android.os.Bundle
import com.dranebex.ui.R
import androidx.navigation.NavDirections

class KusKbSearchFragmentDirections private constructor() {
  data class ActionOpenArticle(
    val articleId: String = "invalid_page"
  ) : NavDirections {
    override val actionId: Int = R.id.action_open_article

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("articleId", this.articleId)
        return result
      }
  }

  companion object {
    fun actionOpenArticle(articleId: String = "invalid_page"): NavDirections = ActionOpenArticle(articleId)
  }
}
