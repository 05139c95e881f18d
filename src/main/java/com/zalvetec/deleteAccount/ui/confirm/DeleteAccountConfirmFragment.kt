/*
 * Shows the account-deletion progress for the reason and tier name it receives as navigation
 * arguments. onViewCreated registers the input listeners, subscribes to view-model states and
 * events, then sends Init. States switch the screen among a countdown, an error panel with a retry
 * button and a loading spinner. Success opens a dialog, and the dialog's dismissal is reported
 * back as an intent. Back press, the cancel button and toolbar navigation all send intents
 * carrying the tier name.
 */
package com.zalvetec.deleteAccount.ui.confirm

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.deleteAccount.R
import com.zalvetec.deleteAccount.databinding.FragmentDeleteAccountConfirmBinding
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeleteAccountConfirmFragment : Fragment(R.layout.fragment_delete_account_confirm) {

    private val binding by FragmentViewBindingDelegate(this, FragmentDeleteAccountConfirmBinding::bind)

    private val args by navArgs<DeleteAccountConfirmFragmentArgs>()

    private val viewModel by viewModel<DeleteAccountConfirmViewModel>()

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                DeleteAccountConfirmState.Success -> openAccountDeletedSuccessDialog()
                is DeleteAccountConfirmState.ServerError -> showNetworkErrorContainer(state.title, state.description, state.cta)
                is DeleteAccountConfirmState.NoInternet -> showNetworkErrorContainer(state.title, state.description, state.cta)
                is DeleteAccountConfirmState.Loading -> showNetworkLoading()
                is DeleteAccountConfirmState.CountDown -> showCountDown(state.progress, state.countDown)
            }
        }
    }

    private fun onEventListeners() {
        onEvents(viewModel) { event ->
            when (event) {
                // finish is skipped when the fragment is no longer attached to an activity.
                DeleteAccountConfirmEvent.ExitFlow -> activity?.finish()
                // Logout only sets fade animations for the next activity transition and does not
                // navigate from here.
                DeleteAccountConfirmEvent.Logout -> activity?.overridePendingTransition(
                    com.zalvetec.core.R.anim.fade_in,
                    com.zalvetec.core.R.anim.fade_out
                )
            }
        }
    }

    private fun openAccountDeletedSuccessDialog() {
        val successDialog = SuccessDialog.Builder()
            .setTitle(getString(R.string.delete_account_confirm_success_dialog))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                // Dismissal is passed to the view model, which decides what happens after the
                // temporary dialog closes.
                viewModel.onAction(DeleteAccountConfirmIntent.SuccessDialogDismissed)
            }
            .build()
        successDialog.show(childFragmentManager)
    }

    private fun setupListeners() {
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback disables itself on the first press, so later back presses fall through
            // to default handling instead of sending CancelDelete again.
            isEnabled = false
            viewModel.onAction(DeleteAccountConfirmIntent.CancelDelete(args.tierName))
        }
        binding.cancelDeleteAccount.setOnClickListener {
            viewModel.onAction(DeleteAccountConfirmIntent.CancelDelete(args.tierName))
        }
        // The toolbar's navigation icon sends ExitDeleteAccount, which is a different intent from
        // the cancel button's CancelDelete.
        binding.networkCallToolbar.setNavigationOnClickListener {
            viewModel.onAction(DeleteAccountConfirmIntent.ExitDeleteAccount(args.tierName))
        }
    }

    private fun showCountDown(
        progress: Int,
        countDown: Int
    ) {
        // Each show method sets the visibility of all three views, so only the one for the current
        // state is visible whatever the previous state was.
        binding.countdownContainer.visibility = View.VISIBLE
        binding.networkCallContainer.visibility = View.GONE
        binding.progressIndicator.setProgressCompat(progress, true)
        // countDown fills the placeholder in the format string, for example 3 gives that string
        // formatted with 3.
        binding.deletingText.text = getString(R.string.delete_account_confirm_countdown, countDown)
        binding.deleteAccountProgressbar.visibility = View.GONE
    }

    private fun showNetworkErrorContainer(
        title: Int,
        description: Int,
        cta: Int
    ) {
        binding.deleteAccountProgressbar.visibility = View.GONE
        binding.countdownContainer.visibility = View.GONE
        binding.networkCallContainer.visibility = View.VISIBLE
        binding.networkCallCollectionView.title.text = getString(title)
        binding.networkCallCollectionView.description.text = getString(description)
        binding.networkCallRetryButton.text = getString(cta)
        // The listener is replaced each time an error is shown. Retry re-sends both navigation
        // arguments, not just the tier name.
        binding.networkCallRetryButton.setOnClickListener {
            viewModel.onAction(
                DeleteAccountConfirmIntent.RetryDeleteAccount(args.reason, args.tierName)
            )
        }
    }

    private fun showNetworkLoading() {
        binding.countdownContainer.visibility = View.GONE
        binding.networkCallContainer.visibility = View.GONE
        binding.deleteAccountProgressbar.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToStates()
        onEventListeners()
        // Init is sent last, after the back callback and the state and event observers are
        // registered.
        viewModel.onAction(DeleteAccountConfirmIntent.Init(args.reason, args.tierName))
    }
}
