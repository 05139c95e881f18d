/*
 * Renders the wallet payment screen: a carousel of funding sources and a sheet kept in step with
 * it, both drawn from the WalletPaymentViewModel state. It reacts to events from four view models
 * by launching activities, dialogs or snackbars: its own model, the shared navigation model, the
 * tabbed wallet model and the credit Faafs model. Result launchers declared as fields feed
 * outcomes back, mostly through refreshData, which reloads the wallet and asks the Faafs model to
 * refresh. onCreate sets up the review helper and banner coordinator. onViewCreated subscribes
 * every listener before it triggers the first load.
 */
package com.zalvetec.wallet.payment.main.ui

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.formater.AmountDataFormatter
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.credit.api.faafs.model.FaafsStatus
import com.zalvetec.credit.faafs.wallet.banner.coordinator.CreditWalletBannerActionCoordinator
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsEvent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsIntent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsViewModel
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.CurrencyType
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.credit.FaafsCardInfoActivityContract
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import com.zalvetec.navigation.debitToCreditActivate.DebitToCreditActivateFlexActivityContract
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.zalvetec.navigation.fundingSource.details.FundingSourceDetailsActivityContract
import com.zalvetec.navigation.fundingcard.CardRetokenisationActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.open_banking.BalancesContract
import com.zalvetec.navigation.open_banking.ManageAccountContract
import com.zalvetec.navigation.open_banking.models.ManageAccountDestination
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.wallet.WalletListActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.user.api.model.Market
import com.zalvetec.wallet.payment.R
import com.zalvetec.wallet.payment.databinding.FragmentWalletPaymentBinding
import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationEvent
import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationResultEvent
import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationViewModel
import com.zalvetec.wallet.tabbed.ui.TabbedWalletEvent
import com.zalvetec.wallet.tabbed.ui.TabbedWalletViewModel
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The layout is inflated by the Fragment constructor argument. Instances are obtained through
 * newInstance in the companion.
 */
internal class WalletPaymentFragment : Fragment(R.layout.fragment_wallet_payment) {
    /**
     * This model is scoped to the fragment. The three sharedViewModel models are scoped to the
     * host activity, so other screens in that activity see the same state and events.
     */
    private val viewModel by viewModel<WalletPaymentViewModel>()
    private val walletTabbedViewModel by sharedViewModel<TabbedWalletViewModel>()
    private val navigationViewModel by sharedViewModel<WalletPaymentNavigationViewModel>()

    private val binding: FragmentWalletPaymentBinding by FragmentViewBindingDelegate(this, FragmentWalletPaymentBinding::bind)
    /**
     * Lazy, so the helper is first fetched when setupInAppReview runs in onCreate.
     */
    private val inAppReview: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }

    /**
     * Launchers are registered as field initializers because AndroidX requires registration before
     * the fragment is created. Only a RESULT_OK with an AddCard result yields an id, and a blank
     * id becomes null. For example, cardId "" leads to load(null). This calls viewModel.load
     * directly, so the Faafs model is not refreshed here.
     */
    private val addCardLauncher = registerForActivityResult(OnboardingActivityContract.activityResultContract) {
        if (it.resultCode == RESULT_OK) {
            val newVisibleFundingSourceId = (it.results as? OnboardingActivityContract.Result.AddCard)?.cardId
            viewModel.load(newVisibleFundingSourceId?.takeIf { it.isNotBlank() })
        }
    }

    /**
     * Same pattern as addCardLauncher. The results themselves may be null, and a null or blank
     * addedFundingSourceId loads with no id to show.
     */
    private val addPaymentMethodLauncher =
        registerForActivityResult(AddFundingSourceActivityContract.activityResultContract) {
            if (it.resultCode == RESULT_OK) {
                val newVisibleFundingSourceId = it.results?.addedFundingSourceId
                viewModel.load(newVisibleFundingSourceId?.takeIf { it.isNotBlank() })
            }
        }

    /**
     * Cancelled or failed returns leave the wallet untouched. Only RESULT_OK triggers a full
     * refresh.
     */
    private val flexSettingsLauncher = registerForActivityResult(
        FaafsCardInfoActivityContract.activityResultContract,
    ) {
        if (it.resultCode == RESULT_OK) {
            refreshData()
        }
    }

    /**
     * Refreshes on every return whatever the result code. The success snackbar is shown only when
     * the result is FundingSourceRemoved.
     */
    private val fundingSourceSettingsLauncher = registerForActivityResult(
        FundingSourceDetailsActivityContract.activityResultContract,
    ) {
        if (it.results == FundingSourceDetailsActivityContract.Result.FundingSourceRemoved) {
            showSuccessSnackbar(getString(R.string.remove_payment_method_success))
        }
        refreshData()
    }

    /**
     * The verification outcome is ignored. The wallet is refreshed even when the user cancels.
     */
    private val verifyCardLauncher = registerForActivityResult(
        OnboardingActivityContract.activityResultContract,
    ) {
        refreshData()
    }

    /**
     * As with flexSettingsLauncher, only RESULT_OK causes a refresh.
     */
    private val faafsSetupRepaymentsLauncher = registerForActivityResult(
        FaafsSetupRepaymentsActivityContract.activityResultContract,
    ) {
        if (it.resultCode == RESULT_OK) {
            refreshData()
        }
    }

    /**
     * Same rule as faafsSetupRepaymentsLauncher, for the debit-to-credit activation flow.
     */
    private val creditBinsSetupRepaymentsLauncher = registerForActivityResult(
        DebitToCreditActivateFlexActivityContract.activityResultContract,
    ) {
        if (it.resultCode == RESULT_OK) {
            refreshData()
        }
    }

    /**
     * Registered only so the credit flow can be launched; its result is discarded.
     */
    private val creditNavigationActivityLauncher = registerForActivityResult(
        CreditNavigationActivityContract.activityResultContract,
    ) { }

    /**
     * Any return, including a cancel, posts AispConnectionsChanged on the shared navigation model
     * so that its other observers can react. This fragment does not reload the wallet here.
     */
    private val manageAispDetailsLauncher = registerForActivityResult(ManageAccountContract.activityResultContract) {
        navigationViewModel.action {
            navigationViewModel.sendEvent(WalletPaymentNavigationResultEvent.AispConnectionsChanged)
        }
    }

    /**
     * Koin resolves the coordinator lazily and passes this fragment as its parameter. The first
     * access is attach() in onCreate.
     */
    private val creditWalletBannerActionCoordinator: CreditWalletBannerActionCoordinator by inject {
        parametersOf(this)
    }

    private val creditWalletFaafsViewModel by sharedViewModel<CreditWalletFaafsViewModel>()

    /**
     * Its result comes back through flexSettingsLauncher. imageUrl may be null.
     */
    private fun navigateToFlexSettings(nickname: String, imageUrl: String?) {
        flexSettingsLauncher.launch(
            FaafsCardInfoActivityContract.Params(
                cardNickname = nickname,
                cardImageUrl = imageUrl,
            ),
        )
    }

    /**
     * The result arrives in fundingSourceSettingsLauncher, which refreshes whatever the result.
     */
    private fun navigateToFundingSourceSettings(fundingSourceId: String) {
        fundingSourceSettingsLauncher.launch(
            FundingSourceDetailsActivityContract.Params(
                fundingSourceId = fundingSourceId,
            ),
        )
    }

    /**
     * Started without a result callback, using the activity rather than the fragment context.
     */
    private fun openCurvePay() {
        CurvePayActivityContract.startActivity(
            callingContext = requireActivity(),
            params = CurvePayActivityContract.Params(
                entryPoint = EntryPoint.Wallet,
            ),
        )
    }

    /**
     * Tap handling for the credit banner is left entirely to the coordinator.
     */
    private fun openFaafs(creditBanner: CreditWalletBanner) {
        creditWalletBannerActionCoordinator.onBannerTapped(
            banner = creditBanner,
        )
    }

    /**
     * The screen opens straight on the given account's details. Its return is handled by
     * manageAispDetailsLauncher.
     */
    private fun openManageAispAccountDetails(
        connectionId: String,
        accountId: String,
    ) {
        manageAispDetailsLauncher.launch(
            ManageAccountContract.Params(
                startDestination = ManageAccountDestination.AispAccountDetails(
                    aispConnectionId = connectionId,
                    aispAccountId = accountId,
                ),
            ),
        )
    }

    /**
     * Fire-and-forget: nothing is refreshed when the user returns.
     */
    private fun openOpenBanking() {
        BalancesContract.startActivity(
            callingContext = requireContext(),
            params = ActivityContract.Empty,
        )
    }

    /**
     * Fire-and-forget like openOpenBanking.
     */
    private fun openShareCurve() {
        ShareCurveActivityContract.startActivity(
            callingContext = requireContext(),
            params = ActivityContract.Empty,
        )
    }

    /**
     * The Origin tells the product selector that the wallet's unlimited cashback entry opened it.
     * There is no result.
     */
    private fun openUpgrade() {
        ProductSelectorRootActivityContract.startActivity(
            callingContext = requireContext(),
            params = ProductSelectorRootActivityContract.Params(
                origin = ProductSelectorRootActivityContract.Origin.WalletUnlimitedCashback,
            ),
        )
    }

    /**
     * Reloads the wallet with an optional id to bring into view; null is passed through unchanged.
     * It then asks the Faafs model to refresh, so both data sources are reloaded together.
     */
    private fun refreshData(newVisibleFundingSourceId: String? = null) {
        viewModel.load(newVisibleFundingSourceId)
        creditWalletFaafsViewModel.onAction(CreditWalletFaafsIntent.OnRefreshData)
    }

    /**
     * Translates the wallet's flex status into the credit module's FaafsStatus of the same name
     * and sends it with the card id. The Faafs model replies through the events handled in
     * setupFaafsListeners.
     */
    private fun selectFlex(
        fundingSourceId: String,
        flexStatus: WalletPaymentItem.FundingSource.Flex.Status,
    ) {
        creditWalletFaafsViewModel.onAction(
            CreditWalletFaafsIntent.OnFaafsTapped(
                faafsStatus = when (flexStatus) {
                    WalletPaymentItem.FundingSource.Flex.Status.Approved -> {
                        FaafsStatus.Approved
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.Blocked -> {
                        FaafsStatus.Blocked
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.BreathingSpace -> {
                        FaafsStatus.BreathingSpace
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.Eligible -> {
                        FaafsStatus.Eligible
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.Onboarding -> {
                        FaafsStatus.Onboarding
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.ReadyToUse -> {
                        FaafsStatus.ReadyToUse
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.Rejected -> {
                        FaafsStatus.Rejected
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.UnderReview -> {
                        FaafsStatus.UnderReview
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.Waitlist -> {
                        FaafsStatus.Waitlist
                    }

                    WalletPaymentItem.FundingSource.Flex.Status.Unknown -> {
                        FaafsStatus.Unknown
                    }
                },
                cardId = fundingSourceId,
            ),
        )
    }

    /**
     * Subscribes to the fragment model's one-shot events through the view lifecycle owner, so
     * handling stops when the view is destroyed.
     */
    private fun setupEventListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<WalletPaymentEvent>(viewModel) {
                when (it) {
                    WalletPaymentEvent.Error.Generic -> {
                        // Generic errors show a localized fallback message. Text errors show the
                        // message the event carries.
                        showErrorSnackbar(getString(R.string.general_error_unknown_message))
                    }

                    is WalletPaymentEvent.Error.Text -> {
                        showErrorSnackbar(it.message)
                    }

                    is WalletPaymentEvent.NavigateToAddCard -> {
                        // The journey depends on the market. Market.US gives US_ADD_FUNDING_CARD,
                        // and any other market, including null, gives ADD_FUNDING_CARD. The result
                        // is handled by addCardLauncher.
                        addCardLauncher.launch(
                            OnboardingActivityContract.Params(
                                origin = OnboardingActivityContract.Origin.WALLET,
                                operationType = OnboardingActivityContract.OperationType.User,
                                journey = if (it.market == Market.US) Journey.US_ADD_FUNDING_CARD else Journey.ADD_FUNDING_CARD,
                            ),
                        )
                    }

                    WalletPaymentEvent.NavigateToAddFundingSource -> {
                        addPaymentMethodLauncher.launch(
                            AddFundingSourceActivityContract.Params(
                                journey = AddFundingSourceActivityContract.Params.Journey.Default,
                            ),
                        )
                    }

                    is WalletPaymentEvent.RewardsClicked.Error.AutoUseSelected -> {
                        // The dialog offers a shortcut into this card's settings.
                        showRewardsAutoUseSelectedDialog(it.fundingSourceId)
                    }

                    is WalletPaymentEvent.RewardsClicked.Error.LowBalance -> {
                        // The formatted balance is passed as a format argument to the message
                        // string.
                        showRewardsSelectionError(
                            title = R.string.curve_cash_low_balance_title,
                            message = R.string.curve_cash_low_balance_message,
                            it.balance.toFormattedString(),
                        )
                    }

                    WalletPaymentEvent.RewardsClicked.Error.NoBalance -> {
                        showRewardsSelectionError(
                            title = R.string.curve_cash_no_balance_title,
                            message = R.string.curve_cash_no_balance_message,
                        )
                    }

                    WalletPaymentEvent.RewardsClicked.Error.NoTransactions -> {
                        showRewardsSelectionError(
                            title = R.string.curve_cash_no_transaction_title,
                            message = R.string.curve_cash_no_transaction_message,
                        )
                    }

                    is WalletPaymentEvent.VerifyCard -> {
                        // The request is routed through the shared navigation model. The
                        // verification screen itself is launched only from
                        // setupNavigationListeners.
                        navigationViewModel.verifyCard(it.walletPaymentItem.id)
                    }

                    is WalletPaymentEvent.FlexClicked -> {
                        // Flex taps are not handled locally; they go to the Faafs model through
                        // selectFlex.
                        selectFlex(
                            it.fundingSourceId,
                            it.flexStatus,
                        )
                    }

                    is WalletPaymentEvent.NavigateToFlexSettings -> {
                        navigateToFlexSettings(
                            nickname = it.nickname,
                            imageUrl = it.imageUrl,
                        )
                    }

                    is WalletPaymentEvent.NavigateToFundingSourceSettings -> {
                        navigateToFundingSourceSettings(it.fundingSourceId)
                    }
                }
            }
        }
    }

    /**
     * Subscribes to Faafs events with the fragment itself as the owner, not viewLifecycleOwner.
     */
    private fun setupFaafsListeners() {
        onEvents(creditWalletFaafsViewModel) {
            when (it) {
                is CreditWalletFaafsEvent.NavigateToSetupRepayments -> {
                    // Both repayment setup flows refresh the wallet only when they return
                    // RESULT_OK.
                    faafsSetupRepaymentsLauncher.launch(
                        FaafsSetupRepaymentsActivityContract.Params(),
                    )
                }

                is CreditWalletFaafsEvent.NavigateToCreditBinsSetupRepayments -> {
                    creditBinsSetupRepaymentsLauncher.launch(ActivityContract.Empty)
                }

                CreditWalletFaafsEvent.RefreshWallet -> {
                    refreshData()
                }

                is CreditWalletFaafsEvent.SelectCard -> {
                    // Moves the wallet's selection to the given card without reloading.
                    viewModel.selectFundingSource(it.cardId)
                }

                is CreditWalletFaafsEvent.OpenCreditNavigation -> {
                    creditNavigationActivityLauncher.launch(
                        ActivityContract.Empty,
                    )
                }
            }
        }
    }

    private fun setupInAppReview() {
        // The helper receives this fragment when the fragment is created.
        inAppReview.init(this)
    }

    /**
     * Handles navigation events from the activity-scoped navigation model, including the reply to
     * verification requests sent from setupEventListeners.
     */
    private fun setupNavigationListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<WalletPaymentNavigationEvent>(navigationViewModel) {
                when (it) {
                    is WalletPaymentNavigationEvent.VerifyCard -> {
                        // market is nullable here. Any value other than Market.US picks the non-US
                        // journey inside verifyCard.
                        verifyCard(
                            fundingSourceId = it.fundingSourceId,
                            market = it.market,
                        )
                    }

                    WalletPaymentNavigationEvent.VerifyCardWithTokenisation -> {
                        verifyCardWithTokenisation()
                    }

                    // Curve Pay, share, upgrade and open banking start without result handling.
                    // Faafs goes through the banner coordinator.
                    WalletPaymentNavigationEvent.OpenCurvePay -> openCurvePay()
                    is WalletPaymentNavigationEvent.OpenFaafs -> openFaafs(it.creditBanner)
                    WalletPaymentNavigationEvent.OpenShareCurve -> {
                        openShareCurve()
                    }

                    is WalletPaymentNavigationEvent.OpenUpgrade -> {
                        openUpgrade()
                    }

                    WalletPaymentNavigationEvent.OpenOpenBanking -> {
                        openOpenBanking()
                    }

                    is WalletPaymentNavigationEvent.OpenManageAispAccountDetails -> {
                        openManageAispAccountDetails(
                            connectionId = it.connectionId,
                            accountId = it.accountId,
                        )
                    }
                }
            }
        }
    }

    /**
     * Each wallet state maps to exactly one render function by status: Loading, Error or Loaded.
     * Each of these updates the wallet views before changing visibility.
     */
    private fun setupStateListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<WalletPaymentState>(viewModel) {
                when (it.walletState.status) {
                    Status.Loading -> showWalletLoading(it)
                    is Status.Error -> showWalletError(it)
                    Status.Loaded -> showWalletLoaded(it)
                }
            }
        }
    }

    private fun setupSwipeToRefresh() {
        // Clears any spinner left on, and a pull reloads both the wallet and Faafs data. The color
        // scheme is transparent, so the refresh indicator is drawn without visible color.
        binding.swipeRefresh.apply {
            isRefreshing = false
            setOnRefreshListener { refreshData() }
            setColorSchemeResources(android.R.color.transparent)
        }
    }

    /**
     * Receives results of the wallet list screen forwarded by the tabbed wallet model.
     * Manage-connection results and OpenSmartRules are deliberately ignored here.
     */
    private fun setupTabbedWalletEventListeners() {
        with(UniflowOfType) {
            onEventsOfType<TabbedWalletEvent>(walletTabbedViewModel) {
                when (it) {
                    TabbedWalletEvent.OnManageAccountConnectionUpdatedResult -> {
                        // Do nothing
                    }

                    is TabbedWalletEvent.OnWalletListResult -> {
                        // FundingSourceSelected refreshes with that source brought into view.
                        // OpenFundingSourceSettings goes through the view model with an explicit
                        // id. WalletChanged does a plain refresh, and a null result does nothing.
                        when (val result = it.result) {
                            is WalletListActivityContract.Result.FundingSourceSelected -> refreshData(result.fundingSourceId)
                            is WalletListActivityContract.Result.OpenFundingSourceSettings -> viewModel.onWalletItemSettingsClicked(result.fundingSourceId)
                            WalletListActivityContract.Result.WalletChanged -> refreshData()
                            null -> Unit
                        }
                    }
                    TabbedWalletEvent.OpenSmartRules -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    private fun setupViewListeners() {
        // While swiping, the scroll offset drives the sheet's visibility. Once a position settles,
        // both the sheet and the view model move to it, so the model's visible item follows the
        // carousel.
        binding.walletCarousel.apply {
            setOnVisiblePositionChanging { positionOffset ->
                binding.walletSheet.setCurrentSheetVisibility(positionOffset)
            }
            setOnVisiblePositionChanged { position ->
                binding.walletSheet.setCurrentSheet(position)
                viewModel.setVisibleWalletItemAt(position)
            }
            setOnVisibleFundingSourceSettingsClicked {
                // Called with no id, unlike the wallet list path, which passes one explicitly.
                viewModel.onWalletItemSettingsClicked()
            }
            setOnFundingSourceClicked { walletPaymentItem ->
                viewModel.onWalletItemClicked(walletPaymentItem)
            }
        }
        binding.error.apply {
            // Retry reloads only the wallet model, not the Faafs data that refreshData also
            // refreshes.
            setOnRetryClicked {
                viewModel.load()
            }
        }
    }

    private fun setupWalletSheet() {
        // Binds the sheet to this fragment, then links swipe-to-refresh, carousel and sheet
        // through the shared binding.
        binding.walletSheet.bind(this)
        syncSwipeToRefreshWithCarouselWithSheet(binding)
    }

    /**
     * Colors come from the current theme's error attributes.
     */
    private fun showErrorSnackbar(text: CharSequence) {
        with(ContextExtensions) {
            showSnackbar(
                backgroundColor = requireContext().getThemeAttrColor(R.attr.crvColorError),
                textColor = requireContext().getThemeAttrColor(R.attr.crvColorOnError),
                text = text,
            )
        }
    }

    /**
     * The negative button opens the card's settings. The positive button only dismisses the
     * dialog.
     */
    private fun showRewardsAutoUseSelectedDialog(fundingSourceId: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.curve_cash_used_automatically_title)
            .setMessage(R.string.curve_cash_used_automatically_description)
            .setNegativeButton(R.string.change_setting) { _, _ ->
                navigateToFundingSourceSettings(fundingSourceId)
            }
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * The vararg arguments are spread into getString. With none given, the message resource is
     * read with no format arguments.
     */
    private fun showRewardsSelectionError(@StringRes title: Int, @StringRes message: Int, vararg args: Any?) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(getString(message, *args))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    private fun showSnackbar(
        @ColorInt textColor: Int,
        @ColorInt backgroundColor: Int,
        text: CharSequence,
    ) {
        // The snackbar is anchored to the first child of the activity's content container, not to
        // this fragment's view. It shows for LENGTH_LONG.
        Snackbar.make(
            (requireActivity().findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
            text,
            Snackbar.LENGTH_LONG,
        ).setBackgroundTint(backgroundColor).setTextColor(textColor).show()
    }

    private fun showSuccessSnackbar(text: CharSequence) {
        with(ContextExtensions) {
            showSnackbar(
                backgroundColor = requireContext().getThemeAttrColor(R.attr.crvColorOnSuccess),
                textColor = requireContext().getThemeAttrColor(R.attr.crvColorSuccess),
                text = text,
            )
        }
    }

    /**
     * Keeps showing cached data when there is some. For example, an error with three items leaves
     * the carousel and sheet visible and hides the error view. An error with zero items shows only
     * the error view, whose retry calls load.
     */
    private fun showWalletError(viewState: WalletPaymentState) {
        updateWallet(viewState)
        val hasData = viewState.walletState.items.isNotEmpty()

        binding.error.isVisible = !hasData
        binding.progressBar.isGone = true
        binding.swipeRefresh.isRefreshing = false
        binding.walletCarousel.isVisible = hasData
        binding.walletSheet.isVisible = hasData
    }

    /**
     * Every content view is shown, and both loading indicators are cleared.
     */
    private fun showWalletLoaded(viewState: WalletPaymentState) {
        updateWallet(viewState)
        binding.error.isGone = true
        binding.progressBar.isGone = true
        binding.swipeRefresh.isRefreshing = false
        binding.walletCarousel.isVisible = true
        binding.walletSheet.isVisible = true
    }

    /**
     * A first load with no items shows the full-screen progress bar. A reload with items keeps the
     * carousel and sheet visible and signals progress through the swipe refresh instead.
     */
    private fun showWalletLoading(viewState: WalletPaymentState) {
        updateWallet(viewState)
        val hasData = viewState.walletState.items.isNotEmpty()

        binding.error.isGone = true
        binding.progressBar.isVisible = !hasData
        binding.swipeRefresh.isRefreshing = hasData
        binding.walletCarousel.isVisible = hasData
        binding.walletSheet.isVisible = hasData
    }

    /**
     * Wraps the amount's minor units, currency code and exponent in AmountData, always tagged
     * FIAT, and formats it with the current context.
     */
    private fun WalletPaymentItem.FundingSource.Amount.toFormattedString(): CharSequence {
        return with(AmountDataFormatter) {
            format(AmountData(
                minorUnits = minorUnits,
                currency = CurrencyData(currencyCode),
                exponent = exponent,
                currencyType = CurrencyType.FIAT,
            ), requireContext())
        }
    }

    /**
     * Both views receive the same wallet state, so carousel pages and sheets stay aligned by
     * position.
     */
    private fun updateWallet(viewState: WalletPaymentState) {
        binding.walletCarousel.setWallet(viewState.walletState)
        binding.walletSheet.setWallet(viewState.walletState)
    }

    /**
     * fundingSourceId is passed as the CARD_ID initial parameter unchanged. The
     * journey follows the same US rule as adding a card.
     */
    private fun verifyCard(fundingSourceId: String, market: Market?) {
        // The outcome returns to verifyCardLauncher, which refreshes whether or not verification
        // succeeded.
        verifyCardLauncher.launch(
            OnboardingActivityContract.Params(
                origin = OnboardingActivityContract.Origin.WALLET,
                operationType = OnboardingActivityContract.OperationType.User,
                journey = if (market == Market.US) Journey.US_VERIFY_FUNDING_CARD else Journey.VERIFY_FUNDING_CARD,
                initialParams = mapOf(
                    OnboardingActivityContract.InitialParamsKey.CARD_ID to fundingSourceId,
                ),
            ),
        )
    }

    private fun verifyCardWithTokenisation() {
        // Started without a result, so the wallet is not refreshed on return from retokenisation.
        CardRetokenisationActivityContract.startActivity(
            callingContext = requireContext(),
            params = ActivityContract.Empty,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs once per fragment instance, not per view.
        super.onCreate(savedInstanceState)

        setupInAppReview()

        // Attaching here resolves the lazily injected coordinator. It is attached before any
        // banner tap can reach openFaafs.
        creditWalletBannerActionCoordinator.attach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All listeners are registered before refreshData, so the first load's states and events
        // are observed.
        setupStateListeners()
        setupEventListeners()
        setupTabbedWalletEventListeners()
        setupViewListeners()
        setupNavigationListeners()
        setupFaafsListeners()
        setupWalletSheet()
        setupSwipeToRefresh()

        refreshData()
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs nothing from a Bundle.
         */
        fun newInstance(): WalletPaymentFragment {
            return WalletPaymentFragment()
        }
    }
}
