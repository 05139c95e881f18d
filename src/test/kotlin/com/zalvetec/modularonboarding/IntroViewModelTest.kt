package com.zalvetec.modularonboarding

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.modularonboarding.carousel.api.usecase.GetCountryUseCase
import com.zalvetec.modularonboarding.carousel.ui.intro.IntroEvent
import com.zalvetec.modularonboarding.carousel.ui.intro.IntroIntent
import com.zalvetec.modularonboarding.carousel.ui.intro.IntroState
import com.zalvetec.modularonboarding.carousel.ui.intro.IntroViewModel
import com.zalvetec.raw.RawHelperImpl
import io.uniflow.core.flow.data.UIEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 23: the intro finds the country in the app's country list; one the app does not serve leads to the unsupported-country screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntroViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val tracker = object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit }
    private val viewModel = IntroViewModel(GetCountryUseCase(RawHelperImpl(context), LocaleProperties(context)), tracker, SavedStateHandle())
    private val events = mutableListOf<UIEvent>()

    @Test
    fun unsupportedCountryOpensItsScreenAndAnotherCountryCanBeChosen() {
        viewModel.defaultDataPublisher.events.observeForever { it.take()?.let(events::add) }

        act(IntroIntent.SetupIntro("br")) { events.isNotEmpty() }
        assertEquals(listOf<UIEvent>(IntroEvent.OpenUnsupportedCountry("BR")), events)

        act(IntroIntent.UpdateCountry("AT")) { (viewModel.state as IntroState.Loaded).country.iso2Code == "AT" }
        act(IntroIntent.NavigateToAuth) { events.size == 2 }
        assertEquals("AT", (viewModel.state as IntroState.Loaded).country.iso2Code)
        assertEquals(IntroEvent.OpenAuth("AT"), events.last())
    }

    /** The view model's actions run on the IO dispatcher: waits until [done] (their states and events are posted to main). */
    private fun act(intent: IntroIntent, done: () -> Boolean) {
        viewModel.onAction(intent)
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
