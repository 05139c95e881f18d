/*
 * UI states for the sample list screen, from Init through Loading to either Success with the items
 * or Error holding a string resource id.
 */
package com.zalvetec.samplemodule.ui.list

import androidx.annotation.StringRes
import com.zalvetec.samplemodule.model.SampleItem
import io.uniflow.core.flow.data.UIState

internal sealed class SampleListState : UIState() {
    object Init : SampleListState()
    object Loading : SampleListState()
    data class Success(val list: List<SampleItem>) : SampleListState()
    data class Error(@StringRes val errorMessage: Int) : SampleListState()
}
