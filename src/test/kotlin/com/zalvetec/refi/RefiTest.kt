package com.zalvetec.refi

import com.britenix.curve.main.SignedInApp
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import backend.Backend
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.apolloStore
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.google.gson.JsonParser
import com.zalvetec.credit.AppScreens
import com.zalvetec.credit.AppScreens.awaitComposeText
import com.zalvetec.credit.AppScreens.awaitUntil
import com.zalvetec.credit.AppScreens.composeNodes
import com.zalvetec.credit.AppScreens.composeTap
import com.zalvetec.credit.AppScreens.texts
import com.zalvetec.navigation.transaction.refi.RefiActivityContract
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * A balance transfer ("refi") of a card's eligible transactions, as RefiActivity's screens take the user
 * through it: the intro, the amount screen whose arc slider picks the gateway's eligible transactions (their total
 * shows in the arc), the target card (the wallet's other verified card) and the review, whose transfer moves them to
 * the target card at the gateway; transactions that are no longer eligible when the transfer is made are refused, and
 * the review shows its alert.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RefiTest {

    companion object {
        private fun seed(): String {
            val wallet = JsonParser.parseString(File("../stubs/backend/seed.json").readText()).asJsonObject["wallet"]
            return """{"customer":{"id":"acc-1"},"wallet":$wallet,
            "getRefiScreenCopy":{"intro":{"title":"Move your purchases","subtitle":"To another card","cta":"Get started"},
              "selection":{"title":"Choose purchases","subtitle":"Slide to pick","sectionHeader":"Eligible","purchases":{"title":"Purchases","subtitle":"To move"},
                "ctaDebit":"Next","ctaCredit":"Next"},
              "target":{"title":"Pick a card","subtitle":"Where to move them","fundingCardDetails":"Card","transferSection":{"titleDebit":"Debit","titleCredit":"Credit","subtitle":"Moved"},
                "feesSection":{"title":"Fees","subtitle":"None"},"cta":"Move to"},
              "review":{"title":"Review","subtitle":"Check the transfer","cardDetails":"Card","transferSection":{"transferAmount":"Amount","refiFee":"Fee","totalCredit":"Total","totalDebit":"Total"},
                "ctaCredit":"Transfer","ctaDebit":"Transfer"},
              "success":{"titleCredit":"Transferred","titleDebit":"Transferred","cta":"Done"},
              "summary":{"subtitle":"Summary","transferredPayments":"Payments"}},
            "listBalanceTransferEligibleTransactions":[
            {"id":"tx-1","title":"Grocer","category":0,"time":"2026-12-01T10:00:00Z","currency":"GBP",
             "amount":{"__typename":"Amount","minorUnits":1250,"exponent":2,"currency":"GBP"}},
            {"id":"tx-2","title":"Airline","category":1,"time":"2026-12-02T10:00:00Z","currency":"GBP",
             "amount":{"__typename":"Amount","minorUnits":30000,"exponent":2,"currency":"GBP"}}]}"""
        }

        @get:ClassRule
        @JvmStatic
        val backend = Backend(seed())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @Before
    fun start() {
        // Each case starts from the seed's eligible transactions and no transfer.
        synchronized(backend.store) {
            backend.store.add("listBalanceTransferEligibleTransactions", JsonParser.parseString(seed()).asJsonObject["listBalanceTransferEligibleTransactions"])
            backend.store.remove("balanceTransfers")
        }
        AppScreens.signIn("acc-1")
        // The screens read their copy cache first: the app's GraphQL cache (SQLite over JDBC, whose driver list the
        // sandboxes share) is opened once before the screens race to create its tables.
        Class.forName("org.sqlite.JDBC")
        runBlocking { GlobalContext.get().get<ApolloClient>().apolloStore.accessCache { } }
        // The intro's arc animation loops for ever: frames come as the main looper's clock advances, not at once.
        ShadowChoreographer.setPaused(true)
    }

    /** The screen shown in its window (its content's animations run while it is attached). */
    private var shown: Activity? = null

    @After
    fun stop() {
        // Taken off its window, the content is disposed: the intro's endless animation stops asking for frames, which
        // the next test's screens would otherwise go on running.
        shown?.let { it.windowManager.removeViewImmediate(it.window.decorView) }
        AppScreens.idle()
        ShadowChoreographer.setPaused(false)
        SignedInApp.stop()
    }

    @Test
    fun theChosenEligibleTransactionsAreTransferredToTheTargetCard() {
        val activity = openReview()
        activity.composeTap(activity.getString(R.string.refi_review_cta))

        val transfers = { synchronized(backend.store) { backend.store.getAsJsonArray("balanceTransfers")?.deepCopy() } }
        awaitUntil { transfers()?.size() == 1 }
        val transfer = transfers()!!.single().asJsonObject
        assertEquals("card-1", transfer["targetFundingSourceID"].asString)
        assertEquals(listOf("tx-1", "tx-2"), transfer.getAsJsonArray("transactionIDs").map { it.asString }.sorted())
        assertEquals(0, synchronized(backend.store) { backend.store.getAsJsonArray("listBalanceTransferEligibleTransactions").size() })
    }

    @Test
    fun transactionsNoLongerEligibleAreNotTransferredAndTheReviewShowsItsAlert() {
        val activity = openReview()
        // Meanwhile the chosen transactions stopped being eligible at the gateway.
        synchronized(backend.store) { backend.store.add("listBalanceTransferEligibleTransactions", com.google.gson.JsonArray()) }
        activity.composeTap(activity.getString(R.string.refi_review_cta))

        activity.awaitComposeText(activity.getString(R.string.generic_error_v3))
        assertEquals(null, synchronized(backend.store) { backend.store.get("balanceTransfers") })
    }

    @Test
    fun theAmountScreensArcSliderIsDrawnWithItsDefaultActiveArc() {
        val intent = RefiActivityContract.getIntent(AppScreens.app, RefiActivityContract.Params("source-card", "Credit card"))
        val activity = AppScreens.openShown<RefiActivity>(intent).also { shown = it }
        activity.awaitComposeText("Move your purchases")
        activity.composeTap("Get started")
        activity.awaitComposeText("Choose purchases")
        activity.dragSliderToEnd(innerLabel = "To move")
        activity.awaitComposeText("£312.50")

        // The screen drawn as the display would draw it: the arc's active part takes the default config's brush.
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
    }

    /** RefiActivity opened by its contract's intent and taken to its review: both transactions, to the wallet's card. */
    private fun openReview(): RefiActivity {
        val intent = RefiActivityContract.getIntent(AppScreens.app, RefiActivityContract.Params("source-card", "Credit card"))
        val activity = AppScreens.openShown<RefiActivity>(intent).also { shown = it }
        activity.awaitComposeText("Move your purchases")
        activity.composeTap("Get started")

        // The slider dragged round to its end picks both eligible transactions: their total shows in the arc.
        activity.awaitComposeText("Choose purchases")
        activity.dragSliderToEnd(innerLabel = "To move")
        activity.awaitComposeText("£312.50")
        activity.composeTap("Next")

        // The wallet's verified card is the target, picked as the carousel shows it (with its last four digits).
        activity.awaitComposeText("•••• 1234")
        activity.composeTap("Move to Everyday")
        return activity
    }

    /**
     * Drags the arc slider's handle as a finger would, from the arc's left round its top to just before its end (the
     * arc is centred on its inner label's column).
     */
    private fun Activity.dragSliderToEnd(innerLabel: String) {
        awaitComposeText(innerLabel)
        val label = composeNodes().first { innerLabel in it.texts() }
        val view = roots(window.decorView).first() as View
        val centre = label.boundsInRoot.center
        val radius = 100 * resources.displayMetrics.density
        val start = SystemClock.uptimeMillis()
        var time = start
        fun event(action: Int, angle: Double) {
            val x = centre.x + radius * Math.cos(Math.toRadians(angle)).toFloat()
            val y = centre.y + radius * Math.sin(Math.toRadians(angle)).toFloat()
            val motion = MotionEvent.obtain(start, time, action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            view.dispatchTouchEvent(motion)
            motion.recycle()
            time += 16
            AppScreens.idle()
        }
        // From the left (180 degrees) through the top (270) round to 10 degrees, short of the arc's end at 45.
        event(MotionEvent.ACTION_DOWN, 180.0)
        for (angle in 190..370 step 10) event(MotionEvent.ACTION_MOVE, angle.toDouble())
        event(MotionEvent.ACTION_UP, 370.0)
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
