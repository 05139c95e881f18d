/*
 * Runs the launchpad screen: a grid of action buttons and a banner carousel that snaps one banner
 * at a time, both filled from LaunchpadViewModel states. Taps, banner dismissals, scroll stops,
 * retries, resumes and deeplinks are each turned into a LaunchpadIntent sent to the view model.
 * The view model answers with states, which drive the loading, error and list views. It also sends
 * one-off events, which open dialogs, snackbars, back navigation, wallet navigation or other
 * activities. Each destination activity starts through its own ActivityResultLauncher, and the
 * launcher's handler decides whether a result reloads the screen, is forwarded to the view model,
 * or is ignored.
 */
package com.zalvetec.launchpad.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.common.ui.ext.adjustTopEdgeBounds
import com.zalvetec.common.ui.ext.snackbarInfo
import com.zalvetec.common.ui.view.fragment.WindowInsetsInterface
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.launchpad.R
import com.zalvetec.launchpad.databinding.LaunchpadFragmentBinding
import com.zalvetec.launchpad.model.LaunchpadAction
import com.zalvetec.launchpad.ui.adapter.LaunchpadItemAdapter
import com.zalvetec.navigation.account.AccountActivityContract
import com.zalvetec.navigation.cashback.CashbackActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.curve_pay_card.CurvePayCardActivityContract
import com.zalvetec.navigation.curvecard.activatecard.ActivateCardActivityContract
import com.zalvetec.navigation.curvecard.activatecard.ActivateCurveEnterDigitsActivityContract
import com.zalvetec.navigation.curvecard.cardlimits.CardLimitsActivityContract
import com.zalvetec.navigation.curvecard.requestphysicalcard.RequestPhysicalCardSplashActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockFlow
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.navigation.fronted.CurveFrontedActivityContract
import com.zalvetec.navigation.fundingcard.BackupCardContract
import com.zalvetec.navigation.killerFx.KillerFxActivityContract
import com.zalvetec.navigation.loungeAccess.LoungeAccessActivityContract
import com.zalvetec.navigation.mymoney.MyMoneyActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.navigation.rewards.RewardsActivityContract
import com.zalvetec.navigation.smart_rules.SmartRulesActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.subscription.trialInformation.TrialInformationActivityContract
import com.zalvetec.navigation.transaction.gbit.GbitActivityContract
import com.zalvetec.navigation.user.SettingsActivityContract
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Implements WindowInsetsInterface and reports edge-to-edge support, so onSetupView calls
 * adjustTopEdgeBounds on the main content layout whenever the view is created.
 */
class LaunchpadFragment : Fragment(R.layout.launchpad_fragment), WindowInsetsInterface {

    /**
     * Koin supplies the view model. It is the only receiver of every intent this fragment sends,
     * and the only source of the state and event streams it observes.
     */
    private val viewModel: LaunchpadViewModel by viewModel()
    /**
     * Created lazily the first time onSetupAdapter reads it. A tap sends the tracking intent
     * before the open intent, so the view model sees the tap recorded before it handles the
     * action.
     */
    private val gridAdapter: LaunchpadItemAdapter by lazy {
        LaunchpadItemAdapter(
            onItemClickListener = { item ->
                viewModel.onAction(LaunchpadIntent.TrackButtonTap(item.id))
                viewModel.onAction(LaunchpadIntent.OpenLaunchpadAction(item))
            },
        )
    }

    /**
     * Same adapter type as the grid, but with a dismiss callback as well. A dismiss tap tracks the
     * banner id first and then asks the view model to remove the banner with that id.
     */
    private val bannerAdapter: LaunchpadItemAdapter by lazy {
        LaunchpadItemAdapter(
            onItemClickListener = { item ->
                viewModel.onAction(LaunchpadIntent.TrackBannerTap(item.id))
                viewModel.onAction(LaunchpadIntent.OpenLaunchpadAction(item))
            },
            onDismissClickListener = { itemId ->
                viewModel.onAction(LaunchpadIntent.TrackDismissBannerTap(itemId))
                viewModel.onAction(LaunchpadIntent.DismissBanner(itemId))
            },
        )
    }

    /**
     * Kept as a field so that the scroll listener can ask it which banner is snapped, and so that
     * onDestroyView can detach it from the list.
     */
    private val pagerSnapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    /**
     * Returns the adapter position of the view the helper would snap to. It returns -1 when the
     * list has no layout manager or no snap view, for example when the banner list is empty. The
     * scroll listener passes that -1 to TrackBannerScroll unchanged.
     */
    fun PagerSnapHelper.getSnapPosition(
        recyclerView: RecyclerView
    ): Int {

        val layoutManager = recyclerView.layoutManager ?: return -1

        val snapView = findSnapView(layoutManager) ?: return -1

        return layoutManager.getPosition(snapView)
    }

    /**
     * Assigned in onViewCreated by binding the inflated layout. Any helper that reads it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LaunchpadFragmentBinding
    override val isSupportingEdgeToEdgeMode: Boolean = true

    /**
     * Set only in onAttach, and only when the host context implements LaunchpadNavigationManager.
     * While it is null, navigateToWallet logs an error and does not navigate.
     */
    private var launchpadNavigationManager: LaunchpadNavigationManager? = null

    /**
     * Every launcher below is assigned in onSetupNavigationListener, and calling an open* helper
     * earlier throws on the unset lateinit field. The type argument is the input that the
     * contract's launch call takes; ActivityContract.Empty marks destinations that take no input.
     */
    private lateinit var gbitLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var smartRulesLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var loungeLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var antiEmbarrassmentLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var cashbackLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var spendingLimitLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var accountLauncher: ActivityResultLauncher<AccountActivityContract.Params>

    private lateinit var manageYourPlanLauncher: ActivityResultLauncher<SubscribeActivityContract.Params>

    private lateinit var frontedLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var shareCurveLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var requestPhysicalCardLauncher: ActivityResultLauncher<RequestPhysicalCardSplashActivityContract.Params>

    private lateinit var productSelectorRootLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    private lateinit var rewardsActivityLauncher: ActivityResultLauncher<RewardsActivityContract.Params>

    /**
     * Shared by openInsights and openTimeline, which differ only in the opening tab they pass.
     */
    private lateinit var myMoneyActivityLauncher: ActivityResultLauncher<MyMoneyActivityContract.Params>

    private lateinit var creditNavigationActivityLauncher: ActivityResultLauncher<ActivityContract.Empty>

    /**
     * Shared by the PIN and CVC unblock flows. The UnblockFlow value in Params selects which flow
     * opens.
     */
    private lateinit var unblockPinCvcActivityLauncher: ActivityResultLauncher<UnblockPinCvcActivityContract.Params>

    private lateinit var xPayProvisionLauncher: ActivityResultLauncher<XPayProvisionActivityContract.Params>

    private lateinit var onboardingActivityLauncher: ActivityResultLauncher<OnboardingActivityContract.Params>

    private lateinit var activateCardEnterDigitsLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var activatePanlessCardLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var settingsLauncher: ActivityResultLauncher<SettingsActivityContract.SettingsParams>

    private lateinit var killerFxLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var payCardLauncher: ActivityResultLauncher<ActivityContract.Empty>

    private lateinit var payProPlanLauncher: ActivityResultLauncher<ActivityContract.Empty>

    /**
     * Each button takes a pair: a string resource for its label and an optional intent. On click,
     * the button sends its intent only when it is non-null, then dismisses the dialog. Because the
     * dialog is not cancelable, back presses and outside taps do not close it, so one of the two
     * buttons must be chosen.
     */
    private fun displayDialog(
        title: Int,
        message: Int,
        positiveAction: Pair<Int, LaunchpadIntent?>,
        negativeAction: Pair<Int, LaunchpadIntent?>,
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveAction.first) { dialogInterface, _ ->
                positiveAction.second?.let { viewModel.onAction(it) }
                dialogInterface.dismiss()
            }
            .setNegativeButton(negativeAction.first) { dialogInterface, _ ->
                negativeAction.second?.let { viewModel.onAction(it) }
                dialogInterface.dismiss()
            }
            .show()
    }

    /**
     * Both arguments are string resource ids and are resolved through getString. The error
     * container stays visible until hideError runs, either on a Loading state or on a Loaded state
     * whose buttons are Available.
     */
    private fun displayError(title: Int, description: Int) {
        binding.errorViewContainer.visibility = View.VISIBLE
        binding.errorTitle.text = getString(title)
        binding.errorDescription.text = getString(description)
    }

    internal fun displayLoading() {
        binding.launchpadLoadingViewContainer.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden container takes no layout space; hideLoading does
     * the same for the loading container.
     */
    internal fun hideError() {
        binding.errorViewContainer.visibility = View.GONE
    }

    internal fun hideLoading() {
        binding.launchpadLoadingViewContainer.visibility = View.GONE
    }

    /**
     * Pops this destination through the fragment's NavController. The Boolean that navigateUp
     * returns is ignored.
     */
    private fun navigateBack() {
        findNavController()
            .navigateUp()
    }

    /**
     * Maps the Default and Flex wallet events to the matching call on the host. The let block
     * returns Unit, so the elvis log under TAG runs only when the navigation manager is null.
     */
    private fun navigateToWallet(event: LaunchpadEvent.NavigateToWallet) {
        launchpadNavigationManager?.let { nav ->
            when (event) {
                LaunchpadEvent.NavigateToWallet.Default -> nav.navigateToWallet()
                LaunchpadEvent.NavigateToWallet.Flex -> nav.navigateToFlexWalletItem()
            }
        } ?: Log.e(TAG, "Navigation object is not initialized")
    }

    /**
     * Observes one-off LaunchpadEvent values through ViewPresenterOfType, scoped to
     * viewLifecycleOwner, so a new subscription is made on each view creation.
     */
    private fun onEventListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<LaunchpadEvent>(viewModel) {
                // Most events start an activity through an open* helper and its launcher.
                // ShowError shows a snackbar on the root view with an empty action lambda. A
                // DismissBanner event is sent back as a DismissBanner intent with the same id,
                // which removes the banner without the tracking intent that a user's dismiss tap
                // sends.
                when (it) {
                    is LaunchpadEvent.OpenDialog -> displayDialog(
                        it.title,
                        it.message,
                        it.positiveAction,
                        it.negativeAction
                    )

                    is LaunchpadEvent.OpenAccount -> openAccount()

                    is LaunchpadEvent.OpenBillPayments -> TODO()

                    is LaunchpadEvent.OpenCardLimits -> TODO()

                    is LaunchpadEvent.OpenCashback -> openCashback()

                    is LaunchpadEvent.OpenConnections -> TODO()

                    is LaunchpadEvent.OpenCrypto -> TODO()

                    is LaunchpadEvent.OpenInvestments -> TODO()

                    is LaunchpadEvent.OpenLounges -> openLounges()

                    is LaunchpadEvent.OpenAntiEmbarrassment -> openAntiEmbarrassment()

                    is LaunchpadEvent.OpenNetWorth -> TODO()

                    is LaunchpadEvent.OpenReferrals -> openReferrals()

                    is LaunchpadEvent.OpenRewards -> openRewards()

                    is LaunchpadEvent.OpenSecurity -> TODO()

                    is LaunchpadEvent.OpenSmartRules -> openSmartRules()

                    is LaunchpadEvent.OpenSpending -> openSpending()

                    is LaunchpadEvent.OpenSupport -> openSupport()

                    is LaunchpadEvent.OpenUpgrade -> openUpgrade()

                    is LaunchpadEvent.OpenSettings -> openSettings()

                    is LaunchpadEvent.OpenGbit -> openGbit()

                    is LaunchpadEvent.OpenFronted -> openFronted()

                    is LaunchpadEvent.OpenManageYourPlan -> openManageYourPlan()

                    is LaunchpadEvent.OpenInsights -> openInsights()

                    is LaunchpadEvent.OpenTimeline -> openTimeline()

                    is LaunchpadEvent.OpenUnblockPinFlow -> openUnblockPinFlow()

                    is LaunchpadEvent.OpenXPay -> openXPay()

                    is LaunchpadEvent.OpenUnblockCVCFlow -> openUnblockCvcFlow()

                    is LaunchpadEvent.OpenOrderPhysicalCard -> openOrderPhysicalCard()

                    is LaunchpadEvent.OpenCurvePayCard -> openCurvePayCard()

                    is LaunchpadEvent.OpenActivateCard -> openActivateCard()

                    is LaunchpadEvent.OpenActivatePanlessCard -> openActivatePanlessCard()

                    is LaunchpadEvent.GoBack -> navigateBack()

                    is LaunchpadEvent.ShowError -> snackbarInfo(
                        binding.root,
                        getString(it.message)
                    ) {}

                    is LaunchpadEvent.NavigateToWallet -> navigateToWallet(it)

                    is LaunchpadEvent.OpenFlex -> openCredit()

                    is LaunchpadEvent.OpenDocAndSelfieFlow -> openDocAndSelfieFlow()

                    is LaunchpadEvent.OpenKillerFx -> openKillerFx()

                    is LaunchpadEvent.DismissBanner -> viewModel.onAction(
                        LaunchpadIntent.DismissBanner(
                            it.id
                        )
                    )

                    is LaunchpadEvent.OpenProTrialFlow -> openProTrialFlow()
                }
            }
        }
    }

    /**
     * Runs after onSetupView has attached the snap helper and decoration. Reading the adapters
     * here creates them on the first view creation; later view creations reuse the same instances.
     */
    private fun onSetupAdapter() {
        binding.launchpadButtonRecyclerview.adapter = gridAdapter
        binding.launchpadBannerRecyclerview.adapter = bannerAdapter
    }

    /**
     * Retry sends Init, which reloads the whole launchpad, not only the failed button grid.
     */
    private fun onSetupListeners() {
        binding.launchpadErrorRetry.setOnClickListener {
            viewModel.onAction(LaunchpadIntent.Init)
        }

        binding.launchpadBannerRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state is tracked, so one swipe produces one event instead of one
                // for each dragging or settling change. For example, swiping from banner 0 to
                // banner 1 sends TrackBannerScroll(1) once the list comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val position = pagerSnapHelper.getSnapPosition(binding.launchpadBannerRecyclerview)
                    viewModel.onAction(LaunchpadIntent.TrackBannerScroll(position))
                }
            }
        })
    }

    /**
     * Handlers follow four patterns. Some ignore the result. Some reload with Init only on
     * RESULT_OK. One reloads on any result. Others forward the typed result, or a follow-up
     * intent, to the view model.
     */
    private fun onSetupNavigationListener() {
        gbitLauncher = registerForActivityResult(
            GbitActivityContract.activityResultContract
        ) {
            // Only RESULT_OK sends NavigateToWallet; any other result code leaves the screen
            // unchanged.
            if (it.resultCode == RESULT_OK)
                viewModel.onAction(LaunchpadIntent.NavigateToWallet)
        }

        smartRulesLauncher = registerForActivityResult(
            SmartRulesActivityContract.activityResultContract
        ) {
// No action needed for smart rules
        }

        loungeLauncher = registerForActivityResult(
            LoungeAccessActivityContract.activityResultContract
        ) {
// No action needed for lounge access
        }

        cashbackLauncher = registerForActivityResult(
            CashbackActivityContract.activityResultContract
        ) {
// No action needed for cashback
        }

        antiEmbarrassmentLauncher = registerForActivityResult(
            BackupCardContract.activityResultContract
        ) {
// No action needed for anti-embarrassment
        }

        accountLauncher = registerForActivityResult(
            AccountActivityContract.activityResultContract
        ) { result ->
            when (result.results) {
                // Only an Update result reloads the launchpad. A null result falls into the empty
                // branch and changes nothing.
                AccountActivityContract.Result.Update -> viewModel.onAction(LaunchpadIntent.Init)
                null -> {}
            }
        }

        spendingLimitLauncher = registerForActivityResult(
            CardLimitsActivityContract.activityResultContract
        ) {
// No action needed for spending limits
        }

        manageYourPlanLauncher = registerForActivityResult(
            SubscribeActivityContract.activityResultContract
        ) {
// No action needed for manage your plan
        }

        frontedLauncher = registerForActivityResult(
            CurveFrontedActivityContract.activityResultContract
        ) {
// No action needed for fronted
        }

        shareCurveLauncher = registerForActivityResult(
            ShareCurveActivityContract.activityResultContract
        ) {
// No action needed for share curve
        }

        requestPhysicalCardLauncher = registerForActivityResult(
            RequestPhysicalCardSplashActivityContract.activityResultContract
        ) {
            // Reloads only on RESULT_OK; the product selector, onboarding, card activation and
            // KillerFx handlers use the same check.
            if (it.resultCode == RESULT_OK)
                viewModel.onAction(LaunchpadIntent.Init)
        }

        productSelectorRootLauncher = registerForActivityResult(
            ProductSelectorRootActivityContract.activityResultContract
        ) {
            if (it.resultCode == RESULT_OK)
                viewModel.onAction(LaunchpadIntent.Init)
        }

        rewardsActivityLauncher = registerForActivityResult(
            RewardsActivityContract.activityResultContract
        ) {
// No action needed for rewards
        }

        myMoneyActivityLauncher = registerForActivityResult(
            MyMoneyActivityContract.activityResultContract
        ) {
// No action needed for my money
        }

        creditNavigationActivityLauncher = registerForActivityResult(
            CreditNavigationActivityContract.activityResultContract
        ) {
            // Forwards the typed result whatever the result code is, and leaves the response to
            // the view model. The unblock launcher below does the same with OnUnblockCvcPinResult.
            viewModel.onAction(
                LaunchpadIntent.OnCreditNavigationResult(it.results)
            )
        }

        unblockPinCvcActivityLauncher = registerForActivityResult(
            UnblockPinCvcActivityContract.activityResultContract
        ) {
            viewModel.onAction(
                LaunchpadIntent.OnUnblockCvcPinResult(it.results)
            )
        }

        xPayProvisionLauncher = registerForActivityResult(
            XPayProvisionActivityContract.activityResultContract
        ) {
            // Reloads after provisioning on any result code, unlike the handlers around it that
            // first check for RESULT_OK.
            viewModel.onAction(LaunchpadIntent.Init)
        }

        onboardingActivityLauncher = registerForActivityResult(
            OnboardingActivityContract.activityResultContract
        ) {
            if (it.resultCode == RESULT_OK)
                viewModel.onAction(LaunchpadIntent.Init)
        }

        activateCardEnterDigitsLauncher = registerForActivityResult(
            ActivateCurveEnterDigitsActivityContract.activityResultContract
        ) {
            if (it.resultCode == RESULT_OK)
                viewModel.onAction(LaunchpadIntent.Init)
        }

        activatePanlessCardLauncher = registerForActivityResult(
            ActivateCardActivityContract.activityResultContract
        ) {
            if (it.resultCode == RESULT_OK)
                viewModel.onAction(LaunchpadIntent.Init)
        }

        settingsLauncher = registerForActivityResult(
            SettingsActivityContract.activityResultContract
        ) {
            // Two checks in a row: the result code must be RESULT_OK, and the result must be
            // SettingsUpdated. Any other combination is ignored.
            if (it.resultCode == RESULT_OK)
                when (it.results) {
                    SettingsActivityContract.Result.SettingsUpdated -> {
                        viewModel.onAction(LaunchpadIntent.Init)
                    }

                    else -> {}
                }
        }

        killerFxLauncher = registerForActivityResult(KillerFxActivityContract.activityResultContract) {
            if (it.resultCode == RESULT_OK) {
                viewModel.onAction(LaunchpadIntent.Init)
            }
        }

        payCardLauncher = registerForActivityResult(CurvePayCardActivityContract.activityResultContract) {
// No action needed for pay card
        }

        payProPlanLauncher = registerForActivityResult(TrialInformationActivityContract.activityResultContract) {
            // A completed trial flow removes its banner by action rather than by id, because no
            // banner id reaches this handler. Any other result code leaves the banner in place.
            if (it.resultCode == RESULT_OK) {
                viewModel.onAction(
                    LaunchpadIntent.DismissBannerByAction(action = LaunchpadAction.OPEN_PRO_TRIAL_FLOW),
                )
            }
        }
    }

    /**
     * Runs first among the setup helpers, before any adapter is set. The snap helper makes the
     * banner list settle on one item per swipe. The ItemDecorator receives two colours, the
     * text_light colour and the theme's crvColorOnBackground, plus the four
     * launchpad_banner_indicator dimensions in pixels.
     */
    private fun onSetupView() {
// Edge to edge
        if (isSupportingEdgeToEdgeMode) {
            binding.mainContentLayout.adjustTopEdgeBounds()
        }

// Attach the snap helper to the banner list
        pagerSnapHelper.attachToRecyclerView(binding.launchpadBannerRecyclerview)

        binding.launchpadBannerRecyclerview.addItemDecoration(
            ItemDecorator(
                ContextCompat.getColor(requireContext(), R.color.text_light),
                with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.crvColorOnBackground) },
                resources.getDimension(R.dimen.launchpad_banner_indicator_height),
                resources.getDimension(R.dimen.launchpad_banner_indicator_stroke_width),
                resources.getDimension(R.dimen.launchpad_banner_indicator_item_length),
                resources.getDimension(R.dimen.launchpad_banner_indicator_item_padding),
            )
        )
    }

    /**
     * Loading hides the error view and shows the loading view, and Loaded hides the loading view
     * and then renders. Init does not render anything: it makes the fragment send the Init intent,
     * which is how the first load starts. No separate error state exists, because errors arrive
     * inside Loaded.
     */
    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<LaunchpadState>(viewModel) {
                when (it) {
                    is LaunchpadState.Init -> viewModel.onAction(LaunchpadIntent.Init)

                    is LaunchpadState.Loaded -> {
                        hideLoading()
                        updateUI(it)
                    }

                    is LaunchpadState.Loading -> {
                        hideError()
                        displayLoading()
                    }
                }
            }
        }
    }

    /**
     * Opens the account screen with the Launchpad origin and no destination. Only its Update
     * result reloads the launchpad, as handled by accountLauncher.
     */
    private fun openAccount() {
        accountLauncher.launch(
            AccountActivityContract.Params(
                origin = AccountActivityContract.Origin.Launchpad,
                destination = AccountActivityContract.Destination.None,
            )
        )
    }

    private fun openActivateCard() {
        activateCardEnterDigitsLauncher.launch(ActivityContract.Empty)
    }

    private fun openActivatePanlessCard() {
        activatePanlessCardLauncher.launch(ActivityContract.Empty)
    }

    private fun openAntiEmbarrassment() {
        antiEmbarrassmentLauncher.launch(ActivityContract.Empty)
    }

    private fun openCashback() {
        cashbackLauncher.launch(ActivityContract.Empty)
    }

    private fun openCredit() {
        creditNavigationActivityLauncher.launch(ActivityContract.Empty)
    }

    private fun openCurvePayCard() {
        payCardLauncher.launch(ActivityContract.Empty)
    }

    /**
     * Reuses the onboarding activity for the DOC_AND_SELFIE journey only. RESULT_OK from that
     * journey reloads the launchpad.
     */
    private fun openDocAndSelfieFlow() {
        onboardingActivityLauncher.launch(
            input = OnboardingActivityContract.Params(
                journey = Journey.DOC_AND_SELFIE
            )
        )
    }

    private fun openFronted() {
        frontedLauncher.launch(ActivityContract.Empty)
    }

    private fun openGbit() {
        gbitLauncher.launch(ActivityContract.Empty)
    }

    private fun openInsights() {
        myMoneyActivityLauncher.launch(
            MyMoneyActivityContract.Params(
                openingTab = MyMoneyActivityContract.OpeningTab.INSIGHTS
            )
        )
    }

    private fun openKillerFx() {
        killerFxLauncher.launch(ActivityContract.Empty)
    }

    private fun openLounges() {
        loungeLauncher.launch(ActivityContract.Empty)
    }

    private fun openManageYourPlan() {
        manageYourPlanLauncher.launch(
            SubscribeActivityContract.Params(
                action = SubscribeActivityContract.Action.ManageSubscription
            )
        )
    }

    /**
     * Requests the physical card splash with skipAble set to false and no feature property.
     * RESULT_OK reloads the launchpad.
     */
    private fun openOrderPhysicalCard() {
        requestPhysicalCardLauncher.launch(
            RequestPhysicalCardSplashActivityContract.Params(
                skipAble = false,
                featureProperty = null
            )
        )
    }

    /**
     * Its launcher removes the OPEN_PRO_TRIAL_FLOW banner on RESULT_OK; it does not reload.
     */
    private fun openProTrialFlow() {
        payProPlanLauncher.launch(ActivityContract.Empty)
    }

    private fun openReferrals() {
        shareCurveLauncher.launch(ActivityContract.Empty)
    }

    private fun openRewards() {
        rewardsActivityLauncher.launch(RewardsActivityContract.Params())
    }

    private fun openSettings() {
        settingsLauncher.launch(
            SettingsActivityContract.SettingsParams.None
        )
    }

    private fun openSmartRules() {
        smartRulesLauncher.launch(ActivityContract.Empty)
    }

    private fun openSpending() {
        spendingLimitLauncher.launch(ActivityContract.Empty)
    }

    /**
     * The only destination that uses no launcher: it calls
     * CustomerSupportLauncher.openDranebexHelpCenter directly, so no result comes back to this
     * screen.
     */
    private fun openSupport() {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }

    private fun openTimeline() {
        myMoneyActivityLauncher.launch(
            MyMoneyActivityContract.Params(
                openingTab = MyMoneyActivityContract.OpeningTab.TIMELINE
            )
        )
    }

    /**
     * Shares its launcher with openUnblockPinFlow. Both outcomes return through the same
     * OnUnblockCvcPinResult intent.
     */
    private fun openUnblockCvcFlow() {
        unblockPinCvcActivityLauncher.launch(
            UnblockPinCvcActivityContract.Params(
                UnblockFlow.Cvc
            )
        )
    }

    private fun openUnblockPinFlow() {
        unblockPinCvcActivityLauncher.launch(
            UnblockPinCvcActivityContract.Params(
                UnblockFlow.Pin
            )
        )
    }

    private fun openUpgrade() {
        productSelectorRootLauncher.launch(
            ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.Launchpad)
        )
    }

    /**
     * Tags provisioning with the LAUNCHPAD source. Any result reloads the launchpad.
     */
    private fun openXPay() {
        xPayProvisionLauncher.launch(
            XPayProvisionActivityContract.Params(
                source = Source.LAUNCHPAD
            )
        )
    }

    /**
     * Banners are submitted on every Loaded state, whatever the buttons state, so the carousel
     * still updates when the buttons fail. Available clears the error view and submits the
     * buttons. Error shows the error view, and the grid keeps the last list it received, because
     * nothing is submitted to it.
     */
    internal fun updateUI(loaded: LaunchpadState.Loaded) {

        bannerAdapter.submitList(loaded.bannersState.banners)

        when (val buttonsState = loaded.buttonsState) {
            is LaunchpadState.Loaded.ButtonsState.Available -> {
                hideError()
                gridAdapter.submitList(buttonsState.buttons)
            }

            is LaunchpadState.Loaded.ButtonsState.Error -> displayError(
                buttonsState.title,
                buttonsState.message
            )
        }
    }

    /**
     * Keeps the host as navigation manager only if the host implements the interface. This class
     * never clears the reference, so it stays set as long as the fragment instance exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is LaunchpadNavigationManager) {
            launchpadNavigationManager = context
        }
    }

    /**
     * The adapters and snap helper are fragment fields that outlive the view. Detaching them here
     * drops their links to the destroyed RecyclerViews, and the next onViewCreated attaches the
     * same instances again.
     */
    override fun onDestroyView() {
        binding.launchpadButtonRecyclerview.adapter = null
        binding.launchpadBannerRecyclerview.adapter = null
        pagerSnapHelper.attachToRecyclerView(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one after onViewCreated and each return from a
        // launched activity.
        viewModel.onAction(LaunchpadIntent.Refresh)
    }

    /**
     * The order of steps matters: the binding must exist before any setup helper runs, and the
     * snap helper is attached before the adapters are set. The state and event observers start
     * before the launchers are registered. TrackScreenView is sent once for each view creation,
     * not once for each resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = LaunchpadFragmentBinding.bind(view)

        onSetupView()
        onSetupAdapter()
        onSetupListeners()
        onStateListeners()
        onEventListeners()
        onSetupNavigationListener()
        viewModel.onAction(LaunchpadIntent.TrackScreenView)
    }

    /**
     * Public entry point for the host: it passes the raw action string to the view model unparsed,
     * without checking it here.
     */
    fun openDeeplink(action: String) {
        viewModel.onAction(LaunchpadIntent.DeeplinkAction(action = action))
    }

    companion object {
        /**
         * Log tag used by navigateToWallet when no navigation manager is attached.
         */
        private const val TAG = "Launchpad"
    }
}
