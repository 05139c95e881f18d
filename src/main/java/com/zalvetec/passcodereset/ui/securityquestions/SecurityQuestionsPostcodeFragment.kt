/*
 * Runs the postcode step of passcode reset. Each edit to the field goes to a view model scoped to
 * the host activity as an intent. State updates prefill the field and enable or disable the
 * continue button. One-off events show or hide the keyboard, navigate, or finish the activity.
 * onViewCreated registers the listeners and observers before it sends the two init intents, so
 * state and events from those intents already have a receiver. The labels switch to zip code
 * wording when the residence locale is US.
 */
package com.zalvetec.passcodereset.ui.securityquestions

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.ext.ContextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.passcodereset.R
import com.zalvetec.passcodereset.databinding.FragmentSecurityQuestionsPostcodeBinding
import com.zalvetec.passcodereset.model.PasscodeResetAnswer
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragment
import com.zalvetec.passcodereset.ui.passcodereset.PasscodeResetFragmentDirections
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class SecurityQuestionsPostcodeFragment : Fragment(R.layout.fragment_security_questions_postcode) {

    /**
     * sharedViewModel from Koin scopes the instance to the activity, so its state outlives this
     * fragment's view and is shared with any other fragment that requests it the same way.
     */
    private val viewModel by sharedViewModel<SecurityQuestionsViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentSecurityQuestionsPostcodeBinding::bind)

    private fun hideKeyboard() {
        activity?.apply {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.inputPostcode.windowToken, 0)
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is SecurityQuestionsState.Loaded -> {
                    // setText fires the TextWatcher below, which sends PostcodeChanged again.
                    // Requiring a stored value and an empty field limits the prefill to a blank
                    // input, so it never overwrites or moves the cursor in text the user is
                    // typing.
                    if (state.postcodeUI.value.isNotEmpty()) {
                        if (binding.inputPostcode.text.toString().isEmpty()) {
                            binding.inputPostcode.setText(state.postcodeUI.value)
                            // Places the cursor after the restored text; a five-character value
                            // puts it at index 5.
                            binding.inputPostcode.setSelection(state.postcodeUI.value.length)
                        }
                    }
                    // The view model alone decides whether the button is enabled; this fragment
                    // never checks the postcode itself.
                    binding.continueButton.isEnabled = state.postcodeUI.isContinueEnabled
                }
                else -> Unit
            }
        }
    }

    private fun navigateToDob() {
        findNavController().navigate(SecurityQuestionsDobFragmentDirections.actionToSecurityQuestionsDobFragment())
    }

    /**
     * Wraps the collected answers in PasscodeResetFragment.Params, which carries them to the reset
     * screen as its navigation argument.
     */
    private fun navigateToSuccess(passcodeAnswers: List<PasscodeResetAnswer>) =
        findNavController().navigate(
            PasscodeResetFragmentDirections.actionToPasscodeResetFragment(
                params = PasscodeResetFragment.Params(passcodeAnswers),
            ),
        )

    private fun onEventListeners() {
        onEvents(viewModel) { event ->
            when (event) {
                is SecurityQuestionsEvent.ShowKeyboard -> showKeyboard()
                is SecurityQuestionsEvent.HideKeyboard -> hideKeyboard()
                is SecurityQuestionsEvent.Finish -> {
                    hideKeyboard()
                    activity?.finish()
                }
                is SecurityQuestionsEvent.NavigateBack -> {
                    findNavController().navigateUp()
                }

                is SecurityQuestionsEvent.NavigateToDob -> navigateToDob()
                is SecurityQuestionsEvent.NavigateToSetQuestions -> navigateToSuccess(event.answers)
            }
        }
    }

    private fun setupListeners() {
        // The system back press and the toolbar arrow send the same intent, so the view model
        // decides between navigating up and finishing. Binding the callback to viewLifecycleOwner
        // removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionGoBack)
        }
        binding.postcodeToolbar.setNavigationOnClickListener {
            viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionGoBack)
        }
        binding.continueButton.setOnClickListener {
            viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionContinue)
        }
        binding.inputPostcode.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                // Sends the whole current text on every change, not the changed span. A null
                // sequence is sent as an empty string.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val text = s?.toString() ?: ""
                    viewModel.onAction(SecurityQuestionsIntent.PostcodeChanged(text))
                }
            },
        )
    }

    private fun setupView() = binding.apply {
        // The residence locale comes from the ContextExt extension. If there is no activity or the
        // locale is anything other than Locale.US, the postcode wording is used.
        when (activity?.let { with(ContextExt) { it.residenceLocale } }?.locale) {
            Locale.US -> {
                postcodeInfo.title.text = getString(R.string.passcode_reset_zipcode_title)
                postcodeInfo.description.text = getString(R.string.passcode_reset_zipcode_description)
                inputPostcodeLayout.hint = getString(R.string.passcode_reset_zipcode_title)
            }

            else -> {
                postcodeInfo.title.text = getString(R.string.postcode)
                postcodeInfo.description.text = getString(R.string.passcode_reset_postcode_description)
                inputPostcodeLayout.hint = getString(R.string.postcode)
            }
        }
    }

    private fun showKeyboard() {
        activity?.apply {
            // Focus is requested first because the input method shows the keyboard only for the
            // focused view.
            binding.inputPostcode.requestFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inputPostcode, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
        listenToStates()
        onEventListeners()
        // InitPostCode is sent before SecurityQuestionInit. Both go out after the observers above
        // are registered.
        viewModel.onAction(SecurityQuestionsIntent.InitPostCode)
        viewModel.onAction(SecurityQuestionsIntent.SecurityQuestionInit)
    }
}
