/*
 * Describes the state of the add-funding-source intro screen: a single Loaded variant with
 * resource ids for an optional payment-system animation, title, description and image, plus the
 * offered actions and a loading flag.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.ui

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import io.uniflow.core.flow.data.UIState

@Stable
internal sealed class AddFundingSourceIntroState : UIState() {

    sealed interface Action {
        object AddCard : Action
        object AddPayPal : Action

    }
    data class Loaded(
        @RawRes val paymentSystem: Int? = null,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val image: Int,
        val actions: List<Action>,
        val isLoading: Boolean = false
    ) : AddFundingSourceIntroState()

}
