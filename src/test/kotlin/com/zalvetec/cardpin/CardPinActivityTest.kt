package com.zalvetec.cardpin

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.cardpin.di.card_pin_module
import com.zalvetec.carddetails.cardGraphQl
import com.zalvetec.carddetails.cardRepository
import com.zalvetec.carddetails.di.card_details_module
import com.zalvetec.domain.usecase.card.GetPinCurveCard
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 91: after the passcode, the card PIN screen shows the PIN the card service gives for the customer's card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardPinActivityTest {

    @get:Rule
    val backend = Backend(
        """{"customer":{"curveCards":{"main":{"id":"card-7","lastFour":"1234"}}},
        "rest":{"paytech-curve-card-pci/curve-card/card-7/pin":{"pin":"0427"}}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun thePinIsShownOnceThePasscodeIsEntered() {
        val graphql = cardGraphQl()
        val cards = cardRepository(graphql)
        startKoin {
            modules(card_pin_module, card_details_module, module {
                single { graphql }
                factory { GetPinCurveCard(cards) }
                single(named(PasscodeActivityContract.ACTIVITY_NAME)) { "com.zalvetec.authentication.PasscodeActivity" }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val activity = Robolectric.buildActivity(CardPinActivity::class.java).setup().get()
        val passcode = waitFor { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, null)

        val pin = waitFor { activity.findViewById<TextView>(R.id.pin_number)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("0427", pin)
    }

    private fun <T> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }
}
