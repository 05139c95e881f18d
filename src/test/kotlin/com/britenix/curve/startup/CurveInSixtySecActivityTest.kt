package com.britenix.curve.startup

import app.di2.CurveInSixtySecModule
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.google.android.exoplayer2.ui.PlayerView
import com.britenix.curve.prd.R
import com.britenix.curve.startup.curveinsixtysec.CurveInSixtySecActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 3: the "in 60 seconds" screen plays the intro video full screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CurveInSixtySecActivityTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theIntroVideoPlays() {
        startKoin {
            modules(CurveInSixtySecModule.module, module {
                single<TrackCurveEventUseCase> { TrackCurveEventUseCaseImpl(CurveAnalyticsRepositoryImpl(emptyList())) }
            })
        }
        val activity = Robolectric.buildActivity(CurveInSixtySecActivity::class.java).setup().get()

        val player = activity.findViewById<PlayerView>(R.id.curve_in_sixty_sec_video_view).player!!
        assertTrue(player.playWhenReady)
        assertEquals(activity.getString(R.string.curve_in_sixty_seconds_video), player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
