/*
 * Holds the intro screen state: Init carries no data and Loaded holds a CountryLocal. Both are
 * Parcelable, so the state can be written to a Bundle.
 */
package com.zalvetec.modularonboarding.carousel.ui.intro

import android.os.Parcelable
import com.zalvetec.domain.entity.common.CountryLocal
import com.zalvetec.presenter.ViewState
import kotlinx.parcelize.Parcelize

internal sealed class IntroState() : ViewState(), Parcelable {
    @Parcelize
    data object Init : IntroState(), Parcelable

    @Parcelize
    data class Loaded(val country: CountryLocal) : IntroState(), Parcelable
}
