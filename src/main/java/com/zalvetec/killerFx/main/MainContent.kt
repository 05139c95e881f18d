/*
 * Models the main content as loading, error, or loaded with a description, terms, an upgrade flag
 * and an immutable list of funding sources.
 */
package com.zalvetec.killerFx.main

import com.zalvetec.killerFx.R

import kotlinx.collections.immutable.ImmutableList

internal sealed interface MainContent {
    data object Loading : MainContent {
        /**
         * Loading carries one fixed description string resource, while Error carries no data.
         */
        val placeholderDescription = R.string.killer_fx_description_can_upgrade
    }

    data object Error : MainContent

    data class Loaded(
        val description: Int,
        val terms: Terms,
        val canUpgrade: Boolean,
        val fundingSources: ImmutableList<FundingSource>
    ) : MainContent
}
