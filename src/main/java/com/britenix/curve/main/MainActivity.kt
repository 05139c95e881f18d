package com.britenix.curve.main

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isVisible
import app.ui.binding.MainPagerBinding
import app.ui.binding.MainPagerBindingImpl
import app.wallet.carousel.HomeContract
import app.wallet.carousel.HomeView
import com.google.gson.Gson
import com.zalvetec.common.ui.HomeTab
import com.zalvetec.credit.model.CreditNotificationMetaData
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.launchpad.ui.LaunchpadFragment
import com.zalvetec.launchpad.ui.LaunchpadNavigationManager
import com.zalvetec.navigation.cardReissue.CardReissueActivityContract
import com.zalvetec.navigation.commercialCard.CommercialCardContract
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.navigation.credit.CurveFlexAccountTermsAndConditionsActivityContract
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.navigation.credit.CurveFlexSettingsActivityContract
import com.zalvetec.navigation.credit.MyCreditActivityContract
import com.zalvetec.navigation.curve_credit_balance_details.CurveCreditBalanceDetailsActivityContract
import com.zalvetec.navigation.debitToCreditOnboarding.DebitToCreditOnboardingActivityContract
import com.zalvetec.navigation.foreignCardConsent.ForeignCardConsentContract
import com.zalvetec.navigation.fronted.CurveFrontedActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.open_banking.BalancesContract
import com.zalvetec.navigation.open_banking.LinkCurveContract
import com.zalvetec.navigation.rewards.PendingRewardsActivityContract
import com.zalvetec.navigation.rewards.RewardDetailActivityContract
import com.zalvetec.navigation.rewards.RewardsActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.account.AccountActivityContract
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import com.zalvetec.navigation.curvecard.cardlimits.CardLimitsActivityContract
import com.zalvetec.navigation.loungeAccess.LoungeAccessActivityContract
import com.zalvetec.navigation.mymoney.MyMoneyActivityContract
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.navigation.smart_rules.SmartRulesActivityContract
import com.zalvetec.navigation.user.SettingsActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.zalvetec.navigation.transaction.transactionchallenge.TouchTechActivityContract
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.britenix.curve.common.LoginDetectActivity
import com.britenix.curve.prd.R
import com.britenix.curve.startup.launch.LaunchActivity
import io.uniflow.android.livedata.onEvents
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The logged-in shell: the bottom tabs (Home, Launchpad, My Money, Timeline, Offers, Account) over a pager whose
 * pages MainFragmentPagerAdapter builds. MainActivityViewModel drives the tabs; DeeplinkViewModel, shared with the
 * tab fragments, turns deep links and notification extras into tab switches and screens.
 */
class MainActivity : LoginDetectActivity(), HomeView, LaunchpadNavigationManager {

    companion object {
        /** Extra set by the onboarding flow end for a user whose metal card is still to be made. */
        const val shouldCreateMetalCard = "should_create_metal_card"
    }

    private lateinit var binding: MainPagerBinding
    private val viewModel: HomeContract by inject { parametersOf(this) }
    private val deeplinkViewModel: DeeplinkViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding main_activity's tag names (DataBindingUtil would look it up in the app's DataBinderMapperImpl,
        // which waits on the legacy screens' bindings).
        binding = MainPagerBindingImpl(null, layoutInflater.inflate(R.layout.main_activity, null))
        setContentView(binding.root)
        viewModel.init()
        // The bar shows the tabs the pager has pages for: outside the US the launchpad holds the account.
        (viewModel.pagerAdapter as MainFragmentPagerAdapter).let { pages ->
            binding.bottomNavigation.menu.findItem(R.id.tab_launchpad).isVisible =
                pages.indexOfTab(MainFragmentPagerAdapter.MainTab.LAUNCHPAD) >= 0
            binding.bottomNavigation.menu.findItem(R.id.tab_account).isVisible =
                pages.indexOfTab(MainFragmentPagerAdapter.MainTab.ACCOUNT) >= 0
        }
        binding.setViewModel(viewModel)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(viewModel.navigationListener)
        viewModel.setupNavigation()
        // The deep link's tab, then the screen it names, opened through its contract (the name its module registers).
        onEvents(deeplinkViewModel) { event ->
            when (event) {
                is MainActivityEvent.SwitchBottomTab -> selectTab(event.tab)
                is MainActivityEvent.OpenSettings -> SettingsActivityContract.startActivity(this, event.settingsParams)
                MainActivityEvent.OpenShareCurve -> ShareCurveActivityContract.startActivity(this, Empty)
                MainActivityEvent.OpenLoungeAccess -> LoungeAccessActivityContract.startActivity(this, Empty)
                MainActivityEvent.OpenSmartRules -> SmartRulesActivityContract.startActivity(this, Empty)
                MainActivityEvent.OpenCardLimits -> CardLimitsActivityContract.startActivity(this, Empty)
                is MainActivityEvent.OpenMyMoneyScreen -> MyMoneyActivityContract.startActivity(
                    this, MyMoneyActivityContract.Params(
                        when (event.to) {
                            MainActivityEvent.OpenMyMoneyScreen.MyMoneyTarget.Timeline -> MyMoneyActivityContract.OpeningTab.TIMELINE
                            MainActivityEvent.OpenMyMoneyScreen.MyMoneyTarget.Insights -> MyMoneyActivityContract.OpeningTab.INSIGHTS
                        }
                    )
                )
                // Outside the US the account is a screen of its own, opened on the part the link names.
                is MainActivityEvent.OpenAccount -> if (event.from == MainActivityEvent.OpenAccount.OpenAccountOrigin.AccountScreen) {
                    AccountActivityContract.startActivity(
                        this, AccountActivityContract.Params(
                            when (event) {
                                is MainActivityEvent.OpenAccount.Main -> AccountActivityContract.Destination.None
                                is MainActivityEvent.OpenAccount.CardDetails -> AccountActivityContract.Destination.OpenCardDetails
                                is MainActivityEvent.OpenAccount.CardPin -> AccountActivityContract.Destination.OpenCardPin
                            }
                        )
                    )
                }
                is MainActivityEvent.LaunchpadDeeplinkAction ->
                    supportFragmentManager.fragments.filterIsInstance<LaunchpadFragment>().forEach { it.openDeeplink(event.action) }
                is MainActivityEvent.OpenHelp -> event.articleId?.let { CustomerSupportLauncher.openDranebexArticle(it) }
                    ?: CustomerSupportLauncher.openDranebexHelpCenter()
                MainActivityEvent.OpenLiveChat, MainActivityEvent.OpenChatWithUsFromAccount, MainActivityEvent.OpenChatWeb ->
                    CustomerSupportLauncher.openHelpCenter()
                MainActivityEvent.ShowOfflineTxSupportArticle -> CustomerSupportLauncher.openDranebexKnowledgeBase()
                is MainActivityEvent.ShowManageSubscription -> SubscribeActivityContract.startActivity(
                    this, SubscribeActivityContract.Params(SubscribeActivityContract.Action.ManageSubscription)
                )
                MainActivityEvent.OpenUpgradeSubscription -> ProductSelectorRootActivityContract.startActivity(
                    this, ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.Account)
                )
                is MainActivityEvent.OpenRewards -> when (event) {
                    is MainActivityEvent.OpenRewards.Main -> if (event.from == MainActivityEvent.OpenRewards.RewardsOrigin.RewardsTab) {
                        selectTab(HomeTab.OFFERS)
                    } else {
                        RewardsActivityContract.startActivity(this, RewardsActivityContract.Params(isActiveSelected = event.isActiveSelected))
                    }
                    is MainActivityEvent.OpenRewards.Details -> RewardDetailActivityContract.startActivity(this, RewardDetailActivityContract.Params(event.id))
                    is MainActivityEvent.OpenRewards.Pending -> PendingRewardsActivityContract.startActivity(this, PendingRewardsActivityContract.Params())
                }
                MainActivityEvent.OpenLinkCurve -> LinkCurveContract.startActivity(this, Empty)
                MainActivityEvent.OpenFronted -> CurveFrontedActivityContract.startActivity(this, Empty)
                MainActivityEvent.OpenCurvePay -> CurvePayActivityContract.startActivity(this, CurvePayActivityContract.Params(entryPoint = EntryPoint.DeepLink))
                MainActivityEvent.OpenCommercialCard -> CommercialCardContract.startActivity(this, Empty)
                MainActivityEvent.OpenForeignCardConsent -> ForeignCardConsentContract.startActivity(this, Empty)
                MainActivityEvent.OpenReplaceCard -> CardReissueActivityContract.startActivity(this, Empty)
                MainActivityEvent.OpenConnections -> BalancesContract.startActivity(this, Empty)
                // Credit: the customer's credit and its plans, Flex and its onboarding, each on the screen its contract names.
                MainActivityEvent.OpenMyCurveCredit -> MyCreditActivityContract.startActivity(this, MyCreditActivityContract.Params())
                is MainActivityEvent.OpenCreditPlanDetails ->
                    MyCreditActivityContract.startActivity(this, MyCreditActivityContract.Params(event.merchantTransactionId))
                is CreditNotificationEvent -> MyCreditActivityContract.startActivity(this, MyCreditActivityContract.Params(event.data.data?.transactionId))
                MainActivityEvent.OpenCreditBalanceDetails -> CurveCreditBalanceDetailsActivityContract.startActivity(this, Empty)
                MainActivityEvent.OpenCurveFlex, MainActivityEvent.OpenCreditIbl ->
                    CurveFlexActivityContract.startActivity(this, CurveFlexActivityContract.Params())
                MainActivityEvent.OpenFlexAccountTermsAndConditions -> CurveFlexAccountTermsAndConditionsActivityContract.startActivity(this, Empty)
                MainActivityEvent.OpenFlexSettings ->
                    CurveFlexSettingsActivityContract.startActivity(this, CurveFlexSettingsActivityContract.Params.Default)
                MainActivityEvent.OpenFlexOpenBankingAccountConnections ->
                    CurveFlexSettingsActivityContract.startActivity(this, CurveFlexSettingsActivityContract.Params.AispAccountConnections)
                is MainActivityEvent.OpenFlexLoanCalculator -> openTakeOutALoan(CreditIBLTakeOutALoanActivityContract.Purpose.TakeOutALoan, event.merchantTransactionId)
                MainActivityEvent.OpenCreditApplicationOutcomeSuccessful -> openTakeOutALoan(CreditIBLTakeOutALoanActivityContract.Purpose.LoanApplicationSuccess)
                MainActivityEvent.OpenCreditApplicationOutcomeFailure -> openTakeOutALoan(CreditIBLTakeOutALoanActivityContract.Purpose.LoanApplicationFailed)
                MainActivityEvent.OpenCreditIblOnboarding -> OnboardingActivityContract.startActivity(this, OnboardingActivityContract.Params(journey = Journey.IBL))
                MainActivityEvent.OpenCreditIblOnboardingApproved -> openCreditStatus(CreditIblOnboardingStatusActivityContract.StatusParams.APPROVED)
                MainActivityEvent.OpenCreditIblOnboardingRejected -> openCreditStatus(CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED)
                MainActivityEvent.OpenCreditIblOnboardingUnderReview -> openCreditStatus(CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW)
                MainActivityEvent.OpenCreditIblOnboardingNotEnoughData -> openCreditStatus(CreditIblOnboardingStatusActivityContract.StatusParams.NOT_ENOUGH_DATA)
                MainActivityEvent.OpenDebitToCreditOnboarding -> DebitToCreditOnboardingActivityContract.startActivity(this, Empty)
                else -> Unit
            }
        }
        handleIntent(intent)
        // A third party's request to link to this account, kept by the launch, is shown once the customer is in.
        deeplinkViewModel.linkCurveIfSignedIn()
    }

    private fun openTakeOutALoan(purpose: CreditIBLTakeOutALoanActivityContract.Purpose, merchantTransactionId: String? = null) =
        CreditIBLTakeOutALoanActivityContract.startActivity(this, CreditIBLTakeOutALoanActivityContract.Input(purpose, merchantTransactionId))

    private fun openCreditStatus(status: CreditIblOnboardingStatusActivityContract.StatusParams) =
        CreditIblOnboardingStatusActivityContract.startActivity(this, status)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }

    /** A deep link goes to DeeplinkViewModel; a credit notification's extras open the credit screen they name. */
    private fun handleIntent(intent: Intent) {
        intent.data?.let { deeplinkViewModel.onUriReceived(it) }
        if (intent.hasExtra(MainActivityContract.FROM_NOTIFICATION)) {
            intent.getParcelableExtra<CreditNotificationMetaData>(MainActivityContract.NOTIFICATION_EXTRA)
                ?.let { deeplinkViewModel.navigateToCreditNotification(it) }
        }
    }

    /** The pages come from the view model's pager adapter (bound by the layout); Offers shows once rewards are on. */
    fun setRewardsTabEnabled(enabled: Boolean) {
        binding.bottomNavigation.menu.findItem(R.id.tab_offers).isVisible = enabled
    }

    fun openXPayProvisioning(source: Source) {
        XPayProvisionActivityContract.startActivity(this, XPayProvisionActivityContract.Params(source = source))
    }

    fun openCurvePayFromHuaweiWallet(isSourceHuaweiWallet: Boolean) {
        val entryPoint = if (isSourceHuaweiWallet) EntryPoint.HuaweiDeepLink else EntryPoint.Wallet
        CurvePayActivityContract.startActivity(this, CurvePayActivityContract.Params(entryPoint = entryPoint))
    }

    fun openTouchTech(challenge: ThreeDSChallenge) {
        TouchTechActivityContract.startActivity(this, TouchTechActivityContract.Params(Gson().toJson(challenge)))
    }

    override fun selectTab(tab: HomeTab) {
        binding.bottomNavigation.selectedItemId = when (tab) {
            HomeTab.WALLET -> R.id.tab_home
            HomeTab.LAUNCHPAD -> R.id.tab_launchpad
            HomeTab.MY_MONEY -> R.id.tab_my_money
            HomeTab.OFFERS -> R.id.tab_offers
            HomeTab.ACCOUNT -> R.id.tab_account
        }
    }

    override fun setCurrentPage(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
    }

    /** While loading, the pages and tabs take no input. */
    override fun setLoading(loading: Boolean) {
        binding.viewPager.isUserInputEnabled = !loading
        binding.bottomNavigation.isEnabled = !loading
    }

    /** Shows or clears the badge of new offers on the Offers tab. */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) {
            binding.bottomNavigation.getOrCreateBadge(R.id.tab_offers)
        } else {
            binding.bottomNavigation.removeBadge(R.id.tab_offers)
        }
    }

    // HomeView.setProgress is Activity's own final setProgress(int).

    override fun clearFocus() {
        currentFocus?.clearFocus()
    }

    override fun hideKeyboard() {
        getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun showContent() {
        binding.viewPager.isVisible = true
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /** After sign-out the app starts again from the launcher. */
    override fun showError() {
        startActivity(Intent(this, LaunchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    /** The launchpad's way back: the wallet tab's payment wallet, or its Flex card. */
    override fun navigateToWallet() {
        deeplinkViewModel.navigateToPaymentWallet()
    }

    override fun navigateToFlexWalletItem() {
        deeplinkViewModel.navigateToFlexCard()
    }

    override fun onRetry() {
        viewModel.refreshTabs()
    }
}
