/*
 * Defines the single event the intro view model sends to the fragment, carrying a string resource
 * id.
 */
package com.zalvetec.gbit.ui.gbitIntro

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewEvent

internal sealed class GbitIntroEvent : ViewEvent() {

    data class ShowLocalisedIntro(@StringRes val description: Int) : GbitIntroEvent()
}
