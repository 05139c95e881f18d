package com.britenix.curve.transaction

import android.database.Cursor
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.SpinnerAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UserByTokenApi
import app.currency.CurrencyTextFormatter
import app.currency.DateHelper
import app.currency.ViewBindings
import app.data.store.CardWriter
import app.transactions.list.TransactionAdapter
import app.transactions.list.TransactionProjection
import app.ui.listitems.ClickableTextRow
import app.ui.listitems.ItemAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.gbit.GbitEvents
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.gbit.usecase.GetSwitchCardOptionsResult
import com.zalvetec.gbit.usecase.GetSwitchCardOptionsUseCase
import com.zalvetec.support_tracking.SupportTracker
import com.zalvetec.transactionDetail.decline.DeclineReason
import com.zalvetec.transactionDetail.decline.DeclineReasonId
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionCategory
import com.britenix.curve.data.TransactionFee
import com.britenix.curve.prd.R
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import details.ScreenViewModel
import details.TransactionDetailsView
import kotlinx.coroutines.launch

/**
 * One transaction of the local model (the timeline's row, kept up to date by the data service):
 * its amount, date, note, fees and decline reason, and the rows that open its category, note,
 * receipt and Go Back In Time screens. Changes go through the session store's actions.
 */
class TransactionsDetailActivityViewModel(
    private val view: TransactionDetailsView,
    private val userSessionStore: UserSessionStore,
    private val userByTokenApi: UserByTokenApi,
    private val supportTracker: SupportTracker,
    private val appProperties: AppProperties,
    private val curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
    private val getReferralJourney: GetReferralJourneyUseCase,
    private val getSwitchCardOptionsUseCase: GetSwitchCardOptionsUseCase,
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val isFeatureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
    private val localeProperties: LocaleProperties,
    private val applicationPreferences: ApplicationPreferences
) : BaseObservable(), ScreenViewModel, LoaderManager.LoaderCallbacks<Cursor> {

    private var transactionId: String = ""
    private var cursorRow: TransactionRow? = null
    private var loading = true
    private var errorMessage: String? = null
    private var itemAdapter: ItemAdapter? = null
    private val itemLayoutManager = LinearLayoutManager(view.context)
    private val summaryLayoutManager = LinearLayoutManager(view.context)

    /** The columns of the transaction's row that the screen shows. */
    private class TransactionRow(cursor: Cursor) {
        val name: String? = cursor.getString(2)
        val date: Long = cursor.getLong(3)
        val cardAmount: Long = cursor.getLong(4)
        val cardCurrency: String? = cursor.getString(5)
        val amount: Long = cursor.getLong(6)
        val currency: String? = cursor.getString(7)
        val debit: Boolean = cursor.getInt(9) == 0
        val hasReceipt: Boolean = cursor.getInt(10) == 1
        val needsSettle: Boolean = cursor.getInt(11) == 1
        val notes: String? = cursor.getString(15)
        val category: Int = cursor.getInt(17)
        val cardCurveId: String? = cursor.getString(21)
        val fees: String? = cursor.getString(25)
        val declineReason: String? = cursor.getString(32)
        val cardName: String? = cursor.getString(41)
        val cardLastFour: String? = cursor.getString(42)
    }

    override fun loadTransaction(id: String, settle: Boolean) {
        val changed = transactionId != id
        transactionId = id
        // The fees come with the transaction's own query; the data service stores them on its row.
        userSessionStore.setUserId(id)
        if (settle) {
            userSessionStore.saveAccountDetails(id, cursorRow?.cardCurveId)
        }
        if (changed) {
            view.supportLoaderManager.restartLoader(TRANSACTION_LOADER_ID, null, this)
        } else {
            view.supportLoaderManager.initLoader(TRANSACTION_LOADER_ID, null, this)
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> =
        CursorLoader(
            view.context,
            CurveContract.CardTransactionEntry.buildCurveIdUri(transactionId),
            // The paying card's name and last four digits follow the timeline's columns (41, 42).
            TransactionProjection.PROJECTION + arrayOf("card.card_name", "card.last4_digits"),
            null,
            null,
            null
        )

    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        loading = false
        if (data != null && data.moveToFirst()) {
            val row = TransactionRow(data)
            val feesChanged = cursorRow?.fees != row.fees
            cursorRow = row
            errorMessage = null
            itemAdapter = ItemAdapter(buildRows(row))
            if (!row.declineReason.isNullOrEmpty()) {
                view.showDeclineReason(row.declineReason, row.cardCurveId ?: "")
            }
            val fees = parseFees(row.fees)
            if (feesChanged && fees.size > 1) {
                view.trackMultipleFees()
                view.showMultipleFees(fees)
            }
        } else {
            cursorRow = null
            itemAdapter = null
            errorMessage = view.context.getString(com.zalvetec.gbit.R.string.unknown_error)
        }
        notifyChange()
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
    }

    private fun buildRows(row: TransactionRow): List<ClickableTextRow> {
        val context = view.context
        val rows = ArrayList<ClickableTextRow>()
        rows.add(ClickableTextRow({ view.openCategorySelect(transactionId, row.category) },
            context.getString(TransactionCategory.getDisplayLabelId(row.category))))
        rows.add(ClickableTextRow({ view.navigateToAddAmendNote(transactionId, row.notes) },
            if (row.notes.isNullOrEmpty()) context.getString(R.string.write_a_note) else row.notes))
        rows.add(ClickableTextRow({ view.navigateToAddAmendReceiptImage(transactionId, row.name, row.hasReceipt) },
            context.getString(if (row.hasReceipt) R.string.view_receipt else R.string.receipt)))
        if (row.debit && row.declineReason.isNullOrEmpty()) {
            rows.add(ClickableTextRow({ onGbitClicked() }, context.getString(R.string.go_back_in_time)))
        }
        return rows
    }

    /**
     * The cards the transaction can move to come from the gateway; they are stored for the
     * prepare screen, which reads them from the local model.
     */
    private fun onGbitClicked() {
        trackCurveEventUseCase.invoke(GbitEvents.gbitInvoke)
        view.scope().launch {
            when (val result = getSwitchCardOptionsUseCase.invoke(transactionId)) {
                is GetSwitchCardOptionsResult.Success -> {
                    val resolver = view.context.contentResolver
                    CardWriter.deleteByTransactionId(resolver, transactionId)
                    CardWriter.insertSwitchOptions(resolver, transactionId, result.switchOptions)
                    CardWriter.insertLimits(resolver, result.switchOptions.limits)
                    view.openPrepareGbit(transactionId)
                }
                is GetSwitchCardOptionsResult.GbitUnavailableError -> view.showErrorMessage(result.errorMessage)
                is GetSwitchCardOptionsResult.LimitsReachedError -> view.openGbitLimitSelector()
                GetSwitchCardOptionsResult.NoInternet, GetSwitchCardOptionsResult.ServerError ->
                    view.showErrorMessage(view.context.getString(com.zalvetec.gbit.R.string.unknown_error))
            }
        }
    }

    private fun parseFees(json: String?): ArrayList<TransactionFee> =
        if (json.isNullOrEmpty()) {
            ArrayList()
        } else {
            Gson().fromJson(json, object : TypeToken<ArrayList<TransactionFee>>() {}.type) ?: ArrayList()
        }

    override fun onGbitDetailsOpened() {
        supportTracker.trackGoBackInTimeTransactionDetails()
    }

    override fun onConversationCreated(conversationId: String) {
        supportTracker.trackTransactionDetailsHelp()
    }

    override fun onPause() {
    }

    override fun onResume() {
        view.scope().launch {
            view.onReferralJourney(getReferralJourney.invoke())
        }
    }

    override fun onRestart() {
        view.supportLoaderManager.restartLoader(TRANSACTION_LOADER_ID, null, this)
    }

    override fun onNewIntent() {
        notifyChange()
    }

    override fun getTitle(): String? = cursorRow?.name

    override fun getTitleText(): SpannableStringBuilder? = cursorRow?.let {
        CurrencyTextFormatter.formatAmount(view.context, userSessionStore.findCurrency(it.cardCurrency), it.cardAmount, !it.debit)
    }

    override fun isTitleVisible(): Boolean = cursorRow != null

    override fun getText(): String? = cursorRow?.let { DateHelper.formatDateTime(view.context, it.date) }

    override fun getSubtitleAlpha(): Float = 1f

    override fun getSubtitleColor(): Int = ContextCompat.getColor(view.context, R.color.colorCurveText)

    override fun isSubtitleVisible(): Boolean = cursorRow != null

    override fun getCardName(): String? = cursorRow?.cardName

    override fun getCardNumber(): String? = cursorRow?.cardLastFour

    override fun getCardImage(): ViewBindings.ImageSpec? = null

    override fun isOverlayEnabled(): Boolean = false

    override fun getSelectedTransactionTitle(): String? = cursorRow?.let {
        if (it.currency != it.cardCurrency) {
            CurrencyTextFormatter.formatAmount(view.context, userSessionStore.findCurrency(it.currency), it.amount, !it.debit).toString()
        } else {
            null
        }
    }

    override fun isTransactionVisible(): Boolean = cursorRow != null

    override fun getErrorText(): String? = errorMessage ?: cursorRow?.declineReason?.takeIf { it.isNotEmpty() }?.let { key ->
        val reasonId = DeclineReasonId.values().find { it.key == key } ?: DeclineReasonId.Uncategorised
        DeclineReason.fromReasonId(reasonId).firstOrNull()?.let { view.context.getString(it.description) }
    }

    override fun getNoteText(): String? = cursorRow?.notes

    override fun isNoteVisible(): Boolean = !cursorRow?.notes.isNullOrEmpty()

    override fun getFeeText(): String? {
        val fees = parseFees(cursorRow?.fees)
        if (fees.isEmpty()) {
            return null
        }
        val first = fees[0].amount
        val total = fees.sumOf { it.amount.amount.toLong() }
        return CurrencyTextFormatter.formatAmount(view.context, userSessionStore.findCurrency(first.currency), total, false).toString()
    }

    override fun isFeeVisible(): Boolean = parseFees(cursorRow?.fees).isNotEmpty()

    override fun getInfoText(): Spannable? = null

    override fun getInfoTextColorRes(): Int = R.color.colorCurveText

    override fun getInfoAlphaRes(): Int = R.dimen.alpha_text_solid

    override fun isExtraVisible(): Boolean = false

    override fun isLoading(): Boolean = loading

    override fun isEnableButtonEnabled(): Boolean = false

    override fun getItemAdapter(): ItemAdapter? = itemAdapter

    override fun getItemLayoutManager(): RecyclerView.LayoutManager = itemLayoutManager

    override fun getSummaryAdapter(): TransactionAdapter? = null

    override fun getSummaryLayoutManager(): RecyclerView.LayoutManager = summaryLayoutManager

    override fun isSummaryVisible(): Boolean = false

    override fun getSpinnerAdapter(): SpinnerAdapter? = null

    override fun getSelectedPosition(): Int = 0

    override fun setSpinnerPosition(position: Int) {
    }

    override fun onActionClicked() {
        view.openHelpCenter(transactionId)
    }

    override fun onEnableClicked() {
    }

    companion object {
        private const val TRANSACTION_LOADER_ID = 31
    }
}
