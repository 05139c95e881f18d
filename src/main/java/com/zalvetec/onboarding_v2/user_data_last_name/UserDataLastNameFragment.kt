/*
 * Runs the onboarding step where the user enters a last name. Typing, the continue button and the
 * keyboard's Done action are passed to a view model built from the current journey and step. The
 * view model answers in two ways. Its states only decide whether continue is enabled. Its one-off
 * events show or hide a loading overlay or the keyboard, raise error snackbars, or hand the next
 * onboarding state to the hosting activity. All wiring happens once in onViewCreated, after the
 * view model has been told the view exists.
 */
package com.zalvetec.onboarding_v2.user_data_last_name

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.core.view.isVisible

import com.zalvetec.core.logs.LOG
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingLastNameBinding
import com.zalvetec.onboarding_v2.user_data_last_name.ui.UserDataLastNameEvent
import com.zalvetec.onboarding_v2.user_data_last_name.ui.UserDataLastNameState
import com.zalvetec.onboarding_v2.user_data_last_name.ui.UserDataLastNameViewModel
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserDataLastNameFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_last_name) {
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingLastNameBinding::bind)
    /**
     * Koin builds the view model lazily and passes the fragment's journey() and step() as
     * parameters. It is first touched in onViewCreated.
     */
    private val lastNameViewModel: UserDataLastNameViewModel by viewModel {
        parametersOf(journey(), step())
    }

    /**
     * Uses the last-name field's window token. Does nothing if the fragment has no activity.
     */
    private fun hideKeyboard() {
        activity?.run {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.onboardingLastName.windowToken, 0)
        }
    }

    private fun listenToEvents() {
        onEvents(lastNameViewModel) { event ->
            when (event) {
                // Loading only changes isClickable, so the isEnabled flag set by states stays as
                // it is. The button needs both flags to accept taps.
                UserDataLastNameEvent.ShowLoading -> {
                    binding.loadingView.isVisible = true
                    binding.ctaContinue.isClickable = false
                }
                UserDataLastNameEvent.HideLoading -> {
                    binding.loadingView.isVisible = false
                    binding.ctaContinue.isClickable = true
                }

                UserDataLastNameEvent.NoInternet -> {
                    showErrorSnackbar(getString(R.string.no_internet_body))
                }

                is UserDataLastNameEvent.ServerError -> {
                    // A server-supplied fallbackError wins. The generic string is used only when
                    // it is null.
                    showErrorSnackbar(event.fallbackError ?: getString(R.string.generic_error_v3))
                }
                is UserDataLastNameEvent.Next -> {
                    // Navigation happens only if the host activity implements
                    // OnboardingStateHandler. If it doesn't, or the fragment is detached, the
                    // event is just logged and the step stays on screen.
                    activity?.run {
                        when (this) {
                            is OnboardingStateHandler -> changeState(event.onboardingState)
                            else ->
                                LOG.e(
                                    "Activity is not implementing OnboardingStateHandler",
                                    IllegalStateException("Activity is not implementing OnboardingStateHandler")
                                )
                        }
                    } ?: LOG.e(
                        "Fragment detached from Activity",
                        IllegalStateException("Fragment detached from Activity")
                    )
                }

                UserDataLastNameEvent.ShowKeyboard -> {
                    showKeyboard()
                }

                UserDataLastNameEvent.HideKeyboard -> {
                    hideKeyboard()
                }

                UserDataLastNameEvent.Invalid -> {
                    showErrorSnackbar(getString(R.string.onboarding_last_name_invalid))
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(lastNameViewModel) {
            when (it) {
                is UserDataLastNameState -> {
                    // Each new state sets the enabled flag again, so the button always shows the
                    // latest value from the view model.
                    binding.ctaContinue.isEnabled = it.isContinueEnabled
                }
            }
        }
    }

    /**
     * Returns the text field, which is the value of apply. onViewCreated ignores it.
     */
    private fun setupListeners(): TextInputEditText = with(binding) {
        ctaContinue.setOnClickListener {
            lastNameViewModel.onContinueClicked()
        }
        onboardingLastName.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Fires on every edit. Null text becomes an empty string, so the view model
                    // always gets a non-null value.
                    lastNameViewModel.onNameChanged(s?.toString() ?: "")
                }

                override fun afterTextChanged(s: Editable?) = Unit
            })
            setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    // Done on the keyboard follows the same path as tapping continue.
                    EditorInfo.IME_ACTION_DONE -> {
                        lastNameViewModel.onContinueClicked()
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                false
            }
        }
    }

    /**
     * Colours come from the activity's theme attributes for the error and on-error roles. The
     * snackbar is attached to the binding root. If the fragment is detached, nothing is shown.
     */
    private fun showErrorSnackbar(message: String) {
        activity?.run {
            with(ContextExtensions) {
                val backgroundColor =
                    getThemeAttrColor(R.attr.crvColorError)
                val textColor =
                    getThemeAttrColor(R.attr.crvColorOnError)

                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
                    .setBackgroundTint(backgroundColor)
                    .setTextColor(textColor)
                    .show()
            }
        }
    }

    private fun showKeyboard() {
        activity?.run {
            // The field is focused before showSoftInput so the input method targets it.
            binding.onboardingLastName.requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(binding.onboardingLastName, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is notified before the listeners are added and before states and events
        // are observed.
        lastNameViewModel.onViewCreated()
        setupListeners()
        listenToStates()
        listenToEvents()
    }
}
