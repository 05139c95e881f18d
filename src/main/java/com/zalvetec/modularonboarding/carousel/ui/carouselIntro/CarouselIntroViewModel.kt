/*
 * Drives the onboarding intro carousel: it loads the pages for a country code, keeps them in a
 * Loaded state with the current page, its position and a reload flag, and sends one-off events
 * (Next, Previous, Pause, Resume, Finish) for the screen to act on. Every intent enters through
 * onAction and goes to one private handler. Most handlers do something only once the state is
 * Loaded, so DownloadIntroCarousel has to come first. The isReloadRequired flag is set when an
 * animation finishes or Next is pressed on the last page, and UpdateIsReloadRequired clears it;
 * onResume and onTrackPauseAnimation branch on it. Analytics events are sent only for pages of the
 * Default kind.
 */
package com.zalvetec.modularonboarding.carousel.ui.carouselIntro

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.CarouselIntroEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.carousel.domain.GetCarouselPageDataUseCase
import com.zalvetec.modularonboarding.carousel.model.CarouselIntroPageData
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.android.AndroidDataFlow

internal class CarouselIntroViewModel(
    private val getCarouselPageDataUseCase: GetCarouselPageDataUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
    savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(CarouselIntroState.Init, savedStateHandle) {

    /**
     * Single entry point for the screen; the when covers each intent and passes on any payload,
     * such as the country code or the page index.
     */
    fun onAction(intent: CarouselIntroIntent) {
        when (intent) {
            is CarouselIntroIntent.DownloadIntroCarousel -> onDownloadIntroCarousel(intent.iso2Code)
            is CarouselIntroIntent.PauseAnimation -> onPauseAnimation()
            is CarouselIntroIntent.FinishedAnimation -> onFinishedAnimation()
            is CarouselIntroIntent.ResumeAnimation -> onResumeAnimation()
            is CarouselIntroIntent.NavigateToNext -> onNavigateToNext()
            is CarouselIntroIntent.NavigateToPrevious -> onNavigateToPrevious()
            is CarouselIntroIntent.PageChanged -> onPageChanged(intent.index)
            is CarouselIntroIntent.Resume -> onResume()
            // FinishCarousel is matched by equality rather than with is, so it must be a singleton
            // object.
            CarouselIntroIntent.FinishCarousel -> onFinishCarousel()
            is CarouselIntroIntent.UpdateIsReloadRequired -> onUpdateIsReloadRequired()
            is CarouselIntroIntent.TrackClickOnContinueButton -> onTrackClickOnContinueButton()
            is CarouselIntroIntent.TrackClickOnChangeCountryButton -> onTrackClickOnChangeCountryButton()
            is CarouselIntroIntent.TrackClickOnNextButton -> onTrackClickOnNextButton()
            is CarouselIntroIntent.TrackPauseAnimation -> onTrackPauseAnimation()
        }
    }

    private fun onTrackPauseAnimation() {
        action {
            // Unlike the other tracking handlers, this one skips tracking once isReloadRequired is
            // true, which is after the last animation has finished or Next was pressed on the last
            // page.
            if (it is CarouselIntroState.Loaded && !it.isReloadRequired) {
                val currentPage = it.currentPage
                if (currentPage is CarouselIntroPageData.Default) {
                    trackCurveEvent(
                        CarouselIntroEvents.pauseTapEvent(currentPage.trackingContent),
                    )
                }
            }
        }
    }

    private fun onTrackClickOnNextButton() {
        action {
            if (it is CarouselIntroState.Loaded) {
                val currentPage = it.currentPage
                if (currentPage is CarouselIntroPageData.Default) {
                    trackCurveEvent(
                        CarouselIntroEvents.skipTapEvent(currentPage.trackingContent),
                    )
                }
            }
        }
    }

    private fun onTrackClickOnChangeCountryButton() {
        action {
            if (it is CarouselIntroState.Loaded) {
                trackCurveEvent(CarouselIntroEvents.changeCountryTapEvent)
            }
        }
    }

    private fun onTrackClickOnContinueButton() {
        action {
            if (it is CarouselIntroState.Loaded) {
                val currentPage = it.currentPage
                if (currentPage is CarouselIntroPageData.Default) {
                    trackCurveEvent(
                        CarouselIntroEvents.letStartedTapEvent(currentPage.trackingContent),
                    )
                }
            }
        }
    }

    private fun onUpdateIsReloadRequired() {
        // actionOn runs the block only when the current state is Loaded and does nothing in any
        // other state; the same holds for the other actionOn handlers.
        actionDispatcher.actionOn(CarouselIntroState.Loaded::class) { loaded ->
            val updatedState = loaded.copy(
                isReloadRequired = false,
            )
            // Clearing the flag means the next onResume sends a Resume event again instead of
            // republishing the state.
            notifyStateUpdate(updatedState, UIEvent.Success)
        }
    }

    private fun onFinishCarousel() {
        action {
            sendEvent(CarouselIntroEvent.Finish)
        }
    }

    private fun onResume() {
        action {
            if (it is CarouselIntroState.Loaded) {
                // While a reload is required, the same Loaded state is published again in place of
                // a Resume event.
                if (it.isReloadRequired) {
                    setState(it)
                } else {
                    sendEvent(CarouselIntroEvent.Resume)
                }
            }
        }
    }

    private fun onPauseAnimation() {
        action {
            sendEvent(CarouselIntroEvent.Pause)
        }
    }

    private fun onFinishedAnimation() {
        // Marks the carousel as needing a reload after an animation ends; no event is sent here.
        actionDispatcher.actionOn(CarouselIntroState.Loaded::class) { loaded ->
            val updatedState = loaded.copy(
                isReloadRequired = true,
            )
            setState(updatedState)
        }
    }

    private fun onResumeAnimation() {
        actionDispatcher.actionOn(CarouselIntroState.Loaded::class) {
            sendEvent(CarouselIntroEvent.Resume)
        }
    }

    private fun onPageChanged(index: Int) {
        actionDispatcher.actionOn(CarouselIntroState.Loaded::class) { loaded ->
            try {
                // An index outside pages throws, and the catch below logs it, so the state stays
                // as it was.
                val currentPage = loaded.pages[index]
                val updatedState = loaded.copy(
                    currentPage = currentPage,
                    currentPagePosition = index,
                )

                // The screen event is sent only when the position really changes. For example,
                // with currentPagePosition 1, index 1 sends nothing and index 2 tracks page 2, so
                // repeated callbacks for one page are counted once.
                if (loaded.currentPagePosition != index && currentPage is CarouselIntroPageData.Default) {
                    trackCurveEvent(
                        CarouselIntroEvents.carouselIntroScreen(
                            currentPage.trackingContent,
                        ),
                    )
                }

                notifyStateUpdate(updatedState, UIEvent.Success)
            } catch (exception: Exception) {
                LOG.e("CarouselIntroViewModel: on page change: $index", exception)
            }
        }
    }

    private fun onNavigateToPrevious() {
        actionDispatcher.actionOn(CarouselIntroState.Loaded::class) {
            sendEvent(CarouselIntroEvent.Previous)
        }
    }

    private fun onNavigateToNext() {
        actionDispatcher.actionOn(CarouselIntroState.Loaded::class) { loaded ->
            if (loaded.pages.size == loaded.currentPagePosition + 1) {
                setState(
                    loaded.copy(
                        isReloadRequired = true,
                    ),
                )
            } else {
                sendEvent(CarouselIntroEvent.Next)
            }
        }
    }

    private fun onDownloadIntroCarousel(iso2Code: String) {
        action {
            // The use case returns the page list for the given country; pages.first() below needs
            // it to hold at least one page.
            val pages = getCarouselPageDataUseCase(iso2Code = iso2Code)
            setState(
                CarouselIntroState.Loaded(
                    pages = pages,
                    currentPage = pages.first(),
                    currentPagePosition = FIRST_POSITION_INDEX,
                ),
            )
            // The first-screen event is sent after the Loaded state is set, and the cast expects
            // the first page to be a Default page.
            val currentPage = pages.firstOrNull() as CarouselIntroPageData.Default
            trackCurveEvent(
                CarouselIntroEvents.carouselIntroScreen(currentPage.trackingContent),
            )
        }
    }

    companion object {
        /**
         * Position that pairs with pages.first() when the carousel is first loaded.
         */
        const val FIRST_POSITION_INDEX = 0
    }
}
