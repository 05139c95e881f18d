package app.filters

import androidx.databinding.BaseObservable
import app.currency.buildWhereArgs
import app.currency.buildWhereClause
import com.britenix.curve.content.CurveContract
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.prd.R
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider

/**
 * Presenter of the transaction-filters activity. The filter itself lives in the session store
 * (the filter screens change it in place); this counts the stored transactions it lets through,
 * with the same clause the timeline's loader uses.
 */
class FiltersPresenterImpl(
    private val view: FiltersView,
    private val userSessionStore: UserSessionStore,
    appProperties: AppProperties,
    curveCashLocalisationStatusProvider: CurveCashLocalisationStatusProvider,
) : BaseObservable(), FiltersPresenter {

    override var headerTextResId: Int = R.string.filter
        private set

    override var resultsCount: Int = 0
        private set

    /** Results are shown only while some filter is set. */
    override val isShowResults: Boolean
        get() = userSessionStore.transactionFilter.hasFilter

    override val resultsSummary: String?
        get() = view.getResources().getString(R.string.results, resultsCount.toString())

    override fun setTitle(titleResId: Int) {
        headerTextResId = titleResId
        notifyChange()
    }

    override fun refreshFilterApplied() {
        val filter = userSessionStore.transactionFilter
        resultsCount = view.getContentResolver().query(
            CurveContract.CardTransactionEntry.CONTENT_URI,
            arrayOf("card_transaction._id"),
            buildWhereClause(filter),
            buildWhereArgs(filter),
            null,
        )?.use { it.count } ?: 0
        notifyChange()
    }

    override fun onPause() = Unit

    override fun onResume() = refreshFilterApplied()
}
