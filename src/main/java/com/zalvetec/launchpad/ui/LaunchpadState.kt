package com.zalvetec.launchpad.ui

import androidx.annotation.StringRes
import com.zalvetec.launchpad.model.LaunchpadItem
import com.zalvetec.presenter.ViewState
import kotlin.time.Duration

/**
 * Sealed class LaunchpadState that represents the state of the Launchpad view.
 */
sealed class LaunchpadState : ViewState() {

    /**
     * Represents the initial state of the Launchpad view.
     */
    object Init : LaunchpadState()

    /**
     * Represents the loading state of the Launchpad view.
     */
    object Loading : LaunchpadState()

    /**
     * Represents the loaded state of the Launchpad view.
     * @property bannersState The state of the banners.
     * @property buttonsState The state of the buttons.
     * @property currentScrolledBanner The banner currently scrolled (if any).
     * @property fetchedDataTimestamp The time at which the data was fetched.
     */
    data class Loaded(
        val bannersState: BannersState,
        val buttonsState: ButtonsState,
        val currentScrolledBanner: LaunchpadItem? = null,
        val fetchedDataTimestamp: Duration,
    ) : LaunchpadState() {

        /**
         * Represents the state of the banners.
         * @property banners The list of banners.
         */
        data class BannersState(val banners: List<LaunchpadItem>)

        /**
         * Represents the state of the buttons.
         */
        sealed class ButtonsState {
            /**
             * Represents an error state of the buttons.
             * @property title The title of the error.
             * @property message The message of the error.
             * @property intent The intent associated with the error.
             */
            data class Error(
                @StringRes val title: Int,
                @StringRes val message: Int,
                val intent: LaunchpadIntent
            ) : ButtonsState()

            /**
             * Represents the available state of the buttons.
             * @property buttons The list of buttons.
             */
            data class Available(
                val buttons: List<LaunchpadItem>
            ) : ButtonsState()
        }
    }

}
