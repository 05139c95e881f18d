package com.zalvetec.fundingSource

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.britenix.curve.main.SignedInApp
import com.zalvetec.carddetails.InApp
import com.zalvetec.carddetails.InApp.awaitUntil
import com.zalvetec.fundingSource.add.R
import com.zalvetec.fundingSource.add.root.ui.AddFundingSourceActivity
import com.zalvetec.fundingSource.add.sources.ui.AvailableFundingSourceTypesAdapter
import com.zalvetec.fundingSource.add.sources.ui.AvailableFundingSourceTypesFragment
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Adding a funding source opens the type picker with the types the gateway offers (a card, and PayPal at its
 * account limit); choosing a card starts the onboarding's add-card journey.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddFundingSourceActivityTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1","features":{"__typename":"Features","paymentMethods":[
            {"__typename":"CardPaymentMethod","status":{"__typename":"AvailablePaymentMethodStatus","description":"Add a card"}},
            {"__typename":"PaypalPaymentMethod","status":{"__typename":"AccountLimitExceededPaymentMethodStatus","description":"Limit reached","limit":1}}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    @Test
    fun choosingACardStartsTheAddCardJourney() {
        InApp.signIn(backend)
        val activity = InApp.open<AddFundingSourceActivity> {
            AddFundingSourceActivityContract.getIntent(
                RuntimeEnvironment.getApplication(),
                AddFundingSourceActivityContract.Params(AddFundingSourceActivityContract.Params.Journey.Default),
            )
        }

        val types = { activity.fragments().filterIsInstance<AvailableFundingSourceTypesFragment>().firstOrNull() }
        awaitUntil { (types()?.binding?.list?.adapter?.itemCount ?: 0) > 0 }
        val list = types()!!.binding.list
        assertEquals(InApp.texts(activity).toString(), 2, list.adapter?.itemCount)
        val rows = (0 until 2).map { InApp.texts(InApp.row(list, it)) }
        assertEquals(activity.getString(R.string.add_new_card_title), rows[0].first())
        assertEquals(listOf(activity.getString(R.string.add_paypal_title),
            activity.resources.getQuantityString(R.plurals.add_paypal_limit_reached_subtitle, 1, 1)), rows[1].take(2))
        InApp.row(list, 0)
        (list.findViewHolderForAdapterPosition(0) as AvailableFundingSourceTypesAdapter.ViewHolder).binding.item.performClick()

        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val addCard = shadowOf(activity).nextStartedActivityForResult
        val params = OnboardingActivityContract.getOnNewIntentParams(addCard.intent)!!
        assertEquals(Journey.ADD_FUNDING_CARD, params.journey)
    }

    private fun FragmentActivity.fragments(): List<Fragment> {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments)
    }
}
