/*
 * Shows one month of transactions, filtered by spending category or by card, based on the
 * launching intent's extras. onCreate inflates the layout and subscribes the adapter to the view
 * model's transactions stream. It then builds the list and reads the extras to set the toolbar
 * text and ask the view model to load matching rows. Loaded lists come back through that observer,
 * and tapping a row opens a detail screen chosen by the transaction's kind.
 */
package com.britenix.curve.main.mymoney.insights.insightsTransactions

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.savedstate.SavedStateRegistryOwner
import com.zalvetec.navigation.credit.MyCreditActivityContract
import com.britenix.curve.common.BaseActivity
import com.britenix.curve.data.TransactionCategory
import com.britenix.curve.v2.wallet.models.AggregationSource
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.views.transactions.CardTransactionListViewAdapter
import com.britenix.curve.v2.wallet.views.transactions.TransactionItemListener
import app.ui.binding.InsightsTransactionsBinding
import app.insights.InsightsTransactionsViewModel
import locale.getAppLocale2
import app.transactions.TransactionNavigator
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle

class InsightsTransactionsActivity : BaseActivity() {
    // Resolved lazily, owned by this activity's view model store
    val viewModel: InsightsTransactionsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Koin supplies the instance with no qualifier or parameters, scoped to this activity and
        // to its saved-state registry when it has one.
        getViewModel(
            null,
            InsightsTransactionsViewModel::class,
            { ViewModelOwner.from(this as ViewModelStoreOwner, this as? SavedStateRegistryOwner) },
            null
        )
    }
    lateinit var binding: InsightsTransactionsBinding
    /**
     * Assigned in setupRecyclerView, and dereferenced by the observer registered in onCreate, so
     * it must be set before the first emission.
     */
    lateinit var cardTransactionListViewAdapter: CardTransactionListViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InsightsTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // LiveData delivers to a lifecycle owner only once it is at least started, which is after
        // onCreate returns, so the adapter built on the next step exists by the first callback.
        viewModel.transactions().observe(this) { cardTransactionListViewAdapter.setValues(it) }

        setupRecyclerView()

        // An intent carrying category, card and period runs both branches; the card branch runs
        // second, so its title and subtitle are the ones left shown.
        if (intent.hasExtra("category") && intent.hasExtra("period")) {
            showCategoryTransactions()
        }

        if (intent.hasExtra("card") && intent.hasExtra("period")) {
            showCardTransactions()
        }
    }

    fun showCardTransactions() {
        val cardId = intent.getStringExtra("card")
        val cardName = intent.getStringExtra("cardName")
        val periodStr = intent.getStringExtra("period")
        if (cardId != null && periodStr != null) {
            // YearMonth.parse accepts only ISO year-month text and throws on anything else, which
            // would end onCreate with an exception.
            val period = YearMonth.parse(periodStr)
            // A missing cardName extra leaves the title null.
            binding.toolbar.title = cardName
            binding.toolbar.subtitle = "${period.month.getDisplayName(TextStyle.FULL, getAppLocale2())} ${period.year}"
            viewModel.loadCardTransactions(cardId, period)
        }
    }

    fun showCategoryTransactions() {
        // -1 is the default for an absent extra, so a category whose value is -1 is treated as
        // missing and nothing loads.
        val category = intent.getIntExtra("category", -1)
        val periodStr = intent.getStringExtra("period")
        if (category != -1 && periodStr != null) {
            val period = YearMonth.parse(periodStr)
            val label = TransactionCategory.getDisplayLabel(context, category)
            binding.toolbar.title = label
            binding.toolbar.subtitle = "${period.month.getDisplayName(TextStyle.FULL, getAppLocale2())} ${period.year}"
            viewModel.loadCategoryTransactions(category, period)
        }
    }

    fun setupRecyclerView() {
        cardTransactionListViewAdapter = CardTransactionListViewAdapter(this)
        cardTransactionListViewAdapter.setListener(object : TransactionItemListener {
            override fun onTransactionClick(transactionModel: TransactionModel) {
                // Peer-to-peer rows open by transactionId, and credit-sourced rows open the credit
                // screen keyed by merchantTransactionId. Every other row opens the standard
                // transaction view with false as the third argument.
                if (transactionModel.isP2p) {
                    // A null context makes the tap do nothing.
                    val context = context ?: return
                    TransactionNavigator.openP2pTransaction(context, transactionModel.transactionId)
                } else {
                    if (transactionModel.aggregationSource != null && transactionModel.aggregationSource == AggregationSource.CREDIT) {
                        MyCreditActivityContract.startActivity(
                            this@InsightsTransactionsActivity,
                            MyCreditActivityContract.Params(transactionModel.merchantTransactionId)
                        )
                    } else {
                        val context = context ?: return
                        TransactionNavigator.openTransaction(context, transactionModel.transactionId, false)
                    }
                }
            }
        })

        binding.transactionsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.transactionsList.adapter = cardTransactionListViewAdapter
    }

    companion object {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home event still falls through to the superclass, and its return value is what
            // gets reported.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
