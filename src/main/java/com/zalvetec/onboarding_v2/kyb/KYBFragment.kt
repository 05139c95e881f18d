/*
 * Runs one onboarding step that collects a company's business details (the KYB data) through text
 * fields, two dropdowns and an address field, sends every edit to a view model, and draws the
 * state it emits. onViewCreated subscribes to states and events, attaches the watchers and click
 * listeners, then asks the view model to load for the current journey. When a state asks for a
 * field refresh, all seven watchers are detached while values are written and then re-attached, so
 * writes made by the code do not come back as user edits. Events show snackbars or retry dialogs,
 * open the billing address screen, or pass the next onboarding state to the host activity. The
 * chosen address comes back through onActivityResult and goes to the view model.
 */
package com.zalvetec.onboarding_v2.kyb

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.KeyboardVisibilityExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.model.Address
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingKybBinding
import com.zalvetec.onboarding_v2.kyb.ui.KYBEvent
import com.zalvetec.onboarding_v2.kyb.ui.KYBState
import com.zalvetec.onboarding_v2.kyb.ui.KYBViewModel
import com.zalvetec.onboarding_v2.user_data_select_billing_address.SelectBillingAddressActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

/**
 * The request code is matched again in onActivityResult, and KEY_ADDRESS_RESULT names the
 * Parcelable extra read from the returned intent.
 */
private const val ADDRESS_REQUEST_CODE = 1002
private const val KEY_ADDRESS_RESULT = "select_billing_address_result"

/**
 * String resource ids for the industry dropdown, in display order. They are turned into text with
 * getString each time a state refreshes the fields, so the shown labels follow the current locale.
 */
val industries =
    listOf(
        R.string.onboarding_kyb_industry_accounting,
        R.string.onboarding_kyb_industry_architecture,
        R.string.onboarding_kyb_industry_biotechnology,
        R.string.onboarding_kyb_industry_construction,
        R.string.onboarding_kyb_industry_consumer,
        R.string.onboarding_kyb_industry_creative,
        R.string.onboarding_kyb_industry_design,
        R.string.onboarding_kyb_industry_ecommerce,
        R.string.onboarding_kyb_industry_education,
        R.string.onboarding_kyb_industry_finance,
        R.string.onboarding_kyb_industry_healthcare,
        R.string.onboarding_kyb_industry_hospitality,
        R.string.onboarding_kyb_industry_it,
        R.string.onboarding_kyb_industry_software,
        R.string.onboarding_kyb_industry_insurance,
        R.string.onboarding_kyb_industry_law,
        R.string.onboarding_kyb_industry_manufacturing,
        R.string.onboarding_kyb_industry_media,
        R.string.onboarding_kyb_industry_pharmaceutical,
        R.string.onboarding_kyb_industry_real,
        R.string.onboarding_kyb_industry_retail,
        R.string.onboarding_kyb_industry_services,
        R.string.onboarding_kyb_industry_sports,
        R.string.onboarding_kyb_industry_transport,
    )

class KYBFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_kyb),
    KeyboardVisibilityExt {
    // Koin creates the view model with this step's step() value as its constructor parameter.
    private val vm: KYBViewModel by viewModel { parametersOf(step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingKybBinding::bind)
    // The params are read lazily from the host activity. requireNotNull throws if the activity has
    // none. The only read is on GoToSelectAddress, so a missing value fails only when that event
    // arrives.
    private val params: OnboardingActivityContract.Params by lazy {
        requireNotNull(OnboardingActivityContract.getParams(requireActivity()))
    }

    // These fields keep the exact watcher instances so removeTextWatchers can detach them. They
    // are lateinit, so calling removeTextWatchers before the first addTextWatchers throws
    // UninitializedPropertyAccessException.
    private lateinit var companyNameWatcher: TextWatcher
    private lateinit var registrationIdWatcher: TextWatcher
    private lateinit var industryWatcher: TextWatcher
    private lateinit var turnoverWatcher: TextWatcher
    private lateinit var currencyTextWatcher: TextWatcher
    private lateinit var taxNumberWatcher: TextWatcher
    private lateinit var monthlySpendWatcher: TextWatcher

    private fun addClickListeners() {
        binding.ctaContinue.setOnClickListener { vm.onContinueClicked() }
        // The address field is not typed into. Gaining focus clears the focus at once, hides the
        // keyboard and asks the view model to open address selection. Because focus is cleared, a
        // later tap gains focus again and triggers the flow again.
        binding.onboardingKybAddress.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.clearFocus()
                activity.hideKeyboard(v)
                vm.onAddressClicked()
            }
        }
    }

    // Each call builds fresh watchers and overwrites the stored references. Calling it twice
    // without removeTextWatchers in between would leave the old watchers attached, and edits would
    // reach the view model twice. Only afterTextChanged does any work: it sends the whole current
    // text, with null turned into an empty string.
    private fun addTextWatchers() {
        binding.onboardingKybCompanyName.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onCompanyNameChanged(s?.toString().orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            }.also { companyNameWatcher = it },
        )
        binding.onboardingKybRegistrationId.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onRegistrationIdChanged(s?.toString().orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            }.also { registrationIdWatcher = it },
        )

        // Picking an item from the industry dropdown replaces the field's text, so this watcher
        // reports dropdown choices as well as typed text.
        binding.onboardingKybIndustry.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onIndustryChanged(s?.toString().orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            }.also { industryWatcher = it },
        )

        binding.onboardingKybTurnover.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onTurnoverChanged(s?.toString().orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            }.also { turnoverWatcher = it },
        )

        // The currency dropdown is reported the same way. Its value also reaches the turnover and
        // monthly spend suffixes, but only through the state the view model emits next.
        binding.onboardingKybCurrency.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onCurrencyChanged(s?.toString().orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            }.also { currencyTextWatcher = it },
        )

        binding.onboardingKybMonthlySpend.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onMonthlySpendChanged(s?.toString().orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            }.also { monthlySpendWatcher = it },
        )

        binding.onboardingKybTaxNumber.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    vm.onTaxNumberChanged(s?.toString().orEmpty())
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            }.also { taxNumberWatcher = it },
        )
    }

    // Events are one-off actions, unlike states, which are redrawn. Each event type below maps to
    // exactly one reaction.
    private fun listenToEvents() {
        onEvents(vm) { event ->
            when (event) {
                is KYBEvent.ServerError -> {
                    // The server's own message is used when it is present; otherwise a generic
                    // error string is shown.
                    val fallbackMessage =
                        event.fallbackMessage ?: getString(R.string.generic_error_v3)
                    showErrorSnackbar(fallbackMessage)
                }

                KYBEvent.NoInternet -> showErrorSnackbar(getString(R.string.no_internet_body))

                is KYBEvent.GoToSelectAddress -> {
                    startActivityForResult(
                        SelectBillingAddressActivity.getIntent(
                            context = requireContext(),
                            address = event.address,
                            journey = event.journey,
                            addressType = SelectBillingAddressActivity.Companion.AddressType.KYB,
                            origin = params.origin,
                        ),
                        ADDRESS_REQUEST_CODE,
                    )
                }

                is KYBEvent.InitialServerError -> showServerErrorDialog { vm.onViewCreated(journey()) }
                is KYBEvent.InitialNoInternet -> showNoInternetDialog { vm.onViewCreated(journey()) }
                is KYBEvent.Next -> {
                    // The next state is handed to the host activity only if it implements
                    // OnboardingStateHandler; otherwise an error is logged and navigation does not
                    // happen. The trailing branch logs when the fragment has no activity.
                    activity?.let {
                        if (it is OnboardingStateHandler) {
                            it.changeState(event.onboardingState)
                        } else {
                            LOG.e(
                                "Activity is not implementing OnboardingStateHandler",
                                IllegalStateException("Activity is not implementing OnboardingStateHandler"),
                            )
                        }
                    }
                        ?: LOG.e(
                            "Fragment detached from Activity",
                            IllegalStateException("Fragment detached from Activity"),
                        )
                }
            }
        }
    }

    // Only KYBState values are drawn; any other state type is ignored.
    private fun listenToStates() {
        onStates(vm) { state ->
            if (state is KYBState) {
                binding.loadingView.isVisible = state.showLoading
                // While loading, the button stops taking clicks, but its enabled look still
                // follows isContinueEnabled alone.
                binding.ctaContinue.isClickable = state.showLoading.not()
                binding.ctaContinue.isEnabled = state.isContinueEnabled
                // The chosen currency is shown as a suffix on both money fields. A null currency
                // clears the suffix.
                binding.onboardingKybTurnoverLayout.suffixText = state.currency
                binding.onboardingKybMonthlySpendLayout.suffixText = state.currency

                // Field values are written only when the state asks for it, so ordinary state
                // updates do not overwrite what the user is typing or move the cursor.
                if (state.updateTextFields) {
                    // The watchers are detached first; otherwise each setText below would call the
                    // matching vm.on...Changed with a value that just came from the view model.
                    removeTextWatchers()
                    // Both dropdown adapters are rebuilt on every refresh, the currency list from
                    // state.currencies and the industry list from industries.
                    binding.onboardingKybCurrency.setAdapter(
                        ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, state.currencies),
                    )
                    binding.onboardingKybCompanyName.setText(state.companyName)
                    binding.onboardingKybRegistrationId.setText(state.registrationId)
                    binding.onboardingKybTurnover.setText(state.turnover)
                    binding.onboardingKybIndustry.setAdapter(
                        ArrayAdapter(
                            requireContext(),
                            android.R.layout.simple_dropdown_item_1line,
                            industries.map { getString(it) },
                        ),
                    )
                    // With no address, the formatted address is null and the field is left empty.
                    binding.onboardingKybAddress.setText(state.address?.formattedAddress)
                    // Re-attaching creates new watcher instances, which replace the references
                    // removed above.
                    addTextWatchers()
                }
            }
        }
    }

    // The stored instances must be the ones currently attached, or a watcher would stay on its
    // field.
    private fun removeTextWatchers() {
        binding.onboardingKybCompanyName.removeTextChangedListener(companyNameWatcher)
        binding.onboardingKybRegistrationId.removeTextChangedListener(registrationIdWatcher)
        binding.onboardingKybIndustry.removeTextChangedListener(industryWatcher)
        binding.onboardingKybTurnover.removeTextChangedListener(turnoverWatcher)
        binding.onboardingKybCurrency.removeTextChangedListener(currencyTextWatcher)
        binding.onboardingKybMonthlySpend.removeTextChangedListener(monthlySpendWatcher)
        binding.onboardingKybTaxNumber.removeTextChangedListener(taxNumberWatcher)
    }

    // The snackbar uses the theme's error colours and is anchored to the root view. If the
    // fragment has no activity, nothing is shown.
    private fun showErrorSnackbar(message: String) {
        activity?.let {
            with(ContextExtensions) {
                val backgroundColor = it.getThemeAttrColor(R.attr.crvColorError)
                val colorOnBackground = it.getThemeAttrColor(R.attr.crvColorOnError)
                Snackbar
                    .make(binding.onboardingKybRoot, message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(backgroundColor)
                    .setTextColor(colorOnBackground)
                    .show()
            }
        }
    }

    // The dialog cannot be dismissed and has only a Retry button, so the user can only retry. The
    // callback passed in re-runs vm.onViewCreated for the current journey.
    private fun showNoInternetDialog(callback: () -> Unit) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_body)
                .setPositiveButton(R.string.retry) { _, _ -> callback() }
                .setCancelable(false)
                .show()
        }
    }

    // This dialog works like showNoInternetDialog but uses generic error texts; it is shown only
    // for errors during the first load.
    private fun showServerErrorDialog(callback: () -> Unit) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_v3)
                .setPositiveButton(R.string.retry) { _, _ -> callback() }
                .setCancelable(false)
                .show()
        }
    }

    // resultCode is not checked. A result without data or without the address extra, as when the
    // screen is cancelled, leaves the view model unchanged.
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            ADDRESS_REQUEST_CODE -> {
                // Save the address details
                data?.getParcelableExtra<Address>(KEY_ADDRESS_RESULT)?.let {
                    vm.onAddressChanged(it)
                }
            }
        }
    }

    // Subscriptions are set up before vm.onViewCreated, so the states and events caused by the
    // first load reach the view.
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        addTextWatchers()
        addClickListeners()
        vm.onViewCreated(journey())
    }
}
