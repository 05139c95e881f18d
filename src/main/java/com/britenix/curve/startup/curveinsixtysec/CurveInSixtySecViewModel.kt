/*
 * Keeps the video's playback position across activity recreation as an immutable session value
 * that is replaced on each update. It also reports the screen view to analytics.
 */
package com.britenix.curve.startup.curveinsixtysec

import androidx.lifecycle.ViewModel
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.carousel.CarouselEvents

class CurveInSixtySecViewModel(
    private val trackEvent: TrackCurveEventUseCase,
) : ViewModel() {

    var session: PlayerSessionData = PlayerSessionData.initial

    fun updatePlaybackPosition(currentPlaybackPosition: Long) {
        session = session.withPlaybackPosition(currentPlaybackPosition)
    }

    fun trackHowCurveWorksScreen() {
        trackEvent.invoke(CarouselEvents.howCurveWorksScreenEvent)
    }

    data class PlayerSessionData(
        val playbackPosition: Long = 0L,
    ) {
        companion object {
            val initial = PlayerSessionData()
        }

        /**
         * Returns a changed copy, so the view model replaces its session rather than mutating the
         * shared initial instance.
         */
        fun withPlaybackPosition(value: Long): PlayerSessionData {
            return copy(playbackPosition = value)
        }
    }
}
