/*
 * Lists the actions and events the carousel intro screen can send as intents. Events without data
 * are singleton objects. The only two that carry data are data classes: one holds a country ISO2
 * code for the download and the other holds a page index. The class is sealed, so a when
 * expression over an intent can cover every case without an else branch.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro

sealed class CarouselIntroIntent {
    data object NavigateToNext : CarouselIntroIntent()
    data object NavigateToPrevious : CarouselIntroIntent()
    data object UpdateIsReloadRequired : CarouselIntroIntent()

    data object PauseAnimation : CarouselIntroIntent()
    data object ResumeAnimation : CarouselIntroIntent()
    data object TrackClickOnContinueButton : CarouselIntroIntent()
    data object TrackClickOnNextButton : CarouselIntroIntent()
    data object TrackClickOnChangeCountryButton : CarouselIntroIntent()
    data object TrackPauseAnimation : CarouselIntroIntent()
    data object FinishCarousel : CarouselIntroIntent()
    data object Resume : CarouselIntroIntent()
    data object FinishedAnimation : CarouselIntroIntent()
    data class DownloadIntroCarousel(val iso2Code: String) : CarouselIntroIntent()
    data class PageChanged(val index: Int) : CarouselIntroIntent()
}
