/*
 * Builds the argument-free navigation action to search; the private constructor leaves only the
 * companion factory.
 */
package com.dranebex.ui.ui.kb.articles

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dranebex.ui.R

class KusArticleFragmentDirections private constructor() {
    companion object {
        fun actionOpenSearch(): NavDirections =
                ActionOnlyNavDirections(R.id.action_open_search)
    }
}
