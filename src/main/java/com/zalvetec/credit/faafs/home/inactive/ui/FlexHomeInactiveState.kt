/*
 * Defines the screen states a presenter publishes for the inactive home. Three states carry no
 * data, and a Loaded family carries the loaded data plus a destination id. Its Rejected variant
 * adds the text, image and action needed to show a rejection.
 */
package com.zalvetec.credit.faafs.home.inactive.ui

import androidx.compose.runtime.Immutable
import com.zalvetec.credit.faafs.home.inactive.model.FlexHomeInactiveData
import com.zalvetec.presenter.ViewState

sealed class FlexHomeInactiveState : ViewState() {

    @Immutable
    data object Loading : FlexHomeInactiveState()

    @Immutable
    data object Empty : FlexHomeInactiveState()

    @Immutable
    data object Error : FlexHomeInactiveState()

    @Immutable
    sealed class Loaded(
        open val data: FlexHomeInactiveData,
        open val destination: Int
    ) : FlexHomeInactiveState() {

        @Immutable
        data class Rejected
            (
                override val data: FlexHomeInactiveData,
                override val destination: Int,
                val ctaResId: Int,
                val titleResId: Int,
                val caption: String,
                val imgResId: Int,
                val ctaIntent: FlexHomeInactiveIntent,
            ) : Loaded(data, destination)

        @Immutable
        data class Default
            (
                override val data: FlexHomeInactiveData,
                override val destination: Int
            ) : Loaded(data, destination)

    }

}
