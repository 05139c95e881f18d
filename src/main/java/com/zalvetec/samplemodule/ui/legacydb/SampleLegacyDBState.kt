/*
 * Defines the legacy DB screen's uniflow states. Init, Loading and NoResults carry no data, and
 * only Success carries the card merchant list for the adapter.
 */
package com.zalvetec.samplemodule.ui.legacydb

import com.zalvetec.samplemodule.model.CardMerchantDetails
import io.uniflow.core.flow.data.UIState

sealed class SampleLegacyDBState : UIState() {
    object Init : SampleLegacyDBState()
    object Loading : SampleLegacyDBState()
    object NoResults : SampleLegacyDBState()
    data class Success(
        val cardMerchants: List<CardMerchantDetails>
    ) : SampleLegacyDBState()
}
