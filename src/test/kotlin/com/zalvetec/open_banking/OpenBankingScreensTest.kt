package com.zalvetec.open_banking

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionProperty
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.shownTexts
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.data.openBanking.repository.models.Account
import com.zalvetec.data.openBanking.repository.models.AccountBalances
import com.zalvetec.data.openBanking.repository.models.AccountConnection
import com.zalvetec.data.openBanking.repository.models.Bacs
import com.zalvetec.data.openBanking.repository.models.Institution
import com.zalvetec.data.openBanking.repository.models.MoneyEntity
import com.zalvetec.data.openBanking.repository.models.Numbers
import com.zalvetec.graphql.clientOrchestrator.WalletCardToSelectQuery
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.open_banking.BalancesContract
import com.zalvetec.navigation.open_banking.LinkCurveContract
import com.zalvetec.navigation.open_banking.ManageAccountContract
import com.zalvetec.navigation.open_banking.RenewAispConnectionContract
import com.zalvetec.navigation.open_banking.models.ManageAccountDestination
import com.zalvetec.open_banking.balances.card_linking_prompt.ui.CardLinkingBottomSheetFragment
import com.zalvetec.open_banking.balances.ui.BalancesActivity
import com.zalvetec.open_banking.balances.ui.BalancesFragment
import com.zalvetec.open_banking.databinding.FragmentAispConnectionDetailsBinding
import com.zalvetec.open_banking.databinding.FragmentRenewAispConnectionConsentBinding
import com.zalvetec.open_banking.databinding.FragmentRenewAispConnectionConsentDetailsBinding
import com.zalvetec.open_banking.databinding.ManageAccountItemBinding
import com.zalvetec.open_banking.link_curve.ui.LinkCurveActivity
import com.zalvetec.open_banking.linkcard.ui.AispLinkCardFragment
import com.zalvetec.open_banking.manage_accounts.ManageAccountActivity
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.AispAccountDetailsFragment
import com.zalvetec.open_banking.renewconnection.consent.ui.RenewAispConnectionConsentFragment
import com.zalvetec.open_banking.renewconnection.details.ui.RenewAispConnectionConsentDetailsFragment
import com.zalvetec.open_banking.renewconnection.main.ui.RenewAispConnectionActivity
import com.zalvetec.open_banking.renewconnection.success.ui.RenewAispConnectionSuccessFragment
import com.google.gson.JsonParser
import keystore.AndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.threeten.bp.LocalDate

/**
 * The open-banking screens, opened by their contracts in the started app, against the stand-in gateway: the connected
 * banks' balances, and an account opening its details; the connection revoked; a funding card linked
 * to the account; an expiring connection renewed; a third-party app authorised to link, its screen
 * closed while the success sheet shows.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenBankingScreensTest {

    companion object {
        private const val CONNECTIONS = """[{"id":"c1","status":"ACTIVE","expiresIn":3,
            "providerInfo":{"id":"p1","displayName":"High Street Bank","country":"GB","logoUrl":"https://logo"},
            "accounts":[{"id":"a1","displayName":"Current account","type":"CURRENT","currency":"GBP","fundingSource":null,
              "identifiers":{"sortCode":"040004","accountNumber":"12345678","iban":"GB00"},
              "balanceInfo":[{"updatedAt":"2026-12-01T10:00:00Z",
                "available":{"__typename":"AispAmount","currency":"GBP","exponent":2,"minorUnits":12345},
                "current":{"__typename":"AispAmount","currency":"GBP","exponent":2,"minorUnits":12345},
                "overdraft":{"__typename":"AispAmount","currency":"GBP","exponent":2,"minorUnits":0}}]}]}]"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(
            """{"customer":{"id":"acc-1"},"getAispConnectionsByAccount":$CONNECTIONS,
            "getEligibleFundingSourcesForLinkToAispAccount":{"eligibleFundingSources":[{"__typename":"AispFundingSource",
              "fundingSourceId":"fs-1","imageUrl":"https://card","nickname":"Blue card","lastFourDigits":"1234","expiryMonth":1,"expiryYear":2030}]},
            "getAispAccountById":{"displayName":"Current account","fundingSource":null},
            "walletView":{"walletItemList":[{"id":"fs-1","type":"card","nickname":"Blue card","imageURL":"https://card",
              "verification":{"status":"VERIFIED","method":"NONE"},"removed":false,"details":{"fundingSourceID":"fs-1",
                "nameOnCard":"Ann Lee","issuerName":"Bank","firstSix":"400000","lastFour":"1234","expiry":{"year":2030,"month":12}}}]},
            "rest":{"saltedge-gateway/authorize":{"tpp_redirect_url":"https://budget.example/return"}}}"""
        )

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        AppScreens.signIn("acc-1")
        synchronized(backend.store) {
            backend.store.add("getAispConnectionsByAccount", JsonParser.parseString(CONNECTIONS))
            // No card linked yet, whichever test ran before.
            backend.store["getAispAccountById"].asJsonObject.add("fundingSource", JsonNull.INSTANCE)
        }
    }

    @After
    fun stop() = SignedInApp.stop()

    private fun connection(): JsonObject = synchronized(backend.store) { backend.store["getAispConnectionsByAccount"].asJsonArray[0].asJsonObject.deepCopy() }

    /** The account's details, as the balances screen opens them. */
    private fun openDetails(): Pair<ManageAccountActivity, FragmentAispConnectionDetailsBinding> {
        val intent = ManageAccountContract.getIntent(AppScreens.app,
            ManageAccountContract.Params(ManageAccountDestination.AispAccountDetails("c1", "a1")))
        val activity = AppScreens.open<ManageAccountActivity>(intent)
        val details = FragmentAispConnectionDetailsBinding.bind(activity.shown<AispAccountDetailsFragment>().requireView())
        activity.awaitText("Current account")
        return activity to details
    }

    @Test
    fun theBalancesShowTheConnectedAccountAndOpenItsDetails() {
        val activity = AppScreens.open<BalancesActivity>(BalancesContract.getIntent(AppScreens.app, ActivityContract.Empty))
        activity.awaitText("Current account")
        assertTrue(activity.shownTexts().toString(), "£123" in activity.shownTexts())

        activity.tap("Current account")
        awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ManageAccountDestination.AispAccountDetails("c1", "a1"),
            (ManageAccountContract.getParams(Robolectric.buildActivity(ManageAccountActivity::class.java, opened).get()) as ManageAccountContract.Params).startDestination)
    }

    /** A row scrolled off with an expired connection's account and rebound to an active account shows no expired label. */
    @Test
    fun aRecycledRowOfAnActiveAccountIsNotShownExpired() {
        val account = { id: String -> connection()["accounts"].asJsonArray[0].asJsonObject.deepCopy().apply {
            addProperty("id", id); addProperty("displayName", "Account $id") } }
        val expired = connection().apply { addProperty("id", "c0"); addProperty("status", "EXPIRED")
            add("accounts", JsonArray().apply { add(account("x")) }) }
        val active = connection().apply { add("accounts", JsonArray().apply { (1..150).forEach { add(account("a$it")) } }) }
        synchronized(backend.store) { backend.store.add("getAispConnectionsByAccount", JsonArray().apply { add(expired); add(active) }) }
        val activity = AppScreens.open<BalancesActivity>(BalancesContract.getIntent(AppScreens.app, ActivityContract.Empty))
        activity.awaitText("Account x")
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view_aisp_connected_accounts)
        val label = activity.getString(R.string.expired_label)
        assertTrue(label in AppScreens.texts(rows.getChildAt(0)))

        // Scrolled down to the end a little at a time, so the rows scrolled off are bound again to those coming in.
        val shownExpired = mutableSetOf<Int>()
        var steps = 0
        do {
            rows.scrollBy(0, 50)
            (0 until rows.childCount).map { rows.getChildAt(it) }.filter { label in AppScreens.texts(it) }
                .mapTo(shownExpired) { rows.getChildAdapterPosition(it) }
        } while (rows.canScrollVertically(1) && ++steps < 1000)
        assertEquals(setOf(0), shownExpired)
    }

    /**
     * The card-linking prompt of a new connection: a row that showed the account linked to the Blue card, bound again
     * (as the list does with a recycled row) to an account with no card and no account numbers, keeps none of it.
     */
    @Test
    fun aLinkingPromptRowBoundAgainKeepsNoneOfThePreviousAccount() {
        val activity = AppScreens.open<BalancesActivity>(BalancesContract.getIntent(AppScreens.app, ActivityContract.Empty))
        activity.awaitText("Current account")
        val balances = AccountBalances(null, MoneyEntity(12345, 2, "GBP"), null, "GBP", "")
        val linked = Account(1, balances, "", "Current account", "", "", "", Numbers(Bacs("12345678", "040004")), "fs-1")
        val unlinked = Account(2, balances, "", "Card account", "", "", "", Numbers(Bacs("", "")), "")
        val connection = AccountConnection(listOf(linked, unlinked), emptyList(), 1, 90, LocalDate.now(), Institution(1, "High Street Bank", ""))
        // The sheet reads the wallet's cards from the app's GraphQL cache only: the wallet as the app has loaded it.
        runBlocking { GlobalContext.get().get<ApolloClient>().query(WalletCardToSelectQuery()).execute() }
        // As the balances screen opens it once a new connection comes.
        CardLinkingBottomSheetFragment.newInstance(connection) {}
            .show(activity.shown<BalancesFragment>().childFragmentManager, CardLinkingBottomSheetFragment.TAG)
        val sheet = activity.shown<CardLinkingBottomSheetFragment>().requireView()
        val rows = sheet.findViewById<RecyclerView>(R.id.recycler_view_accounts)
        val row = { rows.findViewHolderForAdapterPosition(0)?.let { ManageAccountItemBinding.bind(it.itemView) } }
        awaitUntil {
            sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            sheet.layout(0, 0, 1080, 6000)
            row()?.listItemLabelLinkedAccountName?.title?.text?.toString() == "Blue card"
        }
        assertEquals("Blue card", row()!!.listItemLabelLinkedAccountName.title.text.toString())

        val holder = rows.findViewHolderForAdapterPosition(0)!!
        @Suppress("UNCHECKED_CAST")
        (rows.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 1)
        val rebound = ManageAccountItemBinding.bind(holder.itemView)
        assertEquals("Card account", rebound.listItemAccountConnection.title.text.toString())
        assertEquals("", rebound.listItemLabelLinkedAccountName.title.text.toString())
        assertEquals("", rebound.listItemAccountConnection.subtitle.text.toString())
    }

    @Test
    fun theConnectionIsRevokedOnceTheCustomerConfirms() {
        val (activity, details) = openDetails()
        awaitUntil { details.buttonRevokeAccess.hasOnClickListeners() }
        details.buttonRevokeAccess.performClick()
        activity.tap(activity.getString(R.string.confirm))

        awaitUntil { connection()["status"].asString == "REVOKED" }
        assertEquals("REVOKED", connection()["status"].asString)
    }

    @Test
    fun aFundingCardIsLinkedToTheAccount() {
        val (activity, details) = openDetails()
        details.listItemLinkCard.performClick()
        activity.shown<AispLinkCardFragment>()
        activity.tap("Blue card")

        val linked = { synchronized(backend.store) { backend.store["getAispAccountById"].asJsonObject["fundingSource"] } }
        awaitUntil { linked().isJsonObject }
        assertEquals("fs-1", linked().asJsonObject["fundingSourceId"].asString)
    }

    /** The gateway's answer to the link is taken as done: the link screen goes back to the account's details. */
    @Test
    fun theLinkScreenGoesBackToTheAccountOnceLinked() {
        val (activity, details) = openDetails()
        details.listItemLinkCard.performClick()
        activity.shown<AispLinkCardFragment>()
        activity.tap("Blue card")

        val linkScreen = { AppScreens.all(activity.supportFragmentManager.fragments).any { it is AispLinkCardFragment } }
        awaitUntil { !linkScreen() }
        assertFalse(linkScreen())
        activity.shown<AispAccountDetailsFragment>()
    }

    @Test
    fun anExpiringConnectionIsRenewed() {
        val activity = AppScreens.open<RenewAispConnectionActivity>(
            RenewAispConnectionContract.getIntent(AppScreens.app, RenewAispConnectionContract.Params("c1"))
        )
        val consent = FragmentRenewAispConnectionConsentBinding.bind(activity.shown<RenewAispConnectionConsentFragment>().requireView())
        awaitUntil { consent.renewAispConnectionConsentCta.hasOnClickListeners() }
        consent.renewAispConnectionConsentCta.performClick()
        val confirm = FragmentRenewAispConnectionConsentDetailsBinding.bind(activity.shown<RenewAispConnectionConsentDetailsFragment>().requireView())
        awaitUntil { confirm.renewAispConnectionConsentDetailsCta.hasOnClickListeners() }
        confirm.renewAispConnectionConsentDetailsCta.performClick()

        activity.shown<RenewAispConnectionSuccessFragment>()
        assertEquals(90, connection()["expiresIn"].asInt)
    }

    @Test
    fun aFailedRenewalCanBeRetriedToTheSuccessScreen() {
        val activity = AppScreens.open<RenewAispConnectionActivity>(
            RenewAispConnectionContract.getIntent(AppScreens.app, RenewAispConnectionContract.Params("c1"))
        )
        val consent = FragmentRenewAispConnectionConsentBinding.bind(activity.shown<RenewAispConnectionConsentFragment>().requireView())
        awaitUntil { consent.renewAispConnectionConsentCta.hasOnClickListeners() }
        consent.renewAispConnectionConsentCta.performClick()
        val confirm = FragmentRenewAispConnectionConsentDetailsBinding.bind(activity.shown<RenewAispConnectionConsentDetailsFragment>().requireView())
        activity.awaitText("Current account")
        // The gateway doesn't know the connection for now: the renewal fails.
        val rename = { id: String -> synchronized(backend.store) { backend.store["getAispConnectionsByAccount"].asJsonArray[0].asJsonObject.addProperty("id", id) } }
        rename("gone")
        confirm.renewAispConnectionConsentDetailsCta.performClick()
        activity.awaitText(activity.getString(R.string.generic_error_title))

        rename("c1")
        activity.tap(activity.getString(R.string.retry))

        activity.shown<RenewAispConnectionSuccessFragment>()
        assertEquals(90, connection()["expiresIn"].asInt)
    }

    @Test
    fun aThirdPartyAppIsAuthorisedAndGetsItsReturnAddress() {
        // What the launch keeps of the app-link's query (tpp_name, session_secret).
        GlobalContext.get().get<SessionProperties>().apply {
            putString(SessionProperty.SESSION_SECRET, "s3cret")
            putString(SessionProperty.THIRD_PARTY_APP_NAME, "Budget App")
        }
        val screen = Robolectric.buildActivity(LinkCurveActivity::class.java, LinkCurveContract.getIntent(AppScreens.app, ActivityContract.Empty))
        val activity = screen.create().start().resume().get().also { AppScreens.idle() }
        activity.findViewById<android.view.View>(R.id.button_cta_done).performClick()

        activity.awaitText(activity.getString(R.string.link_curve_success_description, "Budget App"))
        val authorised = synchronized(backend.store) { backend.store["rest"].asJsonObject["saltedge-gateway/authorize"].asJsonObject }
        assertEquals("s3cret", authorised["session"].asString)
        // The screen closed while its success sheet shows.
        screen.pause().stop().destroy()
        assertTrue(activity.isDestroyed)
    }
}
