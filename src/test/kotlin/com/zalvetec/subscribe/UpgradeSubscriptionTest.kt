package com.zalvetec.subscribe

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.layOut
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.design.text.Callout
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.subscribe.databinding.ItemSelectFundingSourceSubscribeBinding
import com.zalvetec.subscribe.ui.SubscribeActivity
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Upgrading from the account screen (the subscribe screen's intent in the started app) opens the plan selector
 * with the plans the gateway offers; the plan chosen is paid with the customer's funding card, which the gateway here
 * declines (no card payment is taken), as the card selection then says.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpgradeSubscriptionTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            JsonParser.parseString(planSeed()).asJsonObject.apply {
                getAsJsonObject("customer").add("upgradeProducts", JsonParser.parseString(upgradeProducts))
                getAsJsonObject("customer").addProperty("market", "MARKET_UK")
                getAsJsonObject("customer").add("fundingSourcePaymentMethods", JsonParser.parseString(
                    """{"buttonTitle":"Pay","sections":[{"header":"Your cards","footer":null,"fundingSources":[{"__typename":"CardFundingSource",
                    "id":"card-1","title":"Everyday card","isSelected":true,"canBeUsed":true,"image":"","paymentState":null,
                    "expiryDate":"12/30","lastFour":"1234"},{"__typename":"CardFundingSource","id":"card-2","title":"Travel card","isSelected":false,
                    "canBeUsed":true,"image":"","paymentState":null,"expiryDate":"11/29","lastFour":"9876"}]}]}"""
                ))
            }.toString()
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun openUpgrade(): SubscribeActivity {
        val params = SubscribeActivityContract.Params(
            SubscribeActivityContract.Action.UpgradeSubscription(
                SubscribeActivityContract.SubscriptionParams.Default(SubscribeActivityContract.Origin.Account())
            )
        )
        return AppScreens.open<SubscribeActivity>(SubscribeActivityContract.getIntent(AppScreens.app, params))
    }

    /** The upgrade's plan chosen: the card selection opens. */
    private fun openCardSelection(): SubscribeActivity = openUpgrade().apply {
        tap(AppScreens.app.getString(R.string.premium_view_button_get_card, "Curve Metal"))
    }

    /** Whether the card selection's row titled [title] shows as ticked. */
    private fun SubscribeActivity.isSelected(title: String): Boolean {
        val list = findViewById<RecyclerView>(R.id.subscribe_selected_funding_sources_recyclerview)
        layOut()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { title in AppScreens.texts(it) }
            .any { ItemSelectFundingSourceSubscribeBinding.bind(it).subscribeSelectedItemCheck.check.isChecked }
    }

    @Test
    fun upgradeShowsTheOfferedPlan() {
        val activity = openUpgrade()
        val title = { activity.findViewById<Callout>(R.id.subscribe_product_title)?.title?.text?.toString().orEmpty() }
        AppScreens.awaitUntil { title().isNotEmpty() }

        assertEquals(AppScreens.app.getString(R.string.premium_view_title_text, "Curve Metal"), title())
    }

    @Test
    fun theChosenPlanIsPaidWithTheFundingCardWhichIsDeclined() {
        val activity = openCardSelection()
        // The card selection, with the customer's card selected.
        activity.awaitText("Pay")
        activity.awaitText("Everyday card")
        activity.findViewById<View>(R.id.subscribe_select_funding_source_continue).performClick()

        activity.awaitText("Your card could not be charged.")
        assertEquals(null, backend.store["subscriptionPayments"])
    }

    @Test
    fun tappingAnotherCardAndThenThePreselectedOneAgainKeepsPayEnabled() {
        val activity = openCardSelection()
        activity.awaitText("Pay")
        activity.tap("Travel card")
        AppScreens.awaitUntil { activity.isSelected("Travel card") }
        // The pre-selected card chosen again.
        activity.tap("Everyday card")
        AppScreens.awaitUntil { activity.isSelected("Everyday card") }

        assertTrue(activity.isSelected("Everyday card"))
        assertTrue(activity.findViewById<View>(R.id.subscribe_select_funding_source_continue).isEnabled)
    }

    @Test
    fun withoutAnyPaymentMethodTheCardSelectionOffersToAddACard() {
        // A customer without any payment method yet (the class's seed is put back afterwards).
        val customer = synchronized(backend.store) { backend.store.getAsJsonObject("customer") }
        val methods = synchronized(backend.store) { customer["fundingSourcePaymentMethods"] }
        synchronized(backend.store) { customer.add("fundingSourcePaymentMethods", JsonParser.parseString("""{"buttonTitle":"Pay","sections":[]}""")) }
        try {
            val activity = openCardSelection()
            val addRow = { activity.layOut(); activity.findViewById<View>(R.id.subscribe_select_funding_source_add_funding_source) }
            AppScreens.awaitUntil { addRow() != null }
            (addRow() ?: throw AssertionError("no add-card row; shown: ${activity.shownTexts()}")).performClick()

            // The add-card journey opens.
            var started: Intent? = null
            AppScreens.awaitUntil { started = started ?: shadowOf(activity).nextStartedActivity?.takeIf { !SignedInApp.unlocks(it) }; started != null }
            assertEquals(Journey.ADD_FUNDING_CARD, started?.let { OnboardingActivityContract.getOnNewIntentParams(it) }?.journey)
        } finally {
            synchronized(backend.store) { customer.add("fundingSourcePaymentMethods", methods) }
        }
    }
}
