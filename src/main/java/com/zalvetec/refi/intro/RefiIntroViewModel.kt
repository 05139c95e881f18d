/*
 * Fetches the intro screen data for the refi flow and exposes it as a read-only StateFlow that
 * starts in Loading. Nothing is fetched until load() is called, and the request runs in
 * viewModelScope.
 */
package com.zalvetec.refi.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvetec.refi.intro.view.RefiIntroState
import com.zalvetec.refi.usecase.GetRefiScreensUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RefiIntroViewModel(
    private val getRefiScreensUseCase: GetRefiScreensUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow<RefiIntroState>(RefiIntroState.Loading)
    val state: StateFlow<RefiIntroState> = _state.asStateFlow()

    fun load() {
        viewModelScope.launch {
            // Resets to Loading first, so a repeated call to load() shows loading again while the
            // new fetch runs.
            _state.update { RefiIntroState.Loading }
            _state.update {
                val intro = getRefiScreensUseCase.getIntroScreenData()
                // A null result from the use case becomes Error, and any other result becomes
                // Loaded carrying that data.
                if (intro != null) RefiIntroState.Loaded(intro) else RefiIntroState.Error
            }
        }
    }
}
