/*
 * Describes the funding source selection screen as one of a fixed set of UI states: an initial
 * state, a loading state, an error state and a loaded state carrying the data to show. Each state
 * is Parcelable, so it can be written into a Bundle and restored.
 */
package com.zalvetec.subscribe.ui.fundingSourceSelection

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.StringRes
import com.zalvetec.subscribe.model.PaymentSelectionAction
import com.zalvetec.subscribe.model.SectionFundingSourceTypes
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
sealed class SubscribeSelectFundingSourceState : UIState(), Parcelable {
    @Parcelize
    data object Init: SubscribeSelectFundingSourceState()

    @Parcelize
    data object Loading: SubscribeSelectFundingSourceState()

    @Parcelize
    data class Error(@StringRes val title: Int, @StringRes val message: Int): SubscribeSelectFundingSourceState()

    @Parcelize
    data class Loaded(
        val currentFundingCard: SectionFundingSourceTypes.FundingSource?,
        val selectedFundingSource: SectionFundingSourceTypes.FundingSource?,
        val sectionFundingSourceTypes: List<List<SectionFundingSourceTypes>>,
        val buttonMessage: String,
        val action: PaymentSelectionAction,
        val isUsMarket: Boolean,
        val isButtonLoading: Boolean,
        val forceUpdateAdapter: Boolean = false,
        val isButtonEnabled: Boolean = true
    ): SubscribeSelectFundingSourceState()
}
