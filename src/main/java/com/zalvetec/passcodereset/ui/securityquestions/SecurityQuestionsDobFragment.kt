/*
 * Runs the date-of-birth step of the security questions flow. Every tap, toolbar press and system
 * back press becomes an intent for the view model, which replies in two ways. Loaded states
 * refresh the date field and the continue button, and one-shot events trigger navigation,
 * finishing the activity or showing a date picker. A date picked in the picker goes back to the
 * view model as another intent, which closes the loop. In onViewCreated, the observers must be
 * registered before the init intent is sent.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.passcodereset.R
import com.zalvetec.passcodereset.databinding.FragmentSecurityQuestionsDobBinding
import com.zalvetec.passcodereset.model.PasscodeResetAnswer
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragmentDirections
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class SecurityQuestionsDobFragment : Fragment(R.layout.fragment_security_questions_dob) {
    private val binding by FragmentViewBindingDelegate(this, FragmentSecurityQuestionsDobBinding::bind)

    /**
     * Koin's sharedViewModel scopes the instance to the hosting activity, so answers collected
     * here live on when this fragment's view is destroyed and another screen takes over.
     */
    private val viewModel: SecurityQuestionsViewModel by sharedViewModel()

    /**
     * This builder is kept as a field and reused for every picker, so each ShowDobPicker event
     * must set the title, selection and constraints again before build.
     */
    val builder: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()

    /**
     * Only the Loaded state is handled, and every other state type leaves the views as they are.
     */
    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is SecurityQuestionsState.Loaded -> {
                    // Update DOB input
                    if (state.dobUI.value != 0L) {
                        // A value of zero counts as no date chosen, so the field keeps its
                        // current text. Dates before 1970 have negative values and are shown.
                        binding.inputDob.setText(state.dobUI.dateLabel)
                    }

                    // Update continue button status
                    binding.continueButton.isEnabled = state.dobUI.isContinueEnabled
                }
            }
        }

    }

    private fun navigateToPostcode() {
        this.findNavController().navigate(
            SecurityQuestionsPostcodeFragmentDirections.actionToSecurityQuestionsPostcodeFragment()
        )
    }

    /**
     * Wraps the collected answers in the reset screen's Params, so they reach the next destination
     * as its navigation argument.
     */
    private fun navigateToSuccess(answers: List<PasscodeResetAnswer>) {
        this.findNavController().navigate(
            PasscodeResetFragmentDirections.actionToPasscodeResetFragment(
                params = PasscodeResetFragment.Params(
                    answers
                )
            )
        )
    }

    /**
     * Each event is a one-shot, so a navigation or picker request is acted on once rather than
     * replayed like a state.
     */
    private fun onEventListeners() {
        onEvents(viewModel) { uiEvent ->
            when (uiEvent) {
                is SecurityQuestionsEvent.NavigateToPostcode -> navigateToPostcode()
                is SecurityQuestionsEvent.Finish -> {
                    // If the fragment is no longer attached, activity is null and the finish call
                    // is skipped.
                    activity?.finish()
                }
                is SecurityQuestionsEvent.NavigateBack -> {
                    this.findNavController().popBackStack()
                }
                is SecurityQuestionsEvent.NavigateToSetQuestions -> {
                    navigateToSuccess(uiEvent.answers)
                }
                is SecurityQuestionsEvent.ShowDobPicker -> {
                    // The calendar opens on the month of the given time. The same value preselects
                    // the day below, so both show the current answer.
                    val constraintsBuilder =
                        CalendarConstraints.Builder()
                            .setOpenAt(uiEvent.timeInMillis)
                            .build()
                    val picker = builder
                        .setTitleText(R.string.onboarding_personal_info_date_picker_title)
                        .setSelection(uiEvent.timeInMillis)
                        .setCalendarConstraints(constraintsBuilder)
                        .build()
                    picker.show(childFragmentManager, picker.toString())
                    // The listener is attached after show, and a positive click sends the chosen
                    // selection in milliseconds back as a DobChanged intent.
                    picker.addOnPositiveButtonClickListener { v: Long ->
                        viewModel.onAction(SecurityQuestionsIntent.DobChanged(v))
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        // Back button press
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionGoBack)
        }

        binding.dobToolbar.setNavigationOnClickListener {
            viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionGoBack)
        }

        binding.inputDob.setOnClickListener {
            viewModel.onAction(SecurityQuestionsIntent.DobClicked)
        }

        binding.continueButton.setOnClickListener {
            viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionContinue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        listenToStates()
        onEventListeners()
        // This is sent last, so the state and event observers above already receive the first
        // Loaded state and any event it triggers.
        viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionInit)
    }
}
