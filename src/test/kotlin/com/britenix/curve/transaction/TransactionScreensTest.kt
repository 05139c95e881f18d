package com.britenix.curve.transaction

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.binding.ToolbarActionsBinding
import backend.Backend
import com.britenix.curve.application.ShadowGoogleSignatureVerifier
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionCategory
import com.britenix.curve.main.MainActivity
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.main.SignedInApp.signIn
import com.britenix.curve.prd.R
import com.britenix.curve.transaction.category.TransactionCategorySelectActivity
import com.britenix.curve.transaction.note.TransactionNoteActivity
import com.britenix.curve.transaction.receipt.ReceiptCaptureActivity
import com.zalvetec.navigation.transaction.TransactionDetailsActivityContract
import keystore.AndroidKeyStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import android.database.ContentObserver
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.google.gson.JsonParser
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import com.britenix.curve.transaction.gbit.PrepareGBITActivity
import com.britenix.curve.transaction.gbit.execute.GoingBackInTimeActivity
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The transaction details screen and the screens it leads to, as the app opens them for the signed-in customer: the
 * data service takes the customer's transaction from the backend into the local model, and the details screen opens
 * from its contract's intent. Covered: the details, re-categorising, the note, the receipt, and the
 * timeline.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowGoogleSignatureVerifier::class], instrumentedPackages = ["com.google.android.gms.common"])
class TransactionScreensTest {

    companion object {
        private val transaction = """{"id": "1001", "title": "Coffee House", "direction": "debit", "amountValue": 350,
            "currencyISO": "GBP", "transactionAmountValue": 350, "transactionAmountCurrencyISO": "GBP", "cardId": "card-1",
            "category": 3, "transactionTime": "${Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)}"}"""

        /** A payment the card's issuer declined (a wrong PIN), with the customer's note. */
        private val declined = """{"id": "1002", "title": "Book Shop", "direction": "debit", "amountValue": 1250,
            "currencyISO": "GBP", "transactionAmountValue": 1250, "transactionAmountCurrencyISO": "GBP", "cardId": "card-1",
            "category": 3, "notes": "Team breakfast", "declineReason": "wrong-pin",
            "transactionTime": "${Instant.now().minus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS)}"}"""

        @get:ClassRule
        @JvmStatic
        val backend = Backend(JsonParser.parseString(SignedInApp.seed(mapOf(
            "user/v2/transactions" to """{"total_items": 2, "transactions": [$transaction, $declined]}""",
            "user/v3/transactions/1001" to transaction,
            "user/v3/transactions/1002" to declined,
        ))).asJsonObject.apply {
            // A second card in the wallet, which the transaction can go back in time to.
            val cards = getAsJsonObject("wallet").getAsJsonArray("walletItems")
            cards.add(cards[0].deepCopy().asJsonObject.apply {
                addProperty("id", "card-2"); addProperty("nickname", "Travel"); addProperty("isSelected", false)
                getAsJsonObject("cardDetails").apply { addProperty("fundingSourceId", "card-2"); addProperty("lastFour", "5678") }
            })
            // The declined payment at the client orchestrator, with the fee it was charged.
            add("transactions", JsonParser.parseString("""[{"id": "1002", "ID": "1002", "cardID": "card-1", "amountValue": 1250,
                "currencyISO": "GBP", "transactionAmountValue": 1250, "transactionAmountCurrencyISO": "GBP", "title": "Book Shop",
                "transactionTime": "2026-01-01T10:00:00Z", "category": 3, "label": 0, "notes": "Team breakfast",
                "hasReceiptImage": false, "direction": "debit", "needsToBeSettled": false, "transactionType": 0, "P2P": false,
                "fees": [{"name": "Foreign exchange", "type": "fx", "amount": {"amount": 35, "currency": "GBP", "exponent": 2}}]}]"""))
            getAsJsonObject("customer").add("transactionSwitchingOptions", JsonParser.parseString(
                """{"options": [{"cardID": "card-2", "available": true, "amount": {"minorUnits": 350, "exponent": 2, "currency": "GBP"},
                   "fees": []}], "limits": {"amount": {"minorUnits": 100000, "exponent": 2, "currency": "GBP"}, "daysElapsed": 1}}"""
            ))
        }.toString())

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun signedIn() {
        ShadowGoogleSignatureVerifier.installPlayServices()
        SignedInApp.startWorkManager()
        signIn(backend)
        // The data service's refreshes, as the launch and the main screen start them: the customer, then their
        // transactions into the local model.
        val store = GlobalContext.get().get<UserSessionStore>()
        store.clearCache()
        awaitUntil { store.userId != null }
        store.refreshSession()
        awaitUntil { stored("1001") && stored("1002") }
        assertTrue(stored("1001") && stored("1002"))
        app.contentResolver.registerContentObserver(CurveContract.CardTransactionEntry.CONTENT_URI, false, relay)
    }

    /**
     * A device hands a change of the transactions (their content address) on to the observers of one transaction
     * (an address under it), such as the details screen's; this host hands it only to observers of that address.
     */
    private val relay = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) = listOf("1001", "1002").forEach {
            app.contentResolver.notifyChange(CurveContract.CardTransactionEntry.buildCurveIdUri(it), null)
        }
    }

    @After
    fun stopApplication() {
        app.contentResolver.unregisterContentObserver(relay)
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        SignedInApp.stop()
    }

    private fun stored(id: String) = app.contentResolver.query(
        CurveContract.CardTransactionEntry.buildCurveIdUri(id), null, null, null, null
    )?.use { it.count > 0 } == true

    /** [intent]'s screen, created, started and resumed, and laid out on a phone-sized window (not drawn). */
    private fun open(intent: Intent, attached: Boolean = false): Activity {
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        screens += controller
        controller.create().start().resume()
        // On an attached window the views' posted work runs (the card carousel centres its card that way).
        if (attached) controller.visible()
        return controller.get().also {
            // Its bindings apply on the next frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layOut(it)
        }
    }

    private fun layOut(activity: Activity) {
        // A window that is never drawn is never attached, and a binding applies its changes only on an attached one.
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) }?.executePendingBindings()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
    }

    /** The details screen as the app opens it: from its contract's intent, for a settled transaction. */
    private fun details(): Activity {
        val details = open(TransactionDetailsActivityContract.getIntent(app, TransactionDetailsActivityContract.Params("1001", false)))
        awaitUntil { layOut(details); texts(details).contains("Coffee House") }
        return details
    }

    private fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        layOut(activity)
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target: View? = find(activity.window.decorView)
        assertTrue("no \"$text\" in ${texts(activity)}", target != null)
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        target!!.performClick()
    }

    /** The next screen the app starts, past the passcode's unlock screen (see [SignedInApp.unlocks]). */
    private fun started(): Intent {
        var next: Intent? = null
        awaitUntil { next = next ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { !SignedInApp.unlocks(it) }; next != null }
        return next!!
    }

    private fun label(category: TransactionCategory) = app.getString(TransactionCategory.getDisplayLabelId(category.value))

    /**
     * A declined payment's details show its amount, its note, why it was declined, the card it was paid with
     * and its fee; the summary's lines (a Go Back In Time summary's) stay hidden.
     */
    @Test
    fun aDeclinedPaymentsDetails() {
        loadWalletCards()
        val details = open(TransactionDetailsActivityContract.getIntent(app, TransactionDetailsActivityContract.Params("1002", false)))
        val title = app.getString(com.zalvetec.transactionDetail.R.string.decline_wrong_pin_title)
        val reason = app.getString(com.zalvetec.transactionDetail.R.string.decline_wrong_pin_description)
        awaitUntil { layOut(details); texts(details).containsAll(listOf("Book Shop", "Team breakfast", title, reason)) }
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Book Shop", "Team breakfast", title, reason)))
        assertTrue(texts(details).toString(), texts(details).any { it.contains("12.50") })
        awaitUntil { layOut(details); texts(details).containsAll(listOf("Everyday", "£0.35")) }
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("Everyday", "£0.35")))
        assertTrue(texts(details).toString(), texts(details).none { "null" in it || "not able to process" in it })
        val binding = DataBindingUtil.getBinding<app.ui.binding.TransactionDetailsActivityBindingImpl>(
            details.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals("On Everyday 1234", binding.cardInfoText.text.toString())
        assertEquals(app.getString(com.zalvetec.gbit.R.string.were_were_not_able_to_process, reason), binding.messageText.text.toString())
    }

    /** The wallet's cards, which the wallet page's load keeps in the local model. */
    private fun loadWalletCards() {
        var loaded = false
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { GlobalContext.get().get<WalletUseCase>().getCards(false, false); loaded = true }
        try { awaitUntil { loaded } } finally { scope.cancel() }
    }

    /** The category row opens the picker; the picked category goes to the backend and the details show it. */
    @Test
    fun reCategorisingATransaction() {
        val details = details()
        val current = app.getString(TransactionCategory.getDisplayLabelId(3))
        val picked = TransactionCategory.values().first { it.value != 3 && app.getString(TransactionCategory.getDisplayLabelId(it.value)) != current }
        tap(details, current)

        val intent = started()
        assertEquals(TransactionCategorySelectActivity::class.java.name, intent.component!!.className)
        val picker = open(intent)
        tap(picker, label(picked))

        awaitUntil { picker.isFinishing }
        assertTrue(picker.isFinishing)
        assertEquals(picked.value.toString(), SignedInApp.rest(backend, "user/v3/transactions/1001")!!["category"].asString)
        awaitUntil { layOut(details); texts(details).contains(label(picked)) }
        assertTrue(texts(details).toString(), texts(details).contains(label(picked)))
    }

    /** The note row opens the note form; the saved note goes to the backend and the details show it. */
    @Test
    fun addingANote() {
        val details = details()
        tap(details, app.getString(R.string.write_a_note))

        val intent = started()
        assertEquals(TransactionNoteActivity::class.java.name, intent.component!!.className)
        val form = open(intent)
        fun editText(view: View): EditText? = when (view) {
            is EditText -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
            else -> null
        }
        editText(form.window.decorView)!!.setText("Team lunch")
        shadowOf(form).clickMenuItem(R.id.menu_item_save_note)

        awaitUntil { form.isFinishing }
        assertTrue(form.isFinishing)
        assertEquals("Team lunch", SignedInApp.rest(backend, "user/v3/transactions/1001")!!["notes"].asString)
        awaitUntil { layOut(details); texts(details).contains("Team lunch") }
        assertTrue(texts(details).toString(), texts(details).contains("Team lunch"))
    }

    /**
     * The receipt row opens the receipt screen; an image picked there (no camera here) is kept as the
     * transaction's receipt and uploaded to the backend.
     */
    @Test
    fun attachingAReceiptFromAPickedImage() {
        val details = details()
        tap(details, app.getString(R.string.receipt))

        val intent = started()
        assertEquals(ReceiptCaptureActivity::class.java.name, intent.component!!.className)
        val capture = open(intent) as ReceiptCaptureActivity
        (capture.binding as ToolbarActionsBinding).secondButton.performClick()
        val pick = generateSequence { shadowOf(capture).nextStartedActivityForResult }.first { !SignedInApp.unlocks(it.intent) }
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)

        // The gallery's answer: a photo of the receipt behind a content address.
        val photo = Uri.parse("content://media/external/images/media/7")
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 96, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(jpeg))
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        // The upload waits for a network: WorkManager asks the connectivity service to call it back with the network's
        // capabilities and whether the app may use it. A device on a network answers at once; this host never does, so the test answers as it would.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { capabilities ->
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING,
                NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED,
            ).forEach { shadowOf(capabilities).addCapability(it) }
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        awaitUntil {
            shadowOf(connectivity).networkCallbacks.toList().forEach {
                it.onCapabilitiesChanged(connectivity.activeNetwork!!, online)
                it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
            }
            SignedInApp.rest(backend, "user/v3/transactions/1001")?.has("receipt_image") == true
        }
        val upload = SignedInApp.rest(backend, "user/v3/transactions/1001")!!["receipt_image"].asJsonObject
        assertEquals("1001.jpg", upload["fileName"].asString)
        assertTrue(upload["size"].asInt > 0)
    }

    /**
     * The timeline (the My Money tab's first page) lists the customer's transaction, a payment without a plus sign;
     * its row opens the transaction's details.
     */
    @Test
    fun theTimelineListsTheTransaction() {
        // The tab bar's page changes are posted to the pager, which runs them once attached.
        val main = open(Intent(app, MainActivity::class.java), attached = true)
        awaitUntil { layOut(main); texts(main).contains("My Money") }
        tap(main, "My Money")
        awaitUntil { layOut(main); texts(main).dropWhile { it != "Coffee House" }.any { it.endsWith("3.50") } }
        assertTrue(texts(main).toString(), texts(main).contains("Coffee House"))
        // Its amount, without the plus sign of a credit.
        assertTrue(texts(main).toString(), texts(main).dropWhile { it != "Coffee House" }.contains("£3.50"))

        tap(main, "Coffee House")
        assertEquals(TransactionDetailsActivityContract.getIntent(app, TransactionDetailsActivityContract.Params("1001", false)).component, started().component)
    }

    /**
     * The timeline's export (its menu, in My Money) writes the customer's transactions to a CSV file and hands
     * it to a mail app.
     */
    @Test
    fun exportingTheTimelineToAMailApp() {
        // A mail app on the device.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain")
        })
        // The wallet's cards, which the wallet page's load keeps in the local model (the export names each payment's card).
        var loaded = false
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { GlobalContext.get().get<WalletUseCase>().getCards(false, false); loaded = true }
        try { awaitUntil { loaded } } finally { scope.cancel() }
        val main = open(Intent(app, MainActivity::class.java), attached = true)
        awaitUntil { layOut(main); texts(main).contains("My Money") }
        tap(main, "My Money")
        awaitUntil { layOut(main); texts(main).contains("Coffee House") }

        shadowOf(main).clickMenuItem(R.id.menu_item_export)
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val options = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals("Export", options.getItemAtPosition(0).toString())
        options.performItemClick(options.getChildAt(0) ?: View(app), 0, options.getItemIdAtPosition(0))

        var chooser: Intent? = null
        awaitUntil { chooser = chooser ?: generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        assertTrue("nothing shared", chooser != null)
        val email = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(Uri.parse("content://com.britenix.curve.prd.files/export/export.csv"), email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        val csv = File(app.filesDir, "export/export.csv").readLines()
        assertTrue(csv.toString(), csv.drop(1).any { it.contains(",Coffee House,-3.50,GBP,") })
    }

    /**
     * Go Back In Time offers the cards the gateway says the transaction can go to; the card picked and
     * confirmed takes the transaction (the gateway's switchTransaction), and the app's copy follows.
     */
    @Test
    fun goingBackInTimeToAnotherCard() {
        // The wallet's cards, which the wallet page's load keeps in the local model (the carousel shows them from there).
        var loaded = false
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { GlobalContext.get().get<WalletUseCase>().getCards(false, false); loaded = true }
        try { awaitUntil { loaded } } finally { scope.cancel() }
        val details = details()
        tap(details, app.getString(R.string.go_back_in_time))

        val intent = started()
        assertEquals(PrepareGBITActivity::class.java.name, intent.component!!.className)
        val prepare = open(intent, attached = true)
        // The payment's amount, as the timeline shows it: no plus sign.
        awaitUntil { layOut(prepare); texts(prepare).any { it.endsWith("3.50") } }
        assertTrue(texts(prepare).toString(), texts(prepare).contains("£3.50"))
        // The card's option has no fees: no fee line.
        assertTrue(texts(prepare).toString(), texts(prepare).none { "null" in it || "fees" in it })
        fun carousel(view: View): RecyclerView? = when (view) {
            is RecyclerView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { carousel(view.getChildAt(it)) }
            else -> null
        }
        val cards = carousel(prepare.window.decorView)!!
        // The first card the transaction can go to is centred; a tap on it, once it is, asks to confirm.
        awaitUntil { layOut(prepare); cards.getChildAt(0)?.performClick(); ShadowDialog.getLatestDialog() != null }
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val going = started()
        assertEquals(GoingBackInTimeActivity::class.java.name, going.component!!.className)
        assertEquals("card-2", going.getStringExtra("cardId"))
        val screen = open(going)
        awaitUntil { SignedInApp.rest(backend, "user/v3/transactions/1001")!!["cardId"].asString == "card-2" && shadowOf(screen).resultCode == Activity.RESULT_OK }
        val moved = SignedInApp.rest(backend, "user/v3/transactions/1001")!!
        assertEquals("card-2", moved["cardId"].asString)
        assertEquals("card-1", moved["gbitOriginalCardId"].asString)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** Go Back In Time's prepare screen for the coffee payment, opened from its details as the app opens it. */
    private fun prepare(): Activity {
        loadWalletCards()
        tap(details(), app.getString(R.string.go_back_in_time))
        return open(started(), attached = true)
    }

    /** The card the transaction can go to says what it will be charged: its option's amount. */
    @Test
    fun goingBackInTimeSaysWhatTheCardWillBeCharged() {
        val prepare = prepare()
        val charged = app.getString(com.zalvetec.gbit.R.string.amount_to_be_charged, "£3.50")
        awaitUntil { layOut(prepare); texts(prepare).contains(charged) }
        assertTrue(texts(prepare).toString(), texts(prepare).contains(charged))
    }

    /** Once the card the transaction can go to is centred and still, the screen asks for a tap on it. */
    @Test
    fun goingBackInTimeAsksForATapOnTheSettledCard() {
        val prepare = prepare()
        val hint = app.getString(R.string.tap_to_select_shell)
        awaitUntil { layOut(prepare); texts(prepare).contains(hint) }
        assertTrue(texts(prepare).toString(), texts(prepare).contains(hint))
    }
}
