/*
 * Shows a screen listing pending and successful invitations, driven by a view model: toolbar,
 * retry and remind taps become view intents sent to it, and the fragment renders the states and
 * one-off events it sends back. observeState maps each ViewState (Loading, Error, Success) to a
 * handler that first sets which container is visible through updateLayoutVisibility, then fills
 * that container. observeEvents handles navigation up, an SMS composer, a share chooser, an error
 * snackbar and a progress overlay. Both lists use the same adapter class with one shared remind
 * callback, and observers start only after listeners and adapters are set up in onViewCreated.
 */
package com.zalvetec.referral.ui.us.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Telephony
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.FragmentUsInvitationDetailsBinding
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class UsInvitationDetailsFragment : Fragment(R.layout.fragment_us_invitation_details) {

    private val viewModel: UsInvitationDetailsViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentUsInvitationDetailsBinding::bind)
    /**
     * Shared by both adapters; it only wraps the tapped reminder in a view intent, leaving every
     * decision about what follows to the view model.
     */
    private val onContactRemindClick: (UsInvitationDetailsContract.ViewState.Invite.Pending.Reminder) -> Unit = { reminder ->
        viewModel.onViewIntent(
            UsInvitationDetailsContract.ViewIntent.OnContactRemindClick(reminder)
        )
    }
    /**
     * Lazy properties of the fragment instance, so the same adapter is created on first use and
     * attached again if the view is recreated.
     */
    private val pendingInvitationsAdapter by lazy {
        UsInvitationDetailsListAdapter(onContactRemindClick)
    }
    private val successfulInvitationsAdapter by lazy {
        UsInvitationDetailsListAdapter(onContactRemindClick)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            usInvitationDetailsToolbar.setNavigationOnClickListener {
                viewModel.onViewIntent(
                    UsInvitationDetailsContract.ViewIntent.OnUpButtonClick
                )
            }
            errorButtonRetry.setOnClickListener {
                viewModel.onViewIntent(
                    UsInvitationDetailsContract.ViewIntent.OnRetryClick
                )
            }
            pendingContactsRecyclerView.adapter = pendingInvitationsAdapter
            successfulContactsRecyclerView.adapter = successfulInvitationsAdapter
        }

        // Runs after the adapters are attached, so any state delivered on registration is
        // submitted to lists that are already on screen.
        observeState()
        observeEvents()
    }

    private fun displayRemindContent(title: String, body: String) {
        // Plain-text send intent carrying the reminder title as subject and the body as text.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        // Wrapping the intent in a chooser makes the user pick the target app instead of any saved
        // default.
        startActivity(Intent.createChooser(shareIntent, ""))
    }

    private fun handleErrorState(state: UsInvitationDetailsContract.ViewState.Error) {
        // Visibility is switched first so the error container is shown before its texts are
        // filled.
        updateLayoutVisibility(state)
        with(binding.errorCollectionView) {
            title.setText(state.title)
            description.setText(state.description)
        }
    }

    private fun handleLoadingState(state: UsInvitationDetailsContract.ViewState.Loading) {
        updateLayoutVisibility(state)
    }

    private fun handleSuccessState(state: UsInvitationDetailsContract.ViewState.Success) {
        updateLayoutVisibility(state)
        with(binding) {
            // Each section's title and panel are hidden when its list is empty; for example 0
            // pending and 2 successful shows only the successful title and panel.
            titlePendingInvites.isVisible = state.pendingInvites.isNotEmpty()
            pendingContactsPanel.isVisible = state.pendingInvites.isNotEmpty()
            titleSuccessfulInvites.isVisible = state.successfulInvites.isNotEmpty()
            successfulContactsPanel.isVisible = state.successfulInvites.isNotEmpty()
        }

        // ListAdapter diffs each new list against the current one with DiffCallBack before
        // updating rows.
        pendingInvitationsAdapter.submitList(state.pendingInvites)
        successfulInvitationsAdapter.submitList(state.successfulInvites)
    }

    private fun observeEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is UsInvitationDetailsContract.Event.NavigateUp -> {
                    findNavController().navigateUp()
                }
                is UsInvitationDetailsContract.Event.OpenSMS ->
                    openSMSCompose(event.phone, event.message)
                is UsInvitationDetailsContract.Event.ShareCurve ->
                    displayRemindContent(event.title, event.body)
                is UsInvitationDetailsContract.Event.ShowError ->
                    showErrorSnackbar(event.message)
                is UsInvitationDetailsContract.Event.ShowProgress ->
                    binding.progressLayout.isVisible = event.show
            }
        }
    }

    private fun observeState() {
        onStates(viewModel) { state ->
            when (state) {
                is UsInvitationDetailsContract.ViewState.Success -> handleSuccessState(state)
                is UsInvitationDetailsContract.ViewState.Error -> handleErrorState(state)
                is UsInvitationDetailsContract.ViewState.Loading -> handleLoadingState(state)
            }
        }
    }

    private fun openSMSCompose(phone: String, message: String) {
        // The phone number becomes the recipient of an sms: URI, and the message goes in the
        // sms_body extra as prefilled text.
        val sendIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("sms:$phone")
        ).apply {
            // Limits the intent to the default SMS app; if no package name is returned, the
            // restriction is cleared and any matching app can handle it.
            setPackage(Telephony.Sms.getDefaultSmsPackage(requireContext()))
            putExtra("sms_body", message)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(sendIntent)
    }

    /**
     * message is a string resource id; nothing is shown when the fragment is not attached to an
     * activity.
     */
    private fun showErrorSnackbar(message: Int) {
        activity?.let {
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).also { snackbar ->
                with(ContextExtensions) {
                    // Background and text colours come from the activity theme's error attributes
                    // rather than fixed values.
                    snackbar.setBackgroundTint(it.getThemeAttrColor(R.attr.crvColorError))
                        .setTextColor(it.getThemeAttrColor(R.attr.crvColorOnError)).show()
                }
            }
        }
    }

    /**
     * Loading shows only the spinner, Error shows the error container and its buttons, and Success
     * shows only the details container; the two checks cover all three states.
     */
    private fun updateLayoutVisibility(state: UsInvitationDetailsContract.ViewState) {
        val isLoadingState = state is UsInvitationDetailsContract.ViewState.Loading
        val isErrorState = state is UsInvitationDetailsContract.ViewState.Error
        with(binding) {
            loadingSpinner.isVisible = isLoadingState
            usInvitationDetailsContainer.isVisible = isLoadingState.not() && isErrorState.not()
            errorContainer.isVisible = isLoadingState.not() && isErrorState
            errorButtonStack.isVisible = isLoadingState.not() && isErrorState
        }
    }
}
