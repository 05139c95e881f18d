/*
 * Screen for entering a new email address or verifying the current one, driven by a view model
 * shared with the host activity. Text edits and continue clicks go to the view model; its states
 * set the progress bar and the button's label and enabled flag. Its one-off events either
 * navigate, launch the passcode activity or show an error snackbar or dialog. The flow for a
 * change runs: continue click, OpenPasscode event, passcode result OK, updateOrVerifyEmail, then
 * Success opens the check-email screen. Back press and the toolbar Up button both finish the whole
 * activity instead of popping the navigation stack.
 */
package com.zalvetec.updateEmail.update.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.updateEmail.R
import com.zalvetec.updateEmail.databinding.FragmentUpdateEmailAddressBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EmailAddressFragment :
    Fragment(R.layout.fragment_update_email_address) {

    private val binding: FragmentUpdateEmailAddressBinding by FragmentViewBindingDelegate(this, FragmentUpdateEmailAddressBinding::bind)
    private val args: EmailAddressFragmentArgs by navArgs()
    private val viewModel: EmailAddressViewModel by sharedViewModel()
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created.
     * Any result other than RESULT_OK, such as a cancel, does nothing and leaves the user on this
     * screen.
     */
    private val changeEmailLauncher = registerForActivityResult(PasscodeActivityContract.activityResultContract) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.updateOrVerifyEmail()
        }
    }
    /**
     * Starts disabled and is enabled only in setupUI, after it is tied to the view lifecycle.
     * While enabled, back finishes the activity rather than returning to a previous destination.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar's Up (home) click.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field is prefilled only for an unverified email, so a verified address leaves it
        // empty. This runs before the text watcher is attached in setupUI, so the prefill does not
        // reach onEmailChanged.
        if (!args.emailVerified) {
            binding.updateEmailAddress.setText(args.email)
        }

        // A verified link navigates straight to success, but the rest of this method still runs
        // afterwards.
        if (args.linkVerified) {
            navigateToSuccessScreen()
        }

        setupToolbar()
        setupUI()
        listenToStates()
        listenToEvents()
        // Called last, after the state and event listeners are attached. A null email becomes "".
        viewModel.init(args.email.orEmpty(), args.emailVerified)
    }

    /**
     * Disabling the callback stops a later back press from finishing the activity.
     */
    override fun onDestroyView() {
        if (activity != null) {
            backPressedCallback.isEnabled = false
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up behaves like back and finishes the activity, returning true to mark the click as
            // handled.
            android.R.id.home -> {
                activity?.finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun navigateToSuccessScreen() {
        val action = EmailAddressFragmentDirections.actionEmailSuccess()
        findNavController().navigate(action)
    }

    private fun navigateToError() {
        val action = EmailAddressFragmentDirections.actionEmailError()
        findNavController().navigate(action)
    }

    private fun navigateToCheckEmailScreen() {
        // The address passed on is read from the text field at the moment of navigation, not from
        // the view model.
        val action = EmailAddressFragmentDirections.actionCheckEmail(binding.updateEmailAddress.text.toString())
        findNavController().navigate(action)
    }

    private fun navigateToPasscodeScreen() {
        changeEmailLauncher.launch(
            PasscodeActivityContract.Params(
                operationType = PasscodeActivityContract.OperationType.EmailChange
            )
        )
    }

    private fun setupToolbar() {
        // The cast requires the fragment to be attached to an AppCompatActivity; otherwise it
        // throws. The empty title hides any label so only the Up arrow shows.
        with(activity as AppCompatActivity) {
            setSupportActionBar(binding.updateEmailToolbar)
            with(supportActionBar) {
                this?.title = ""
                this?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun setupUI() = with(binding) {
        updateEmailContinue.setOnClickListener {
            viewModel.onCtaClicked()
        }

        updateEmailAddress.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                // Each change forwards the whole current text, with null becoming "". The
                // setText("") from a ClearEmail event also passes through here.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModel.onEmailChanged(s?.toString() ?: "")
                }

                override fun afterTextChanged(s: Editable?) {
                    // no-op
                }
            }
        )

        activity?.let { activity ->
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            backPressedCallback.isEnabled = true
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // The collection is scoped to the view lifecycle, so updates stop once the view is
            // destroyed.
            viewLifecycleOwner.onStatesOfType<EmailAddressState>(viewModel) { state ->
                binding.updateEmailProgressBar
                    .visibility = if (state.isLoading) View.VISIBLE else View.GONE
                // Update takes its enabled flag from the state, for example false while the
                // address is unusable. Verify always leaves the button enabled.
                when (state.ctaState) {
                    is EmailAddressState.CtaState.Update -> {
                        with(binding.updateEmailContinue) {
                            text = getString(R.string.change_email_address_button)
                            isEnabled = state.ctaState.enabled
                        }
                    }
                    EmailAddressState.CtaState.Verify -> with(binding.updateEmailContinue) {
                        text = getString(R.string.change_email_address_verify_button)
                        isEnabled = true
                    }
                }
            }
        }
    }

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // NoInternet, InvalidEmailError and DuplicateEmailError show a snackbar. ServerError
            // opens the error screen, and LimitError opens a dialog. Events arrive only while the
            // view lifecycle is active.
            viewLifecycleOwner.onEventsOfType<EmailAddressEvent>(viewModel) { event ->
                when (event) {
                    is EmailAddressEvent.OpenPasscode -> navigateToPasscodeScreen()
                    is EmailAddressEvent.Success -> navigateToCheckEmailScreen()
                    // Error handling
                    is EmailAddressEvent.NoInternet ->
                        showErrorMessage(getString(R.string.no_internet_body))
                    is EmailAddressEvent.ServerError ->
                        navigateToError()
                    is EmailAddressEvent.LimitError ->
                        openDialog(
                            R.string.change_email_address_limit_error_title,
                            R.string.change_email_address_limit_error_message
                        )
                    is EmailAddressEvent.InvalidEmailError ->
                        showErrorMessage(getString(R.string.change_email_address_invalid_email_error_message))
                    is EmailAddressEvent.DuplicateEmailError ->
                        showErrorMessage(getString(R.string.change_email_address_duplicate_email_error_message))
                    is EmailAddressEvent.ClearEmail -> binding.updateEmailAddress.setText("")
                }
            }
        }
    }

    /**
     * title and message are string resource ids. Nothing is shown when the fragment is detached.
     * The single button only dismisses the dialog.
     */
    private fun openDialog(title: Int, message: Int) {
        activity?.let { activity ->
            MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.cta_continue) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    private fun showErrorMessage(message: String) {
        // Returns silently when the fragment is detached, so an error arriving then is dropped.
        val context = activity ?: return
        with(ContextExtensions) {
            // The colours are resolved from the current theme's error attributes, so the snackbar
            // follows the theme rather than fixed values.
            val backgroundColor = context.getThemeAttrColor(R.attr.crvColorError)
            val textColor = context.getThemeAttrColor(R.attr.crvColorOnError)
            Snackbar
                .make(binding.updateEmailRoot, message, Snackbar.LENGTH_LONG)
                .setBackgroundTint(backgroundColor)
                .setTextColor(textColor)
                .show()
        }
    }
}
