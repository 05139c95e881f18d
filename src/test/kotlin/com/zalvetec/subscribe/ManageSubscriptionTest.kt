package com.zalvetec.subscribe

import com.britenix.curve.main.SignedInApp
import android.view.View
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.design.listItem.ListItemButton
import com.zalvetec.design.text.Callout
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.subscribe.ui.SubscribeActivity
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The subscribe screen, opened by its contract's intent in the started app to manage the plan, shows the plan
 * the gateway answers; a pending downgrade (the plan ending) is reverted at the gateway, and the plan shows its next
 * payment again.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ManageSubscriptionTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(planSeed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun openManagePlan() = AppScreens.open<SubscribeActivity>(
        SubscribeActivityContract.getIntent(AppScreens.app, SubscribeActivityContract.Params(SubscribeActivityContract.Action.ManageSubscription))
    )

    @Test
    fun managePlanShowsTheCurrentPlan() {
        val activity = openManagePlan()
        val title = { activity.findViewById<Callout>(R.id.manage_subscription_title)?.title?.text?.toString().orEmpty() }
        AppScreens.awaitUntil { title().isNotEmpty() }

        assertEquals("Curve Black", title())
    }

    @Test
    fun aPendingDowngradeIsReverted() {
        val details = backend.store.getAsJsonObject("customer").getAsJsonObject("subscriptionPlanDetails")
        synchronized(backend.store) {
            details.getAsJsonObject("paymentDetails").add("paymentState", JsonParser.parseString(
                """{"__typename":"PaymentCancelledState","subscriptionEndDate":"2027-01-15T00:00:00Z","canCancel":true,
                   "nextPaymentAmount":{"currency":"GBP","exponent":2,"minorUnits":1499}}"""
            ))
        }
        val activity = openManagePlan()
        val shown = { id: Int -> activity.findViewById<View>(id)?.visibility == View.VISIBLE }
        val title = { activity.findViewById<Callout>(R.id.manage_subscription_title)?.title?.text?.toString().orEmpty() }
        AppScreens.awaitUntil { title().isNotEmpty() && shown(R.id.manage_subscription_payment_cancelled_information) }

        activity.findViewById<ListItemButton>(R.id.manage_subscription_payment_cancelled_information_cancel).button.performClick()
        val state = { synchronized(backend.store) { details.getAsJsonObject("paymentDetails").getAsJsonObject("paymentState")["__typename"].asString } }
        AppScreens.awaitUntil {
            state() == "PaymentSuccessState" && shown(R.id.manage_subscription_payment_success_information) &&
                !shown(R.id.manage_subscription_payment_cancelled_information)
        }

        assertEquals("PaymentSuccessState", state())
        assertTrue(shown(R.id.manage_subscription_payment_success_information))
        assertFalse(shown(R.id.manage_subscription_payment_cancelled_information))
    }
}
