package app.export

import android.content.ComponentName
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import app.transactions.TimelineFragment
import backend.Backend
import com.britenix.curve.content.CurveContract
import com.britenix.curve.main.SignedInApp
import com.britenix.curve.main.SignedInApp.awaitUntil
import com.britenix.curve.prd.R
import java.io.File
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Exporting the timeline's transactions (the local model's, as the data service stored them) from its menu:
 * the export dialog's CSV option writes them to a file, newest first, and hands it to a mail app; the export with
 * receipts can't be picked while no transaction has a receipt, and once one has, it has the server e-mail them.
 */
@RunWith(RobolectricTestRunner::class)
// The sandbox of the tests that start the manifest's application (see CurveApplicationStartTest).
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransactionExportTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = Backend("{}")

        private const val RECEIPTS = "user/v2/transactions/receipts/email"

        @get:ClassRule
        @JvmStatic
        val keyStore = AndroidKeyStore()
    }

    @After
    fun stop() = SignedInApp.stop()

    private val app = RuntimeEnvironment.getApplication()

    private fun store(id: String, name: String, date: Long, pence: Long, currency: String = "GBP", posAmount: Long = pence, credit: Int = 0, receipt: Int = 0) {
        app.contentResolver.insert(CurveContract.CardTransactionEntry.CONTENT_URI, ContentValues().apply {
            put("transaction_id", id); put("transaction_event_key", "$id-event"); put("transaction_name", name)
            put("transaction_date", date); put("card_volume", pence); put("card_currency", "GBP")
            put("transaction_volume", posAmount); put("transaction_currency", currency); put("transaction_credit", credit)
            put("card_curve_id", "card-1"); put("has_receipt", receipt)
        })
    }

    /** The timeline (in a screen of its own, as My Money hosts it) once its transactions show, and its export menu item tapped. */
    private fun openExport(): Pair<AppCompatActivity, AlertDialog> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
        val timeline = TimelineFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, timeline).commitNow()
        val menu = MenuBuilder(activity)
        timeline.onCreateOptionsMenu(menu, activity.menuInflater)
        val export = menu.findItem(R.id.menu_item_export)
        assertTrue("export not offered", awaitUntil { export.isVisible })

        timeline.onOptionsItemSelected(export)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val options = dialog.listView
        assertEquals(listOf("Export", "Export transaction with receipts"), (0 until options.count).map { options.getItemAtPosition(it).toString() })
        return activity to dialog
    }

    @Test
    fun `the CSV export writes the transactions to a file and hands it to a mail app`() {
        app.contentResolver.insert(CurveContract.CardEntry.CONTENT_URI, ContentValues().apply {
            put("user_id", 1); put("curve_id", "card-1"); put("type", "MASTERCARD"); put("card_name", "Everyday"); put("last4_digits", "4242")
        })
        store("tx-1", "Coffee Shop", 1_700_000_300_000L, 350)
        store("tx-2", "Refund, Books", 1_700_000_200_000L, 1_200, credit = 1)
        store("tx-3", "Cafe de Paris", 1_700_000_100_000L, 900, currency = "EUR", posAmount = 1_000)
        // A mail app on the device.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain")
        })

        val (activity, dialog) = openExport()
        // No transaction has a receipt: the export with receipts can't be picked.
        pick(dialog.listView, 1)
        assertTrue(dialog.isShowing)
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        pick(dialog.listView, 0)

        assertTrue("nothing shared", awaitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val chooser = shadowOf(activity).nextStartedActivityForResult
        val email = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("Transactions export", email.getStringExtra(Intent.EXTRA_SUBJECT))
        // The attachment is the export file, which the app's file provider shares.
        assertEquals(Uri.parse("content://com.britenix.curve.prd.files/export/export.csv"), email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        val csv = File(app.filesDir, "export/export.csv").readLines()
        assertEquals(
            "Date,Transaction name,Funding card amount,Funding card currency,Funding pos amount,Funding pos currency," +
                "Card nickname,Card last four,Transaction type,Category,Notes",
            csv[0],
        )
        assertEquals(
            listOf(
                "2023-11-14,Coffee Shop,-3.50,GBP,,,Everyday,4242,,,",
                "2023-11-14,\"Refund, Books\",12.00,GBP,,,Everyday,4242,,,",
                "2023-11-14,Cafe de Paris,-9.00,GBP,-10.00,EUR,Everyday,4242,,,",
            ),
            csv.drop(1),
        )
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun `the export with receipts, once a transaction has one, is confirmed and e-mailed by the server`() {
        store("tx-1", "Coffee Shop", 1_700_000_300_000L, 350, receipt = 1)
        store("tx-2", "Train", 1_700_000_200_000L, 1_200)

        val (_, dialog) = openExport()
        pick(dialog.listView, 1)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(confirm != dialog && confirm.isShowing)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val sent = { backend.store.getAsJsonObject("rest")?.getAsJsonObject(RECEIPTS) }
        assertTrue("nothing sent", awaitUntil { sent() != null && !dialog.isShowing })
        assertEquals(listOf("tx-1", "tx-2"), sent()!!.getAsJsonArray("transaction_ids").map { it.asString })
    }

    private fun pick(options: ListView, position: Int) {
        options.performItemClick(options.getChildAt(position) ?: View(app), position, options.getItemIdAtPosition(position))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
