/*
 * Email entry screen that sends the trimmed text to the view model when Continue is tapped, and
 * reacts to the events it sends back. Success ends the host activity with a result that holds
 * whether the user exists and the email. EmailInvalid puts an inline error on the input layout,
 * loading events show or hide a loading view, and check errors open a dialog with an OK button.
 * Typing again clears the inline error. The binding is created in onViewCreated and captured by
 * the listeners and the event handler instead of being kept as a field.
 */
package com.zalvetec.authentication.emailCheck.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.authentication.R
import com.zalvetec.authentication.databinding.FragmentEmailCheckBinding
import com.zalvetec.navigation.authentication.EmailCheckActivityContract
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class EmailCheckFragment : Fragment(R.layout.fragment_email_check) {

    private val vm by viewModel<EmailCheckViewModel>()

    private fun finishWithResult(userExists: Boolean, email: String) {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let { activity ->
            EmailCheckActivityContract
                .finishActivityWithResult(
                    activity = activity,
                    result = EmailCheckActivityContract.Results(
                        userExists = userExists,
                        email = email
                    )
                )
        }
    }

    private fun onErrorEvent(error: EmailCheckEvent.EmailCheckError) {
        // Skipped when the fragment has no context, so no dialog appears.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(error.title)
                .setMessage(error.message)
                .setPositiveButton(com.zalvetec.strings.R.string.ok) { _, _ -> }
                .show()
        }
    }

    private fun TextInputLayout.showEmailInvalidError() {
        isErrorEnabled = false
        error = getString(R.string.onboarding_personal_info_email_error)
    }

    private fun TextInputLayout.dismissEmailInvalidError() {
        // Clears only when errors are enabled, so typing while no error is showing changes
        // nothing.
        if (isErrorEnabled) {
            isErrorEnabled = false
            error = ""
        }
    }

    private fun showLoading(binding: FragmentEmailCheckBinding, isLoading: Boolean) {
        binding.loadingView.isVisible = isLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEmailCheckBinding.bind(view)

        // Records the screen analytics events each time the view is created.
        vm.onViewCreated()

        binding.inputEmailCheck.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Any keystroke removes a previous invalid-email message.
                    binding.inputEmailCheckLayout.dismissEmailInvalidError()
                }
            }
        )

        binding.btnContinue.setOnClickListener {
            vm.checkEmail(binding.inputEmailCheck.text.toString().trim())
        }

        // The when has one branch for each of the five event types, and each branch uses the
        // binding captured above.
        onEvents(vm) {
            when (it) {
                is EmailCheckEvent.Success -> finishWithResult(it.userExists, it.email)
                is EmailCheckEvent.EmailInvalid -> binding.inputEmailCheckLayout.showEmailInvalidError()
                is EmailCheckEvent.ShowLoading -> showLoading(binding, isLoading = true)
                is EmailCheckEvent.HideLoading -> showLoading(binding, isLoading = false)
                is EmailCheckEvent.EmailCheckError -> onErrorEvent(it)
            }
        }
    }
}
