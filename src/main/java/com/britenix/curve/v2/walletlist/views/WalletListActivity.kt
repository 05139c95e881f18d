/*
 * Shows the user's wallet cards in a list and turns taps, drags and menu actions into calls on
 * WalletListViewModel, then reacts to the events and states it publishes. onCreate builds the
 * binding, the adapter and the drag helper, subscribes to the view model, and asks for the cards
 * from cache. The view model's answers become dialogs, list updates or other screens, or they
 * finish this screen with a WalletListActivityContract result. The add-card and verify-card flows
 * report back through onActivityResult with codes 1009 and 1010. The other flows report back
 * through launchers registered as fields.
 */
package com.britenix.curve.v2.walletlist.views

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.gbit.R
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.wallet.WalletListActivityContract
import com.britenix.curve.common.BaseActivity
import com.britenix.curve.prd.R as PrdR
import com.britenix.curve.v2.application.UserMessage
import com.britenix.curve.v2.walletlist.models.WalletListModel
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.CardDisabledEventEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.EndReorderEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.ErrorAutoUseEnabledEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.ErrorGetCardsState
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.ErrorSelectCardEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.ErrorSelectRewardCardEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.GetCardsState
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.InformAboutLowAmountCashOnRewardCardEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.NavigateToFaafsOnboarding
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.NavigateToFaafsSetupRepayments
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.NavigateToModularAddNewCardEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.NavigateToModularVerifyCardEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.OpenCreditNavigation
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.RemoveWalletProgress
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.StartReorderEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.SuccessSelectedCardEvent
import com.britenix.curve.v2.walletlist.viewmodels.WalletListViewModel.ToggleProgressBarEvent
import com.britenix.curve.v2.walletlist.views.adapters.ItemTouchHelperCallback
import com.britenix.curve.v2.walletlist.views.adapters.WalletListAdapter
import app.ui.binding.WalletListActivityBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's SelectCardListener, so row taps and drag starts come back here through
 * onCardSelected and onStartDrag.
 */
class WalletListActivity : BaseActivity(), WalletListAdapter.SelectCardListener {

    /**
     * The first flag that matches picks the branch. For example, a card with isFaafsCard set goes
     * to selectFaafsCard even if it is also a reward card. A reward card whose rewardCardBalance
     * is null falls through to the plain selectCard branch.
     */
    override fun onCardSelected(walletItem: WalletListModel, autoUseCurveCashEnabled: Boolean) {
        when {
            walletItem.isFaafsCard -> viewModel.selectFaafsCard(walletItem)

            walletItem.isAddCard -> viewModel.addNewCard()

            // The null check lets the balance be passed as a non-null value, together with the
            // adapter's current auto-use setting.
            walletItem.isRewardCard && walletItem.rewardCardBalance != null -> viewModel.selectRewardCard(
                walletItem,
                walletItem.rewardCardBalance,
                autoUseCurveCashEnabled
            )

            // Expired cards are not sent to the view model; the adapter only clears its progress
            // state.
            walletItem.isStandardExpiredCard -> adapter.removeProgress()

            else -> viewModel.selectCard(walletItem)
        }
    }

    /**
     * Created on first use, which is the init call in setupInAppReview at the end of onCreate.
     */
    private val inAppReview: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }
    /**
     * The Koin delegate gives a view model scoped to this activity, so it lives through
     * configuration changes.
     */
    private val viewModel: WalletListViewModel by viewModel()
    /**
     * Launchers must be registered before the activity starts, which is why they are field
     * initializers. A successful repayment setup reloads the cards while bypassing the cache.
     */
    private val faafsSetupRepaymentsLauncher = registerForActivityResult(
        FaafsSetupRepaymentsActivityContract.activityResultContract
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadCards(fromCache = false)
        }
    }
    /**
     * Opened by the OpenCreditNavigation event; whatever comes back does not change this screen.
     */
    private val creditNavigationActivityLauncher = registerForActivityResult(
        CreditNavigationActivityContract.activityResultContract,
    ) {
        // no need to act on result
    }
    /**
     * Used for the FAAFS journey; only an OK result reloads the cards, fresh from the source.
     */
    private val onboardingLauncher = registerForActivityResult(
        OnboardingActivityContract.activityResultContract
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadCards(fromCache = false)
        }
    }

    /**
     * Set in onCreate before any other member reads it.
     */
    private lateinit var binding: WalletListActivityBinding
    private lateinit var adapter: WalletListAdapter
    /**
     * Assigned only in onCreateOptionsMenu; the reorder handlers read it to switch the menu items.
     */
    private lateinit var menu: Menu
    /**
     * Built in setupRecycleView around the adapter; its swipeEnabled flag is switched off for
     * reordering.
     */
    private lateinit var touchHelperCallback: ItemTouchHelperCallback
    private lateinit var touchHelper: ItemTouchHelper

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WalletListActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        setupToolbar()
        mToolBarTitleTextView.setText(R.string.tab_home)
        // The adapter has to exist before setupRecycleView, which attaches it and wraps it in the
        // touch callback.
        adapter = WalletListAdapter(this)
        setupRecycleView()
        // Each emission is a one-shot wrapper that is opened with get(). A value that matches none
        // of the branches is ignored.
        viewModel.events.observe(this@WalletListActivity) { oneShotEvent ->
            when (val event = oneShotEvent.get()) {
                is NavigateToModularAddNewCardEvent -> navigateToModularAddFundingSource(event.params)

                is NavigateToModularVerifyCardEvent -> navigateToModularVerifyCard(event.params)

                is CardDisabledEventEvent -> errorCardDisabled()

                is SuccessSelectedCardEvent -> successCardSelected(event.fundingSourceId)

                is ErrorSelectCardEvent -> showErrorSelectCard()

                is EndReorderEvent -> endReorderEvent(event.successfully)

                is StartReorderEvent -> startReorderEvent()

                is ErrorSelectRewardCardEvent -> showRewardCardDialog(event)

                is ErrorAutoUseEnabledEvent -> showAutoUseRewardCardDialog(event)

                is InformAboutLowAmountCashOnRewardCardEvent -> showLowCashAmountOnRewardCardDialog(
                    event
                )

                is ToggleProgressBarEvent -> toggleProgressBar(event.isVisible)

                is NavigateToFaafsSetupRepayments -> faafsSetupRepaymentsLauncher.launch(
                    FaafsSetupRepaymentsActivityContract.Params()
                )

                is NavigateToFaafsOnboarding -> onboardingLauncher.launch(
                    OnboardingActivityContract.Params(journey = Journey.FAAFS)
                )

                is RemoveWalletProgress -> adapter.removeProgress()

                is OpenCreditNavigation -> creditNavigationActivityLauncher.launch(ActivityContract.Empty)
            }
        }
        // The states carry the list content: either the cards with the auto-use flag, or a load
        // failure.
        viewModel.states.observe(this@WalletListActivity) { state ->
            when (state) {
                is ErrorGetCardsState -> showErrorGetCards()

                is GetCardsState -> showCards(state)
            }
        }
        // The first load may come from cache; every later reload in this class passes fromCache =
        // false.
        viewModel.loadCards(fromCache = true)
        setupInAppReview()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu resource supplies the menu_reorder and menu_done items that the reorder
        // handlers show and hide.
        menuInflater.inflate(PrdR.menu.wallet_list_menu, menu)
        this.menu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()

            PrdR.id.menu_done -> {
                // Hands over the adapter's current order, which includes any rows the user has
                // dragged, so the view model can save it.
                viewModel.finishReorder(adapter.getItems())
            }

            PrdR.id.menu_reorder -> {
                viewModel.startReorder()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the adapter when a row asks to be dragged; touchHelper was attached to the list in
     * setupRecycleView.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        touchHelper.startDrag(viewHolder)
    }

    /**
     * Handles the flows started with request codes in the navigation functions. Any returning
     * request first clears the adapter's progress state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        adapter.removeProgress()
        // request codes used when starting the add and verify card flows
        when (requestCode) {
            // These codes reload the cards whatever the result code is.
            1009, 1010 -> loadCardAndSetResult()
        }
    }

    /**
     * Ends the screen and passes the chosen funding source's id back through the contract.
     */
    private fun successCardSelected(fundingSourceId: String) {
        WalletListActivityContract.finishActivityWithResult(
            this,
            WalletListActivityContract.Result.FundingSourceSelected(fundingSourceId)
        )
    }

    private fun errorCardDisabled() {
        adapter.removeProgress()
    }

    /**
     * Marks the wallet as changed for the caller before the fresh reload, so the result is set
     * even if the reload fails.
     */
    private fun loadCardAndSetResult() {
        WalletListActivityContract.setActivityResult(this, WalletListActivityContract.Result.WalletChanged)
        viewModel.loadCards(fromCache = false)
    }

    private fun showErrorGetCards() {
        // Clears the progress state first so the list does not stay busy behind the error message.
        adapter.removeProgress()
        UserMessage.builder(this).text(R.string.general_error_unknown_message).error().show()
    }

    private fun showErrorSelectCard() {
        adapter.removeProgress()
        UserMessage.builder(this).text(R.string.connectivity_alert_message).error().show()
    }

    private fun showCards(state: GetCardsState) {
        // Sets the auto-use flag on the adapter before the cards are handed to it.
        adapter.toggleAutoUseCurveCash(state.autoUseCurveCashEnabled)
        adapter.addCollection(state.cards)
    }

    private fun showLowCashAmountOnRewardCardDialog(event: InformAboutLowAmountCashOnRewardCardEvent) {
        // The amount is inserted as a string into the error's message resource, which is expected
        // to hold one placeholder.
        val text = getContext().getString(
            event.curveCashError.messageResourcesId,
            event.amount.toString()
        )
        // The dialog cannot be cancelled, so the only way out is OK, and OK still completes the
        // selection of the card.
        MaterialAlertDialogBuilder(getContext())
            .setTitle(event.curveCashError.titleResourcesId)
            .setMessage(text)
            .setPositiveButton(R.string.curve_cash_okay_positive_button) { _, _ ->
                successCardSelected(event.fundingSourceId)
            }
            .setCancelable(false)
            .show()
    }

    private fun showRewardCardDialog(error: ErrorSelectRewardCardEvent) {
        // Only informs the user; OK just closes the dialog and the screen stays open.
        MaterialAlertDialogBuilder(getContext())
            .setTitle(error.curveCashError.titleResourcesId)
            .setMessage(error.curveCashError.messageResourcesId)
            .setPositiveButton(R.string.curve_cash_okay_positive_button, null)
            .show()
    }

    private fun showAutoUseRewardCardDialog(event: ErrorAutoUseEnabledEvent) {
        // The "change setting" button finishes the screen and asks the caller to open the settings
        // for this card's id. OK only closes the dialog.
        MaterialAlertDialogBuilder(getContext())
            .setTitle(event.curveCashError.titleResourcesId)
            .setMessage(event.curveCashError.messageResourcesId)
            .setNegativeButton(R.string.change_setting) { _, _ ->
                WalletListActivityContract.finishActivityWithResult(
                    this,
                    WalletListActivityContract.Result.OpenFundingSourceSettings(
                        fundingSourceId = event.walletItem.cardId
                    )
                )
            }
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    //================================================================================
    // Reorder Functions
    //================================================================================

    private fun endReorderEvent(successfully: Boolean) {
        // On success, the new order is reported as a wallet change and the screen leaves reorder
        // mode. On failure, reorder mode and the menu stay as they are, so the user can press done
        // again.
        if (successfully) {
            WalletListActivityContract.setActivityResult(
                this,
                WalletListActivityContract.Result.WalletChanged
            )
            adapter.reorderMode(false)
            touchHelperCallback.swipeEnabled = true
            menu.findItem(PrdR.id.menu_reorder).isVisible = true
            menu.findItem(PrdR.id.menu_done).isVisible = false
        } else {
            UserMessage.builder(this).text(R.string.general_error_unknown_message).error().show()
        }
    }

    private fun startReorderEvent() {
        // The adapter enters reorder mode and swiping is turned off. endReorderEvent turns swiping
        // back on after a successful save.
        adapter.reorderMode(true)
        touchHelperCallback.swipeEnabled = false
        menu.findItem(PrdR.id.menu_done).isVisible = true
        menu.findItem(PrdR.id.menu_reorder).isVisible = false
    }

    //================================================================================
    // Navigation Functions
    //================================================================================

    private fun navigateToModularVerifyCard(params: OnboardingActivityContract.Params) {
        // Clears the progress state before leaving; the add-card flow below leaves this to
        // onActivityResult.
        adapter.removeProgress()
        OnboardingActivityContract.startActivityForResult(
            this,
            1010,
            params
        )
    }

    /**
     * Code 1009 routes the return through onActivityResult to loadCardAndSetResult.
     */
    private fun navigateToModularAddFundingSource(params: OnboardingActivityContract.Params) {
        OnboardingActivityContract.startActivityForResult(
            this,
            1009,
            params
        )
    }

    //================================================================================
    // Private Functions
    //================================================================================

    private fun setupRecycleView() {
        binding.walletListRecyclerview.setAdapter(adapter)
        // The callback wraps the adapter so that drags and swipes reach it; onStartDrag depends on
        // touchHelper being set here.
        touchHelperCallback = ItemTouchHelperCallback(adapter)
        touchHelper = ItemTouchHelper(touchHelperCallback)
        touchHelper.attachToRecyclerView(binding.walletListRecyclerview)
    }

    private fun toggleProgressBar(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        binding.progressBarWallet.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setupInAppReview() {
        // Given this activity so the review helper can use it later as its host.
        inAppReview.init(this)
    }
}
