/*
 * States SampleRestFragment renders: Init before any load, Loading while fetching, Success with
 * the name, and Error with a string resource id.
 */
package com.zalvetec.samplemodule.ui.rest

import androidx.annotation.StringRes
import com.zalvetec.samplemodule.model.UserName
import io.uniflow.core.flow.data.UIState

sealed class SampleRestState : UIState() {

    object Loading : SampleRestState()

    data class Error(@StringRes val errorMessage: Int) : SampleRestState()

    object Init : SampleRestState()

    data class Success(val user: UserName) : SampleRestState()
}
