package app.currencylist

import action.result.CurveActionResult
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import category.CategoryAdapter
import categorylist.CategoryListener
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.data.TransactionCategory

/**
 * The transaction category picker's presenter. It shows the categories three to a row with the transaction's own
 * ("name" in the intent) selected; a picked category is saved through the session store's "transaction_category"
 * action, whose result broadcast closes the screen or shows its error.
 */
class CurrencyListPresenter(
    private val view: TransactionCategoryView,
    private val userSessionStore: UserSessionStore
) : BaseObservable(), CurrencyListViewModel, CategoryListener {

    private var transactionId: String = ""

    override var adapter: CategoryAdapter? = null
        private set

    override var isLoading: Boolean = false
        private set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(69)
            }
        }

    override var layoutManager: RecyclerView.LayoutManager? = null
        private set

    private val resultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val result = CurveActionResult.fromIntent(intent) ?: return
            isLoading = false
            if (result.success) {
                view.onClose()
            } else {
                view.showError(result.description)
            }
        }
    }

    override fun initialize(intent: Intent, savedInstanceState: Bundle?) {
        transactionId = intent.getStringExtra("id") ?: ""
        adapter = CategoryAdapter(this).apply {
            setItemListener(this@CurrencyListPresenter)
            setSelectedPosition(intent.getIntExtra("name", -1))
        }
        layoutManager = GridLayoutManager(view.context, 3)
    }

    override fun onCategorySelected(category: TransactionCategory) {
        isLoading = true
        userSessionStore.setPreference(transactionId, category.value)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(view.context).unregisterReceiver(resultReceiver)
    }

    override fun onResume() {
        LocalBroadcastManager.getInstance(view.context)
            .registerReceiver(resultReceiver, IntentFilter("transaction_category"))
    }
}
