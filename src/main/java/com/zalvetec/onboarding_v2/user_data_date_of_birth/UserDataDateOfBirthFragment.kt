package com.zalvetec.onboarding_v2.user_data_date_of_birth

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStateHandler
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingDateOfBirthBinding
import com.zalvetec.onboarding_v2.user_data_date_of_birth.ui.UserDataDateOfBirthEvent
import com.zalvetec.onboarding_v2.user_data_date_of_birth.ui.UserDataDateOfBirthState
import com.zalvetec.onboarding_v2.user_data_date_of_birth.ui.UserDataDateOfBirthViewModel
import com.google.android.material.snackbar.Snackbar
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The date-of-birth step (dd/MM/yyyy): the typed date goes to the view model, which validates it and
 * sends it to the onboarding orchestrator; its inline errors show on the input.
 */
internal class UserDataDateOfBirthFragment : OnboardingStepFragment(R.layout.fragment_onboarding_date_of_birth) {

    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingDateOfBirthBinding::bind)

    private val dateOfBirthViewModel: UserDataDateOfBirthViewModel by viewModel {
        parametersOf(journey(), step())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        onStates(dateOfBirthViewModel) { state ->
            if (state is UserDataDateOfBirthState) {
                binding.ctaContinue.isEnabled = state.isContinueEnabled
            }
        }
        onEvents(dateOfBirthViewModel) { event -> onEvent(event) }
        dateOfBirthViewModel.onViewCreated()
    }

    private fun setupListeners() {
        binding.ctaContinue.setOnClickListener { dateOfBirthViewModel.onContinueClicked() }
        binding.onboardingDateOfBirth.doAfterTextChanged { dateOfBirthViewModel.onDateChanged(it?.toString().orEmpty()) }
        binding.onboardingDateOfBirth.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) dateOfBirthViewModel.onContinueClicked()
            false
        }
    }

    private fun onEvent(event: Any) {
        when (event) {
            is UserDataDateOfBirthEvent.Next -> (activity as? OnboardingStateHandler)?.changeState(event.onboardingState)
            UserDataDateOfBirthEvent.ClearInlineError -> binding.onboardingDateOfBirthLayout.error = null
            is UserDataDateOfBirthEvent.ShowInlineError -> binding.onboardingDateOfBirthLayout.error = getString(event.errorRes)
            UserDataDateOfBirthEvent.ShowLoading -> {
                binding.loadingView.isVisible = true
                binding.ctaContinue.isClickable = false
            }
            UserDataDateOfBirthEvent.HideLoading -> {
                binding.loadingView.isVisible = false
                binding.ctaContinue.isClickable = true
            }
            UserDataDateOfBirthEvent.ShowKeyboard -> keyboard(show = true)
            UserDataDateOfBirthEvent.HideKeyboard -> keyboard(show = false)
            is UserDataDateOfBirthEvent.ServerError -> showErrorSnackbar(event.fallbackMessage ?: getString(R.string.generic_error_v3))
            UserDataDateOfBirthEvent.NoInternet -> showErrorSnackbar(getString(R.string.no_internet_body))
        }
    }

    private fun showErrorSnackbar(message: String) {
        val activity = activity ?: return
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG)
            .setBackgroundTint(activity.getThemeAttrColor(R.attr.crvColorError))
            .setTextColor(activity.getThemeAttrColor(R.attr.crvColorOnError))
            .show()
    }

    private fun keyboard(show: Boolean) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (show) {
            binding.onboardingDateOfBirth.requestFocus()
            imm.showSoftInput(binding.onboardingDateOfBirth, 0)
        } else {
            imm.hideSoftInputFromWindow(binding.onboardingDateOfBirth.windowToken, 0)
        }
    }
}
