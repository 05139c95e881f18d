/*
 * Models the intro screen as either error, loading, or loaded with its RefiScreen.Intro copy.
 */
package com.zalvetec.refi.intro.view

import com.zalvetec.refi.model.RefiScreen

sealed class RefiIntroState {
    data object Error : RefiIntroState()
    data object Loading : RefiIntroState()
    data class Loaded(val data: RefiScreen.Intro) : RefiIntroState()
}
