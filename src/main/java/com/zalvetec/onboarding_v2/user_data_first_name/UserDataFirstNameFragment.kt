/*
 * Shows the first-name onboarding step and forwards user input to its view model. Text changes,
 * the continue button and the keyboard's done action all go to the view model. The view model
 * answers through states, which only enable or disable continue, and through one-off events for
 * loading, keyboard, errors and moving on. On Next, the new onboarding state goes to the hosting
 * activity if it implements OnboardingStateHandler; otherwise the failure is only logged.
 * onViewCreated tells the view model the view exists and then wires the listeners and observers.
 */
package com.zalvetec.onboarding_v2.user_data_first_name

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingFirstNameBinding
import com.zalvetec.onboarding_v2.user_data_first_name.ui.UserDataFirstNameEvent
import com.zalvetec.onboarding_v2.user_data_first_name.ui.UserDataFirstNameState
import com.zalvetec.onboarding_v2.user_data_first_name.ui.UserDataFirstNameViewModel
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UserDataFirstNameFragment : OnboardingStepFragment(R.layout.fragment_onboarding_first_name) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingFirstNameBinding::bind)

    /**
     * Koin builds the view model with this step's journey and step, taken from the base fragment,
     * as constructor parameters.
     */
    private val firstNameViewModel: UserDataFirstNameViewModel by viewModel {
        parametersOf(journey(), step())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstNameViewModel.onViewCreated()
        setupListeners()
        listenToStates()
        listenToEvents()
    }

    private fun setupListeners() {
        binding.ctaContinue.setOnClickListener { firstNameViewModel.onContinueClicked() }
        binding.onboardingFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change sends the whole current text rather than the delta, and a null
                // sequence is sent as an empty string.
                firstNameViewModel.onNameChanged(s?.toString().orEmpty())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.onboardingFirstName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                firstNameViewModel.onContinueClicked()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs after DONE has triggered continue.
            false
        }
    }

    private fun listenToStates() {
        onStates(firstNameViewModel) { state ->
            if (state is UserDataFirstNameState) {
                // Only states of this type touch the button, and any other state is ignored; this
                // observer owns isEnabled.
                binding.ctaContinue.isEnabled = state.isContinueEnabled
            }
        }
    }

    private fun listenToEvents() {
        onEvents(firstNameViewModel) { event ->
            when (event) {
                UserDataFirstNameEvent.ShowLoading -> {
                    binding.loadingView.isVisible = true
                    // Loading toggles isClickable instead of isEnabled, so it does not overwrite
                    // the enabled flag set by the state observer; taps are blocked while the
                    // request runs.
                    binding.ctaContinue.isClickable = false
                }
                UserDataFirstNameEvent.HideLoading -> {
                    binding.loadingView.isVisible = false
                    binding.ctaContinue.isClickable = true
                }
                is UserDataFirstNameEvent.ServerError -> showErrorSnackbar(event.fallbackMessage ?: getString(R.string.generic_error_v3))
                UserDataFirstNameEvent.NoInternet -> showErrorSnackbar(getString(R.string.no_internet_body))
                UserDataFirstNameEvent.ShowKeyboard -> showKeyboard()
                UserDataFirstNameEvent.HideKeyboard -> hideKeyboard()
                UserDataFirstNameEvent.Invalid -> showErrorSnackbar(getString(R.string.onboarding_first_name_invalid))
                is UserDataFirstNameEvent.Next -> {
                    // If the fragment is detached or the host cannot handle state changes, the
                    // error is logged rather than thrown, so the screen stays where it is.
                    activity?.let { activity ->
                        if (activity is OnboardingStateHandler) {
                            activity.changeState(event.onboardingState)
                        } else {
                            val error = IllegalStateException("Activity is not implementing OnboardingStateHandler")
                            // The message is never null here, but the logger needs a non-null
                            // String, so the elvis operator only satisfies the type.
                            LOG.e(error.message ?: "", error)
                        }
                    } ?: run {
                        val error = IllegalStateException("Fragment detached from Activity")
                        LOG.e(error.message ?: "", error)
                    }
                }
            }
        }
    }

    private fun showErrorSnackbar(message: String) {
        // Nothing is shown when the fragment is detached, because the theme colours are resolved
        // from the activity.
        activity?.let { activity ->
            val backgroundColor = activity.getThemeAttrColor(R.attr.crvColorError)
            val textColor = activity.getThemeAttrColor(R.attr.crvColorOnError)
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }

    private fun showKeyboard() {
        activity?.let { context ->
            binding.onboardingFirstName.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.onboardingFirstName, 0)
        }
    }

    private fun hideKeyboard() {
        activity?.let { context ->
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding goes through the field's window token, so it works whichever view in that
            // window currently holds focus.
            imm.hideSoftInputFromWindow(binding.onboardingFirstName.windowToken, 0)
        }
    }
}
