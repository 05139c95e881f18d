/*
 * Screen states for the item details view: initial, loading, a loaded SampleItem, or an error held
 * as a string resource id.
 */
package com.zalvetec.samplemodule.ui.details

import com.zalvetec.samplemodule.model.SampleItem
import io.uniflow.core.flow.data.UIState

sealed class SampleDetailsState : UIState() {
    object Init : SampleDetailsState()
    object Loading : SampleDetailsState()
    data class Success(val item: SampleItem) : SampleDetailsState()
    data class Error(val errorMessage: Int) : SampleDetailsState()
}
