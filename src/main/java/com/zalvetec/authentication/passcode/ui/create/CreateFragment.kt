/*
 * Drives the passcode create or change screen by rendering each CreateState from CreateViewModel
 * and reacting to its one-off events, while forwarding typed passcodes and back presses to that
 * view model. Navigation arguments supply Params: taskType picks the Create wording and analytics
 * versus the other wording, and enableBackButton feeds back handling and the up button. Every
 * non-success state toggles between the form and a progress indicator. Success and close are
 * reported to the host only when it is a PasscodeActivity. Observers are registered in
 * onViewCreated before setupUI wires the keypad to the passcode field.
 */
package com.zalvetec.authentication.passcode.ui.create

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalvetec.authentication.R
import com.zalvetec.authentication.android.ext.InputHelpers
import com.zalvetec.authentication.databinding.FragmentPasscodeCreateBinding
import com.zalvetec.authentication.passcode.ui.PasscodeActivity
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.navigation.NavArgsLazy
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CreateFragment : Fragment(R.layout.fragment_passcode_create), InputHelpers {

    /**
     * Resolved through Koin on first access, with this fragment acting as both the store owner and
     * the saved-state owner. NONE means no synchronization, so it should be first touched from one
     * thread only.
     */
    private val vm: CreateViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, CreateViewModel::class, { ViewModelOwner.from(this, this) }, null)
    }
    /**
     * Parsed from the fragment's arguments bundle on first read via CreateFragmentArgs.fromBundle.
     * It throws if no arguments were set, so params must not be read before the arguments are
     * attached.
     */
    private val args by NavArgsLazy(CreateFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val params: PasscodeActivityContract.Params
        get() = args.params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and always enabled, so it intercepts every system back
        // press. The view model decides the outcome from enableBackButton and whether the task is
        // Create.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vm.handleBackPressed(params.enableBackButton, params.taskType == PasscodeActivityContract.TaskType.Create)
            }
        })
        // Runs once per fragment creation, not on each view recreation, unlike the screen-view
        // tracking in the state handlers.
        vm.trackCreatePasscodeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentPasscodeCreateBinding.bind(view)

        // Success hands control to the host activity. With a host of any other type, the as? cast
        // turns it into a no-op.
        onStates(vm) { state ->
            when (state) {
                is CreateState.CreateEnterPasscode -> showEnterPasscodeState(binding)
                is CreateState.CreateConfirmPasscode -> showConfirmState(binding)
                is CreateState.CreateFailed -> showCreateFailedState(binding)
                is CreateState.Loading -> showLoadingState(binding)
                is CreateState.CreateSuccess -> (activity as? PasscodeActivity)?.onPasscodeFragmentSuccess()
            }
        }
        onEvents(vm) {
            when (it) {
                is CreateEvent.PasscodeError -> onErrorEvent(it)
                is CreateEvent.PasscodeShowExit -> onShowExitEvent()
                is CreateEvent.Close -> onCloseEvent()
                is CreateEvent.ShowPassCodeMessage -> binding.passcodeMessage.visibility= View.VISIBLE
            }
        }

        setupUI(binding)
    }

    /**
     * Tracks the cancel before notifying the host. This path is also reached from the Yes button
     * of the exit dialog.
     */
    private fun onCloseEvent() {
        vm.trackChangeCancel()
        (activity as? PasscodeActivity)?.onPasscodeFragmentClosed()
    }

    private fun onErrorEvent(error: CreateEvent.PasscodeError) {
        // Nothing is shown once the fragment has no context. The OK button only dismisses the
        // dialog.
        context?.also {
            MaterialAlertDialogBuilder(it)
                .setTitle(error.title)
                .setMessage(error.message)
                .setPositiveButton(com.zalvetec.strings.R.string.ok) { dialog, _ -> }
                .show()
        }
    }

    private fun onShowExitEvent() {
        context?.also {
            // Not cancelable, so the user must pick an answer. Yes closes through onCloseEvent,
            // and No just dismisses.
            MaterialAlertDialogBuilder(it)
                .setTitle(com.zalvetec.strings.R.string.close_app)
                .setMessage(com.zalvetec.strings.R.string.close_app_confirmation_message)
                .setCancelable(false)
                .setPositiveButton(com.zalvetec.strings.R.string.yes) { dialog, _ -> onCloseEvent() }
                .setNegativeButton(R.string.no) { dialog, _ -> }
                .create().show()
        }
    }

    private fun setupUI(binding: FragmentPasscodeCreateBinding) {
        binding.passcodeEdittext.onPasscodeEntered(this) {
            // The field is cleared before submitting so the next entry starts empty. The entered
            // value is already held in it, so clearing does not affect what is submitted.
            binding.passcodeEdittext.setText("")
            vm.submitPasscode(it)
        }

        // The custom keypad writes into the passcode field, and the system keyboard is hidden so
        // the keypad is the only input.
        binding.keypad.setEditTextInput(binding.passcodeEdittext)
        binding.passcodeEdittext.hideKeyboard()
    }


    private fun showEnterPasscodeState(binding: FragmentPasscodeCreateBinding) {
        if (params.taskType == PasscodeActivityContract.TaskType.Create) {
            updateHeader(binding,
                    com.zalvetec.strings.R.string.passcode_create_passcode,
                    com.zalvetec.strings.R.string.passcode_create_description)
        } else {
            updateHeader(binding,
                    com.zalvetec.strings.R.string.passcode_create_new_passcode,
                    com.zalvetec.strings.R.string.passcode_this_code_will_be_used_from_now_on)
        }

        updateVisibility(binding, isLoading = false)
        // Here the up button follows enableBackButton, whereas the confirm state always shows it.
        getActionBar()?.setDisplayHomeAsUpEnabled(args.params.enableBackButton)
        vm.trackCreatePasscodeScreenView()
    }

    private fun showConfirmState(binding: FragmentPasscodeCreateBinding) {
        if (params.taskType == PasscodeActivityContract.TaskType.Create) {
            updateHeader(binding,
                    com.zalvetec.strings.R.string.passcode_create_confirmation_title,
                    com.zalvetec.strings.R.string.passcode_create_confirmation_description)
        } else {
            updateHeader(binding,
                    com.zalvetec.strings.R.string.passcode_confirm_your_passcode,
                    com.zalvetec.strings.R.string.passcode_this_code_will_be_used_from_now_on)
        }
        updateVisibility(binding, isLoading = false)
        getActionBar()?.setDisplayHomeAsUpEnabled(true)
        // Only Create and Update have a tracking call; any other task type records nothing.
        when (params.taskType) {
            PasscodeActivityContract.TaskType.Create -> vm.trackReEnterPasscodeScreenView()
            PasscodeActivityContract.TaskType.Update -> vm.trackChangeConfirmationScreenView()
            else -> { }
        }
    }

    private fun showCreateFailedState(binding: FragmentPasscodeCreateBinding) {
        // The mismatch header is the same for every task type; only the analytics call differs.
        updateHeader(binding,
                com.zalvetec.strings.R.string.passcode_do_not_match,
                com.zalvetec.strings.R.string.passcode_please_try_again)
        updateVisibility(binding, isLoading = false)
        when (params.taskType) {
            PasscodeActivityContract.TaskType.Create -> vm.trackReEnterMismatchPasscodeScreenView()
            PasscodeActivityContract.TaskType.Update -> vm.trackNewPasscodeMismatchScreenView()
            else -> { }
        }
    }

    private fun showLoadingState(binding: FragmentPasscodeCreateBinding) {
        // Loading hides the form and shows progress, and every other rendered state calls this
        // with false to reverse it.
        updateVisibility(binding, isLoading = true)
    }


    private fun updateHeader(binding: FragmentPasscodeCreateBinding, @StringRes title: Int, @StringRes subtitle: Int) {
        // Both strings are resolved from resources: the header's title and its description view.
        with(binding.passcodeHeader) {
            setTitle(getString(title))
            description.setText(getString(subtitle))
        }
    }

    private fun updateVisibility(binding: FragmentPasscodeCreateBinding, isLoading: Boolean) {
        binding.layPasscodeForm.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
