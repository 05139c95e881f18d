/*
 * Shows the credit plans screen and keeps it in sync with the view model. Each state from the view
 * model is rendered in full by updateUI, which sets the education list, the active loans, the
 * information badge, the balance ring or panel and the upcoming repayment. Each event from the
 * view model either moves to another screen or toggles the loading indicators. User taps,
 * pull-to-refresh and back presses never navigate directly; they are sent to the view model as
 * intents, and the screen changes only when the matching event comes back. onViewCreated
 * subscribes to states and events before it sends the first Load.
 */
package com.zalvetec.credit.ibl.mycredit.ui

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentIblMyCreditPlansBinding
import com.zalvetec.credit.ibl.common.ui.adapter.CurveFlexLoanItemListAdapter
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.mycredit.model.FlexBalanceInformation
import com.zalvetec.credit.ibl.mycredit.model.FlexEducationDetails
import com.zalvetec.credit.ibl.mycredit.model.FlexInformationCard
import com.zalvetec.credit.ibl.mycredit.ui.adapters.IBLCreditEducationDetailsAdapter
import com.zalvetec.credit.ui.myCredit.ring.RingLayoutIconCenterAlphaType
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.infoBadge.InfoBadgeType
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CreditIBLNavigationHandler
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import com.zalvetec.navigation.credit.CurveFlexSettingsActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Renders whatever state the view model emits and holds no copy of it, apart from the cached ring
 * title colors.
 */
class IBLMyCreditPlansFragment : Fragment(R.layout.fragment_ibl_my_credit_plans) {

    companion object {
        const val TAG = "IBLMyCreditPlansFragment"
        /**
         * Passed as the ring progress when credit is blocked or expired, together with the default
         * ring colors and the true flag.
         */
        private const val PROGRESS_ERROR = -1.0
        private const val BREATHING_SPACE_PROGRESS = 1.0

        @JvmStatic
        fun newInstance(): IBLMyCreditPlansFragment = IBLMyCreditPlansFragment()
    }

    /**
     * Resolved through Koin's viewModel delegate, so it is the same instance across view
     * recreation within this fragment.
     */
    private val viewModel: IBLMyCreditViewModel by viewModel()
    /**
     * Every read of it here happens inside a view callback or a handler started from
     * onViewCreated, and onDestroyView reads it before calling super.
     */
    private val binding: FragmentIblMyCreditPlansBinding by FragmentViewBindingDelegate(this, FragmentIblMyCreditPlansBinding::bind)

    /**
     * Created once per fragment instance, so it outlives each view; setupListeners attaches it and
     * onDestroyView detaches it.
     */
    private val adapter = IBLCreditEducationDetailsAdapter()
    /**
     * Filled on the first showCreditRing call with the title's colors before any setTextColor
     * runs, so it can restore them after a minimum-cap highlight.
     */
    private var defaultRingTitleColors: ColorStateList? = null
    /**
     * A tap only sends the loan id to the view model; the details screen opens when
     * GoToFlexLoanDetails comes back as an event.
     */
    private val loanAdapter = CurveFlexLoanItemListAdapter({
        viewModel.onAction(IBLMyCreditIntent.GoToFlexLoanDetails(it.loanId))
    })

    /**
     * Collection is tied to viewLifecycleOwner, so updateUI runs only while a view exists.
     */
    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType(viewModel) { state: IBLMyCreditState -> updateUI(state) }
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires registration before the
     * fragment is created. Only RESULT_OK reloads the screen; any other result code, such as a
     * cancel, leaves the current state as it is.
     */
    private val flexLoanDetailsLauncher = registerForActivityResult(CurveFlexLoanDetailsActivityContract.activityResultContract) { response ->
        when (response.resultCode) {
            Activity.RESULT_OK -> viewModel.onAction(IBLMyCreditIntent.Load)
        }
    }
    /**
     * The results of the settings screen and of the onboarding status screen are ignored.
     */
    private val flexSettingsLauncher = registerForActivityResult(CurveFlexSettingsActivityContract.activityResultContract) {}
    private val onboardingResultLauncher = registerForActivityResult(CreditIblOnboardingStatusActivityContract.activityResultContract) {}

    /**
     * Subscribing to states and events before Load means the ShowLoading/HideLoading events and
     * the first state from that load reach this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        setupListeners()
        // The callback disables itself before asking the view model to go back, so a second back
        // press is not intercepted again. The exit happens in navigateBack once the GoBack event
        // arrives.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            viewModel.onAction(IBLMyCreditIntent.GoBack)
        }
        viewModel.onAction(IBLMyCreditIntent.Load)
    }

    override fun onDestroyView() {
        // The held adapter lets go of the list, so the fragment keeps no destroyed view.
        binding.listFlexEducation.adapter = null
        binding.listActiveLoans.adapter = null
        super.onDestroyView()
    }

    /**
     * The trailing lambda gets only non-error events; the third argument lets intents raised by
     * the error handling reach the view model.
     */
    private fun listenToEvents() {
        // error events are shown as snackbars or dialogs, the rest is handled here
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // The when lists every event type handled here, and each one maps to a single helper.
            onEventsWithError(
                viewModel,
                binding.root,
                { intent: IBLMyCreditIntent -> viewModel.onAction(intent) }
            ) { event: IBLMyCreditEvent ->
                when (event) {
                    is IBLMyCreditEvent.GoToFlexLoanDetails -> goToFlexLoanDetails(event.loanID, event.showTermsAndConditions)
                    is IBLMyCreditEvent.GoToFlexSettings -> goToFlexSettings()
                    is IBLMyCreditEvent.GoToFlexSupport -> goToFlexSupport()
                    is IBLMyCreditEvent.GoToViewAllLoans -> goToViewAllLoans()
                    is IBLMyCreditEvent.GoToNextRepaymentDetails -> goToNextRepaymentDetails()
                    is IBLMyCreditEvent.GoToViewAllRepayments -> goToViewAllRepayments()
                    is IBLMyCreditEvent.GoToOverdueRepayment -> goToOverdueRepayment(event.amount)
                    is IBLMyCreditEvent.NavigateToBreathingSpaceDetails -> goToBreathingSpaceDetails()
                    is IBLMyCreditEvent.GoBack -> navigateBack()
                    is IBLMyCreditEvent.ShowLoading -> showLoading()
                    is IBLMyCreditEvent.HideLoading -> hideLoading()
                    is IBLMyCreditEvent.GoToFlexOnboardingUnderReview -> goToIblCreditUnderReview()
                    is IBLMyCreditEvent.GoToFlexOnboardingRejected -> goToIblCreditRejected()
                }
            }
        }
    }

    /**
     * While pull-to-refresh already shows its spinner, the separate loading view stays hidden so
     * two indicators never show together.
     */
    private fun showLoading() {
        with(binding) {
            if (!flexSwipeToRefreshContainer.isRefreshing) {
                flexLoading.isVisible = true
            }
        }
    }

    /**
     * Clears both indicators, whichever of them showLoading or the refresh gesture turned on.
     */
    private fun hideLoading() {
        with(binding) {
            flexSwipeToRefreshContainer.isRefreshing = false
            flexLoading.isVisible = false
        }
    }

    /**
     * The loan id is passed both on its own and inside info; the third Params argument is always
     * false from this screen.
     */
    private fun goToFlexLoanDetails(loanID: String, showTermsAndConditions: Boolean) {
        val info = CurveFlexLoanDetailsActivityContract.LoanDetailsInfo(
            loanID = loanID,
            showTermsAndConditions = showTermsAndConditions
        )
        // Its result is handled by flexLoanDetailsLauncher, which reloads on RESULT_OK.
        flexLoanDetailsLauncher.launch(
            CurveFlexLoanDetailsActivityContract.Params(
                info.loanID,
                info,
                false,
            )
        )
    }

    private fun goToFlexSettings() {
        flexSettingsLauncher.launch(CurveFlexSettingsActivityContract.Params.Default)
    }

    private fun goToFlexSupport() {
        CustomerSupportLauncher.openDranebexHelpCenter()
    }

    /**
     * This and the other handler-based moves below do nothing if the host activity does not
     * implement CreditIBLNavigationHandler.
     */
    private fun goToViewAllLoans() {
        (activity as? CreditIBLNavigationHandler)?.navigateToIBLMyLoans()
    }

    private fun goToViewAllRepayments() {
        (activity as? CreditIBLNavigationHandler)?.navigateToIBLRepayments()
    }

    private fun goToNextRepaymentDetails() {
        (activity as? CreditIBLNavigationHandler)?.navigateToNextRepaymentDetails()
    }

    /**
     * The amount from the event is handed on unchanged to the host activity.
     */
    private fun goToOverdueRepayment(amount: FlexRepaymentDetailsActivityContract.Amount) {
        (activity as? CreditIBLNavigationHandler)?.navigateToOverdueRepayment(amount)
    }

    private fun goToBreathingSpaceDetails() {
        (activity as? CreditIBLNavigationHandler)?.navigateToBreathingSpaceDetails()
    }

    /**
     * Opens the onboarding status screen in its under-review mode; nothing is done with its
     * result.
     */
    private fun goToIblCreditUnderReview() {
        onboardingResultLauncher.launch(CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW)
    }

    private fun goToIblCreditRejected() {
        onboardingResultLauncher.launch(CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED,)
    }


    /**
     * Closing is left to the host activity, which is reached only through the GoBack event.
     */
    private fun navigateBack() {
        (activity as? CreditIBLNavigationHandler)?.close()
    }

    /**
     * Runs for each new view, so adapters are attached again after onDestroyView has cleared them.
     */
    private fun setupListeners() {
        with(binding) {
            listFlexEducation.adapter = adapter
            listActiveLoans.adapter = loanAdapter
            flexToolbar.setNavigationOnClickListener {
                viewModel.onAction(IBLMyCreditIntent.GoBack)
            }
            flexActiveLoansPanelViewAllCta.setOnClickListener {
                viewModel.onAction(IBLMyCreditIntent.GoToViewAllLoans)
            }
            flexUpcomingRepaymentPanel.setOnClickListener {
                viewModel.onAction(IBLMyCreditIntent.GoToNextRepaymentDetails)
            }
            flexRepaymentsPanelViewAllCta.setOnClickListener {
                viewModel.onAction(IBLMyCreditIntent.GoToViewAllRepayments)
            }
            // Returning true marks settings and support as handled; any other item returns false
            // so the toolbar's default handling can run.
            flexToolbar.setOnMenuItemClickListener { menuItem ->
                return@setOnMenuItemClickListener when (menuItem.itemId) {
                    R.id.flex_settings -> {
                        viewModel.onAction(IBLMyCreditIntent.SettingsTap)
                        true
                    }
                    R.id.flex_support -> {
                        viewModel.onAction(IBLMyCreditIntent.SupportTap)
                        true
                    }
                    else -> false
                }
            }
            // A refresh reuses the normal Load intent; the spinner stops when HideLoading arrives.
            flexSwipeToRefreshContainer.setOnRefreshListener {
                viewModel.onAction(IBLMyCreditIntent.Load)
            }
            flexBadgeAccountInfo.setOnClickListener {
                viewModel.onAction(IBLMyCreditIntent.FlexInformationCard)
            }
        }
    }

    /**
     * Rebuilds every section from the given state, so views hold nothing over from earlier states
     * except what a section leaves when it is hidden. The tracking intents are sent on every state
     * that meets their condition, not only the first.
     */
    internal fun updateUI(state: IBLMyCreditState) {
        with(binding) {
            // what information should be displayed ?
            val canDisplayEducation =
                state.myCurveFlexInformation.hasAtLeastOneLoan != true &&
                    !state.myCurveFlexInformation.isUserBlocked

            // update the education details
            adapter.update(FlexEducationDetails.getCreditEducationData())
            flexEducationGroup.isVisible = canDisplayEducation
            if (canDisplayEducation) viewModel.onAction(IBLMyCreditIntent.TrackEducationScreenView)

            // update active loans
            loanAdapter.update(state.myCurveFlexInformation.loans)
            if (state.myCurveFlexInformation.loans.isNotEmpty()) viewModel.onAction(IBLMyCreditIntent.TrackCurveFlexScreenView)
            flexActiveLoansGroup.isVisible = state.myCurveFlexInformation.loans.isNotEmpty()

            with(flexBadgeAccountInfo) {
                val flexInformation = (state.myCurveFlexInformation.flexInformationCard)
                // Info None hides the badge; any other info sets its type, icon, color and texts
                // afresh on every update.
                if (flexInformation.info == FlexInformationCard.Info.None) isVisible = false
                else {
                    isVisible = true
                    isClickable = flexInformation.isClickable
                    if (flexInformation.isWarning)
                        setBadgeType(InfoBadgeType.WARNING)
                    else
                        setBadgeType(InfoBadgeType.REGULAR)
                    iconStart.setImageResource(flexInformation.info.icon)
                    iconStart.isVisible = true
                    // iconColor is a theme attribute, resolved against the badge's own context.
                    this.iconStart.setColorFilter(with(ContextExtensions) { context.getThemeAttrColor(flexInformation.info.iconColor) })
                    title.text = resolve(flexInformation.info.title)
                    subtitle.text = resolve(flexInformation.info.description)
                }
            }
            // balance section
            showBalance(state)

            // update the information for upcoming repayment
            state.myCurveFlexInformation.upcomingRepaymentSummary?.let {
                flexListItemUpcomingRepayment.title.text = it.date
                flexListItemUpcomingRepaymentTotalAmount.currency.text = it.totalAmount
            }
            flexUpcomingRepaymentGroup.isVisible =
                state.myCurveFlexInformation.upcomingRepaymentSummary != null
        }
    }

    /**
     * For a revolving balance, breathing space wins over blocked or expired, which wins over the
     * normal ring. For example, a user both blocked and in breathing space gets the
     * breathing-space ring. Unknown draws nothing.
     */
    private fun showBalance(state: IBLMyCreditState) {
        when (state.myCurveFlexInformation.balanceInfo) {
            is FlexBalanceInformation.NonRevolvingBalance -> {
                showNonRevolvingBalance(state.myCurveFlexInformation.balanceInfo)
            }

            is FlexBalanceInformation.RevolvingBalance ->
                if (state.myCurveFlexInformation.isUserInBreathingSpace)
                    showBreathingSpaceCreditRing()
                else if (state.myCurveFlexInformation.isUserBlocked || state.myCurveFlexInformation.isAccountExpired)
                    showBlockedCreditRing()
                else
                    showCreditRing(state.myCurveFlexInformation.balanceInfo)
            FlexBalanceInformation.Unknown -> Unit
        }
        // Set after the branch so that only the view matching the balance type stays visible. This
        // overrides the isVisible = true set inside the helpers, and for Unknown it hides both.
        binding.flexAvailableCreditRing.isVisible =
            state.myCurveFlexInformation.balanceInfo is FlexBalanceInformation.RevolvingBalance
        binding.flexNonRevolvingBalance.isVisible =
            state.myCurveFlexInformation.balanceInfo is FlexBalanceInformation.NonRevolvingBalance
    }

    private fun showNonRevolvingBalance(nonRevolvingBalance: FlexBalanceInformation.NonRevolvingBalance) {
        with(binding.flexNonRevolvingBalance) {
            title.text = nonRevolvingBalance.title
            // topCaption is a string resource id here, while title is used as ready text.
            description.text = getString(nonRevolvingBalance.topCaption)
            isVisible = true
        }
    }

    /**
     * Shows the lock icon with the default tint and hides title and subtitle, so no amount is
     * shown.
     */
    private fun showBlockedCreditRing() {
        with(binding.flexAvailableCreditRing) {
            ring.setProgress(PROGRESS_ERROR, R.array.default_ring_colors, true)
            topCaption.text = getString(R.string.my_credit_ring_caption_credit_unavailable)
            iconCenter.setImageResource(R.drawable.ic_round_lock_24)
            iconCenter.isVisible = true
            setIconCenterTint()
            title.isVisible = false
            subtitle.isVisible = false
            isVisible = true
        }
    }

    /**
     * If creditUtilisation is null the ring keeps whatever progress an earlier render gave it. The
     * title turns the primary theme color only for a minimum cap; otherwise the cached original
     * colors come back.
     */
    private fun showCreditRing(revolvingBalance: FlexBalanceInformation.RevolvingBalance) {
        with(binding.flexAvailableCreditRing) {
            setIconCenterTint()
            // The elvis operator stores the colors only on the first call, before this method has
            // changed them.
            val defaultTitleColors = defaultRingTitleColors ?: title.textColors.also { defaultRingTitleColors = it }
            title.text = revolvingBalance.title
            subtitle.text = getString(R.string.my_credit_ring_max_amount, revolvingBalance.subtitle)
            topCaption.text = getString(
                revolvingBalance.topCaption,
            ).uppercase(Locale.ENGLISH)
            if (revolvingBalance.isMinimumCap)
                title.setTextColor(with(ContextExtensions) { context.getThemeAttrColor(R.attr.crvColorPrimary) })
            else
                title.setTextColor(defaultTitleColors)
            title.isVisible = true
            subtitle.isVisible = true
            ring.run {
                revolvingBalance.creditUtilisation?.let {
                    setProgress(
                        it,
                        revolvingBalance.progressColors
                    )
                }
            }
            iconCenter.isVisible = false
            isVisible = true
        }
    }

    /**
     * Uses a fixed full progress with the breathing-space colors, and calls setIconCenterTint with
     * null and SOLID where the other rings use its defaults.
     */
    private fun showBreathingSpaceCreditRing() {
        with(binding.flexAvailableCreditRing) {
            ring.setProgress(
                BREATHING_SPACE_PROGRESS,
                R.array.breathing_space_ring_colors,
                true
            )
            topCaption.text = getString(R.string.my_credit_ring_caption_credit_unavailable)
            setIconCenterTint(null, RingLayoutIconCenterAlphaType.SOLID)
            iconCenter.setImageResource(R.drawable.ic_breathing_space)
            iconCenter.isVisible = true
            title.isVisible = false
            subtitle.isVisible = false
            isVisible = true
        }
    }

    /**
     * Plural copies choose their text by quantity and fill in args as format arguments, for
     * example quantity 1 picks the "one" form in English. String copies resolve a plain resource.
     * None and any other type give an empty string, so the text views always get a non-null value.
     */
    @Suppress("SameParameterValue")
    private fun resolve(copy: FlexInformationCard.Copy): String {
        return when (copy) {
            is FlexInformationCard.Copy.Plural -> requireContext().resources.getQuantityString(
                copy.value,
                copy.quantity,
                *copy.args.toTypedArray()
            )

            is FlexInformationCard.Copy.String -> requireContext().getString(copy.value)
            FlexInformationCard.Copy.None -> null
            else -> null
        } ?: ""

    }
}
