package com.zalvetec.credit

import android.content.Intent
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.britenix.curve.main.SignedInApp
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.main.MainActivity
import com.zalvetec.credit.AppScreens.awaitText
import com.zalvetec.credit.AppScreens.shown
import com.zalvetec.credit.AppScreens.tap
import com.zalvetec.credit.faafs.repaidtransactions.ui.FaafsRepaidTransactionsActivity
import com.zalvetec.credit.faafs.wallet.readytouse.ui.CreditWalletFaafsReadyToUseFragment
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsActivity
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.FaafsRepaidTransactionsActivityContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The wallet's ready-to-use credit tile (its plans on one page, none active) leads to the repaid transactions,
 * which list the credit account's repayments and its repaid purchases; a purchase opens its loan.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class FaafsRepaidTransactionsTest {

    companion object {
        private const val GBP = """{"__typename":"CanonicalAmount","minorUnits":2000,"exponent":2,"currency":"GBP"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(CreditWalletFaafsTest.seed("ReadyToUse",
            """{"hasLoans":true,"hasRepaidLoans":true,"requiredActions":[],"accounts":[{"id":"credit-1","status":"LIVE","repaymentSchedules":[],
            "charges":[{"id":"charge-1","status":"CAPTURED","createdAt":"2026-11-05T09:00:00Z","updatedAt":"2026-11-05T09:00:00Z","amount":$GBP}],
            "loansConnection":{"__typename":"LoansConnection","data":[{"id":"loan-1","title":"Books","category":3,"status":"COMPLETED",
              "outstandingAmount":null,"interestAmount":$GBP,"principalAmount":$GBP,"paidOffAmount":$GBP,"completionProgress":100.0,
              "createdAt":"2026-09-01T09:00:00Z","termLength":3,"interestRate":0.0,"type":null}],
              "pageInfo":{"currentPage":1,"totalPages":1,"hasNextPage":false,"hasPreviousPage":false}}}]}"""
        ))

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun device() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
        // The tile's loader animation loops for ever: frames come as the main looper's clock advances, not at once.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stop() = try {
        SignedInApp.stop(screens)
    } finally {
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun repaidTransactionsListRepaymentsAndRepaidPurchases() {
        SignedInApp.signIn(backend)
        val intent = MainActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val shell = Robolectric.buildActivity(MainActivity::class.java, intent).also { screens += it }.create().start().resume().get()
        // Shown in its window (the pager places its pages' fragments once attached).
        shell.windowManager.addView(shell.window.decorView, shell.window.attributes)
        shell.shown<CreditWalletFaafsReadyToUseFragment>()
        shell.tap(shell.getString(R.string.faafs_repaid_transactions_title))
        var repaid: Intent? = null
        AppScreens.awaitUntil {
            repaid = repaid ?: generateSequence { shadowOf(AppScreens.app).nextStartedActivity }
                .firstOrNull { it.component?.className == FaafsRepaidTransactionsActivity::class.java.name }
            repaid != null
        }
        val activity = AppScreens.open<FaafsRepaidTransactionsActivity>(checkNotNull(repaid) { "the tile opened no repaid transactions" })

        activity.awaitText(activity.getString(R.string.faafs_past_transaction_charge_title))
        activity.tap("Books")
        var next: Intent? = null
        AppScreens.awaitUntil {
            next = next ?: generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { !SignedInApp.unlocks(it) }
            next != null
        }

        assertEquals(CurveFlexLoanDetailsActivity::class.java.name, next?.component?.className)
    }

    /** Repaid purchases that failed to load show once the customer taps Retry (which refreshes the list). */
    @Test
    fun retryAfterAFailedLoadListsTheRepaidPurchases() {
        SignedInApp.signIn(backend)
        val loans = synchronized(backend.store) {
            backend.store["customer"].asJsonObject["credit"].asJsonObject["accounts"].asJsonArray[0].asJsonObject["loansConnection"].asJsonObject
        }
        // Without its page info the loans answer can't be read, so the first load fails.
        val pageInfo = synchronized(backend.store) { loans.remove("pageInfo") }
        val intent = FaafsRepaidTransactionsActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val activity = Robolectric.buildActivity(FaafsRepaidTransactionsActivity::class.java, intent).also { screens += it }
            .create().start().resume().get()
        try {
            activity.awaitText(activity.getString(R.string.retry))
        } finally {
            synchronized(backend.store) { loans.add("pageInfo", pageInfo) }
        }

        activity.tap(activity.getString(R.string.retry))

        activity.awaitText("Books")
    }

    /** The ready-to-use tile's plans list loads again when it is refreshed. */
    @Test
    fun readyToUsePlansLoadAgainOnRefresh() {
        SignedInApp.signIn(backend)
        val intent = MainActivityContract.getIntent(AppScreens.app, ActivityContract.Empty)
        val shell = Robolectric.buildActivity(MainActivity::class.java, intent).also { screens += it }.create().start().resume().get()
        shell.windowManager.addView(shell.window.decorView, shell.window.attributes)
        val plans = shell.shown<CreditWalletFaafsReadyToUseFragment>().requireView()
            .findViewById<RecyclerView>(R.id.faafs_wallet_ready_to_use_loans).adapter as PagingDataAdapter<*, *>
        // The repaid transactions button shows once the first page is in.
        shell.awaitText(shell.getString(R.string.faafs_repaid_transactions_title))
        val states = mutableListOf<LoadState>()
        plans.addLoadStateListener { states += it.source.refresh }

        plans.refresh()

        assertTrue(AppScreens.awaitUntil { LoadState.Loading in states && states.last() is LoadState.NotLoading })
    }
}
