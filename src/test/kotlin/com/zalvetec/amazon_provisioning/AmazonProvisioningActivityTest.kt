package com.zalvetec.amazon_provisioning

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import backend.Backend
import com.zalvetec.amazon_provisioning.di.amazon_provisioning_module
import com.zalvetec.amazon_provisioning.ui.AmazonProvisioningActivity
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.carddetails.cardGraphQl
import com.zalvetec.carddetails.cardRepository
import com.zalvetec.domain.usecase.card.GetPanCvvCurveCard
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

/**
 * Job 99: after the passcode, the Amazon provisioning screen shows the card's number, expiry and CVC from the card
 * service, found by the card's global id in the user profile, for the customer to copy into the retailer's wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmazonProvisioningActivityTest {

    @get:Rule
    val backend = Backend(
        """{"user":{"accountID":"acc-1","userID":7,"firstName":"Ada","lastName":"Lovelace","emailVerified":true,
        "salesforceContactID":"sf","brazeID":"bz","kybStatus":"NOT_APPLICABLE","employmentStatus":[],
        "curveCard":{"__typename":"CurveCard","globalId":42,"design":"DESIGN_BLUE_BLUE","tier":"1","cardType":"VIRTUAL",
        "expiryDate":"03/27","status":1,"lastFourDigits":"1111","digitalCards":[]}},
        "rest":{"paytech-curve-card-pci/curve-card/42":{"pan":"4111111111111111","cvv":"123","expiryDate":{"month":3,"year":2027}}}}"""
    )

    @After
    fun stop() = stopKoin()

    @Test
    fun theCardDetailsShowOnceThePasscodeIsEntered() {
        val graphql = cardGraphQl()
        val cards = cardRepository(graphql)
        startKoin {
            modules(amazon_provisioning_module, module {
                single { graphql }
                factory { GetPanCvvCurveCard(cards) }
                single(named(PasscodeActivityContract.ACTIVITY_NAME)) { "com.zalvetec.authentication.PasscodeActivity" }
                single<TrackCurveEventUseCase> { object : TrackCurveEventUseCase { override fun invoke(event: CurveEvent) = Unit } }
            })
        }
        val activity = Robolectric.buildActivity(AmazonProvisioningActivity::class.java).setup().get()
        val passcode = waitFor { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(passcode.intent, Activity.RESULT_OK, null)

        val pan = waitFor { activity.findViewById<TextView>(R.id.card_pan)?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("4111111111111111", pan)
        assertEquals("03/27", activity.findViewById<TextView>(R.id.card_expiry).text.toString())
        assertEquals("123", activity.findViewById<TextView>(R.id.card_cvc).text.toString())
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
