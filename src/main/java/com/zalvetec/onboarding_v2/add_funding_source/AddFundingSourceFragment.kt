/*
 * Collects a payment card during one onboarding step and passes each user action to a view model
 * that owns the form's logic. On first creation it opens a chooser screen; picking Scan starts the
 * card scanner, whose result goes back to the view model. Text edits are forwarded field by field.
 * States from the view model drive the errors, the loading state, the skip menu and any rewrite of
 * the fields. Events open dialogs and other screens or advance the onboarding host. A hidden
 * WebView gathers device details, which Continue sends with the card.
 */
package com.zalvetec.onboarding_v2.add_funding_source

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.buttons.ButtonStack
import com.zalvetec.design.typography.IconTextExt
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.fundingSource.scancard.ScanCardLauncher
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.fundingSource.add.AddCardChooseOptionActivityContract
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.onboarding_data.add_funding_card.repository.DeviceDetails
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.add_funding_source.ui.AddFundingSourceEvent
import com.zalvetec.onboarding_v2.add_funding_source.ui.AddFundingSourceState
import com.zalvetec.onboarding_v2.add_funding_source.ui.AddFundingSourceViewModel
import com.zalvetec.onboarding_v2.add_funding_source.ui.CardGeneratorEvent
import com.zalvetec.onboarding_v2.add_funding_source.ui.ScannedCard
import com.zalvetec.onboarding_v2.common.model.Address
import com.zalvetec.onboarding_v2.common.tracking.toTrackingSource
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingAddFundingSourceBinding
import com.zalvetec.onboarding_v2.user_data_select_billing_address.SelectBillingAddressActivity
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AddFundingSourceFragment : OnboardingStepFragment(R.layout.fragment_onboarding_add_funding_source), KeyboardVisibilityExt {
    /**
     * Built on first use with the onboarding params and the current step; because params reads the
     * hosting activity, the view model must not be touched before the fragment is attached.
     */
    private val vm: AddFundingSourceViewModel by viewModel { parametersOf(params, step()) }
    private lateinit var binding: FragmentOnboardingAddFundingSourceBinding
    /**
     * These four watchers are assigned only by addTextWatchers, and removeTextWatchers reads all
     * of them, so the add must always run before any removal.
     */
    private lateinit var fullNameWatcher: TextWatcher
    private lateinit var panWatcher: TextWatcher
    private lateinit var expiryWatcher: TextWatcher
    private lateinit var cvcWatcher: TextWatcher
    /**
     * Registered inside addClickListeners rather than at construction; both Continue and
     * subscription-limit events depend on it being set by the time they fire.
     */
    private lateinit var upgradeSubscriptionLauncher: ActivityResultLauncher<ProductSelectorRootActivityContract.Params>

    /**
     * Read lazily from the hosting activity; launchChooseOption unwraps it with !!, so that path
     * requires the activity to have supplied params.
     */
    val params: OnboardingActivityContract.Params? by lazy {
        OnboardingActivityContract.getParams(requireActivity())
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the result
     * API requires. Only Scan leads on to the scanner; Manual, Contactless and a missing result
     * (such as a cancelled chooser) all leave the user on the manual form.
     */
    private val addCardChooseOptionLauncher =
        registerForActivityResult(AddCardChooseOptionActivityContract.activityResultContract) {
            when (it.results?.chosenOption) {
                AddCardChooseOptionActivityContract.Option.Scan -> openScanCard()
                AddCardChooseOptionActivityContract.Option.Manual,
                AddCardChooseOptionActivityContract.Option.Contactless,
                null
                -> Unit
            }
        }

    /**
     * Turns the scanner's result into the view model's ScannedCard; any non-success result becomes
     * null, and a missing expiry date becomes month 0 and year 0 instead of failing.
     */
    private val onCardScanned = object : ScanCardLauncher.Callback { override fun invoke(result: ScanCardLauncher.Result) {
        val parsedResult = when (result) {
            is ScanCardLauncher.Result.Success ->
                ScannedCard(
                    cardNumber = result.scannedCard.pan,
                    expiryMonth = result.scannedCard.expiryDate?.month ?: 0,
                    expiryYear = result.scannedCard.expiryDate?.year ?: 0,
                    cvv = result.scannedCard.cvv,
                    owner = result.scannedCard.owner
                )
            else -> null
        }

        vm.onCardScanned(scannedCard = parsedResult)
    } }

    /**
     * Property initializers run top to bottom, so onCardScanned must stay declared above this line
     * or it would still be null when the launcher is built here.
     */
    private val scanCardLauncher: ScanCardLauncher = get { parametersOf(this, onCardScanned) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002 pairs with the request code used for GoToSelectBillingAddress; a result with no
        // data or without the address extra is ignored.
        if (requestCode == 1002) {
            data?.getParcelableExtra<Address>("select_billing_address_result")?.let {
                vm.updateBillingAddress(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is created but kept hidden until a state reports that the step can be
        // skipped.
        setHasOptionsMenu(true)
        setMenuVisibility(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_onboarding_add_funding_source, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Returning true marks the skip item as handled, so it is not passed on to other menu
        // handlers.
        R.id.menu_item_skip -> true.also { vm.onSkipClicked() }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a fresh creation opens the chooser; after a restore such as a rotation it is not
        // shown again.
        if (savedInstanceState == null) {
            launchChooseOption()
        }
        binding = FragmentOnboardingAddFundingSourceBinding.bind(view)

        with(binding.onboardingAddFundingSourceTitle) {
            title.setText(getString(R.string.wallet_add_funding_source_title))
            // Both US journeys get their own description; every other journey falls through to the
            // default text.
            val text = when (journey()) {
                Journey.US_ONBOARDING, Journey.US_ADD_FUNDING_CARD -> getString(R.string.onboarding_us_add_funding_source_description)
                else -> getString(R.string.onboarding_add_funding_source_description_with_dd)
            }
            description.setText(text)
        }

        // A checked radio button sends its id, and the clear button sends null, which the view
        // model receives as no selection.
        binding.cardGeneratorRadioGroupOne.setOnCheckedChangeListener { _, checkedId ->
            vm.onGeneratorRadioButtonClicked(checkedId)
        }
        binding.cardGeneratorRadioGroupClearButton.setOnClickListener {
            vm.onGeneratorRadioButtonClicked(null)
        }
        binding.cardGeneratorOpenOptionChoiceButton.setOnClickListener {
            launchChooseOption()
        }

        // The same two US journeys also get a top caption whose link goes to the view model, which
        // replies with an OpenDisclaimerLink event.
        if (journey() == Journey.US_ONBOARDING || journey() == Journey.US_ADD_FUNDING_CARD) {
            with(binding.onboardingAddFundingSourceFooter) {
                setCaptionType(ButtonStack.CaptionType.TOP)
                with(LinkTextExt) {
                    captionTop.setTextWithLinks(R.string.onboarding_manual_address_usa_disclaimer) { vm.onDisclaimerLinkClick() }
                }
            }
        }

        // Stays null if the fragment has no context at this point.
        binding.onboardingAddFundingSourceFooterSaveCard.footer.text =
            context?.let { with(IconTextExt) { it.getTextWithIcons(R.string.onboarding_add_funding_source_footer_save_card_details) } }

        // Runs on a back press while this step's view is shown. It removes itself before
        // re-dispatching the back press, otherwise the second dispatch would land in this callback
        // again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            vm.back()
            remove()
            requireActivity().onBackPressed()
        }

        // Starts device-detail capture early, because the details only arrive once the hidden
        // WebView makes a request and Continue does nothing until then.
        populateDeviceDetails()

        // Observers are attached before the watchers and listeners, and vm.onViewCreated runs
        // last, so anything the view model emits in response is already being observed.
        listenToStates()
        listenToEvents()
        addTextWatchers()
        addClickListeners()

        // prevent screenshots or screen recording while entering our card info for add card
        disableScreenCapture()

        // Tells the view model which journey it serves.
        vm.onViewCreated(
            journey = journey(),
        )
    }

    private fun addClickListeners() {
        // The address field is not typed into: gaining focus drops the focus, hides the keyboard
        // and asks the view model to open the billing-address picker.
        binding.onboardingAddFundingSourceAddress.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.clearFocus()
                activity.hideKeyboard(v)
                vm.onBillingAddressClicked()
            }
        }

        // The scan icon at the end of the card-number field is shown, and given a click handler,
        // only when the scanner reports itself available.
        val isEnabled = scanCardLauncher.availability == ScanCardLauncher.AvailabilityResult.Available
        binding.onboardingAddFundingSourcePanLayout.isEndIconVisible = isEnabled
        if (isEnabled) {
            binding.onboardingAddFundingSourcePanLayout.setEndIconOnClickListener {
                vm.onScanCardClicked()
            }
        }

        binding.ctaContinue.setOnClickListener {
            // With no device details yet, a tap on Continue is silently ignored.
            deviceDetails?.let(vm::onContinueClicked)
        }

        // After a successful subscription upgrade, Continue is repeated with the same device
        // details; any other result code leaves the form as it is.
        upgradeSubscriptionLauncher =
            registerForActivityResult(ProductSelectorRootActivityContract.activityResultContract) {
                if (it.resultCode == Activity.RESULT_OK) {
                    deviceDetails?.let(vm::onContinueClicked)
                }
            }
    }

    /**
     * Each watcher sends the new text plus the edit position and the replaced length. For example,
     * deleting one character at index 3 arrives as startIndex 3, previousLength 1. The text
     * defaults to an empty string when null.
     */
    private fun addTextWatchers() {
        with(binding.onboardingAddFundingSourceName) {
            fullNameWatcher = doOnTextChanged { text, start, before, _ ->
                vm.onFullNameChanged(
                    fullName = text?.toString() ?: "",
                    previousLength = before,
                    startIndex = start
                )
            }
        }
        with(binding.onboardingAddFundingSourcePan) {
            // The card number is read from the field's unMasked value, not from the text handed to
            // the callback.
            panWatcher = doOnTextChanged { _, start, before, _ ->
                vm.onCardNumberChanged(
                    cardNumber = binding.onboardingAddFundingSourcePan.unMasked,
                    previousLength = before,
                    startIndex = start
                )
            }
        }
        with(binding.onboardingAddFundingSourceExpiry) {
            expiryWatcher = doOnTextChanged { text, start, before, _ ->
                vm.onExpiryChanged(
                    expiry = text?.toString() ?: "",
                    previousLength = before,
                    startIndex = start
                )
            }
        }
        with(binding.onboardingAddFundingSourceCvc) {
            cvcWatcher = doOnTextChanged { text, start, before, _ ->
                vm.onCvcChanged(
                    cvc = text?.toString() ?: "",
                    previousLength = before,
                    startIndex = start
                )
            }
        }
    }

    /**
     * Sets FLAG_SECURE on the hosting activity's window, so it covers the whole window, not only
     * this fragment's view.
     */
    private fun disableScreenCapture() {
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    private fun launchChooseOption() {
        // Offers both Manual and Scan, tagged with a tracking source derived from the params'
        // origin.
        val source = params!!.origin.toTrackingSource()
        val choices = setOf(
            AddCardChooseOptionActivityContract.Option.Manual,
            AddCardChooseOptionActivityContract.Option.Scan
        )
        // Zero enter and exit animations make the chooser appear without a transition.
        addCardChooseOptionLauncher.launch(
            AddCardChooseOptionActivityContract.Params(source, choices),
            ActivityOptionsCompat.makeCustomAnimation(requireContext(), 0, 0)
        )
    }

    private fun listenToEvents() {
        onEvents(vm) {
            when (it) {
                AddFundingSourceEvent.NoInternet -> showErrorSnackbar(getString(R.string.no_internet_body))
                AddFundingSourceEvent.CurrencyNotSupported -> showCurrencyNotSupportedDialog()
                is AddFundingSourceEvent.ShowRetrySendToOnboardingDialog -> showRetryDialog {
                    vm.retrySendCardIdToOnboarding()
                }

                is AddFundingSourceEvent.Next -> {
                    // Advancing hands the new onboarding state to the host activity; if the
                    // fragment is detached, or the host does not implement OnboardingStateHandler,
                    // an error is logged and the step does not advance.
                    val activity = activity
                    if (activity != null) {
                        if (activity is OnboardingStateHandler) {
                            activity.changeState(it.onboardingState)
                        } else {
                            LOG.e(
                                "Activity is not implementing OnboardingStateHandler",
                                IllegalStateException("Activity is not implementing OnboardingStateHandler")
                            )
                        }
                    } else {
                        LOG.e(
                            "Fragment detached from Activity",
                            IllegalStateException("Fragment detached from Activity")
                        )
                    }
                }

                is AddFundingSourceEvent.ShowErrorDialog ->
                    showErrorDialog(getString(it.title), getString(it.message), it.positiveAction, it.negativeAction)

                is AddFundingSourceEvent.GoToSelectBillingAddress -> {
                    // Opens the billing picker preset with the current address; its result comes
                    // back through onActivityResult under the same 1002 code.
                    startActivityForResult(
                        SelectBillingAddressActivity.getIntent(
                            context = requireContext(),
                            address = it.address,
                            journey = it.journey,
                            addressType = SelectBillingAddressActivity.Companion.AddressType.BILLING,
                            origin = it.origin
                        ),
                        1002
                    )
                }

                is AddFundingSourceEvent.OpenCardScanner -> {
                    openScanCard()
                }
                is CardGeneratorEvent.Show -> {
                    // Shows or hides the test card generator panel.
                    binding.testCardGeneratorLayout.isVisible = it.isShown
                }
                is CardGeneratorEvent.ShowError -> {
                    // Generator errors appear as a short toast, not in the form.
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
                is CardGeneratorEvent.ClearAll -> {
                    // Clearing generated data empties the card fields and unlocks them.
                    vm.onAddNewCardClicked(isGenerated = false)
                }
                is AddFundingSourceEvent.OpenDisclaimerLink -> context?.let { context ->
                    CustomTabLauncher.openCustomTab(context, it.url)
                }
                // Both restriction events open the product selector, differing only in origin; its
                // result is handled by upgradeSubscriptionLauncher, which retries Continue on
                // success.
                AddFundingSourceEvent.LimitsReached -> {
                    upgradeSubscriptionLauncher.launch(ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.FundingCardLimit))
                }
                AddFundingSourceEvent.CommercialCardRestricted -> {
                    upgradeSubscriptionLauncher.launch(ProductSelectorRootActivityContract.Params(ProductSelectorRootActivityContract.Origin.CommercialCardRestricted))
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(vm) {
            if (it is AddFundingSourceState) {
                // The skip menu item is visible only while the state allows skipping.
                setMenuVisibility(it.canSkipAddCard)

                binding.loadingView.isVisible = it.showLoading
                // Loading blocks clicks without greying out the button; whether it is enabled
                // follows form validity separately.
                binding.ctaContinue.isClickable = !it.showLoading
                binding.ctaContinue.isEnabled = it.isContinueEnabled

                binding.onboardingAddFundingSourceNameLayout.error = it.errorFullName
                binding.onboardingAddFundingSourcePanLayout.error = it.errorCardNumber
                binding.onboardingAddFundingSourceExpiryLayout.error = it.errorExpiry
                binding.onboardingAddFundingSourceCvcLayout.error = it.errorCvc

                // The watchers are removed while the fields are rewritten, so these setText calls
                // are not reported back to the view model as user edits, which would trigger
                // further state updates.
                if (it.updateTextFields) {
                    removeTextWatchers()

                    binding.onboardingAddFundingSourceName
                        .setText(it.fullName)
                    binding.onboardingAddFundingSourcePan
                        .setText(it.cardNumber)
                    binding.onboardingAddFundingSourceExpiry
                        .setText(it.expiry)
                    binding.onboardingAddFundingSourceCvc
                        .setText(it.cvc)
                    binding.onboardingAddFundingSourceAddress
                        .setText(it.address?.formattedAddress)

                    addTextWatchers()

                    // A generated card has just been written with no watchers attached, so the
                    // view model is told its values directly, as a fresh entry starting at index 0
                    // with nothing replaced.
                    if (it.generatedCard) {
                        vm.onCardNumberChanged(cardNumber = it.cardNumber, previousLength = 0, startIndex = 0)
                        vm.onExpiryChanged(expiry = it.expiry, previousLength = 0, startIndex = 0)
                        vm.onCvcChanged(cvc = it.cvc, previousLength = 0, startIndex = 0)
                    }
                }
            }
        }
    }

    private fun openScanCard() {
        scanCardLauncher.launch()
    }

    /**
     * Stays null until the hidden WebView makes its first request, and is overwritten by every
     * later request.
     */
    private var deviceDetails: DeviceDetails? = null
    private fun populateDeviceDetails() {
        // The WebView is never added to the layout; it exists only so that loading a URL produces
        // a request whose headers can be read.
        with(WebView(requireContext())) {
            webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    // A missing Accept or User-Agent header is recorded as an empty string.
                    val httpAccept = request?.requestHeaders?.get(HEADER_ACCEPT_KEY) ?: ""
                    val userAgent = request?.requestHeaders?.get(HEADER_USER_AGENT_KEY) ?: ""
                    val language = Locale.getDefault().language
                    val widthPixels = this@AddFundingSourceFragment.resources.displayMetrics.widthPixels
                    val heightPixels = this@AddFundingSourceFragment.resources.displayMetrics.heightPixels
                    // Holds the current UTC offset in minutes despite its name. For example,
                    // UTC+5:30 gives 19800 seconds / 60 = 330, and UTC−5 gives −300.
                    val zoneId = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds / 60

                    deviceDetails = DeviceDetails(
                        acceptHeader = httpAccept,
                        javaEnabled = false,
                        javaScriptEnabled = true,
                        language = language,
                        colourDepth = COLOR_DEPTH,
                        screenHeight = heightPixels,
                        screenWidth = widthPixels,
                        timeOffsetFromGMTInMinutes = zoneId,
                        userAgent = userAgent
                    )

                    // The parent implementation is returned unchanged, so the method only observes
                    // requests and does not alter or block them.
                    return super.shouldInterceptRequest(view, request)
                }
            }

            // This load is what fires the request that the interceptor reads.
            loadUrl(TEST_IPV4_ADDRESS)
        }
    }

    /**
     * Listeners are removed by reference, so these must be the same watcher objects that
     * addTextWatchers registered.
     */
    private fun removeTextWatchers() {
        binding.onboardingAddFundingSourceName
            .removeTextChangedListener(fullNameWatcher)
        binding.onboardingAddFundingSourcePan
            .removeTextChangedListener(panWatcher)
        binding.onboardingAddFundingSourceExpiry
            .removeTextChangedListener(expiryWatcher)
        binding.onboardingAddFundingSourceCvc
            .removeTextChangedListener(cvcWatcher)
    }

    private fun showAddNewCardDialog(title: String, message: String) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.try_a_different_card) { _, _ -> vm.onAddNewCardClicked() }
                .setNegativeButton(R.string.okay) { _, _ -> }
                .show()
        }
    }

    private fun showContactSupportDialog(title: String, message: String) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.contact_support) { _, _ -> openCustomerSupport() }
                .setNegativeButton(R.string.okay) { _, _ -> }
                .show()
        }
    }

    /**
     * Shared by the error dialog's ContactSupport action.
     */
    private fun openCustomerSupport() {
        CustomerSupportLauncher.openHelpCenter()
    }

    /**
     * This dialog has only an Okay button, and pressing it still adds the card to the wallet when
     * device details are present.
     */
    private fun showCurrencyNotSupportedDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.unsupported_currency_popup_title)
                .setMessage(R.string.unsupported_currency_message)
                .setPositiveButton(R.string.okay) { _, _ -> deviceDetails?.let { vm.addCardToWallet(it) } }
                .show()
        }
    }

    /**
     * A button is added only for a non-null action. For example, positive OkayContinue with a null
     * negative action gives a single Okay button that adds the card.
     */
    private fun showErrorDialog(
        title: String,
        message: String,
        positiveAction: AddFundingSourceEvent.ShowErrorDialog.Action?,
        negativeAction: AddFundingSourceEvent.ShowErrorDialog.Action?,
    ) {
        activity?.let { activity ->
            MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .let { builder ->
                    positiveAction.toDialogButtonPair()?.let { pair ->
                        builder.setPositiveButton(pair.first) { _, _ -> pair.second() }
                    } ?: builder
                }
                .let { builder ->
                    negativeAction.toDialogButtonPair()?.let { pair ->
                        builder.setNegativeButton(pair.first) { _, _ -> pair.second() }
                    } ?: builder
                }
                .show()
        }
    }

    /**
     * The background and text colours come from the theme's error attributes; the snackbar is
     * shown only while an activity is attached.
     */
    private fun showErrorSnackbar(title: String) {
        activity?.let {
            with(ContextExtensions) {
                val color = it.getThemeAttrColor(R.attr.crvColorError)
                val contentColor = it.getThemeAttrColor(R.attr.crvColorOnError)
                Snackbar
                    .make(binding.onboardingAddFundingSourceRoot, title, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(color)
                    .setTextColor(contentColor)
                    .show()
            }
        }
    }

    /**
     * The only way to close this dialog with a button is Retry, which runs the given callback.
     */
    private fun showRetryDialog(callback: () -> Unit) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_v3)
                .setPositiveButton(R.string.retry) { _, _ -> callback.invoke() }
                .show()
        }
    }

    /**
     * Maps an action to a button label and a click handler; null gives no button, OkayStop only
     * dismisses, and OkayContinue adds the card only when device details exist.
     */
    private fun AddFundingSourceEvent.ShowErrorDialog.Action?.toDialogButtonPair(): Pair<Int, () -> Unit>? = this.let {
        when (it) {
            null -> null
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayStop -> R.string.okay to {}
            AddFundingSourceEvent.ShowErrorDialog.Action.OkayContinue ->
                R.string.okay to {
                    deviceDetails?.let { deviceDetails ->
                        vm.addCardToWallet(deviceDetails)
                    }
                }

            AddFundingSourceEvent.ShowErrorDialog.Action.ContactSupport ->
                R.string.contact_support to {
                    openCustomerSupport()
                }

            AddFundingSourceEvent.ShowErrorDialog.Action.TryDifferentCard ->
                R.string.try_a_different_card to {
                    vm.onAddNewCardClicked()
                }
        }
    }

    private companion object {
        /**
         * The URL given to the hidden WebView; only the request it triggers matters, not the page
         * it loads.
         */
        const val TEST_IPV4_ADDRESS = "192.0.2.0/24"
        const val HEADER_USER_AGENT_KEY = "User-Agent"
        const val HEADER_ACCEPT_KEY = "Accept"
        /**
         * Reported as the device's colour depth regardless of the actual display.
         */
        const val COLOR_DEPTH = 24
    }
}
