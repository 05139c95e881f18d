/*
 * Loads the user's name for SampleRestFragment. onAction routes LoadUser to a private action that
 * sets Loading and calls the name use case. Success becomes a state holding the name. NoNetwork
 * and UnhandledError become Error with a network or a generic message resource.
 */
package com.zalvetec.samplemodule.ui.rest

import com.zalvetec.samplemodule.usecase.GetUserNameResult
import com.zalvetec.samplemodule.usecase.GetUserNameUseCase
import com.zalvetec.strings.R as StringsR
import io.uniflow.android.AndroidDataFlow

class SampleRestViewModel(
    private val getUserName: GetUserNameUseCase
) : AndroidDataFlow(SampleRestState.Init) {

    private fun onLoadUser() = action {
        setState(SampleRestState.Loading)
        val result = getUserName()
        when (result) {
            is GetUserNameResult.Success -> {
                setState(SampleRestState.Success(result.userName))
            }

            GetUserNameResult.NoNetwork -> {
                setState(SampleRestState.Error(StringsR.string.network_error))
            }

            GetUserNameResult.UnhandledError -> {
                setState(SampleRestState.Error(StringsR.string.unknown_error))
            }
        }
    }

    fun onAction(intent: SampleRestIntent) {
        when (intent) {
            is SampleRestIntent.LoadUser -> onLoadUser()
        }
    }
}
