/*
 * Drives one onboarding step where the user types a US address by hand. Each field edit and the
 * state dropdown choice go to UserDataManualAddressUsaViewModel, which publishes states and
 * one-shot events back. The fragment sets up its listeners and subscribes to both streams before
 * it starts the view model with onViewCreated and loadData. Each state fills the dropdown, refills
 * the fields only when asked, and sets errors, the button, loading and the disclaimer caption.
 * Events open retry dialogs or error snackbars, hide the keyboard, show the disclaimer, or pass
 * the next onboarding state to the host activity.
 */
package com.zalvetec.onboarding_v2.user_data_manual_address_usa.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalvetec.common.ui.ext.TextInputLayoutExt
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingManualAddressUsaBinding
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UserDataManualAddressUsaFragment : OnboardingStepFragment(R.layout.fragment_onboarding_manual_address_usa) {
    /**
     * Koin builds the view model with the results of journey() and step() as its parameters, so
     * each step gets a view model bound to its own journey and step.
     */
    private val viewModel: UserDataManualAddressUsaViewModel by viewModel { parametersOf(journey(), step()) }

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingManualAddressUsaBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and both subscriptions are set up before the view model is started, so
        // whatever it publishes from onViewCreated and loadData already has an observer.
        setupListeners()

        listenToStates()
        listenToEvents()

        viewModel.onViewCreated()

        // loadData is also the retry action of the no-internet and server-error dialogs in
        // listenToEvents.
        viewModel.loadData()
    }

    private fun setupListeners() {
        binding.onboardingAddressLine1.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // No-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Each keystroke forwards the whole current text, and null becomes an empty
                    // string. Calls to setText in listenToStates also fire this watcher, so
                    // filled-in values are reported back too.
                    viewModel.onLine1Changed(s?.toString().orEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                    // No-op
                }
            },
        )

        binding.onboardingAddressLine2.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // No-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    viewModel.onLine2Changed(s?.toString().orEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                    // No-op
                }
            },
        )

        // Focus listener for the state dropdown. When the field gains focus, it clears that
        // layout's error, opens the list and asks the view model to hide the keyboard instead of
        // hiding it here.
        val onTouchOutisdeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    with(TextInputLayoutExt) { binding.onboardingAddressStateLayout.clearError() }

                    binding.onboardingAddressState.showDropDown()

                    viewModel.hideKeyboard()
                }
            }
        // The focus listener is attached only on the first finger lift, then focus and the
        // dropdown are forced. Returning false leaves the touch unconsumed, so the view still gets
        // its normal touch handling.
        binding.onboardingAddressState.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.onboardingAddressState.onFocusChangeListener = onTouchOutisdeListener

                binding.onboardingAddressState.requestFocus()

                binding.onboardingAddressState.showDropDown()
            }

            false
        }
        // The position indexes the adapter list, which listenToStates builds from state.statesList
        // in the same order, so it is also an index into statesList.
        binding.onboardingAddressState.setOnItemClickListener { _, _, position, _ ->
            viewModel.onStateSelected(position)
            binding.onboardingAddressStateLayout.clearFocus()
        }

        binding.onboardingAddressCity.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // No-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    viewModel.onCityChanged(s?.toString().orEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                    // No-op
                }
            },
        )

        binding.onboardingAddressZipcode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // No-op
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    viewModel.onZipcodeChanged(s?.toString().orEmpty())
                }

                override fun afterTextChanged(s: Editable?) {
                    // No-op
                }
            },
        )

        // The zipcode is checked only when the field loses focus, while onZipcodeChanged above
        // runs on every keystroke.
        binding.onboardingAddressZipcode.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateZipcode()
                }
            }

        binding.ctaContinue.setOnClickListener { viewModel.onContinueClicked() }
    }

    private fun listenToStates() {
        // Any state that is not a UserDataManualAddressUsaState is ignored.
        onStates(viewModel) { state ->
            if (state is UserDataManualAddressUsaState) {
                // Attach the states list to the AutoCompleteTextView dropdown.
                context?.let { ctx ->
                    val adapter =
                        android.widget.ArrayAdapter(
                            ctx,
                            android.R.layout.simple_list_item_1,
                            state.statesList.map { it.name },
                        )
                    binding.onboardingAddressState.setAdapter(adapter)
                }

                // The fields are written only when the state sets updateTextFields. Because
                // setText fires the TextWatchers, each write is sent back to the view model as a
                // change.
                if (state.updateTextFields) {
                    binding.onboardingAddressLine1.setText(state.addressLine1)
                    binding.onboardingAddressLine2.setText(state.addressLine2)
                    binding.onboardingAddressCity.setText(state.city)
                    state.state?.let { selectedState ->
                        binding.onboardingAddressState.setText(selectedState.stateName, false)
                    }
                    binding.onboardingAddressZipcode.setText(state.zipCode)
                }

                setupLayoutErrors(state)

                binding.ctaContinue.isEnabled = state.isContinueEnabled

                binding.loadingView.isVisible = state.isLoading

                // The caption is restyled and its click listener replaced on every state. It is
                // hidden whenever disclaimerLabel is null.
                binding.continueButtonStack.captionTop.run {
                    setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    text = state.disclaimerLabel
                    isVisible = state.disclaimerLabel != null
                    setTextColor(ContextCompat.getColor(context, R.color.crvColorPrimary))
                    setOnClickListener { viewModel.onDisclaimerLabelClicked() }
                }
            }
        }
    }

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when {
                // The three start-up failures, InitialiseNoInternet, InitialiseServerError and
                // MissingCountry, open dialogs the user cannot dismiss, and their only button
                // reruns loadData. Later failures only show a snackbar.
                event == UserDataManualAddressUsaEvent.InitialiseNoInternet -> {
                    showNoInternetDialog { viewModel.loadData() }
                }

                event == UserDataManualAddressUsaEvent.InitialiseServerError -> {
                    showServerErrorDialog { viewModel.loadData() }
                }

                event == UserDataManualAddressUsaEvent.MissingCountry -> {
                    showServerErrorDialog { viewModel.loadData() }
                }

                event == UserDataManualAddressUsaEvent.NoInternet -> {
                    showErrorSnackbar(getString(R.string.no_internet_body))
                }

                // When fallbackMessage is null, the generic error string is shown.
                event is UserDataManualAddressUsaEvent.ServerError -> {
                    showErrorSnackbar(
                        event.fallbackMessage ?: getString(R.string.generic_error_v3),
                    )
                }

                event is UserDataManualAddressUsaEvent.StateNotSupported -> {
                    showErrorSnackbar(
                        getString(R.string.onboarding_manual_address_usa_invalid_state),
                    )
                }

                // Progress depends on the host activity implementing OnboardingStateHandler. If
                // there is no activity, or it does not implement it, an exception is built and
                // logged but not thrown, and the step stays where it is.
                event is UserDataManualAddressUsaEvent.Next -> {
                    val activityOrNull = activity

                    if (activityOrNull != null) {
                        if (activityOrNull is OnboardingStateHandler) {
                            activityOrNull.changeState(event.onboardingState)
                        } else {
                            IllegalStateException("Activity is not implementing OnboardingStateHandler").let {
                                LOG.e("Activity is not implementing OnboardingStateHandler", it)
                            }
                        }
                    } else {
                        IllegalStateException("Fragment detached from Activity").let {
                            LOG.e("Fragment detached from Activity", it)
                        }
                    }
                }

                event is UserDataManualAddressUsaEvent.HideKeyboard -> {
                    hideKeyboard()
                }

                event is UserDataManualAddressUsaEvent.ShowDisclaimerDialog -> {
                    showDisclaimerDialog(event.title, event.body)
                }
            }
        }
    }

    /**
     * A null error from the state clears the layout's error message. The state field is not set
     * here; its error is cleared only when it gains focus.
     */
    private fun setupLayoutErrors(state: UserDataManualAddressUsaState) {
        binding.onboardingAddressLine1Layout.error = state.errorAddressLine1
        binding.onboardingAddressLine2Layout.error = state.errorAddressLine2

        binding.onboardingAddressCityLayout.error = state.errorCity

        binding.onboardingAddressZipcodeLayout.error = state.errorZipCode
    }

    /**
     * Does nothing when the fragment has no activity. The window token is taken from the state
     * field, and 0 means no extra hide flags.
     */
    private fun hideKeyboard() {
        activity?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.hideSoftInputFromWindow(binding.onboardingAddressState.windowToken, 0)
        }
    }

    /**
     * Colors come from the activity's theme attributes for error and on-error. The snackbar is
     * anchored to the binding root and lasts LENGTH_LONG.
     */
    private fun showErrorSnackbar(message: String) {
        activity?.let {
            val backgroundColor = it.getThemeAttrColor(R.attr.crvColorError)
            val textColor = it.getThemeAttrColor(R.attr.crvColorOnError)

            Snackbar
                .make(binding.root, message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    /**
     * setCancelable(false) blocks back and outside taps, so Retry is the only way out and it
     * always runs the callback.
     */
    private fun showNoInternetDialog(callback: () -> Unit) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.no_internet)
                .setMessage(R.string.no_internet_body)
                .setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Same behavior as the no-internet dialog, with generic error texts. It is also used for
     * MissingCountry.
     */
    private fun showServerErrorDialog(callback: () -> Unit) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_v3)
                .setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * Unlike the error dialogs, this one can be cancelled, and OK only dismisses it. A null title
     * or body is passed to the builder unchanged.
     */
    private fun showDisclaimerDialog(
        title: String?,
        body: String?,
    ) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(body)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(true)
                .show()
        }
    }
}
