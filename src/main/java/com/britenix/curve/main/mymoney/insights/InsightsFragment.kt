/*
 * Shows a spend summary for the user: a horizontal strip of periods, four filter tabs, a list
 * whose adapter depends on the filter, and a currency menu item. The fragment holds the chosen
 * period, filter and display currency itself. It passes all three to viewModel.loadInsights
 * whenever any of them changes and on every resume. The view model answers through states, which
 * refill the period strip, swap the list adapter and toggle the progress and empty views, and
 * through events, such as an FX rate error shown as a retry snackbar. The display currency is read
 * from preferences in onCreate and written back when the user picks one.
 */
package com.britenix.curve.main.mymoney.insights

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.common.ui.formater.LocalisedCurrency
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.design.ContextExtensions
import com.zalvetec.gbit.R
import com.zalvetec.navigation.credit.MyCreditActivityContract
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.britenix.curve.common.BaseFragment
import com.britenix.curve.content.converter.CurrencyConverter
import com.britenix.curve.data.Currency
import com.britenix.curve.main.mymoney.insights.insightsTransactions.InsightsTransactionsActivity
import com.britenix.curve.v2.application.UserMessage
import com.britenix.curve.v2.application.observe
import com.britenix.curve.v2.wallet.models.AggregationSource
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.views.transactions.CardTransactionListViewAdapter
import com.britenix.curve.v2.wallet.views.transactions.TransactionItemListener
import app.ui.binding.InsightsFragmentBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import filters.InsightsFilter
import app.wallet.carousel.MyMoneyHost
import app.transactions.TransactionNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.recycler.CenteredScrollHelper
import app.insights.CardSpendAdapter
import app.insights.CategorySpendAdapter
import spend.PeriodItemDecoration
import app.insights.PeriodSpendAdapter

/** Displays Insights to the user: a summary of spend per period.
 */
class InsightsFragment : BaseFragment() {

    /** ViewModels ***/
    private val viewModel: InsightsViewModel by viewModel()

    /**
     * Used only to build the currency names shown in the picker.
     */
    private val localisedCurrency: LocalisedCurrency by inject()

    /** Widgets ***/
    private lateinit var binding: InsightsFragmentBinding

    /** Data ***/
    private lateinit var periodAdapter: PeriodSpendAdapter
    /**
     * Set in setupTransactionList and used as the list adapter for CategoriesState.
     */
    private lateinit var categorySpendAdapter: CategorySpendAdapter
    /**
     * Set in setupTransactionList and used as the list adapter for CardsState.
     */
    private lateinit var cardSpendAdapter: CardSpendAdapter
    /**
     * Index of the period the strip reports as centred; it starts at 0.
     */
    private var selectedPeriod = 0
    /**
     * Starts at ALL, which matches tab 0, the tab selected at start.
     */
    private var selectedFilter: InsightsFilter = InsightsFilter.ALL
    /**
     * Shared by AllState and BusinessState, so switching between those two tabs reuses one
     * adapter.
     */
    private lateinit var transactionsAdapter: CardTransactionListViewAdapter
    /**
     * Stays false until a MenuState arrives, so the currency item starts hidden.
     */
    private var currencyMenuVisible = false
    private lateinit var displayCurrency: Currency
    /**
     * Holds only supported currencies, in a fixed order, so picker indexes map straight into this
     * list.
     */
    private lateinit var currencyList: List<Currency>
    /**
     * Stays null until the options menu is first created; onPrepareOptionsMenu skips setting the
     * title while it is null.
     */
    private var currencyLabel: SpannableString? = null

    /** Communication ***/
    private var myMoneyHost: MyMoneyHost? = null

    /** Lifecycle  ***/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Sorts by descending popularity, then by name. For example, popularities 5 and 3 give
        // keys -5 and -3, so the currency with 5 comes first; ties are ordered alphabetically.
        currencyList = CurrencyConverter.loadCurrencyMap(context).values
            .filter { it.supported }
            .sortedWith(compareBy<Currency> { -it.popularity }.thenBy { it.name })

        // The default is kept unless a saved code is found in currencyList; an unknown saved code
        // is logged and the default stays.
        displayCurrency = Currency.getDefault(context)
        // Holds the code saved by setDisplayCurrency, so the choice carries over to later visits.
        val displayCurrencyCode = ApplicationPreferences(requireContext()).insightsDisplayCurrency
        if (displayCurrencyCode != null) {
            val displayedCurrency = currencyList.find { it.code == displayCurrencyCode }
            if(displayedCurrency !=null) {
                displayCurrency = displayedCurrency
            } else {
                LOG.e("currency code could not be found of $displayCurrencyCode")
                return
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without a parent and stored, because every setup method and
        // observer reads it.
        binding = InsightsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The setup steps must run before observeViewModel, because the observers use the lateinit
        // adapters and would fail if a state arrived first.
        setupTabs()
        setupPeriodList()
        setupTransactionList()

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        // Reloads with the current period, filter and currency each time the fragment resumes,
        // including on return from a detail screen.
        viewModel.loadInsights(selectedPeriod, selectedFilter, displayCurrency, 0L, false)
    }

    /** Activity callbacks **/
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(com.britenix.curve.prd.R.menu.insights_menu, menu)
        // This needs displayCurrency, which onCreate always sets before the menu exists. The menu is being built:
        // onPrepareOptionsMenu applies the label next, so it is not invalidated again.
        updateCurrencyLabel(displayCurrency, invalidateMenu = false)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Visibility comes from the last MenuState. The title is set only once a label exists.
        menu.findItem(com.britenix.curve.prd.R.id.menu_item_currency)?.let { currencyItem ->
            currencyItem.isVisible = currencyMenuVisible
            currencyLabel?.let { currencyItem.setTitle(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            com.britenix.curve.prd.R.id.menu_item_info -> showApproximationsInfo()
            com.britenix.curve.prd.R.id.menu_item_currency -> showCurrencyPicker()
        }
        // The super result is returned even when one of the two items has been handled here.
        return super.onOptionsItemSelected(item)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host stays null unless the attaching context implements MyMoneyHost.
        if (context is MyMoneyHost) myMoneyHost = context
    }

     /** Initialisation**/
    private fun observeViewModel() {
        // View states
        observe(viewModel.states) {
            // Each content state refills the period strip, installs its own adapter on the shared
            // list and hides the progress bar. The empty text shows only when that state's items
            // are empty.
            when(it) {
                is InsightsViewModel.LoadingState -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.txtEmpty.visibility = View.GONE
                    binding.insightsList.visibility = View.GONE
                }
                is InsightsViewModel.AllState -> {
                    periodAdapter.update(it.periods)
                    transactionsAdapter.setValues(it.transactions)
                    binding.insightsList.adapter = transactionsAdapter

                    binding.progressBar.visibility = View.GONE
                    binding.txtEmpty.visibility = if (it.transactions.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.insightsList.visibility = if (it.transactions.isEmpty()) View.GONE else View.VISIBLE
                }
                is InsightsViewModel.CategoriesState -> {
                    periodAdapter.update(it.periods)
                    categorySpendAdapter.update(it.categories)
                    binding.insightsList.adapter = categorySpendAdapter

                    binding.progressBar.visibility = View.GONE
                    binding.txtEmpty.visibility = if (it.categories.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.insightsList.visibility = if (it.categories.isEmpty()) View.GONE else View.VISIBLE
                }
                is InsightsViewModel.CardsState -> {
                    periodAdapter.update(it.periods)
                    cardSpendAdapter.update(it.cardItems)
                    binding.insightsList.adapter = cardSpendAdapter

                    binding.progressBar.visibility = View.GONE
                    binding.txtEmpty.visibility = if (it.cardItems.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.insightsList.visibility = if (it.cardItems.isEmpty()) View.GONE else View.VISIBLE
                }
                is InsightsViewModel.BusinessState -> {
                    periodAdapter.update(it.periods)
                    transactionsAdapter.setValues(it.transactions)
                    binding.insightsList.adapter = transactionsAdapter

                    binding.progressBar.visibility = View.GONE
                    binding.txtEmpty.visibility = if (it.transactions.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.insightsList.visibility = if (it.transactions.isEmpty()) View.GONE else View.VISIBLE
                }
                is InsightsViewModel.MenuState -> {
                    currencyMenuVisible = it.shouldDisplayCurrencyItem
                    // Rebuilding the menu runs onPrepareOptionsMenu again, so the new visibility
                    // takes effect.
                    this.activity?.invalidateOptionsMenu()
                }
            }
        }

        // Side effects
        observe(viewModel.events) { event ->
            when(event.get()) {
                is InsightsViewModel.FXRatesAPIError -> {
                    // The snackbar stays until it is dismissed. Retry reads the period, filter and
                    // currency at the time of the click, not at the time of the error.
                    UserMessage.builder(binding.root)
                        .actionText(R.string.retry)
                        .actionClickListener {
                            viewModel.loadInsights(selectedPeriod, selectedFilter, displayCurrency, 0L, false)
                        }
                        .duration(Snackbar.LENGTH_INDEFINITE)
                        .error()
                        .text(R.string.insights_fx_rates_error)
                        .show()
                }
            }
        }
    }

    private fun setupPeriodList() {
        periodAdapter = PeriodSpendAdapter()
        // With reverse layout, position 0 is placed at the end the layout starts from, so the
        // index order runs opposite to the usual direction.
        binding.periodList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        binding.periodList.addItemDecoration(PeriodItemDecoration(true))
        binding.periodList.adapter = periodAdapter

        // The helper reports the position of the period that settles in view. That becomes
        // selectedPeriod, and it is the only caller that passes true to loadInsights.
        CenteredScrollHelper(object : CenteredScrollHelper.ItemListener {
            override fun onItemAttached(position: Int) {
                selectedPeriod = position
                viewModel.loadInsights(selectedPeriod, selectedFilter, displayCurrency, 0L, true)
            }
        }).attachToRecyclerView(binding.periodList)
    }

    private fun setupTransactionList() {
        // The category id and its period name are passed as extras, so the detail screen can list
        // matching transactions.
        categorySpendAdapter = CategorySpendAdapter { category ->
            val intent = Intent(activity, InsightsTransactionsActivity::class.java).apply {
                putExtra("category", category.categoryId)
                putExtra("period", category.periodName)
            }
            startActivity(intent)
        }

        // Same as the category route, plus the card nickname for display.
        cardSpendAdapter = CardSpendAdapter { card ->
            val intent = Intent(activity, InsightsTransactionsActivity::class.java).apply {
                putExtra("card", card.cardId)
                putExtra("period", card.periodName)
                putExtra("cardName", card.cardNickName)
            }
            startActivity(intent)
        }
        val context = requireContext()
        // This local adapter shadows the field; it is stored in the field at the end of the
        // method.
        val transactionsAdapter = CardTransactionListViewAdapter(context)
        transactionsAdapter.setListener(object : TransactionItemListener {
            override fun onTransactionClick(transactionModel: TransactionModel) {
                // Routing order matters. P2P transactions go first, then credit-aggregated ones go
                // to the credit screen by merchant transaction id, and everything else opens the
                // standard details. A click after the fragment has detached is ignored.
                if (transactionModel.isP2p) {
                    val currentContext = this@InsightsFragment.context ?: return
                    TransactionNavigator.openP2pTransaction(currentContext, transactionModel.transactionId)
                } else if (transactionModel.aggregationSource != null && transactionModel.aggregationSource == AggregationSource.CREDIT) {
                    activity?.let {
                        MyCreditActivityContract.startActivity(it, MyCreditActivityContract.Params(transactionModel.merchantTransactionId))
                    }
                } else {
                    val currentContext = this@InsightsFragment.context ?: return
                    TransactionNavigator.openTransactionDetails(currentContext, transactionModel.transactionId, false)
                }
            }
        })
        binding.insightsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Installed first so the list has an adapter before any state arrives; later states
        // replace it.
        binding.insightsList.adapter = transactionsAdapter
        this.transactionsAdapter = transactionsAdapter
    }

    private fun setupTabs() {
        binding.tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions 0 to 3 map to the four filters. A null tab or any other position
                // falls back to ALL.
                selectedFilter = when (tab?.position) {
                    0 -> InsightsFilter.ALL
                    1 -> InsightsFilter.CATEGORY
                    2 -> InsightsFilter.CARD
                    3 -> InsightsFilter.BUSINESS
                    else -> InsightsFilter.ALL
                }
                // Unlike the other reload calls, tab changes pass 200L as the fourth argument.
                viewModel.loadInsights(selectedPeriod, selectedFilter, displayCurrency, 200L, false)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // NO OP
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // NO OP
            }
        })
    }

    /** Behaviour  **/
    private fun updateCurrencyLabel(currency: Currency, invalidateMenu: Boolean = true) {
        // The colour span covers the whole currency code. Without a context, the colour value 0 is
        // used instead of the theme's primary colour.
        currencyLabel = SpannableString(currency.code).apply {
            setSpan(ForegroundColorSpan(if (context != null) with(ContextExtensions) { getContext()!!.getThemeAttrColor(com.zalvetec.R.attr.crvColorPrimary) } else 0), 0, this.length, 0)
        }
        // Called with false while the menu is being built, and with true after a pick so the new
        // label appears.
        if (invalidateMenu) this.activity?.invalidateOptionsMenu()
    }

    private fun showApproximationsInfo() {
        // The dialog is skipped if the fragment has no context.
        context?.let {
            val builder = MaterialAlertDialogBuilder(it)
            builder.setTitle(R.string.approximations)
                .setMessage(R.string.approximations_description)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            builder.show()
        }
    }

    private fun setDisplayCurrency(currency: Currency) {
        displayCurrency = currency
        // Saving the code lets onCreate restore this currency next time. The reload happens even
        // if saving was skipped for lack of a context.
        context?.let { context -> ApplicationPreferences(context).insightsDisplayCurrency = displayCurrency.code }
        viewModel.loadInsights(selectedPeriod, selectedFilter, displayCurrency, 0L, false)
    }

    private fun showCurrencyPicker() {
        val currencyNamesAndSymbol = ArrayList<String>(currencyList.size)
        // If the current currency is not in the list, find gives null and indexOf returns -1, so
        // the dialog opens with no item checked.
        val currencySelectionIndex = currencyList.indexOf(currencyList.find { it.code == displayCurrency.code })
        context?.let {
            currencyList.forEach {
                val name = localisedCurrency.getName(it.code)
                // The code is used as the symbol when the currency has none, for example "Name
                // (ABC)".
                val symbol = it.symbol ?: it.code
                currencyNamesAndSymbol.add("$name ($symbol)")
            }
            MaterialAlertDialogBuilder(it).apply {
                setTitle(R.string.insights_change_currency)
                setSingleChoiceItems(currencyNamesAndSymbol.toTypedArray(), currencySelectionIndex) { dialogInterface, which ->
                    setDisplayCurrency(currencyList[which])
                    updateCurrencyLabel(currencyList[which])
                    dialogInterface.dismiss()
                }
            }.show()
        }
    }

    companion object {
        /**
         * Takes no arguments; all state is built in onCreate and the setup methods.
         */
        fun newInstance(): InsightsFragment = InsightsFragment()
    }
}
