package app.currency

import action.result.CurveActionResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.britenix.curve.content.UserSessionStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The transaction note screen's presenter. It edits the note the caller passed ("id" of the transaction, "title" its
 * note) and saves it through the session store's "transaction_note" action; the action's result broadcast closes the
 * screen or shows its error.
 */
class CurrencyPresenter(private val callbacks: CurrencyCallbacks) : BaseObservable(), CurrencyPresenterContract,
    KoinComponent {

    private val userSessionStore: UserSessionStore by inject()

    private var transactionId: String = ""

    private var savedNote: String = ""

    private var saving = false

    private val resultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val result = CurveActionResult.fromIntent(intent) ?: return
            setSaving(false)
            if (result.success) {
                callbacks.onClose()
            } else {
                callbacks.setSaveEnabled(true)
                callbacks.showErrorMessage(result.description)
            }
        }
    }

    private var note: String? = null

    /** The caller passes no heading for the note screen. */
    override fun getTitle(): String? = null

    override fun getText(): String? = note

    override fun setText(text: String?) {
        if (note != text) {
            note = text
            notifyPropertyChanged(59)
        }
        // Saving is offered once the note differs from the one stored.
        callbacks.setSaveEnabled(!saving && (text ?: "") != savedNote)
    }

    override fun isTitleVisible(): Boolean = saving

    override fun initialize(intent: Intent, savedInstanceState: Bundle?) {
        transactionId = intent.getStringExtra("id") ?: ""
        savedNote = intent.getStringExtra("title") ?: ""
        setText(savedInstanceState?.getString("title") ?: savedNote)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", note)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(callbacks.context).unregisterReceiver(resultReceiver)
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(callbacks.context)
            .registerReceiver(resultReceiver, IntentFilter("transaction_note"))
    }

    override fun saveNote() {
        setSaving(true)
        callbacks.setSaveEnabled(false)
        userSessionStore.updateUserName(transactionId, note ?: "")
    }

    private fun setSaving(saving: Boolean) {
        if (this.saving != saving) {
            this.saving = saving
            notifyPropertyChanged(69)
        }
    }
}
