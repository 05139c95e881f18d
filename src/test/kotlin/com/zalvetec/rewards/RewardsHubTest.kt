package com.zalvetec.rewards

import com.britenix.curve.main.SignedInApp
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonArray
import com.google.android.material.button.MaterialButton
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.layOut
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.design.text.Callout
import com.zalvetec.navigation.rewards.AllRewardsActivityContract
import com.zalvetec.navigation.rewards.PendingRewardsActivityContract
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.navigation.rewards.RewardsActivityContract
import com.zalvetec.rewards.ui.all_offers.AllRewardsActivity
import com.zalvetec.rewards.ui.detail.RewardDetailActivity
import com.zalvetec.rewards.ui.hub.RewardsActivity
import com.zalvetec.rewards.ui.offersPagination.OffersPaginationActivity
import com.zalvetec.rewards.ui.pending.PendingRewardsActivity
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
 * The rewards screens, each opened by its contract's intent in the started app. The rewards hub opens on its
 * available tab, which lists the grouped offers from the gateway (offers of an unknown type left out). All
 * offers are listed with their categories, and a group's "see more" opens its paginated list of the group's offers.
 * An offer's details show, and activating it activates it at the gateway; its steps are listed. The
 * pending rewards are listed with their total.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardsHubTest {

    companion object {
        private fun offer(id: String, type: String) = """{"__typename":"Offer","id":"$id","merchantName":"Shop $id",
            "shortTitle":"5% back","title":"5% back at Shop $id","description":"d","offerTerms":null,"offerTermsURL":null,
            "tags":[],"isActivated":false,"isUpgradeAvailable":false,"isNew":true,"isExpiring":false,"category":"Food",
            "offerType":{"__typename":"OfferType","type":"$type","cta":"Activate"},"merchantLogoURL":null,
            "expiresAt":null,"createdAt":"2026-12-01T00:00:00Z"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"user":{"accountID":"acc-1","rewardsProfile":{"enabled":true,"showActiveTab":true}},"customer":{"id":"acc-1","getGroupedOffers":[{"name":"For you","pageToken":"page-2","groupNameTypeOffer":"FOR_YOU",
            "displayType":"LIST","groupType":[],"offers":[${offer("o1", "ACTIVATE")},${offer("o2", "UNSPECIFIED")}]}],
            "getOfferByID":${offer("o3", "ACTIVATE").dropLast(1)},"externalID":null,"externalOfferID":null,
            "steps":[{"__typename":"StepType","title":"1","message":"Pay with your card"}],"variants":[]},
            "getPendingRewards":{"total":{"__typename":"RewardsBoostMoney","currency":"GBP","exponent":2,"minorUnits":500},
            "rewards":[{"__typename":"Reward","id":"r1","merchantName":"Shop r1","pendingDate":"2030-01-01T00:00:00Z",
            "amount":{"__typename":"RewardsBoostMoney","currency":"GBP","exponent":2,"minorUnits":500},"originalAmount":null,
            "status":"PENDING"}]},
            "getOffers":{"offers":[${offer("o4", "ACTIVATE")}],"categories":[{"name":"Food"}],"pageToken":null},
            "getGroupedOffersWithPagination":{"pageToken":null,"displayType":"LIST","name":"For you","groupType":[],
            "offers":[${offer("o5", "ACTIVATE").replace("5% back", "10% back")}]}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() = AppScreens.signIn("acc-1")

    @After
    fun stop() = SignedInApp.stop()

    private fun RecyclerView?.rows() = this?.adapter?.itemCount ?: 0

    @Test
    fun theHubOpensOnTheAvailableOffers() {
        val activity = AppScreens.open<RewardsActivity>(RewardsActivityContract.getIntent(AppScreens.app, RewardsActivityContract.Params()))
        val list = { activity.findViewById<RecyclerView>(R.id.availableRewardsRecyclerView) }
        // The hub's tabs are pages of a pager, made as it is laid out.
        AppScreens.awaitUntil { activity.layOut(); list().rows() > 0 }

        assertEquals(activity.shownTexts().toString(), 1, list().rows())
    }

    @Test
    fun aGroupsSeeMoreOpensTheGroupsOffers() {
        val activity = AppScreens.open<RewardsActivity>(RewardsActivityContract.getIntent(AppScreens.app, RewardsActivityContract.Params()))
        val seeAll = { activity.findViewById<View>(R.id.see_all) }
        AppScreens.awaitUntil { activity.layOut(); seeAll() != null }
        seeAll().performClick()

        var started: Intent? = null
        AppScreens.awaitUntil { started = started ?: shadowOf(activity).nextStartedActivityForResult?.intent; started != null }
        assertEquals(OffersPaginationActivity::class.java.name, started?.component?.className)

        // The paginated list asks the gateway for the group's offers and lists them.
        val offers = AppScreens.open<OffersPaginationActivity>(started!!)
        offers.awaitText("10% back")
    }

    @Test
    fun allOffersAreListedWithTheirCategories() {
        val intent = AllRewardsActivityContract.getIntent(AppScreens.app, AllRewardsActivityContract.Params("All"))
        val activity = AppScreens.open<AllRewardsActivity>(intent)
        val list = { activity.findViewById<RecyclerView>(R.id.allRewardsRecyclerView) }
        AppScreens.awaitUntil { list().rows() > 0 }

        activity.awaitText("Food")
        assertEquals(activity.shownTexts().toString(), 1, list().rows())
    }

    @Test
    fun allOffersShowTheirCategoriesWhenThereAreNoOffers() {
        // The gateway answers with its category but no offers.
        val offers = backend.store.getAsJsonObject("customer").getAsJsonObject("getOffers")
        val seeded = synchronized(backend.store) { offers.remove("offers").also { offers.add("offers", JsonArray()) } }
        try {
            val intent = AllRewardsActivityContract.getIntent(AppScreens.app, AllRewardsActivityContract.Params("All"))
            val activity = AppScreens.open<AllRewardsActivity>(intent)

            activity.awaitText("Food")
            assertEquals(View.GONE, activity.findViewById<View>(R.id.allRewardsProgressBar).visibility)
        } finally {
            synchronized(backend.store) { offers.add("offers", seeded) }
        }
    }

    @Test
    fun anOfferIsActivated() {
        val intent = RewardDetailActivityContract.getIntent(AppScreens.app, RewardDetailActivityContract.Params("o3"))
        val activity = AppScreens.open<RewardDetailActivity>(intent)
        val button = { activity.findViewById<MaterialButton>(R.id.offerActionButton) }

        activity.awaitText(activity.getString(R.string.rewards_activateable_activate))
        activity.awaitText("Pay with your card")
        button().performClick()
        activity.awaitText(activity.getString(R.string.rewards_activateable_active))

        val offer = backend.store.getAsJsonObject("customer").getAsJsonObject("getOfferByID")
        assertTrue(offer["isActivated"].asBoolean)
    }

    @Test
    fun pendingRewardsAreListed() {
        val intent = PendingRewardsActivityContract.getIntent(AppScreens.app, PendingRewardsActivityContract.Params())
        val activity = AppScreens.open<PendingRewardsActivity>(intent)
        val list = { activity.findViewById<RecyclerView>(R.id.pendingRewardsRecyclerView) }
        AppScreens.awaitUntil { list().rows() > 0 }

        assertEquals(1, list().rows())
        activity.awaitText("Shop r1")
        val title = activity.findViewById<Callout>(R.id.pendingRewardsTitle).title.text.toString()
        assertTrue(title, title.contains("5.00"))
    }
}
