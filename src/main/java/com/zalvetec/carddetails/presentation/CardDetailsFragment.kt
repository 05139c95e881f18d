/*
 * Renders the account screen for a payment card and turns user taps into calls on
 * CardDetailsViewModel, whose states and one-off events drive everything the screen shows.
 * onViewCreated wires the shared callbacks and the state-independent UI, subscribes handleState
 * and handleEvents, and only then asks the view model to load data. Each Loaded state resets the
 * option rows, shows the rows its entries name and attaches debounced click flows under a job that
 * the next state cancels. Events open other screens through activity result launchers, request
 * codes or TapAndPay, and their results feed back into the view model. Two flags set while the
 * rows are built decide what the card details button does, and the window is marked secure while
 * the card's number side is showing.
 */
package com.zalvetec.carddetails.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.databinding.FragmentViewCardDetailsBinding
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.pushprovision.PushProvisionAvailableFragment
import com.zalvetec.carddetails.presentation.state.CardFacing
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.common.ui.button.CardButton
import com.zalvetec.common.ui.ext.adjustTopEdgeBounds
import com.zalvetec.common.ui.ext.snackbarInfo
import com.zalvetec.common.ui.formater.DateFormatter
import com.zalvetec.common.ui.view.cardflipping.CardFlippingView
import com.zalvetec.common.ui.view.fragment.WindowInsetsInterface
import com.zalvetec.core.config.registry.CurveConfiguration
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtilProvider
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.listItem.ListItem
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.usecase.card.GooglePayWrapper
import com.zalvetec.domain.usecase.card.SamsungPayWrapper
import com.zalvetec.navigation.about.AboutCurveActivityContract
import com.zalvetec.navigation.account.AccountActivityContract
import com.zalvetec.navigation.account_education.AccountEducationActivityContract
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.navigation.cardReissue.CardReissueActivityContract
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.credit.CreditIblOnboardingStatusActivityContract
import com.zalvetec.navigation.credit.CurveFlexAccountTermsAndConditionsActivityContract
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import com.zalvetec.navigation.curve_pay.EntryPoint
import com.zalvetec.navigation.curvecard.activatecard.ActivateCardActivityContract
import com.zalvetec.navigation.curvecard.activatecard.ActivateCurveEnterDigitsActivityContract
import com.zalvetec.navigation.curvecard.requestphysicalcard.RequestPhysicalCardSplashActivityContract
import com.zalvetec.navigation.curvecard.showcardpin.CardPinActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockFlow
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.navigation.deleteAccount.DeleteAccountActivityContract
import com.zalvetec.navigation.loungeAccess.LoungeAccessActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.referral.ShareCurveActivityContract
import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.user.MobileNumberActivityContract
import com.zalvetec.navigation.user.SettingsActivityContract
import com.zalvetec.navigation.xpay_provisioning.Source
import com.zalvetec.navigation.xpay_provisioning.XPayProvisionActivityContract
import com.zalvetec.settings.ui.personaldetails.PersonalDetailsFragment
import com.zalvetec.setup.CallbackManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max

/**
 * Besides being the screen, the fragment is the TapAndPay data-changed listener, registered
 * between onResume and onPause, and it reports edge-to-edge support through WindowInsetsInterface.
 */
class CardDetailsFragment : Fragment(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    TapAndPay.DataChangedListener, WindowInsetsInterface {

    /**
     * Shared holder whose callback slots setupCallbacks fills with calls into this fragment's view
     * model, so whatever later invokes those slots reaches the current view model.
     * cardLimitsCallback is read from it when an OpenCardLimits event arrives.
     */
    private val callbackManager: CallbackManager by inject()
    private val cardDetailsViewModel: CardDetailsViewModel by viewModel()
    private val samsungPayWrapper: SamsungPayWrapper by inject()
    private val googlePayWrapper: GooglePayWrapper by inject()
    /**
     * Binds the layout inflated in onCreateView through FragmentViewBindingDelegate. It is
     * internal rather than private, so other code in the module can reach the views.
     */
    internal val binding by FragmentViewBindingDelegate(this, FragmentViewCardDetailsBinding::bind)

    /**
     * Set in handleEvents to the inverse of each Loading event's flag: false while loading is
     * reported, true once it ends.
     */
    private var isClickEnabled: Boolean = true

    /**
     * Both flags are cleared by setupListViews and set again from the entries of each Loaded
     * state. showCardDetailsPopUpMenu branches on them.
     */
    private var isCardDetailsEnabled = false
    private var isShowPinEnabled = false
    /**
     * Recomputed for each Loaded state as true for a virtual card or whenever the delivery stepper
     * ended up visible. handleState evaluates it only after the stepper has been set up for that
     * same state, so it reflects the current card status.
     */
    private var physicalCardNotActivatedYet = false

    /**
     * Parent of the click flows started by setupListViews. Replaced on every call.
     */
    private var listClicksJob: Job? = null


    /**
     * Nullable because they are assigned in onCreateView rather than at construction; handleEvents
     * launches them through a safe call, so an event arriving before registration is dropped
     * instead of failing.
     */
    private var openCardActivationLauncher: ActivityResultLauncher<ActivityContract.Empty>? = null
    private var openPanlessCardActivationLauncher: ActivityResultLauncher<ActivityContract.Empty>? =
        null

    /**
     * lateinit for the same reason as the launchers above: onCreateView registers them, and
     * launching either before that point throws UninitializedPropertyAccessException.
     */
    private lateinit var docAndSelfieLauncher: ActivityResultLauncher<OnboardingActivityContract.Params>
    private lateinit var requestPhysicalCardLauncher: ActivityResultLauncher<RequestPhysicalCardSplashActivityContract.Params>
    /**
     * Read by setupUi, which adjusts the root view's top edge bounds only while this is true.
     */
    override val isSupportingEdgeToEdgeMode: Boolean = true

    /**
     * Registered as a property initializer, so it exists at construction and before the fragment
     * reaches STARTED, as the Activity Result API requires. Only a RESULT_OK from the onboarding
     * journey is passed on; any other result is dropped.
     */
    private val iblOnboardingLauncher =
        registerForActivityResult(OnboardingActivityContract.activityResultContract) {
            if (it.resultCode == Activity.RESULT_OK) {
                onCurveFlexOnboardingFinished()
            }
        }

    /**
     * Public, so callers holding this fragment can report the same completion; it does nothing
     * beyond forwarding to the view model.
     */
    fun onCurveFlexOnboardingFinished() {
        cardDetailsViewModel.onCurveFlexOnboardingClosed()
    }

    /**
     * Created in onViewCreated from the fragment's context. onResume, onPause and onDestroy all
     * use it and so rely on onViewCreated having run first.
     */
    private lateinit var tapAndPayClient: TapAndPayClient

    companion object {
        const val CARD_UPDATE_KEY = "CARD_UPDATE"
        /**
         * Row ids for the manage-card popup. onShowManageCardMenuItemClicked compares the id that
         * the popup's item click listener reports for the tapped row with these; they are Long
         * because that listener passes ids as Long.
         */
        private const val POPUP_MENU_REPLACE_CARD_ID = 1L
        private const val POPUP_MENU_LOCK_UNLOCK_ID = 0L
        /**
         * Milliseconds a click flow must stay quiet before the last click goes through. Taps at 0
         * ms and 200 ms produce a single call at about 600 ms, which keeps double taps from
         * opening a screen twice.
         */
        private const val DEBOUNCE_TIME = 400L
        /**
         * Index into the stepper labels that receives the estimated delivery text. It equals
         * DISPATCHED_STEP_POSITION, so for a dispatched card the current step is also the step
         * that carries the date.
         */
        private const val DELIVERY_STEP_POSITION = 2
        private const val PENDING_APPROVAL_STEP_POSITION = 1
        private const val DISPATCHED_STEP_POSITION = 2
        /**
         * Request codes for the launches that use the older request-code API; onActivityResult
         * switches on them. REQUEST_PUSH_PROVISION is public and is also compared against the
         * result code the provisioning picker returns.
         */
        private const val REQUEST_PASSCODE_PAN = 2001
        private const val REQUEST_UPGRADE_SUBSRIPTION_PLAN = 2003
        private const val REQUEST_CURVE_CARD_PIN_UNBLOCK_FAILED = 2006
        private const val REQUEST_CURVE_CARD_CVC_UNBLOCK_FAILED = 2007
        const val REQUEST_PUSH_PROVISION = 10
    }

    /**
     * Lets a host trigger card details, help or the PIN from outside. Each branch makes the same
     * view model call a tap would make, so whatever follows still arrives through handleEvents.
     */
    fun navigateTo(navigateTo: NavigateTo) {
        when (navigateTo) {
            NavigateTo.ShowCardDetails -> cardDetailsViewModel.onShowPanAndCvvClicked()
            is NavigateTo.OpenHelp -> cardDetailsViewModel.openHelp(navigateTo.articleId)
            NavigateTo.ShowCardPin -> cardDetailsViewModel.onOpenPinClicked()
        }
    }

    /**
     * Receives results for screens started with request codes: passcode, plan upgrade, failed PIN
     * or CVC unblock, the provisioning picker and the two TapAndPay requests. An unknown request
     * code matches no branch and is ignored, and each branch acts only on the result values it
     * tests for.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_PUSH_PROVISION -> {
                // the picker answers 10 for Samsung Pay and 11 for Google Pay
                if (resultCode == REQUEST_PUSH_PROVISION) {
                    cardDetailsViewModel.onPushProvisionSamsungClicked()
                } else if (resultCode == 11) {
                    cardDetailsViewModel.onPushProvisionGoogleClicked()
                }
            }
            // result of the select-token dialog requested in handleEvents
            2 -> {
                if (resultCode == Activity.RESULT_OK) {
                    TrackProvider.track(ClickProperty.ACCOUNT_GOOGLE_PUSH_PROVISIONING_SHOW_DEFAULT_DIALOG_SUCCESS)
                } else {
                    TrackProvider.track(ClickProperty.ACCOUNT_GOOGLE_PUSH_PROVISIONING_SHOW_DEFAULT_DIALOG_CANCEL)
                }
            }
            // result of adding the card to Google Wallet
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The token id is null when no intent or extra came back; the view model
                    // receives it as it is, without a check here.
                    val tokenID = data?.getStringExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID)
                    cardDetailsViewModel.onPushProvisionCompleted(tokenID)
                } else {
                    TrackProvider.track(ClickProperty.ADD_TO_GOOGLE_WALLET_CANCELLED)
                }
            }
            REQUEST_UPGRADE_SUBSRIPTION_PLAN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Reloads the account data without destination params and then signals the
                    // upgrade, the same pair of calls that refreshAccountTabCallback makes in
                    // setupCallbacks.
                    cardDetailsViewModel.loadInitialData()
                    cardDetailsViewModel.onUpgradeSubscriptionPlan()
                }
            }
            REQUEST_PASSCODE_PAN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Only a successful passcode check lets the view model reveal the number and
                    // CVV; a cancelled check leaves the card face unchanged.
                    cardDetailsViewModel.panCvvAuthenticated()
                }
            }
            REQUEST_CURVE_CARD_PIN_UNBLOCK_FAILED -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Calls the same view model method as a tap on the blocked-PIN badge, so a
                    // successful result here starts the PIN unblock path again.
                    cardDetailsViewModel.onPinBlockedClicked()
                }
            }
            REQUEST_CURVE_CARD_CVC_UNBLOCK_FAILED -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Same as the PIN case above, using the view model method a tap on the
                    // blocked-CVC badge calls.
                    cardDetailsViewModel.onCvcBlockedClicked()
                }
            }
        }
    }

    override fun onConnected(bundle: Bundle?) {}

    override fun onConnectionSuspended(i: Int) {}

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    /**
     * Registers four launchers before inflating the layout. The panless activation callback
     * refreshes on any result, while the other three act only on RESULT_OK.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        openPanlessCardActivationLauncher =
            registerForActivityResult(ActivateCardActivityContract.activityResultContract) {
                // Posts an empty fragment result under CARD_UPDATE_KEY so listeners on the parent
                // fragment manager learn that the card changed, then reloads this screen's own
                // data.
                setFragmentResult(CARD_UPDATE_KEY, bundleOf())
                cardDetailsViewModel.onRefresh()
            }

        openCardActivationLauncher =
            registerForActivityResult(ActivateCurveEnterDigitsActivityContract.activityResultContract) {
                if (it.resultCode == Activity.RESULT_OK) {
                    setFragmentResult(CARD_UPDATE_KEY, bundleOf())
                    cardDetailsViewModel.onRefresh()
                }
            }

        docAndSelfieLauncher =
            registerForActivityResult(OnboardingActivityContract.activityResultContract) {
                if (it.resultCode == Activity.RESULT_OK) {
                    cardDetailsViewModel.onRefresh()
                }
            }

        requestPhysicalCardLauncher =
            registerForActivityResult(RequestPhysicalCardSplashActivityContract.activityResultContract) {
                if (it.resultCode == Activity.RESULT_OK) {
                    cardDetailsViewModel.onRefresh()
                }
            }

        // Inflated without attaching to the container; the binding delegate binds to this root
        // later.
        return inflater.inflate(R.layout.fragment_view_card_details, container, false)
    }

    /**
     * TapAndPay calls this while the listener is registered, between onResume and onPause; every
     * data change reloads the card data through the view model.
     */
    override fun onDataChanged() {
        cardDetailsViewModel.onRefresh()
    }

    /**
     * Clears the activity reference the Google Pay wrapper received in onViewCreated and removes
     * the TapAndPay listener once more, although onPause has normally removed it already.
     */
    override fun onDestroy() {
        googlePayWrapper.activity = null
        tapAndPayClient.removeDataChangedListener(this)
        super.onDestroy()
    }

    override fun onPause() {
        tapAndPayClient.removeDataChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and removed again in onPause.
        tapAndPayClient.registerDataChangedListener(this)
        // Asked on every resume; whether a tutorial actually opens depends on the view model
        // sending an OpenAccountEducationTutorial event back.
        cardDetailsViewModel.openAccountEducationTutorial()
    }

    /**
     * The order matters: setupUi starts its click flows and the flip listener, then onStates and
     * onEvents subscribe, and loadInitialData comes last so the first state and events find the
     * handlers in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TrackProvider.track(ScreenProperty.ACCOUNT_MANAGEMENT_ACCOUNT_TAB)

        activity?.let {
            // The wrapper keeps this activity until onDestroy sets the reference back to null.
            googlePayWrapper.activity = it
        }
        tapAndPayClient = TapAndPay.getClient(requireContext())

        setupCallbacks()
        setupUi()
        // Subscribe to state changes and perform corresponding actions.
        onStates(cardDetailsViewModel, ::handleState)
        onEvents(cardDetailsViewModel, ::handleEvents)
        // Destination params are read only when hosted by AccountActivity; any other host, or an
        // AccountActivity without params, falls back to Destination.None.
        val params = if (activity is AccountActivity) {
            AccountActivityContract.getParams(requireActivity())
                ?: AccountActivityContract.Params(AccountActivityContract.Destination.None)
        } else {
            AccountActivityContract.Params(AccountActivityContract.Destination.None)
        }
        cardDetailsViewModel.loadInitialData(params)
    }

    /**
     * Only Loaded states change the UI; every other state falls into the empty else branch. Within
     * a Loaded state the order of the steps below matters, because later steps override what
     * setupListViews has set.
     */
    private fun handleState(uiState: UIState) {

        when (uiState) {
            is CardViewState.Loaded -> {
                binding.cardImage.setCardImageUrl(uiState.imageUrl)
                if (!uiState.options.contains(CardListEntry.CurveCardPinUnblock)) {
                    // The blocked badges are not part of resetViewVisibility, so they are hidden
                    // here when the entries no longer ask for them; setupListViews shows them
                    // again when they do.
                    binding.layoutAccountList.pinBlockedInfoBadge.isVisible = false
                }
                if (!uiState.options.contains(CardListEntry.CurveCardCvcUnblock)) {
                    binding.layoutAccountList.cvvBlockedInfoBadge.isVisible = false
                }
                setupListViews(uiState.options, uiState)
                // Outside the US the stepper is always hidden. In the US,
                // initDeliveryStepIndicator decides visibility from the card status and picks its
                // title from uiState.market.
                if (uiState.userMarketType != UserMarketType.US) {
                    binding.stepperIndicator.isVisible = false
                } else {
                    initDeliveryStepIndicator(
                        uiState.cardStatus,
                        uiState.estimatedDeliveryDate,
                        uiState.market
                    )
                }
                binding.info.isVisible = uiState.isCardPendingApproval
                binding.cardImage.setCardBlocked(uiState.isCardLocked, uiState.playAnimations)
                // Enables card details only when the list has a ShowPanCvv entry.
                if (uiState.options.any { it is CardListEntry.ShowPanCvv }) {
                    // This runs after setupListViews has cleared the flag, so it is set again only
                    // when the current list holds a ShowPanCvv entry.
                    setShowPanCVVCardButtonVisible()
                }
                // Runs after setupListViews, so outside the US it replaces any lock or unlock icon
                // and label set there by a LockCard entry. What a tap does is still decided by the
                // click flow attached in setupListViews.
                if (uiState.userMarketType != UserMarketType.US) {
                    binding.btnLockUnlockCard.setIconResource(R.drawable.ic_outline_more_horiz_24)
                    binding.btnLockUnlockCard.setText(R.string.manage)
                    binding.btnLockUnlockCard.setContentDescription(R.string.manage)
                }
                // Reads the stepper visibility just set for this state: a US card in
                // PENDING_APPROVAL, DISPATCHED, CONVERTED_FROM_VIRTUAL or REPLACED, or any virtual
                // card in any market, gives true.
                physicalCardNotActivatedYet =
                    uiState.isVirtualCard || binding.stepperIndicator.isVisible
                if (!uiState.options.contains(CardListEntry.UpgradeYourPlan)) {
                    // upgradeYourPlan is not covered by resetViewVisibility, so it has to be
                    // hidden here when the entry is absent.
                    binding.layoutAccountList.upgradeYourPlan.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * Maps card status to a stepper step and a dated label. PENDING_APPROVAL selects step 1, and
     * DISPATCHED, CONVERTED_FROM_VIRTUAL and REPLACED select step 2; both set the delivery label
     * and show the stepper. Any other status hides it, and labels are switched on in every case,
     * hidden or not.
     */
    private fun initDeliveryStepIndicator(
        statusCard: CurveCardStatusResult,
        estimatedDate: String,
        market: UserMarketType,
    ) {

        val estimateTitle =
            if (market == UserMarketType.US)
                getString(com.zalvetec.strings.R.string.estimated_title_us)
            else getString(com.zalvetec.strings.R.string.estimated_title)

        when (statusCard) {
            CurveCardStatusResult.PENDING_APPROVAL -> {
                binding.stepperIndicator.currentStep = PENDING_APPROVAL_STEP_POSITION
                addDateToStepIndicator(estimateTitle, getEstimatedDeliverFormatted(estimatedDate))
                binding.stepperIndicator.isVisible = true
            }
            CurveCardStatusResult.DISPATCHED,
            CurveCardStatusResult.CONVERTED_FROM_VIRTUAL,
            CurveCardStatusResult.REPLACED -> {
                binding.stepperIndicator.currentStep = DISPATCHED_STEP_POSITION
                addDateToStepIndicator(estimateTitle, getEstimatedDeliverFormatted(estimatedDate))
                binding.stepperIndicator.isVisible = true
            }
            else -> binding.stepperIndicator.isVisible = false
        }
        binding.stepperIndicator.showLabels(true)
    }

    private fun addDateToStepIndicator(title: String, date: String = "") {
        // Overwrites the label at DELIVERY_STEP_POSITION with the title, a space and the date. An
        // empty date leaves the title followed by a trailing space.
        binding.stepperIndicator.labels[DELIVERY_STEP_POSITION] = "$title $date"
    }

    private fun getEstimatedDeliverFormatted(deliveryEstimation: String): String {
        // Empty input gives an empty string, so states without an estimate need no special
        // handling. Otherwise the result is the day of month, a space and the month name read from
        // the string resource DateFormatter chooses.
        return if (deliveryEstimation.isEmpty()) ""
        else {
            "${DateFormatter.getDayOfMonth(deliveryEstimation)} ${
                getString(
                    DateFormatter.getMonthOfYearAsResources(deliveryEstimation)
                )
            }"
        }
    }

    /**
     * Returns the first direct child matching the predicate, or null when none matches or the
     * group has no children. Only direct children are checked, not nested ones.
     */
    private fun ViewGroup.firstChildOrNull(predicate: (View) -> Boolean): View? {
        for (child in children)
            if (predicate(child)) return child

        return null
    }

    // Emits once for every click on the view.
    private fun View.onClicked(): Flow<Unit> = callbackFlow {
        // A view holds a single click listener, so each new collection on the same view replaces
        // the listener set by an earlier one; when the collecting coroutine ends, awaitClose sets
        // the listener to null.
        setOnClickListener { trySend(Unit) }
        awaitClose { setOnClickListener(null) }
    }

    /**
     * Hides the optional rows and panels before a state is applied, so rows from the previous
     * state do not linger. The blocked badges and upgradeYourPlan are handled in handleState, and
     * cardSupport and settings at the end of setupListViews.
     */
    private fun resetViewVisibility() {
        with(binding.layoutAccountList) {
            cardSecurity.visibility = View.GONE
            cardPromotion.visibility = View.GONE
            buttonProvisionGoogle.visibility = View.GONE
            buttonProvisionSetDefaultGoogle.visibility = View.GONE
            buttonProvisionSamsung.visibility = View.GONE
            buttonOpenSamsungPay.visibility = View.GONE
            buttonOpenCurvePay.visibility = View.GONE
            buttonRequestPhysicalCard.visibility = View.GONE
            listItemOrderSamsungPayCard.visibility = View.GONE
            activateCard.visibility = View.GONE
            activateWithoutPan.visibility = View.GONE
            manageSubscription.visibility = View.GONE
            cardLimits.visibility = View.GONE
            shareCurve.visibility = View.GONE
            iblCurveCredit.visibility = View.GONE
            panelDocAndSelfie.visibility = View.GONE
            buttonDocAndSelfie.visibility = View.GONE
            tvDescriptionDocAndSelfie.visibility = View.GONE
            deleteAccountPanel.visibility = View.GONE
            personalDetailsContainer.visibility = View.GONE
            cardSubscription.visibility = View.GONE
            loungeAccessDetails.visibility = View.GONE
            chatWithUs.visibility = View.GONE
            aboutCurve.visibility = View.GONE
            logoutPanel.visibility = View.GONE
            logoutListItem.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the option list for one Loaded state. It clears rows and flags, shows and wires one
     * row per entry in list order, then fixes panel dividers, support visibility, settings and
     * personal details. A duplicated entry attaches a second flow to the same view, and the later
     * collection takes over the click listener.
     */
    private fun setupListViews(cards: List<CardListEntry>, state: CardViewState.Loaded) {
        resetViewVisibility()
        isCardDetailsEnabled = false
        isShowPinEnabled = false
        // The click flows below collect in this local scope. It replaces the flows of the previous
        // state and ends with the view.
        listClicksJob?.cancel()
        // Adding a new Job to the view lifecycle scope makes that Job a child of the view
        // lifecycle job: cancelling it stops only this state's flows, and destruction of the view
        // cancels it as well. The same Job is stored in listClicksJob for the next call.
        val lifecycleScope = viewLifecycleOwner.lifecycleScope +
            Job(viewLifecycleOwner.lifecycleScope.coroutineContext[Job]).also { listClicksJob = it }

        cards.forEach { item ->
            when (item) {
                CardListEntry.OpenSamsungWallet -> {
                    binding.layoutAccountList.buttonOpenSamsungPay.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonOpenSamsungPay.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        // The activity is fetched at tap time, not when the row is built;
                        // requireActivity throws if the fragment has no activity by then.
                        cardDetailsViewModel.onOpenSamsungWalletClicked(requireActivity())
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.CurvePay -> {
                    binding.layoutAccountList.buttonOpenCurvePay.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonOpenCurvePay.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onCurvePaySelected()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.LoungeAccess -> {
                    binding.layoutAccountList.loungeAccessDetails.visibility = View.VISIBLE
                    binding.layoutAccountList.loungeAccessDetails.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onLoungeAccessClicked()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.RequestPhysicalCard -> {
                    binding.layoutAccountList.buttonRequestPhysicalCard.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonRequestPhysicalCard.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onRequestPhysicalCard()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.RequestSamsungPayCard -> {
                    binding.layoutAccountList.listItemOrderSamsungPayCard.visibility = View.VISIBLE
                    binding.layoutAccountList.listItemOrderSamsungPayCard.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onRequestSamsungPayCard()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.PushProvisionSamsung -> {
                    binding.layoutAccountList.buttonProvisionSamsung.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonProvisionSamsung.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onPushProvisionSamsungClicked()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.PushProvisionGoogle -> {
                    binding.layoutAccountList.buttonProvisionGoogle.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonProvisionGoogle.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onPushProvisionGoogleClicked()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.PushProvisionBoth -> {
                    // Reuses the Google provisioning button but calls onChoosePushProvisionClicked
                    // instead of the Google-only handler, so the view model decides what a tap on
                    // it leads to.
                    binding.layoutAccountList.buttonProvisionGoogle.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonProvisionGoogle.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onChoosePushProvisionClicked()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.ActivateCard -> {
                    binding.layoutAccountList.cardSecurity.visibility = View.VISIBLE
                    binding.layoutAccountList.activateCard.visibility = View.VISIBLE
                    // US markets get their own subtitle string. Either string is formatted with
                    // the estimated delivery text, which is empty when no estimate is set.
                    val subtitleText =
                        if (state.market == UserMarketType.US) R.string.activate_new_card_subtitle_us
                        else R.string.activate_new_card_subtitle
                    binding.layoutAccountList.activateCard.subtitle.text =
                        getString(
                            subtitleText,
                            getEstimatedDeliverFormatted(state.estimatedDeliveryDate)
                        )
                    binding.layoutAccountList.activateCard.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onActivateCardClicked()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.ActivateCardWithoutPan -> {
                    binding.layoutAccountList.cardSecurity.visibility = View.VISIBLE
                    binding.layoutAccountList.activateWithoutPan.visibility = View.VISIBLE
                    val subtitleText =
                        if (state.market == UserMarketType.US) R.string.activate_new_card_subtitle_us
                        else R.string.activate_new_card_subtitle
                    binding.layoutAccountList.activateWithoutPan.subtitle.text =
                        getString(
                            subtitleText,
                            getEstimatedDeliverFormatted(state.estimatedDeliveryDate)
                        )
                    binding.layoutAccountList.activateWithoutPan.onClicked().debounce(
                        DEBOUNCE_TIME
                    ).onEach {
                        cardDetailsViewModel.onActivateCardWithoutPanClicked()
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.LockCard -> {
                    // A locked card shows the unlock icon, the unlock text and the primary
                    // variant; an unlocked card shows the lock icon, the lock text and the
                    // secondary variant.
                    binding.btnLockUnlockCard
                        .setIconResource(if (state.isCardLocked) R.drawable.ic_outline_lock_open_24 else R.drawable.ic_outline_lock_24)
                    val textResId = if (state.isCardLocked) R.string.unlock else R.string.lock
                    binding.btnLockUnlockCard.setText(textResId)
                    binding.btnLockUnlockCard.setContentDescription(textResId)
                    binding.btnLockUnlockCard.setVariant(if (state.isCardLocked) CardButton.Variant.PRIMARY else CardButton.Variant.SECONDARY)
                    binding.btnLockUnlockCard.onClicked().debounce(DEBOUNCE_TIME)
                        .onEach {
                            // Outside the US the button reads Manage, so it opens the manage menu.
                            if (state.userMarketType != UserMarketType.US) {
                                showCardManagePopUpMenu(binding.btnLockUnlockCard, true, state.isCardLocked)
                            } else {
                                cardDetailsViewModel.onLockCardClicked()
                            }
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.ManageCard -> {
                    binding.btnLockUnlockCard.setIconResource(R.drawable.ic_outline_more_horiz_24)
                    binding.btnLockUnlockCard.setText(R.string.manage)
                    binding.btnLockUnlockCard.setContentDescription(R.string.manage)
                    binding.btnLockUnlockCard.onClicked().debounce(DEBOUNCE_TIME).onEach {
                        // item.showLockUnlock decides whether the popup offers lock or unlock in
                        // addition to replace card; the locked flag picks which of the two
                        // wordings is used.
                        showCardManagePopUpMenu(
                            binding.btnLockUnlockCard,
                            item.showLockUnlock,
                            state.isCardLocked
                        )
                    }.launchIn(lifecycleScope)
                }
                is CardListEntry.ShowPanCvv -> {
                    // Sets the same flag that handleState sets again afterwards from the list, so
                    // either path leaves it true for this state.
                    setShowPanCVVCardButtonVisible()
                }
                is CardListEntry.ShowPin -> {
                    // Together with isCardDetailsEnabled this decides, in
                    // showCardDetailsPopUpMenu, whether the details button reveals the number,
                    // opens the PIN or shows a menu with both.
                    isShowPinEnabled = true
                }
                is CardListEntry.Subscription -> {
                    binding.layoutAccountList.cardSubscription.visibility = View.VISIBLE
                    binding.layoutAccountList.manageSubscription.visibility = View.VISIBLE
                    // Styling needs the activity for the theme colour and resources; without one,
                    // the subtitle keeps its earlier colour, alpha and text. The subtitle is
                    // error-coloured but blank unless item.hasPaymentError is true.
                    activity?.let {
                        binding.layoutAccountList.manageSubscription.subtitle.setTextColor(
                            ContextExtensions.getThemeAttrColor(it, R.attr.crvColorError)
                        )
                        binding.layoutAccountList.manageSubscription.subtitle.alpha =
                            ResourcesCompat.getFloat(
                                it.resources, R.dimen.alpha_text_solid
                            )
                        binding.layoutAccountList.manageSubscription.subtitle.text =
                            if (item.hasPaymentError) it.getString(com.zalvetec.strings.R.string.payment_failed) else ""
                    }
                    binding.layoutAccountList.manageSubscription.onClicked()
                        .debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.onSubscriptionClicked()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.UpgradeYourPlan -> {
                    binding.layoutAccountList.cardSubscription.visibility = View.VISIBLE
                    binding.layoutAccountList.upgradeYourPlan.visibility = View.VISIBLE
                    binding.layoutAccountList.upgradeYourPlan.onClicked().debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.onUpgradeYourPlanClicked()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.CardLimits -> {
                    binding.layoutAccountList.cardSubscription.visibility = View.VISIBLE
                    binding.layoutAccountList.cardLimits.visibility = View.VISIBLE
                    // Outside the US the row title is replaced with the spending power string; in
                    // the US it keeps the title from the layout.
                    if (state.userMarketType != UserMarketType.US) {
                        binding.layoutAccountList.cardLimits.title.text =
                            getString(com.zalvetec.strings.R.string.spending_power_title)
                    }
                    binding.layoutAccountList.cardLimits.onClicked().debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.onCardLimitsClicked()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.ShareCurve -> {
                    binding.layoutAccountList.cardPromotion.visibility = View.VISIBLE
                    binding.layoutAccountList.shareCurve.visibility = View.VISIBLE
                    binding.layoutAccountList.shareCurve.onClicked().debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.shareCurveClicked(item.referralJourney)
                        }.launchIn(lifecycleScope)
                    binding.layoutAccountList.shareCurve.title.text =
                        getString(R.string.share_curve_and_earn_cash)
                }
                is CardListEntry.IBLCurveCredit -> {
                    binding.layoutAccountList.cardSubscription.visibility = View.VISIBLE
                    binding.layoutAccountList.iblCurveCredit.visibility = View.VISIBLE
                    // A null title or subtitle hides that line and clears its text, so the row can
                    // show either line, both or neither.
                    binding.layoutAccountList.iblCurveCredit.title.isVisible = item.titleText != null
                    binding.layoutAccountList.iblCurveCredit.title.text =
                        item.titleText?.let {
                            getString(it)
                        } ?: ""
                    binding.layoutAccountList.iblCurveCredit.subtitle.isVisible = item.subtitleText != null
                    binding.layoutAccountList.iblCurveCredit.subtitle.text =
                        item.subtitleText?.let {
                            getString(it)
                        } ?: ""
                    binding.layoutAccountList.iblCurveCredit.onClicked().debounce(
                        DEBOUNCE_TIME
                    )
                        .onEach {
                            cardDetailsViewModel.onIBLCurveCreditClicked()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.ChatWithUs -> {
                    // cardSupport is set visible here but decided again at the end of
                    // setupListViews by market, so this only matters in the US.
                    binding.layoutAccountList.cardSupport.visibility = View.VISIBLE
                    binding.layoutAccountList.chatWithUs.visibility = View.VISIBLE
                    binding.layoutAccountList.chatWithUs.onClicked().debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.openHelp()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.HelpCentre -> {
                    binding.layoutAccountList.cardSupport.visibility = View.VISIBLE
                    binding.layoutAccountList.chatWithUs.visibility = View.VISIBLE
                    // HelpCentre reuses the chatWithUs row with its own title and makes the same
                    // openHelp call as ChatWithUs.
                    binding.layoutAccountList.chatWithUs.title.text = getString(R.string.help_centre)
                    binding.layoutAccountList.chatWithUs.onClicked().debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.openHelp()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.AboutCurve -> {
                    binding.layoutAccountList.aboutCurve.isVisible = true
                    binding.layoutAccountList.aboutCurve.title.text = getString(R.string.about_curve)
                    binding.layoutAccountList.aboutCurve.onClicked().debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.openAboutCurve()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.SetCurveCardAsDefaultPaymentOnGPay -> {
                    binding.layoutAccountList.buttonProvisionSetDefaultGoogle.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonProvisionSetDefaultGoogle.onClicked()
                        .debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.showSetPushProvisioningDefaultCardDialog(item.tokenID)
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.KycStatus -> {
                    // The view model is told the status was shown every time a Loaded state lists
                    // it, not only the first time it appears.
                    cardDetailsViewModel.trackKycStatusShown(item.statusType)
                    binding.layoutAccountList.panelDocAndSelfie.visibility = View.VISIBLE
                    binding.layoutAccountList.buttonDocAndSelfie.apply {
                        isVisible = true
                        // The button stays visible when disabled; a disabled view does not react
                        // to taps, so no click reaches the flow below.
                        isEnabled = item.buttonEnabled
                        setIconResource(item.buttonIcon)
                        setText(item.buttonText)
                    }.onClicked()
                        .debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.onDocSelfieVerificationClicked(item.statusType)
                        }.launchIn(lifecycleScope)
                    binding.layoutAccountList.tvDescriptionDocAndSelfie.apply {
                        isVisible = true
                        footer.setText(item.statusDescription)
                    }
                }
                is CardListEntry.CurveCardPinUnblock -> {
                    // Shown here and hidden in handleState when absent; a tap goes to the same
                    // view model method as a failed PIN unblock result in onActivityResult.
                    binding.layoutAccountList.pinBlockedInfoBadge.isVisible = true
                    binding.layoutAccountList.pinBlockedInfoBadge.onClicked()
                        .debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.onPinBlockedClicked()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.CurveCardCvcUnblock -> {
                    binding.layoutAccountList.cvvBlockedInfoBadge.isVisible = true
                    binding.layoutAccountList.cvvBlockedInfoBadge.onClicked()
                        .debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.onCvcBlockedClicked()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.Logout -> {
                    binding.layoutAccountList.logoutPanel.visibility = View.VISIBLE
                    binding.layoutAccountList.logoutListItem.visibility = View.VISIBLE
                    binding.layoutAccountList.logoutListItem.title.text = getString(R.string.settings_logout)
                    binding.layoutAccountList.logoutListItem.onClicked()
                        .debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.askLogout()
                        }.launchIn(lifecycleScope)
                }
                is CardListEntry.DeleteAccount -> {
                    binding.layoutAccountList.deleteAccountPanel.visibility = View.VISIBLE
                    binding.layoutAccountList.deleteAccountListItem.visibility = View.VISIBLE
                    binding.layoutAccountList.deleteAccountListItem.title.text = getString(R.string.settings_delete_account)
                    binding.layoutAccountList.deleteAccountListItem.onClicked()
                        .debounce(DEBOUNCE_TIME)
                        .onEach {
                            cardDetailsViewModel.onDeleteAccount()
                        }.launchIn(lifecycleScope)
                }
            }
        }

        // For each panel, every ListItem in its first LinearLayout gets a divider, then the last
        // visible ListItem loses its divider. With rows A and B visible and C gone, both A and B
        // first get one and B's is then hidden, leaving a single divider between A and B.
        val panels = listOf(
            binding.layoutAccountList.cardSecurity,
            binding.layoutAccountList.cardSubscription,
            binding.layoutAccountList.cardPromotion,
            binding.layoutAccountList.cardSupport
        )
        panels.forEach { group ->
            (group.firstChildOrNull { it is LinearLayout } as? LinearLayout)?.let { linearLayout ->
                linearLayout.children
                    .forEach { if (it is ListItem) it.divider.visibility = View.VISIBLE }
                linearLayout.children
                    .findLast { it.visibility == View.VISIBLE && it is ListItem }
                    ?.let { lastListItem -> (lastListItem as ListItem).divider.visibility = View.GONE }
            }
        }
        // Runs after the loop, so this decides the support panel outright: outside the US it stays
        // hidden even when a ChatWithUs or HelpCentre entry made it visible.
        binding.layoutAccountList.cardSupport.isVisible = state.userMarketType == UserMarketType.US
        // Settings is shown for every state and gets a fresh click flow in this state's scope,
        // replacing the one cancelled with the previous job.
        binding.layoutAccountList.settings.visibility = View.VISIBLE
        binding.layoutAccountList.settings.onClicked().debounce(DEBOUNCE_TIME)
            .onEach { cardDetailsViewModel.openSettings() }
            .launchIn(lifecycleScope)

        // Comes last, using the state's flag, and may add a child fragment on the first call that
        // asks for it.
        setupPersonalDetails(state.showPersonalDetails)
    }

    /**
     * Adds a PersonalDetailsFragment to the container when called with true and none is there yet.
     */
    private fun setupPersonalDetails(showPersonalDetails: Boolean) {
        if (showPersonalDetails) {
            binding.layoutAccountList.personalDetailsContainer.isVisible = true
            // Checking the container first keeps repeated Loaded states from stacking fragments,
            // and a child fragment restored by the child manager after recreation is reused rather
            // than added again.
            if (childFragmentManager.findFragmentById(binding.layoutAccountList.personalDetailsContainer.id) == null) {
                childFragmentManager
                    .beginTransaction()
                    .add(
                        binding.layoutAccountList.personalDetailsContainer.id,
                        PersonalDetailsFragment.newInstance()
                    )
                    .commit()
            }
        } else {
            // Hiding only changes visibility; an added fragment stays in place, so showing the
            // container again reuses it.
            binding.layoutAccountList.personalDetailsContainer.isVisible = false
        }
    }

    /**
     * Reacts to one-off events: screen launches, error and content switching, loading, card flips
     * and dialogs. Results of launched screens return through the launcher callbacks declared as
     * properties or through onActivityResult.
     */
    private fun handleEvents(event: UIEvent) {
        when (event) {
            CardViewEvent.OpenChatWithDranebex -> {
                CustomerSupportLauncher.openHelpCenter()
            }
            is CardViewEvent.ActivateSamsungPay -> {
                samsungPayWrapper.activateSamsungPay()
            }
            is CardViewEvent.ShowSetDefaultCardDialog -> {
                // Nothing is requested while the fragment has no activity, and no fallback is
                // shown to the user.
                if (activity != null) {
                    // token service provider 3; the answer comes back to onActivityResult with request code 2
                    tapAndPayClient.requestSelectToken(requireActivity(), event.tokenId, 3, 2)
                }
            }
            // Opens the same request-physical-card flow as OpenRequestPhysicalCard; a RESULT_OK
            // from it refreshes the data.
            CardViewEvent.ProcessSamsungPayCardOrder -> requestPhysicalCardLauncher.launch(
                RequestPhysicalCardSplashActivityContract.Params(false, null)
            )
            is CardViewEvent.ShowNoInternet -> {
                // Both error events swap the content for the error view and differ only in title
                // and description; ShowContent swaps back to the content.
                binding.cardDetailsError.visibility = View.VISIBLE
                binding.cardParent.visibility = View.GONE
                binding.errorCollectionView.title.setText(com.zalvetec.strings.R.string.no_internet)
                binding.errorCollectionView.description.setText(com.zalvetec.strings.R.string.no_internet_body)
            }
            is CardViewEvent.ShowLoadError -> {
                binding.cardDetailsError.visibility = View.VISIBLE
                binding.cardParent.visibility = View.GONE
                binding.errorCollectionView.title.setText(com.zalvetec.strings.R.string.generic_error_title)
                binding.errorCollectionView.description.setText(com.zalvetec.strings.R.string.generic_error_v3)
            }
            CardViewEvent.OpenRequestPhysicalCard -> requestPhysicalCardLauncher.launch(
                RequestPhysicalCardSplashActivityContract.Params(false, null)
            )
            CardViewEvent.OpenIBLCredit -> activity?.let {
                CurveFlexActivityContract.startActivity(
                    it,
                    CurveFlexActivityContract.Params()
                )
            }
            CardViewEvent.AskLogout -> {
                askLogout()
            }
            // deleteAccountLauncher is declared further down but, like every launcher property, is
            // initialized at construction, so it is registered before any event can arrive.
            CardViewEvent.NavigateToDeleteAccount -> deleteAccountLauncher.launch(ActivityContract.Empty)
            CardViewEvent.NavigateToXPayPushProvisioning -> navigateToXPayProvisioning()
            CardViewEvent.OpenAboutCurve -> navigateToAboutCurve()
            CardViewEvent.OpenAccountEducationTutorial -> displayAccountEducationTutorial()
            CardViewEvent.OpenAuthenticationForCurveCardCvcUnblock -> {
                // The view model is told the unblock started before the screen opens;
                // pinCvcUnblockLauncher reports the outcome back when it closes.
                cardDetailsViewModel.pinCvcUnblockStarted()
                pinCvcUnblockLauncher.launch(
                    UnblockPinCvcActivityContract.Params(UnblockFlow.Cvc, false)
                )
            }
            CardViewEvent.OpenAuthenticationForCurveCardPinUnblock -> {
                cardDetailsViewModel.pinCvcUnblockStarted()
                pinCvcUnblockLauncher.launch(
                    UnblockPinCvcActivityContract.Params(UnblockFlow.Pin, false)
                )
            }
            // Uses the request-code API, so the passcode result lands in onActivityResult under
            // REQUEST_PASSCODE_PAN.
            CardViewEvent.OpenAuthenticationForPanAndCvv ->
                PasscodeActivityContract.startActivityForResult(
                    this@CardDetailsFragment, REQUEST_PASSCODE_PAN,
                    PasscodeActivityContract.Params(
                        operationType = PasscodeActivityContract.OperationType.PanView,
                        taskType = PasscodeActivityContract.TaskType.Unlock
                    )
                )
            // Safe call: nothing happens if onCreateView has not yet registered this launcher.
            CardViewEvent.OpenCardActivation -> openCardActivationLauncher?.launch(ActivityContract.Empty)
            // Runs whatever callback is stored in callbackManager; when that slot is null nothing
            // happens.
            CardViewEvent.OpenCardLimits -> callbackManager.cardLimitsCallback?.invoke()
            CardViewEvent.OpenCardReissue -> navigateToCardReissue()
            CardViewEvent.OpenCurvePay -> {
                activity?.let {
                    CurvePayActivityContract.startActivity(
                        it,
                        CurvePayActivityContract.Params(entryPoint = EntryPoint.Account)
                    )
                }
            }
            CardViewEvent.OpenDocSelfieVerification -> {
                docAndSelfieLauncher.launch(
                    OnboardingActivityContract.Params(journey = Journey.DOC_AND_SELFIE)
                )
            }
            CardViewEvent.OpenFlexAccountTermsAndConditions -> {
                activity?.let { CurveFlexAccountTermsAndConditionsActivityContract.startActivity(it, ActivityContract.Empty) }
            }
            CardViewEvent.OpenIBLCreditOnboarding -> {
                iblOnboardingLauncher.launch(
                    OnboardingActivityContract.Params(journey = Journey.IBL)
                )
            }
            CardViewEvent.OpenIBLCreditOnboardingProcessApplication -> {
                activity?.let {
                    CreditIblOnboardingStatusActivityContract.startActivity(
                        it,
                        CreditIblOnboardingStatusActivityContract.StatusParams.PROCESS_APPLICATION
                    )
                }
            }
            CardViewEvent.OpenIBLCreditRejected -> {
                activity?.let {
                    CreditIblOnboardingStatusActivityContract.startActivity(
                        it,
                        CreditIblOnboardingStatusActivityContract.StatusParams.REJECTED
                    )
                }
            }
            CardViewEvent.OpenIBLCreditUnderReview -> {
                activity?.let {
                    CreditIblOnboardingStatusActivityContract.startActivity(
                        it,
                        CreditIblOnboardingStatusActivityContract.StatusParams.UNDER_REVIEW
                    )
                }
            }
            CardViewEvent.OpenDranebex -> {
                CustomerSupportLauncher.openDranebexHelpCenter()
            }
            is CardViewEvent.OpenDranebexArticle -> {
                CustomerSupportLauncher.openDranebexArticle(event.articleId)
            }
            CardViewEvent.OpenLoungeAccess -> navigateToLoungeAccess()
            CardViewEvent.OpenManageSubscription -> openManageYourPlan()
            CardViewEvent.OpenPanlessCardActivation -> {
                // The context only serves as a guard here; the launcher itself was registered in
                // onCreateView.
                context?.let {
                    openPanlessCardActivationLauncher?.launch(ActivityContract.Empty)
                }
            }
            CardViewEvent.OpenPin -> {
                CardPinActivityContract.startActivity(requireContext(), ActivityContract.Empty)
            }
            CardViewEvent.OpenPlatformMarket -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // The store link comes from configuration and is chosen by mobile services
                    // type; the when is exhaustive over Google and Huawei.
                    data = when (MobileServicesUtilProvider.mobileServicesUtil.mobileServicesType) {
                        MobileServicesType.Google -> Uri.parse(CurveConfiguration.config.get().webResources.googlePlayStore)
                        MobileServicesType.Huawei -> Uri.parse(CurveConfiguration.config.get().webResources.huaweiAppGallery)
                    }
                }
                startActivity(intent)
            }
            CardViewEvent.OpenPushProvisionPicker -> {
                activity?.let {
                    val pushProvisionFragment = PushProvisionAvailableFragment.newInstance()
                    // The picker is shown in the activity's fragment manager with this fragment as
                    // its target and REQUEST_PUSH_PROVISION as the request code, which is the code
                    // onActivityResult checks for its answer.
                    pushProvisionFragment.setTargetFragment(this@CardDetailsFragment, REQUEST_PUSH_PROVISION)
                    pushProvisionFragment.show(it.supportFragmentManager, null)
                }
            }
            is CardViewEvent.OpenSamsungPay -> activity?.let { samsungPayWrapper.openSamsungPayCard(it, event.cardId) }
            CardViewEvent.OpenSettings -> openSettings()
            is CardViewEvent.OpenShareCurve -> this@CardDetailsFragment.navigateToShareCurve()
            // The product selector's result returns to onActivityResult under
            // REQUEST_UPGRADE_SUBSRIPTION_PLAN, where RESULT_OK reloads the data.
            CardViewEvent.OpenUpgradeYourPlan -> ProductSelectorRootActivityContract.startActivityForResult(
                this@CardDetailsFragment,
                REQUEST_UPGRADE_SUBSRIPTION_PLAN,
                ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.Account)
            )
            CardViewEvent.ShowContent -> {
                binding.cardParent.visibility = View.VISIBLE
                binding.cardDetailsError.visibility = View.GONE
            }
            is CardViewEvent.UpdateSamsungPay -> samsungPayWrapper.updateSamsungPay()
            is CardViewEvent.Loading -> {
                // Drives the pull-to-refresh spinner from the event and stores the inverse of the
                // flag in isClickEnabled.
                binding.cardParent.isRefreshing = event.isLoading
                isClickEnabled = !event.isLoading
            }
            is CardViewEvent.FlipCard -> {
                // FRONT hides the CVV and expiry education row before flipping. BACK shows it only
                // when isCurveCardActive is exactly false, so null or true keep it hidden, and
                // sets its subtitle only when a message is present.
                when (event.facing) {
                    CardFacing.FRONT -> {
                        binding.layoutAccountList.educationCvvExpiryChange.visibility = View.GONE
                        TrackProvider.track(ClickProperty.CARD_VIEW_DISMISS_CARD_DETAILS)
                        binding.cardImage.flipToFront()
                    }
                    CardFacing.BACK -> {
                        binding.layoutAccountList.educationCvvExpiryChange.isVisible =
                            event.isCurveCardActive == false
                        event.message?.let {
                            binding.layoutAccountList.educationCvvExpiryChange.subtitle.setText(it)
                        }
                        TrackProvider.track(ClickProperty.CARD_VIEW_SHOW_CARD_DETAILS)
                        binding.cardImage.flipToBack()
                    }
                }
            }
            is CardViewEvent.CardUnblocked -> {
                cardDetailsViewModel.onRefresh()
            }
            is CardViewEvent.ShowPanCvv -> {
                // Fills the card back, scrolls to the top so the card is in view, and turns the
                // details button into Hide. The new click flow runs in the fragment's
                // lifecycleScope, still opens showCardDetailsPopUpMenu, and the flip listener
                // restores the original label when the image side returns.
                binding.cardImage.setCardDetails(event.pan, event.expiry, event.cvv)
                binding.cardDetailsScrollView.fullScroll(View.FOCUS_UP)
                binding.btnCardDetails.setIconResource(R.drawable.ic_outline_close_24)
                binding.btnCardDetails.setText(R.string.hide)
                binding.btnCardDetails.setContentDescription(R.string.hide)
                binding.btnCardDetails
                    .onClicked()
                    .debounce(DEBOUNCE_TIME)
                    .onEach {
                        showCardDetailsPopUpMenu(binding.btnCardDetails)
                    }
                    .launchIn(lifecycleScope)
            }
            is CardViewEvent.Error -> snackbarInfo(
                binding.cardConstraint,
                getString(event.message),
            ) { }
            is CardViewEvent.VerifyPhoneNumber -> {
                // Continue opens the mobile number screen before dismissing, while cancel only
                // dismisses; without an activity no dialog is shown.
                activity?.let {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.lock_error_verify_phone_title)
                        .setMessage(event.message)
                        .setPositiveButton(R.string.cta_continue) { dialog, _ ->
                            navigateToVerifyPhoneNumber()
                            dialog.dismiss()
                        }.setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                }
            }
        }
    }

    private val deleteAccountLauncher = registerForActivityResult(DeleteAccountActivityContract.activityResultContract) {

    }

    private fun navigateToShareCurve() {
        activity?.let {
            ShareCurveActivityContract.startActivity(it, ActivityContract.Empty)
        }
    }

    private fun navigateToVerifyPhoneNumber() {
        // The safe call also guards its argument: requireActivity is evaluated only when activity
        // is non-null, so this cannot throw when detached.
        MobileNumberActivityContract.Params(null).also { params ->
            activity?.startActivity(MobileNumberActivityContract.getIntent(requireActivity(), params))
        }
    }

    private fun navigateToLoungeAccess() {
        // requireActivity throws when the fragment has no activity; this runs from event handling
        // while the view exists.
        LoungeAccessActivityContract.startActivity(
            requireActivity(),
            ActivityContract.Empty
        )
    }

    private fun navigateToAboutCurve() {
        AboutCurveActivityContract.startActivity(
            requireActivity(),
            ActivityContract.Empty
        )
    }

    private fun displayAccountEducationTutorial() {
        activity?.let {
            AccountEducationActivityContract.startActivity(
                it,
                AccountEducationActivityContract.Params
            )
        }
    }

    /**
     * Sets up what does not depend on state: edge bounds, toolbar, refresh, retry, spinner offset,
     * and the flip and countdown listeners. Its click flows use the fragment's lifecycleScope
     * rather than the per-state job, so a new Loaded state leaves them running.
     */
    private fun setupUi() {
        if (isSupportingEdgeToEdgeMode) {
            binding.root.adjustTopEdgeBounds()
        }

        with(activity) {
            // The toolbar becomes the action bar only under AccountActivity, where Up navigation
            // is routed to the activity's back handling.
            if (this is AccountActivity) {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                binding.toolbar.setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }

        setCardDetailsClickListener()
        binding.cardParent.setOnRefreshListener {
            cardDetailsViewModel.onRefresh()
        }
        binding.errorBtnRetry.onClicked().debounce(DEBOUNCE_TIME).onEach {
            cardDetailsViewModel.onRetryClicked()
        }.launchIn(lifecycleScope)
        activity?.let {
            // setting the progress offset to the height of the toolbar
            val tv = TypedValue()
            // When the attribute does not resolve, the spinner keeps its default offset. If it
            // resolves to 56dp on a screen with density 3, the spinner starts 168 px down, below
            // the toolbar.
            if (it.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                val toolbarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    resources.displayMetrics
                )
                binding.cardParent.setProgressViewOffset(false, 0, toolbarHeight)
            }
        }
        binding.cardImage.setFlipListener { _, side ->
            when (side) {
                CardFlippingView.CardLayout.IMAGE -> {
                    // Sets isCardDetailsEnabled to true on every return to the image side,
                    // whatever the current list holds, until the next Loaded state clears it
                    // again.
                    setShowPanCVVCardButtonVisible()
                    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) // back to being able to take screenshots
                    binding.layoutAccountList.educationCvvExpiryChange.visibility = View.GONE
                    // Starts another click flow on btnCardDetails in the fragment's
                    // lifecycleScope; as with every onClicked flow, the newest collection holds
                    // the view's listener.
                    setCardDetailsClickListener()
                    binding.btnLockUnlockCard.isEnabled = true
                }
                CardFlippingView.CardLayout.PAN -> {
                    activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE) // dont allow the screenshot of pan/cvv
                    binding.btnLockUnlockCard.isEnabled = false
                }
            }
        }

        // Passes each countdown progress value from the card view on to
        // btnCardDetails.setProgress.
        binding.cardImage.setCountdownListener { progress ->
            binding.btnCardDetails.setProgress(progress)
        }
    }

    /**
     * Restores the Card details label, content description and icon, and attaches a click flow
     * that opens showCardDetailsPopUpMenu.
     */
    private fun setCardDetailsClickListener() {
        binding.btnCardDetails.setText(R.string.card_details)
        binding.btnCardDetails.setContentDescription(R.string.card_details)
        binding.btnCardDetails.setIconResource(R.drawable.ic_outline_credit_card_24)
        binding.btnCardDetails
            .onClicked()
            .debounce(DEBOUNCE_TIME)
            .onEach {
                showCardDetailsPopUpMenu(binding.btnCardDetails)
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Chooses from the two flags: only details reveals the number, only PIN opens the PIN, both
     * open a two-row popup, and neither matches no branch so a tap does nothing.
     */
    private fun showCardDetailsPopUpMenu(view: View) {
        when {
            isCardDetailsEnabled && !isShowPinEnabled -> showCardDetails()
            isShowPinEnabled && !isCardDetailsEnabled -> showPin()
            isCardDetailsEnabled && isShowPinEnabled -> {
                TrackProvider.track(ClickProperty.ACCOUNT_MANAGEMENT_ACCOUNT_TAB_CARD_DETAILS_DROPDOWN_TAP)
                val listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
                val buttonText = view.findViewById<View>(R.id.text)
                listPopupWindow.anchorView = buttonText
                val popUpMenuItems =
                    listOf(getString(R.string.card_details), getString(R.string.card_pin))

                val adapter =
                    ArrayAdapter(requireContext(), R.layout.card_details_menu_item, popUpMenuItems)

                listPopupWindow.setAdapter(adapter)
                listPopupWindow.setOnItemClickListener { _, _, position, _ ->
                    onShowCardDetailsMenuItemClicked(position)
                    listPopupWindow.dismiss()
                }
                listPopupWindow.setAutoContentWidthFor(adapter)
                listPopupWindow.setDropDownGravity(Gravity.END)
                // Lifts the popup by the height of the button's text view so it opens over the
                // button: a text view 48 px high gives a vertical offset of -48.
                listPopupWindow.verticalOffset = -1 * buttonText.height // negative button height
                listPopupWindow.show()
            }
        }
    }

    /**
     * Measures every adapter row unconstrained, reusing one view as convertView, and sets the
     * content width to the widest: rows measuring 120 and 180 px give 180. An empty adapter sets
     * the width to 0. The throwaway FrameLayout only serves as the parent for getView.
     */
    private fun ListPopupWindow.setAutoContentWidthFor(adapter: ListAdapter) {
        val parent = FrameLayout(requireContext())
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        var maxWidth = 0
        var itemView: View? = null
        for (i in 0 until adapter.count) {
            itemView = adapter.getView(i, itemView, parent)
            itemView.measure(widthMeasureSpec, heightMeasureSpec)
            itemView.measuredWidth.also { maxWidth = max(maxWidth, it) }
        }

        setContentWidth(maxWidth)
    }

    private fun onShowCardDetailsMenuItemClicked(position: Int) {
        // Positions other than 0 and 1 do nothing.
        if (position == 0) showCardDetails()
        if (position == 1) showPin()
    }

    /**
     * Only ever sets the flag to true. setupListViews clears it for each Loaded state.
     */
    private fun setShowPanCVVCardButtonVisible() {
        isCardDetailsEnabled = true
    }

    /**
     * Tells the view model the menu opened, then builds one or two rows: lock or unlock only when
     * showLockUnlock is true, replace card always. The click handler uses the row id rather than
     * its position, so leaving out the lock row does not shift what replace card does.
     */
    private fun showCardManagePopUpMenu(view: View, showLockUnlock: Boolean, isCardLocked: Boolean) {
        cardDetailsViewModel.onManageCardClicked()
        val listPopupWindow = ListPopupWindow(requireContext(), null, R.attr.listPopupWindowStyle)
        val buttonText = view.findViewById<View>(R.id.text)
        listPopupWindow.anchorView = buttonText

        val popUpMenuItems = listOfNotNull(
            if (showLockUnlock) {
                val lockResId = if (isCardLocked) R.string.unlock_card else R.string.lock_card
                val lockIconResId =
                    if (isCardLocked) R.drawable.ic_outline_lock_open_24 else R.drawable.ic_outline_lock_24

                PopupMenuItem(
                    id = POPUP_MENU_LOCK_UNLOCK_ID,
                    text = lockResId,
                    icon = lockIconResId
                )
            } else null,
            PopupMenuItem(
                id = POPUP_MENU_REPLACE_CARD_ID,
                text = R.string.replace_card,
                icon = R.drawable.ic_outline_cached_24
            )
        )

        val adapter = PopupMenuArrayAdapter(requireContext(), popUpMenuItems)

        listPopupWindow.setAdapter(adapter)
        listPopupWindow.setOnItemClickListener { _, _, _, id ->
            onShowManageCardMenuItemClicked(id)
            listPopupWindow.dismiss()
        }
        listPopupWindow.setAutoContentWidthFor(adapter)
        // Opens toward the start edge, unlike the card details popup, which uses END.
        listPopupWindow.setDropDownGravity(Gravity.START)
        listPopupWindow.verticalOffset = -1 * buttonText.height // negative button height
        listPopupWindow.show()
    }

    private fun onShowManageCardMenuItemClicked(id: Long) {
        // Ids other than the two constants are ignored.
        if (id == POPUP_MENU_LOCK_UNLOCK_ID) cardDetailsViewModel.onLockCardClicked()
        if (id == POPUP_MENU_REPLACE_CARD_ID) cardDetailsViewModel.onReplaceCard()
    }

    private fun showCardDetails() {
        // Tracks the tap before asking the view model for the number and CVV; the same path serves
        // single-option taps and the popup's first row.
        TrackProvider.track(ClickProperty.ACCOUNT_MANAGEMENT_ACCOUNT_TAB_SEE_DETAILS_ICON)
        cardDetailsViewModel.onShowPanAndCvvClicked()
    }

    private fun showPin() {
        cardDetailsViewModel.onOpenPinClicked()
    }

    /**
     * Points the shared callback slots at this fragment's view model; each view creation
     * overwrites them. refreshAccountTabCallback repeats the reload-then-upgrade pair used for a
     * successful plan upgrade result.
     */
    private fun setupCallbacks() {
        callbackManager.updateCardStatus = {
            cardDetailsViewModel.onCardStatusUpdated()
        }
        callbackManager.chatWithUsCallback = {
            cardDetailsViewModel.openChatWithUs()
        }
        callbackManager.refreshAccountTabCallback = {
            cardDetailsViewModel.loadInitialData()
            cardDetailsViewModel.onUpgradeSubscriptionPlan()
        }
    }

    private fun openManageYourPlan() {
        requireContext().let {
            // Opens subscription management with the ManageSubscription action; requireContext
            // throws when the fragment is detached.
            SubscribeActivityContract.startActivity(
                it,
                SubscribeActivityContract.Params(SubscribeActivityContract.Action.ManageSubscription)
            )
        }
    }

    private fun navigateToXPayProvisioning() {
        // Starts provisioning with CARD_REISSUE as its source, even though it is reached from this
        // screen's event.
        xPayProvisionLauncher.launch(XPayProvisionActivityContract.Params(source = Source.CARD_REISSUE))
    }

    // regardless of the result - nothing will happen
    private val xPayProvisionLauncher =
        registerForActivityResult(XPayProvisionActivityContract.activityResultContract) {
            it.resultCode
        }

    private val cardReissueLauncher = registerForActivityResult(CardReissueActivityContract.activityResultContract) {
        // On RESULT_OK posts the CARD_UPDATE_KEY result to the parent, as card activation does,
        // and reports the reissue to the view model; other results are ignored.
        if (it.resultCode == Activity.RESULT_OK) {
            setFragmentResult(CARD_UPDATE_KEY, bundleOf())
            cardDetailsViewModel.onCardReissueSuccess()
        }
    }

    private fun navigateToCardReissue() {
        cardReissueLauncher.launch(ActivityContract.Empty)
    }

    /**
     * Public; starts the settings screen with no preset destination and is also reached through
     * the OpenSettings event.
     */
    fun openSettings() {
        requireContext().let {
            SettingsActivityContract.startActivity(it, SettingsActivityContract.SettingsParams.None)
        }
    }

    private val pinCvcUnblockLauncher = registerForActivityResult(UnblockPinCvcActivityContract.activityResultContract) {
        // A null results value is reported as finished, Unblocked as success and NoInternet as a
        // connectivity failure.
        when (it.results) {
            null -> cardDetailsViewModel.pinCvcUnblockFinished()
            UnblockPinCvcActivityContract.Result.Unblocked -> cardDetailsViewModel.pinCvcUnblockSuccess()
            UnblockPinCvcActivityContract.Result.NoInternet -> cardDetailsViewModel.pinCvcUnblockNoInternet()
        }
    }

    /**
     * Does nothing without a context. The view model hears cancel or confirm; dismissing the
     * dialog by tapping outside or pressing back calls neither of them.
     */
    private fun askLogout() {
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setMessage(getString(R.string.profile_log_out_confirm))
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    cardDetailsViewModel.cancelLogout()
                }
                .setPositiveButton(getString(R.string.profile_log_out)) { _, _ ->
                    cardDetailsViewModel.confirmLogout()
                }
                .show()
        }
    }
}
