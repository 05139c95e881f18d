/*
 * Runs the onboarding step where the user enters a mobile number. Input from the country-code
 * picker, the number field, the continue button, the keyboard's Done action and the tappable
 * agreement phrases is forwarded to MobileNumberInputViewModel. Emitted states set the continue
 * button and, for the US variant, the agreement label; emitted events drive loading, keyboard,
 * error text, dialogs, snackbars, custom tabs and the move to the next onboarding state through
 * the host activity. `binding` must be assigned in onViewCreated before any listener or observer
 * runs.
 */
package com.zalvetec.onboarding_v2.mobile_number_input

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.core.logs.LOG
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.ext.getNumberWithoutCode
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingMobileNumberInputBinding
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberCountryVariant
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputEvent
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputState
import com.zalvetec.onboarding_v2.mobile_number_input.ui.MobileNumberInputViewModel
import com.google.android.material.snackbar.Snackbar
import com.hbb20.CountryCodePicker
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import io.uniflow.core.flow.data.UIEvent
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MobileNumberFragment : OnboardingStepFragment(R.layout.fragment_onboarding_mobile_number_input) {

    /**
     * Created lazily, with the values of journey() and step() passed as Koin parameters.
     */
    private val mobileNumberViewModel: MobileNumberInputViewModel by viewModel { parametersOf(journey(), step()) }

    /**
     * Resolved from Koin when the fragment is constructed; the text watcher uses it to strip the
     * country code from the picker's full number.
     */
    private val phoneNumberUtil: PhoneNumberUtil = get()

    /**
     * Assigned only in onViewCreated; a listener or observer reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingMobileNumberInputBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboardingMobileNumberInputBinding.bind(view)

        binding.ctaContinue.setOnClickListener { mobileNumberViewModel.onContinueClicked() }

        // Links the picker to the number field so the picker's fullNumber includes the typed
        // digits, which the text watcher depends on.
        binding.onboardingMobileNumberPrefix.registerCarrierNumberEditText(binding.onboardingMobileNumberNumber)

        // The initial prefix and any restored text are reported before listeners are attached, so
        // the view model starts with the current values even if the user never edits.
        val prefix = binding.onboardingMobileNumberPrefix.selectedCountryCodeAsInt
        val number = binding.onboardingMobileNumberNumber.text.toString()
        mobileNumberViewModel.onViewCreated(prefix, number)

        // Listeners are attached after the initial report, and observers last, so every callback
        // can rely on `binding` and on the view model already knowing the initial input.
        setupListeners()
        listenToStates()
        listenToEvents()
    }

    /**
     * Formats the three phrases into the agreement template, finds each one with indexOf, and
     * gives its range a click span and a primary-colour span.
     */
    private fun buildAgreementTermsLabel(context: Context): SpannableStringBuilder {

        val tcpaAuth = context.getString(R.string.onboarding_mobile_input_us_agreement_curve_tcpa_auth)
        val curveTerms = context.getString(R.string.onboarding_mobile_input_us_agreement_curve_site_terms)
        val curvePrivacyPolicy = context.getString(R.string.onboarding_mobile_input_us_agreement_curve_privacy_policy)

        // We care only about those strings in the label that need to become actionable
        val clickableStrings = arrayOf(
            tcpaAuth,
            curveTerms,
            curvePrivacyPolicy
        )
        // The phrases are the format arguments, so each appears verbatim in fullLabel and can be
        // located by indexOf.
        val fullLabel = context.getString(R.string.onboarding_mobile_input_us_agreement_terms, *clickableStrings)

        val spannableText = SpannableStringBuilder(fullLabel)

        // indexOf returns the first match, so if the template repeats a phrase earlier only that
        // copy is styled. For a 12-character phrase found at index 40, the span covers 40 to 52
        // with the end excluded.
        val startTcpaAuth = spannableText.indexOf(tcpaAuth)
        val endTcpaAuth = tcpaAuth.length + startTcpaAuth
        // The click helper returns the same builder, so the colour span is chained onto the same
        // range.
        spannableText.setCurveAgreementLinksClickableSpan(startTcpaAuth, endTcpaAuth) {
            mobileNumberViewModel.onTcpaAuthorizationClick()
        }.setCurveAgreementLinksColorSpan(startTcpaAuth, endTcpaAuth, context)

        val startCurveTerms = spannableText.indexOf(curveTerms)
        val endCurveTerms = curveTerms.length + startCurveTerms
        spannableText.setCurveAgreementLinksClickableSpan(startCurveTerms, endCurveTerms) {
            mobileNumberViewModel.onCurveSiteTermsClick()
        }.setCurveAgreementLinksColorSpan(startCurveTerms, endCurveTerms, context)

        val startPrivacyPolicy = spannableText.indexOf(curvePrivacyPolicy)
        val endPrivacyPolicy = curvePrivacyPolicy.length + startPrivacyPolicy
        spannableText.setCurveAgreementLinksClickableSpan(startPrivacyPolicy, endPrivacyPolicy) {
            mobileNumberViewModel.onCurvePrivacyPolicyClick()
        }.setCurveAgreementLinksColorSpan(startPrivacyPolicy, endPrivacyPolicy, context)

        return spannableText
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span. The click
     * fires only because listenToStates installs LinkMovementMethod on the TextView.
     */
    private fun SpannableStringBuilder.setCurveAgreementLinksClickableSpan(
        startSpanIndex: Int,
        endSpanIndex: Int,
        block: () -> Unit
    ): SpannableStringBuilder {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                block()
            }
        }
        setSpan(clickableSpan, startSpanIndex, endSpanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private fun SpannableStringBuilder.setCurveAgreementLinksColorSpan(
        startSpanIndex: Int,
        endSpanIndex: Int,
        context: Context
    ): SpannableStringBuilder {
        // The colour is read from the theme of the passed context, so it follows the current
        // theme.
        val foregroundSpan = ForegroundColorSpan(context.getThemeAttrColor(R.attr.crvColorPrimary))
        setSpan(foregroundSpan, startSpanIndex, endSpanIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    private fun setupListeners() {
        // Each picker change sends the new calling code, as an int, to the view model.
        binding.onboardingMobileNumberPrefix.setOnCountryChangeListener {
            mobileNumberViewModel.onPrefixChanged(binding.onboardingMobileNumberPrefix.getSelectedCountryCodeAsInt())
        }
        // Only dialog opening is reported; dismiss and cancel are deliberately empty.
        binding.onboardingMobileNumberPrefix.setDialogEventsListener(object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) { mobileNumberViewModel.onPrefixDialogOpened() }
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {}
            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {}
        })

        binding.onboardingMobileNumberNumber.addTextChangedListener(object : TextWatcher {
            // The Editable argument is ignored. The picker's fullNumber and selected code go
            // through getNumberWithoutCode, and that result is what the view model receives on
            // every edit.
            override fun afterTextChanged(s: Editable?) {
                mobileNumberViewModel.onNumberChanged(
                    phoneNumberUtil.getNumberWithoutCode(
                        binding.onboardingMobileNumberPrefix.fullNumber,
                        binding.onboardingMobileNumberPrefix.selectedCountryCodeAsInt
                    )
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Done does the same as tapping continue. Returning false leaves the action unconsumed, so
        // the default IME handling still runs.
        binding.onboardingMobileNumberNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mobileNumberViewModel.onContinueClicked()
            }
            false
        }
    }

    private fun listenToEvents() {
        // Events are one-off commands, unlike states, which redraw the screen.
        onEvents(mobileNumberViewModel) { event ->
            when (event) {
                is MobileNumberInputEvent.Next -> {
                    // Moving on needs an attached activity that implements OnboardingStateHandler.
                    // Otherwise the event is only logged and the screen stays as it is.
                    activity?.let {
                        if (it is OnboardingStateHandler) {
                            it.changeState(event.onboardingState)
                        } else {
                            LOG.e(
                                "Activity is not implementing OnboardingStateHandler",
                                IllegalStateException("Activity is not implementing OnboardingStateHandler")
                            )
                        }
                    } ?: run {
                        LOG.e("Fragment detached from Activity", IllegalStateException("Fragment detached from Activity"))
                    }
                }
                MobileNumberInputEvent.DisableContinue -> {
                    binding.ctaContinue.isEnabled = false
                }
                MobileNumberInputEvent.EnableContinue -> {
                    binding.ctaContinue.isEnabled = true
                }
                // Loading turns off clickability rather than isEnabled, so it does not overwrite
                // the Enable/DisableContinue result, and HideLoading restores it.
                MobileNumberInputEvent.ShowLoading -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.ctaContinue.isClickable = false
                }
                MobileNumberInputEvent.HideLoading -> {
                    binding.loadingView.visibility = View.GONE
                    binding.ctaContinue.isClickable = true
                }
                MobileNumberInputEvent.ShowKeyboard -> {
                    showKeyboard()
                }
                MobileNumberInputEvent.HideKeyboard -> {
                    hideKeyboard()
                }
                MobileNumberInputEvent.ClearError -> {
                    binding.onboardingMobileNumberNumber.error = null
                }
                // The error is shown on the number field and stays until ClearError sets it to
                // null.
                MobileNumberInputEvent.InvalidNumber -> {
                    binding.onboardingMobileNumberNumber.error = getString(R.string.onboarding_mobile_input_invalid_number)
                }
                // DuplicateNumber opens the dialog, whose button reports back to the view model.
                MobileNumberInputEvent.DuplicateNumber -> {
                    showContactSupportDialog()
                }
                is MobileNumberInputEvent.OpenChromeTab -> {
                    openChromeTab(event.url)
                }
                // Opens the help center directly without showing a dialog.
                MobileNumberInputEvent.ShowContactSupportDialog -> {
                    openSupportPage()
                }
                is MobileNumberInputEvent.ServerError -> {
                    showErrorSnackbar(getString(R.string.generic_error_v3))
                }
                MobileNumberInputEvent.NoInternet -> {
                    showErrorSnackbar(getString(R.string.no_internet_body))
                }
                else -> {
                    // All other events are ignored; only BadOrWrongState is logged.
                    if (event is UIEvent.BadOrWrongState) {
                        LOG.e(
                            "Bad or wrong state in Add Mobile Number screen",
                            IllegalStateException("Bad or wrong state in Add Mobile Number screen")
                        )
                    }
                }
            }
        }
    }

    private fun listenToStates() {
        // States of any other type are ignored.
        onStates(mobileNumberViewModel) { state ->
            if (state is MobileNumberInputState) {
                binding.ctaContinue.isEnabled = state.isContinueEnabled
                when (state.countryVariant) {
                    // The label is rebuilt and reset on every US state; it is skipped while the
                    // fragment has no context.
                    MobileNumberCountryVariant.US -> {
                        context?.let {
                            binding.textViewUsAgreementTerms.apply {
                                val mobileAgreementTerms = buildAgreementTermsLabel(it)
                                setText(mobileAgreementTerms, TextView.BufferType.SPANNABLE)
                                // Without LinkMovementMethod the TextView would not pass taps to
                                // the ClickableSpans.
                                movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                    }
                    else -> { /* No Op for non-US */ }
                }
            }
        }
    }

    /**
     * Does nothing while the fragment is detached.
     */
    private fun openChromeTab(url: String) {
        context?.let {
            CustomTabLauncher.openCustomTab(
                context = it,
                url = url
            )
        }
    }

    private fun openSupportPage() {
        CustomerSupportLauncher.openHelpCenter()
    }

    /**
     * Shown only while an activity is attached; the dialog has just a positive button, which tells
     * the view model the user chose support.
     */
    private fun showContactSupportDialog() {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setMessage(R.string.onboarding_mobile_input_contact_support_description)
                .setPositiveButton(R.string.contact_support) { _, _ ->
                    mobileNumberViewModel.onContactSupportFromDialogClicked()
                }
                .show()
        }
    }

    private fun showErrorSnackbar(message: String) {
        activity?.let {
            // Error colours come from the activity's theme attributes, and the snackbar is
            // anchored to the screen's root view.
            val backgroundColor = it.getThemeAttrColor(R.attr.crvColorError)
            val textColor = it.getThemeAttrColor(R.attr.crvColorOnError)
            Snackbar
                .make(
                    binding.onboardingMobileNumberRoot,
                    message,
                    Snackbar.LENGTH_LONG
                )
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    private fun showKeyboard() {
        activity?.let {
            // The field takes focus first because the input method manager shows the keyboard for
            // a focused view.
            binding.onboardingMobileNumberNumber.requestFocus()
            (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(binding.onboardingMobileNumberNumber, 0)
        }
    }

    private fun hideKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Uses the number field's window token, so the keyboard is hidden even if another view
            // in that window has focus.
            imm.hideSoftInputFromWindow(binding.onboardingMobileNumberNumber.windowToken, 0)
        }
    }

}
