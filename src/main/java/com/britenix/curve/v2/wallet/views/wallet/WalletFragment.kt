/*
 * Runs the wallet screen, showing cards, transactions, banners and balances held by
 * WalletViewModel, and turns that view model's one-off events into dialogs or launches of other
 * screens. Most results that come back from those screens ask the view model to reload cards,
 * often with FORCE_REMOTE, so the wallet reflects changes made elsewhere. View models shared with
 * the host activity deliver deep-link scroll requests, wallet-list results and credit events into
 * the same handlers. All result launchers are created as fields, and the views, observers and
 * initial card load are set up in onViewCreated. The rotation sensor listener is registered in
 * onResume and removed in onPause.
 */
package com.britenix.curve.v2.wallet.views.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.logs.TimerName
import com.zalvetec.credit.faafs.wallet.banner.coordinator.CreditWalletBannerActionCoordinator
import com.zalvetec.credit.faafs.wallet.banner.model.CreditWalletBanner
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsEvent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsIntent
import com.zalvetec.credit.faafs.wallet.ui.CreditWalletFaafsViewModel
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.domain.entity.card.VerificationStatus
import com.zalvetec.gbit.R
import com.zalvetec.inapp_review.InAppReview
import com.zalvetec.inapp_review.InAppReviewProvider
import com.zalvetec.navigation.UriNavigationContract
import com.zalvetec.navigation.cashback.CashbackActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.credit.FaafsCardInfoActivityContract
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.navigation.credit.FlexSwipeTransactionActivityContract
import com.zalvetec.navigation.credit.MyCreditActivityContract
import com.zalvetec.navigation.curve_cash_balance_breakdown.CurveCashBalanceBreakdownActivityContract
import com.zalvetec.navigation.curve_credit_balance_details.CurveCreditBalanceDetailsActivityContract
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import com.zalvetec.navigation.debitToCreditActivate.DebitToCreditActivateFlexActivityContract
import com.zalvetec.navigation.fundingSource.add.AddFundingSourceActivityContract
import com.zalvetec.navigation.fundingSource.details.FundingSourceDetailsActivityContract
import com.zalvetec.navigation.fundingcard.CardRetokenisationActivityContract
import com.zalvetec.navigation.fundingcard.VerificationActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.open_banking.ManageAccountContract
import com.zalvetec.navigation.open_banking.models.ManageAccountDestination
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.transaction.refi.RefiActivityContract
import com.zalvetec.navigation.wallet.WalletListActivityContract
import com.zalvetec.wallet.tabbed.ui.TabbedWalletEvent
import com.zalvetec.wallet.tabbed.ui.TabbedWalletViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.britenix.curve.common.BaseFragment
import app.ui.binding.WalletFragmentBinding
import app.ui.binding.WalletCardViewBinding
import com.britenix.curve.main.DeeplinkViewModel
import com.britenix.curve.main.WalletFragmentEvent
import com.britenix.curve.v2.application.UserMessage
import com.britenix.curve.v2.application.observe
import com.britenix.curve.v2.http.FetchMode.FORCE_LOCAL
import com.britenix.curve.v2.http.FetchMode.FORCE_REMOTE
import com.britenix.curve.v2.wallet.models.AggregationSource
import com.britenix.curve.v2.wallet.models.CardModel
import com.britenix.curve.v2.wallet.models.FormattedCurrency
import com.britenix.curve.v2.wallet.models.TransactionModel
import com.britenix.curve.v2.wallet.utils.WalletFragmentActivityResultHelper
import com.britenix.curve.v2.wallet.viewmodels.InfoBannerState
import com.britenix.curve.v2.wallet.viewmodels.ResourceString
import com.britenix.curve.v2.wallet.viewmodels.WalletCardsState
import com.britenix.curve.v2.wallet.viewmodels.WalletEvents
import com.britenix.curve.v2.wallet.viewmodels.WalletState
import com.britenix.curve.v2.wallet.viewmodels.WalletTransactionsState
import com.britenix.curve.v2.wallet.viewmodels.WalletViewModel
import com.britenix.curve.v2.wallet.views.curveCash.CurveCashError
import com.britenix.curve.v2.wallet.views.wallet.listener.CardSensorListener
import com.britenix.curve.v2.wallet.views.wallet.listener.WalletCardViewListenerImpl
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.reactivex.disposables.CompositeDisposable
import com.google.android.material.shape.MaterialShapeDrawable
import app.transactions.TransactionNavigator

@Suppress("TooManyFunctions")
class WalletFragment : BaseFragment() {
    /**
     * Scoped to this fragment, unlike the three view models below, which are shared with the host
     * activity so events sent from other screens reach this one.
     */
    private val viewModel: WalletViewModel by viewModel()
    private val mainNavigationViewModel: DeeplinkViewModel by sharedViewModel()
    private val walletViewModel: TabbedWalletViewModel by sharedViewModel()
    private val creditWalletFaafsViewModel: CreditWalletFaafsViewModel by sharedViewModel()
    /**
     * Lazy so it is built only when the first activity result arrives, reusing the shared
     * walletViewModel.
     */
    private val walletFragmentActivityResultHelper by lazy { WalletFragmentActivityResultHelper(walletViewModel) }
    /**
     * Koin passes this fragment as a parameter when the coordinator is built; attach() is called
     * once in onCreate, before any banner tap can reach it.
     */
    private val creditWalletBannerActionCoordinator: CreditWalletBannerActionCoordinator by inject { parametersOf(this) }

    /**
     * Holds Rx subscriptions made in onViewCreated; cleared per view in onDestroyView and disposed
     * for good in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private val binding by FragmentViewBindingDelegate(this, WalletFragmentBinding::bind)
    private val inAppReview: InAppReview by lazy { InAppReviewProvider.getAppReviewServicesUtil() }
    /**
     * The same instance is handed to the card adapter in onViewCreated and registered with the
     * sensor manager, so sensor readings reach the card views.
     */
    private val cardSensorListener = CardSensorListener()
    /**
     * Assigned in onViewCreated; onResume and onPause rely on it, and both run only after the view
     * exists.
     */
    private lateinit var sensorManager: SensorManager

    /**
     * A launcher must be registered before the fragment is created, which is why every launcher is
     * a field initialiser. A success here scrolls to the returned card and starts the review flow;
     * a cancel only reloads, and any other result code does nothing.
     */
    private val cardVerificationLauncher = registerForActivityResult(VerificationActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing cardId becomes an empty string, and updateUIAfterAddOrVerifyCard then
            // scrolls to whichever id the card load supplies.
            updateUIAfterAddOrVerifyCard(result.results?.cardId.orEmpty())
            viewModel.startReviewProcess()
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
        }
    }

    /**
     * Only the listed codes force a fresh open banking balance load; every other result code is
     * ignored.
     */
    private val manageAispAccountDetailsLauncher = registerForActivityResult(ManageAccountContract.activityResultContract) { result ->
        // result codes reported when the account connection was changed
        when (result.resultCode) {
            100,
            200,
            201,
            ->
                viewModel.loadOpenBankingBalances(shouldForceRefresh = true)
        }
    }

    private val faafsSetupRepaymentsLauncher = registerForActivityResult(FaafsSetupRepaymentsActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
        }
    }

    private val creditBinsSetupRepaymentsLauncher = registerForActivityResult(DebitToCreditActivateFlexActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
        }
    }

    /**
     * The result is ignored; it is registered only so the credit navigation screen can be launched
     * as a contract.
     */
    private val creditNavigationActivityLauncher = registerForActivityResult(CreditNavigationActivityContract.activityResultContract) { }

    private val faafsCardInfoLauncher = registerForActivityResult(FaafsCardInfoActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
        }
    }

    private val refiLauncher = registerForActivityResult(RefiActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
        }
    }

    /**
     * Only a success updates the wallet; a null result id falls back to an empty string, which
     * means scroll to the id the card reload supplies.
     */
    private val addPaymentMethodLauncher = registerForActivityResult(AddFundingSourceActivityContract.activityResultContract) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            updateUIAfterAddOrVerifyCard(result.results?.addedFundingSourceId ?: "")
        }
    }

    private val fundingSourceSettingsLauncher = registerForActivityResult(FundingSourceDetailsActivityContract.activityResultContract) { result ->
        checkFundingSourceDetailsResult(result.results)
    }

    /**
     * Result of REQUEST_MAKE_DIRECT_CREDIT_PAYMENT from onActivityResult; only RESULT_OK triggers
     * a remote reload.
     */
    private fun checkCreditPaymentResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
        }
    }

    /**
     * Result of REQUEST_FOREIGN_CARD_CONSENT; only RESULT_OK reloads cards from remote.
     */
    private fun checkForeignCardConsent(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
        }
    }

    /**
     * A removal shows a success message and reloads without the isFromResume flag. A null result
     * reloads with isFromResume = true. Any other result value does nothing.
     */
    private fun checkFundingSourceDetailsResult(result: FundingSourceDetailsActivityContract.Result?) {
        when (result) {
            FundingSourceDetailsActivityContract.Result.FundingSourceRemoved -> {
                // activity?.let skips the message if the fragment is already detached, but the
                // reload below still runs.
                activity?.let { UserMessage.builder(it).text(R.string.remove_card_successfully).success().show() }
                viewModel.loadCards(mode = FORCE_REMOTE)
            }
            null -> {
                viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
            }
        }
    }

    /**
     * Chains screens: OpenFundingSourceSettings opens the funding source details screen, whose
     * result then goes through checkFundingSourceDetailsResult.
     */
    private fun checkWalletListResult(result: WalletListActivityContract.Result?) {
        when (result) {
            is WalletListActivityContract.Result.FundingSourceSelected -> viewModel.loadCards(FORCE_REMOTE)
            is WalletListActivityContract.Result.WalletChanged -> viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
            is WalletListActivityContract.Result.OpenFundingSourceSettings -> fundingSourceSettingsLauncher.launch(FundingSourceDetailsActivityContract.Params(result.fundingSourceId))
            null -> {}
        }
    }

    private fun navigateToAddPayPal() {
        addPaymentMethodLauncher.launch(
            AddFundingSourceActivityContract.Params(
                journey = AddFundingSourceActivityContract.Params.Journey.AddPayPal,
            ),
        )
    }

    private fun navigateToAddPayment() {
        addPaymentMethodLauncher.launch(
            AddFundingSourceActivityContract.Params(
                journey = AddFundingSourceActivityContract.Params.Journey.Default,
            ),
        )
    }

    /**
     * FAAFS cards open their own info screen, built from nickname and image URL. Every other card
     * opens the funding source details screen by id.
     */
    private fun navigateToCardInfo(cardModel: CardModel) {
        if (cardModel.isFaafs()) {
            faafsCardInfoLauncher.launch(
                FaafsCardInfoActivityContract.Params(cardModel.nickName, cardModel.imageUrl),
            )
        } else {
            fundingSourceSettingsLauncher.launch(FundingSourceDetailsActivityContract.Params(cardModel.id))
        }
    }

    private fun navigateToCashback() {
        CashbackActivityContract.startActivity(requireContext(), ActivityContract.Empty)
    }

    private fun navigateToCurveCashBalanceBreakdown() {
        activity?.let { CurveCashBalanceBreakdownActivityContract.startActivity(it, ActivityContract.Empty) }
    }

    private fun navigateToCurveCreditBalanceDetails() {
        activity?.let { CurveCreditBalanceDetailsActivityContract.startActivity(it, ActivityContract.Empty) }
    }

    private fun navigateToCurvePay() {
        CurvePayActivityContract.startActivity(
            requireActivity(),
            CurvePayActivityContract.Params(
                entryPoint = EntryPoint.Wallet,
            ),
        )
    }

    /**
     * Starts from the host activity with REQUEST_CODE_CREDIT_CALCULATOR; nothing happens if the
     * fragment has no activity.
     */
    private fun navigateToFlexSwipeTransaction(transaction: TransactionModel) {
        activity?.let {
            FlexSwipeTransactionActivityContract.startActivityForResult(
                it,
                REQUEST_CODE_CREDIT_CALCULATOR,
                FlexSwipeTransactionActivityContract.Params(transaction.transactionId),
            )
        }
    }

    private fun navigateToMakeCreditPayment() {
        val params = OnboardingActivityContract.Params(
            operationType = OnboardingActivityContract.OperationType.User,
            journey = Journey.US_CREDIT_PAYMENTS,
        )
        // Started from the fragment, so the result comes back through onActivityResult as
        // REQUEST_MAKE_DIRECT_CREDIT_PAYMENT.
        OnboardingActivityContract.startActivityForResult(this, REQUEST_MAKE_DIRECT_CREDIT_PAYMENT, params)
    }

    private fun navigateToManageAispAccountDetails(event: WalletEvents.ManageAispAccountDetails) {
        manageAispAccountDetailsLauncher.launch(
            ManageAccountContract.Params(
                ManageAccountDestination.AispAccountDetails(
                    aispConnectionId = event.aispConnectionId,
                    aispAccountId = event.aispAccountId,
                ),
            ),
        )
    }

    /**
     * The result arrives in onActivityResult, which reloads cards and scrolls without a specific
     * card id, whatever the result code.
     */
    private fun navigateToModularAddFundingSource(params: OnboardingActivityContract.Params) {
        OnboardingActivityContract.startActivityForResult(this, REQUEST_ADD_CARD_WITH_MODULAR_ONBOARDING, params)
    }

    /**
     * The result arrives in onActivityResult, which reads the verified card id from the returned
     * intent and scrolls to it.
     */
    private fun navigateToModularVerifyCard(params: OnboardingActivityContract.Params) {
        OnboardingActivityContract.startActivityForResult(this, REQUEST_VERIFY_CARD_WITH_MODULAR_ONBOARDING, params)
    }

    private fun navigateToOpenBanking() {
        // Sent as a URI to the shared deep-link view model rather than launched directly, so the
        // host activity routes it.
        mainNavigationViewModel.onUriReceived(UriNavigationContract.getUri("openBanking"))
    }

    private fun navigateToProductSelection() {
        ProductSelectorRootActivityContract.startActivity(
            requireContext(),
            ProductSelectorRootActivityContract.Params(
                origin = ProductSelectorRootActivityContract.Origin.WalletUnlimitedCashback,
            ),
        )
    }

    private fun navigateToRefi(
        fundingSourceId: String,
        fundingSourceName: String?,
    ) {
        // A null name is sent as an empty string; a successful result reloads cards from remote.
        refiLauncher.launch(
            RefiActivityContract.Params(
                fundingSourceId = fundingSourceId,
                fundingSourceName = fundingSourceName.orEmpty(),
            ),
        )
    }

    private fun navigateToShareCurve() {
        activity?.let { ShareCurveActivityContract.startActivity(it, ActivityContract.Empty) }
    }

    /**
     * Cases are checked in order, so a P2P transaction opens the P2P view even if its source is
     * CREDIT. CREDIT transactions open the credit screen with the merchant transaction id rather
     * than transactionId.
     */
    private fun navigateToTransaction(transactionModel: TransactionModel) {
        context?.let {
            when {
                transactionModel.isP2p -> TransactionNavigator.openP2pTransaction(it, transactionModel.transactionId)
                transactionModel.aggregationSource != null && transactionModel.aggregationSource == AggregationSource.CREDIT ->
                    activity?.let {
                        MyCreditActivityContract.startActivity(
                            it,
                            MyCreditActivityContract.Params(
                                transactionId = transactionModel.merchantTransactionId,
                            ),
                        )
                    }

                else -> TransactionNavigator.openTransaction(it, transactionModel.transactionId, false)
            }
        }
    }

    /**
     * A status of REQUIRES_TOKEN sends the user to retokenisation, whose result reloads cards
     * through onActivityResult. Every other status goes to the verification screen with the status
     * and method enum names as strings.
     */
    private fun navigateToVerifyCard(cardId: String, verification: Verification, isFromWallet: Boolean) {
        activity?.let {
            if (verification.status == VerificationStatus.REQUIRES_TOKEN) {
                CardRetokenisationActivityContract.startActivityForResult(this, REQUEST_RETOKENISE_CARD, ActivityContract.Empty)
            } else {
                cardVerificationLauncher.launch(
                    VerificationActivityContract.Params(
                        cardId = cardId,
                        verificationStatus = verification.status.name,
                        verificationMethod = verification.method.name,
                        fromWallet = isFromWallet,
                    ),
                )
            }
        }
    }

    private fun onFaafsBannerTapped(banner: CreditWalletBanner) {
        creditWalletBannerActionCoordinator.onBannerTapped(banner)
    }

    private fun onFaafsTapped(event: WalletEvents.OnFaafsTapped) {
        creditWalletFaafsViewModel.onAction(
            CreditWalletFaafsIntent.OnFaafsTapped(faafsStatus = event.faafsStatus, cardId = event.cardId),
        )
    }

    private fun openUrl(url: String) {
        context?.let { CustomTabLauncher.openCustomTab(it, url) }
    }

    /**
     * Invoked by pull-to-refresh, this reloads transactions, cards from remote and forced open
     * banking balances, then asks the FAAFS view model to refresh.
     */
    private fun refreshData() {
        viewModel.loadTransactions()
        viewModel.loadCards(mode = FORCE_REMOTE)
        viewModel.loadOpenBankingBalances(shouldForceRefresh = true)
        creditWalletFaafsViewModel.onAction(CreditWalletFaafsIntent.OnRefreshData)
    }

    private fun setupEvents() {
        // Wallet list results and account connection updates are posted by the shared tabbed
        // wallet view model, not by this fragment's own launchers.
        onEvents(walletViewModel) {
            when (it) {
                is TabbedWalletEvent.OnWalletListResult -> checkWalletListResult(it.result)
                is TabbedWalletEvent.OnManageAccountConnectionUpdatedResult -> viewModel.loadCards(mode = FORCE_REMOTE)
            }
        }
        // Credit events either launch setup screens, whose success reloads cards, or act on
        // WalletViewModel directly.
        onEvents(creditWalletFaafsViewModel) { event ->
            when (event) {
                is CreditWalletFaafsEvent.NavigateToSetupRepayments -> {
                    faafsSetupRepaymentsLauncher.launch(FaafsSetupRepaymentsActivityContract.Params())
                }

                is CreditWalletFaafsEvent.NavigateToCreditBinsSetupRepayments -> {
                    creditBinsSetupRepaymentsLauncher.launch(ActivityContract.Empty)
                }

                is CreditWalletFaafsEvent.RefreshWallet -> viewModel.loadCards(mode = FORCE_REMOTE, isFromResume = true)
                is CreditWalletFaafsEvent.SelectCard -> viewModel.selectCard(event.cardId)

                is CreditWalletFaafsEvent.OpenCreditNavigation -> creditNavigationActivityLauncher.launch(ActivityContract.Empty)
            }
        }
    }

    private fun setupInAppReview() {
        inAppReview.init(this)
    }

    private fun setupNavigationListener() {
        // Deep-link requests aimed at the wallet become scroll calls on the view model; the card
        // view then moves through the cardsScroll and selectedCardPosition observers.
        onEvents(mainNavigationViewModel) { navigationEvent ->
            when (navigationEvent) {
                is WalletFragmentEvent.ScrollToCurveCashCard -> viewModel.scrollToCurveCash()
                is WalletFragmentEvent.ScrollToAddCard -> viewModel.scrollToAddCard()
                is WalletFragmentEvent.ScrollToCard -> viewModel.scrollToCard(navigationEvent.cardId)
                is WalletFragmentEvent.NavigateToCashback -> navigateToCashback()
                is WalletFragmentEvent.ScrollToFlexCard -> viewModel.scrollToFlexCard()
            }
        }
    }

    /**
     * Hides the loader and card view, shows the error text, and wires the retry button to a remote
     * card reload. The cancel and action buttons are optional in the binding, hence the safe
     * calls.
     */
    private fun showErrorView(resourceString: ResourceString) {
        binding.errorView.root.visibility = View.VISIBLE
        binding.loadingIndicator.visibility = View.GONE
        binding.walletCardView.visibility = View.GONE

        context?.let {
            binding.errorView.collectionView.description.text = resourceString.format(it)
        }
        binding.errorView.cancelButton?.visibility = View.GONE
        binding.errorView.actionButton?.setOnClickListener {
            viewModel.loadCards(mode = FORCE_REMOTE)
        }
    }

    /**
     * When selectable is true the card view stays visible under the loading indicator, so loading
     * can happen over cards already shown.
     */
    private fun showLoadingView(selectable: Boolean) {
        binding.errorView.root.visibility = View.GONE
        binding.loadingIndicator.visibility = View.VISIBLE
        binding.walletCardView.visibility = if (selectable) View.VISIBLE else View.GONE
    }

    private fun showNetworkingError(rs: ResourceString) {
        activity?.let {
            UserMessage.builder(it).text(rs.format(it)).error().show()
        }
    }

    /**
     * Only LOW_BALANCE puts the formatted amount into its message string; every other error uses
     * its message resource as is.
     */
    private fun showRewardsCardSelectionError(error: CurveCashError, amount: FormattedCurrency) {
        context?.let {
            val errorText =
                when (error) {
                    CurveCashError.LOW_BALANCE -> it.getString(error.messageResourcesId, amount.toString())
                    else -> it.getString(error.messageResourcesId)
                }

            MaterialAlertDialogBuilder(it)
                .setTitle(error.titleResourcesId)
                .setMessage(errorText)
                .setPositiveButton(R.string.curve_cash_okay_positive_button, null)
                .show()
        }
    }

    /**
     * The negative button opens the funding source settings for this card, so the user can change
     * the automatic-use setting; the positive button only closes the dialog.
     */
    private fun showRewardsCardWithAutoUseDialog(cardModel: CardModel) {
        // show dialog
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.curve_cash_used_automatically_title)
                .setMessage(R.string.curve_cash_used_automatically_description)
                .setNegativeButton(R.string.change_setting) { _, _ ->
                    fundingSourceSettingsLauncher.launch(FundingSourceDetailsActivityContract.Params(cardModel.id))
                }.setPositiveButton(R.string.ok, null)
                .show()
        }
    }

    private fun showWalletView() {
        binding.errorView.root.visibility = View.GONE
        binding.loadingIndicator.visibility = View.GONE
        binding.walletCardView.visibility = View.VISIBLE
    }

    /**
     * Both callbacks ignore the outcome, so the wallet carries on whether or not a review was
     * shown.
     */
    private fun startAppReview() {
        context?.let {
            activity?.let {
                inAppReview.startReview(it, {
                    // no-op
                }, {
                    // no-op
                })
            }
        }
    }

    /**
     * Reloads from remote, then scrolls to newCardId. When that id is empty it scrolls to the
     * value the loadCards callback supplies instead; for example, an add-card result with no id
     * scrolls to that value.
     */
    private fun updateUIAfterAddOrVerifyCard(newCardId: String) {
        viewModel.loadCards(mode = FORCE_REMOTE) {
            viewModel.scrollToCard(newCardId.ifEmpty { it })
        }
    }

    /**
     * Handles the request codes started with the older startActivityForResult calls. Unlisted
     * codes skip the when, and the helper below is called for every result, handled or not.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_ADD_CARD_WITH_MODULAR_ONBOARDING -> updateUIAfterAddOrVerifyCard("")

            REQUEST_VERIFY_CARD_WITH_MODULAR_ONBOARDING -> {
                // A missing intent or extra gives an empty id, which updateUIAfterAddOrVerifyCard
                // treats as scroll to the loaded default.
                val verifiedCardId = data?.getStringExtra("VERIFY_FUNDING_CARD_ID").orEmpty()
                updateUIAfterAddOrVerifyCard(verifiedCardId)
            }

            REQUEST_MAKE_DIRECT_CREDIT_PAYMENT -> checkCreditPaymentResult(resultCode)

            // Reloads after retokenisation whatever the result code, including a cancel.
            REQUEST_RETOKENISE_CARD -> updateUIAfterAddOrVerifyCard("")

            REQUEST_FOREIGN_CARD_CONSENT -> checkForeignCardConsent(resultCode)
        }
        walletFragmentActivityResultHelper.onActivityResult(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the fragment add items to the host's options menu.
        setHasOptionsMenu(true)

        setupInAppReview()
        // Attached once per fragment instance here, after the coordinator has been injected with
        // this fragment.
        creditWalletBannerActionCoordinator.attach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Stops the timer named PASSED_SECURITY_WALLET when the wallet view is first inflated.
        LOG.stop(TimerName.PASSED_SECURITY_WALLET)
        return inflater.inflate(com.britenix.curve.prd.R.layout.v2_wallet_fragment, container, false)
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but keeps the container usable, so a
        // recreated view can add new ones.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // dispose() is final; anything added afterwards would be disposed at once.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume so the listener receives rotation readings only
        // while the fragment is resumed.
        sensorManager.unregisterListener(cardSensorListener)
    }

    override fun onResume() {
        super.onResume()

        sensorManager.registerListener(
            cardSensorListener,
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_NORMAL,
        )
    }

    override fun onStart() {
        super.onStart()

        // Asks the view model for a fresh info banner on every start, so returning to the screen
        // can change the banner.
        viewModel.refreshInfoBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before onResume, which registers the sensor listener.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Event listeners are set up per view, so the handlers they call can use the current
        // binding.
        setupNavigationListener()
        setupEvents()

        binding.walletCardView.setupAdapter(cardSensorListener)
        binding.walletCardView.bindTo(
            lifecycleOwner = this,
            listener = WalletCardViewListenerImpl(viewModel),
        )
        // The rewards card info opens only when this argument is true; a missing bundle or key
        // means false.
        val openRewardsCardInfo = arguments?.getBoolean(ARGS_OPEN_REWARDS_CARD_INFO) ?: false
        // A user who has just onboarded gets a remote load, since no local data exists yet;
        // everyone else is served local data first.
        val loadMode = if (viewModel.isJustOnboarded()) FORCE_REMOTE else FORCE_LOCAL
        viewModel.loadCards(mode = loadMode) {
            if (openRewardsCardInfo) {
                // Runs after the cards load and opens info for the first card where isRewardCard()
                // is true; with no such card, or no cards, nothing happens.
                viewModel.cardsState.value?.cards?.cardList?.firstOrNull { it.isRewardCard() }?.let {
                    viewModel.navigateToCardInfo(it)
                }
            }
        }

        initSwipeRefresh()
        initBottomSheet()

        // Each wallet state shows exactly one of three layouts: cards, loading (cards kept only if
        // selectable) or error.
        observe(viewModel.states) {
            when (it) {
                is WalletState.WalletLoaded ->
                    showWalletView()
                is WalletState.Loading ->
                    showLoadingView(it.selectable)
                is WalletState.Error ->
                    showErrorView(it.text)
            }
        }

        observe(viewModel.cardsState) {
            when (it) {
                is WalletCardsState -> binding.walletCardView.updateCardsList(it.cards)
            }
        }
        // A banner either renders in the card view or, when its target resolves, becomes a deep
        // link through the shared view model or a web page in a custom tab.
        observe(viewModel.infoBannerState()) {
            when (it) {
                is InfoBannerState.Render -> binding.walletCardView.setupInfoBanner(it.banner)
                is InfoBannerState.DeepLink -> mainNavigationViewModel.onUriReceived(Uri.parse(it.destination))
                is InfoBannerState.WebAddress -> context?.let { context -> CustomTabLauncher.openCustomTab(context, it.url) }
            }
        }
        observe(viewModel.cardStateBadge) {
            binding.walletCardView.updateCardStateBadge(it)
        }

        observe(viewModel.transactionsState) {
            when (it) {
                is WalletTransactionsState.Empty -> {
                    binding.walletCardView.updateEmptyView(it.cardId, it.emptyTransactionsType, this)
                }

                is WalletTransactionsState.Transactions -> {
                    // Each transactions update also triggers a non-forced open banking balance
                    // load, so balances follow the selected card.
                    binding.walletCardView.updateTransactionAndBalanceView(it.cardId, it.transactionList, it.isCreditEnabled, it.eMoneyReady, it.swipeHint)
                    viewModel.loadOpenBankingBalances()
                }
            }
        }

        // peekContent is checked first so only WalletEvents are taken with get(); content of any
        // other type stays in the wrapper.
        observe(viewModel.events) { it ->
            if (it.peekContent() is WalletEvents) {
                when (val event = it.get()) {
                    is WalletEvents.NetworkingError -> showNetworkingError(event.text)
                    is WalletEvents.RewardCardSelectionError -> showRewardsCardSelectionError(event.error, event.currency)
                    is WalletEvents.RewardsCardWithAutoUseSelected -> showRewardsCardWithAutoUseDialog(event.cardModel)
                    is WalletEvents.RewardsConnectedStatusChanged -> binding.walletCardView.updateIconBadgeVisibility(event.connected)
                    is WalletEvents.NavigateToVerifyCardEvent -> navigateToVerifyCard(event.cardId, event.verification, event.isFromWallet)
                    is WalletEvents.NavigateToModularVerifyCardEvent -> navigateToModularVerifyCard(event.params)
                    is WalletEvents.StartAppReview -> startAppReview()
                    is WalletEvents.NavigateToModularAddNewCard -> navigateToModularAddFundingSource(event.params)
                    is WalletEvents.NavigateToAddPayment -> navigateToAddPayment()
                    is WalletEvents.NavigateToAddPayPal -> navigateToAddPayPal()
                    is WalletEvents.NavigateToFlexSwipeTransaction -> navigateToFlexSwipeTransaction(event.transaction)
                    is WalletEvents.NavigateToCardInfo -> navigateToCardInfo(event.cardModel)
                    is WalletEvents.NavigateToTransaction -> navigateToTransaction(event.transactionModel)
                    is WalletEvents.NavigateToProductSelection -> navigateToProductSelection()
                    is WalletEvents.NavigateToShareCurve -> navigateToShareCurve()
                    is WalletEvents.OpenUrl -> openUrl(event.url)
                    is WalletEvents.CurrentCardChanged -> Unit
                    is WalletEvents.NavigateToCurvePay -> navigateToCurvePay()
                    is WalletEvents.NavigateToCurveCashBalanceBreakdown -> navigateToCurveCashBalanceBreakdown()
                    is WalletEvents.NavigateToMakeCreditPayment -> navigateToMakeCreditPayment()
                    is WalletEvents.NavigateToCurveCreditBalanceDetails -> navigateToCurveCreditBalanceDetails()
                    is WalletEvents.NavigateToOpenBanking -> navigateToOpenBanking()
                    is WalletEvents.OpenDeeplink -> mainNavigationViewModel.onUriReceived(Uri.parse(event.action))
                    is WalletEvents.ManageAispAccountDetails -> navigateToManageAispAccountDetails(event)
                    is WalletEvents.OnFaafsTapped -> onFaafsTapped(event)
                    is WalletEvents.OnFaafsBannerTapped -> onFaafsBannerTapped(event.banner)
                    is WalletEvents.NavigateToRefi -> navigateToRefi(event.fundingSourceId, event.fundingSourceName)
                }
            }
        }
        // Null positions are skipped; rewardsConnected is read from the view model when each
        // scroll arrives.
        observe(viewModel.cardsScroll) {
            if (it != null) {
                binding.walletCardView.onCardScrollChange(
                    position = it,
                    rewardsConnected = viewModel.rewardsConnected,
                )
            }
        }
        observe(viewModel.selectedCardPosition) {
            if (it != null) {
                binding.walletCardView.onSelectedCardChange(it)
            }
        }
        // Turns a visible card id into a list position and writes it to cardsScroll, whose
        // observer scrolls the view. With cards [a, b, c] and visibleCard b, position 1 is
        // written; an unknown id or missing list gives -1 and nothing is written.
        observe(viewModel.visibleCard) {
            if (it != null) {
                val position = viewModel.cardsState.value?.cards?.cardList?.indexOfFirst { card -> card.id == it } ?: -1
                if (position > -1) {
                    viewModel.cardsScroll.value = position
                }
            }
        }
        observe(viewModel.openBankingState) {
            // Passes the latest transactions state with it, because the card view needs both to
            // show open banking balances.
            binding.walletCardView.setOpenBankingState(
                state = it,
                transactionsState = viewModel.transactionsState.value,
            )
        }

        observe(viewModel.refiVisibility) {
            binding.walletCardView.setRefiButtonVisibility(it)
        }
        disposables.add(
            viewModel.dbError.subscribe {
                // A true from dbError deletes the local database file. This subscription is
                // released in onDestroyView.
                if (it) context?.deleteDatabase("CURVE_DB")
            },
        )
    }

    /**
     * Allows pull-to-refresh only when the sheet is collapsed and its transaction list is scrolled
     * to the top. The sheet's peek height and half-expanded ratio are also recomputed whenever the
     * card area above it changes size.
     */
    private fun initBottomSheet() {
        // This local binding shadows the fragment's binding, so the fragment's own binding is
        // reached through this@WalletFragment.
        val binding = WalletCardViewBinding.bind(binding.walletCardView)
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.sheet)
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@WalletFragment.binding.refreshLayout.isEnabled =
                    bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED && !binding.cardTransactionsRecyclerview.canScrollVertically(-1)
            }
        })
        binding.cardTransactionsRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                view?.let {
                    // The listener can fire after the view is detached; the check keeps it from
                    // touching the binding then.
                    if (it.isAttachedToWindow) {
                        this@WalletFragment.binding.refreshLayout.isEnabled =
                            bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED && !binding.cardTransactionsRecyclerview.canScrollVertically(-1)
                    }
                }
            }
        })

        binding.topLayer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            view?.let { view ->
                if (view.isAttachedToWindow) {
                    // Deferred to the next animation frame so measuredHeight values come from the
                    // completed layout, and checked again because the view may be gone by then.
                    binding.sheet.postOnAnimation {
                        this@WalletFragment.view?.let {
                            if (it.isAttachedToWindow) {
                                val background = binding.sheet.background
                                if (background is MaterialShapeDrawable) {
                                    // Interpolation 0 draws the sheet's shape background without
                                    // its shaped corners.
                                    background.setInterpolation(0f)
                                }

                                val heightOfLayout = binding.layCoordinator.measuredHeight
                                val heightOfCard = binding.topLayer.measuredHeight

                                binding.sheet.minimumHeight = heightOfLayout
                                // The ratio is the share of the layout below the card, clamped to
                                // 0.1 to 0.9. With layout 2000 and card 600 it is 1400/2000 = 0.7
                                // and peekHeight is 1400; a 1900 card gives 0.05, raised to 0.1.
                                bottomSheetBehavior.halfExpandedRatio = ((heightOfLayout.toFloat() - heightOfCard) / heightOfLayout).coerceAtLeast(0.1f).coerceAtMost(0.9f)
                                bottomSheetBehavior.peekHeight = heightOfLayout - heightOfCard
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The spinner is cleared right after refreshData starts the loads, so it never waits for them.
     * The spinner colour is made transparent.
     */
    private fun initSwipeRefresh() {
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.setOnRefreshListener {
            refreshData()
            binding.refreshLayout.isRefreshing = false
        }
        binding.refreshLayout.setColorSchemeResources(android.R.color.transparent)
    }

    companion object {
        /**
         * Boolean argument read in onViewCreated; when true, info for the first rewards card opens
         * after the initial card load.
         */
        const val ARGS_OPEN_REWARDS_CARD_INFO = "args_open_rewards_card_info"

        /**
         * Request codes passed to startActivityForResult and matched in onActivityResult; each
         * must be unique among the codes that reach this fragment.
         */
        const val REQUEST_CODE_CREDIT_CALCULATOR = 1001
        const val REQUEST_ADD_CARD_WITH_MODULAR_ONBOARDING = 1009
        const val REQUEST_VERIFY_CARD_WITH_MODULAR_ONBOARDING = 1010
        const val REQUEST_MAKE_DIRECT_CREDIT_PAYMENT = 1011
        const val REQUEST_MANAGE_ACCOUNT_CONNECTION = 1008
        const val REQUEST_RETOKENISE_CARD = 1012
        const val REQUEST_FOREIGN_CARD_CONSENT = 1016
    }
}
