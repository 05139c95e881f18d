/*
 * Shows a referral screen where one list switches between pending and successful invitations, with
 * a loading bar and an empty-state panel. Back presses and chip taps go to a view model shared
 * with the host activity. The fragment reacts to what that view model emits: states set the
 * toolbar and headings, and events toggle loading, swap the list contents or navigate away. All
 * observers are attached in onViewCreated before the view model is asked for its state.
 */
package com.zalvetec.referral.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.common.ui.ext.v2ColorResList
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.FragmentShareCurveInvitationsBinding
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ShareCurveInvitationsFragment : Fragment(R.layout.fragment_share_curve_invitations) {

    /**
     * Koin provides this view model in the host activity's scope, so it outlives this fragment's
     * view.
     */
    private val viewModel: ShareCurveInvitationsViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentShareCurveInvitationsBinding::bind)

    private val listColors = v2ColorResList

    /**
     * One adapter lives for the whole fragment and outlasts each view. The pending and successful
     * tabs both fill it, so each submitList replaces the other tab's rows.
     */
    private val invitationsAdapter = ShareCurveInvitationsAdapter(listColors)

    // region Life cycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onOptionsItemSelected never receives the home (up) item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up from the action bar goes to the view model rather than popping the back stack
            // here. The toolbar's navigation icon does the same in setupUI.
            android.R.id.home -> {
                viewModel.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvInvitations.run {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false,
            )
            adapter = invitationsAdapter
        }

        // Observers and click listeners are attached first, so anything setInvitationsState emits
        // in response is received.
        listenToStates()
        listenToEvents()
        setupListeners()

        viewModel.setInvitationsState()
    }

    override fun onDestroyView() {
        // The held adapter lets go of the list, so the fragment keeps no destroyed view.
        binding.rvInvitations.adapter = null
        super.onDestroyView()
    }
    // endregion

    // region Private methods
    private fun listenToEvents() {
        onEvents(viewModel) { uiEvent ->
            when (uiEvent) {
                is ShareCurveEvent.ShowLoading -> {
                    // Loading hides the whole invitations group, and HideLoading reverses both
                    // views.
                    binding.groupInvitations.visibility = View.GONE
                    binding.loadingBar.visibility = View.VISIBLE
                }
                is ShareCurveEvent.HideLoading -> {
                    binding.groupInvitations.visibility = View.VISIBLE
                    binding.loadingBar.visibility = View.GONE
                }
                is ShareCurveEvent.Empty -> {
                    // The title and message are Int values passed as navigation arguments to the
                    // error screen.
                    val action = ShareCurveInvitationsFragmentDirections
                        .actionShareCurveInvitationsFragmentToShareCurveInvitationsErrorFragment(
                            title = uiEvent.title,
                            message = uiEvent.message,
                        )

                    findNavController().navigate(action)
                }
                is ShareCurveEvent.ShowPendingInvitationsView -> {
                    setupPendingInvitationView(uiEvent.pendingInvitations)
                }
                is ShareCurveEvent.ShowSuccessfulInvitationsView -> {
                    setupSuccessfulInvitationView(uiEvent.successfulInvitations)
                }
                is ShareCurveEvent.NavigateBackToShareCurveScreen -> {
                    // This goes back through a navigation action, not popBackStack.
                    val dir = ShareCurveInvitationsFragmentDirections
                        .actionShareCurveInvitationsFragmentToShareCurveFragment()
                    findNavController().navigate(dir)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { uiState ->
            when (uiState) {
                is ShareCurveInvitationsState -> {
                    setupUI(uiState = uiState)
                }
            }
        }
    }

    private fun setupListeners() {
        // Each chip only asks the view model. The list changes when the view model answers with
        // the matching Show...InvitationsView event.
        binding.chpPendingInvitations.setOnClickListener {
            viewModel.showPendingInvitations()
        }

        binding.chpSuccessfulInvitations.setOnClickListener {
            viewModel.showSuccessfulInvitations()
        }
    }

    private fun setupPendingInvitationView(pendingInvitations: PendingInvitations) {
        // Null and an empty list both take the empty-state branch. For example, invitations =
        // emptyList() shows the email image and the pending empty-state texts.
        if (pendingInvitations.invitations != null && pendingInvitations.invitations.isNotEmpty()) {
            viewModel.trackPendingScreenView()

            // Resets the scroll to the top, so switching tabs does not keep the previous list's
            // offset.
            binding.nsvInvitations.scrollTo(0, 0)

            binding.containerEmptyState.invitationsEmptyStateContainer.visibility = View.GONE
            binding.panelInvitations.visibility = View.VISIBLE
            binding.tvInvitationsCaption.visibility = View.VISIBLE

            // Replaces the shared adapter's rows with this tab's invitations.
            invitationsAdapter.submitList(pendingInvitations.invitations)

            binding.tvInvitationsCaption.footer.text = pendingInvitations.caption
        } else {
            viewModel.trackPendingEmptyStateScreenView()

            // The empty state and the list panel are shown one at a time, and the caption is shown
            // only with the list.
            binding.containerEmptyState.invitationsEmptyStateContainer.visibility = View.VISIBLE
            binding.panelInvitations.visibility = View.GONE
            binding.tvInvitationsCaption.visibility = View.GONE

            binding.containerEmptyState.run {
                emptyStateImage.setImageResource(R.drawable.ic_outline_email_24)
                emptyStateTitle.setText(pendingInvitations.emptyState.title)
                emptyStateSubtitle.setText(pendingInvitations.emptyState.subtitle)
            }
        }
    }

    /**
     * Mirrors setupPendingInvitationView, but with successful-invitation tracking and a person-add
     * image for the empty state.
     */
    private fun setupSuccessfulInvitationView(successfulInvitations: SuccessfulInvitations) {
        if (successfulInvitations.invitations != null && successfulInvitations.invitations.isNotEmpty()) {
            viewModel.trackSuccessfulScreenView()

            binding.nsvInvitations.scrollTo(0, 0)

            binding.containerEmptyState.invitationsEmptyStateContainer.visibility = View.GONE
            binding.panelInvitations.visibility = View.VISIBLE
            binding.tvInvitationsCaption.visibility = View.VISIBLE

            invitationsAdapter.submitList(successfulInvitations.invitations)

            binding.tvInvitationsCaption.footer.text = successfulInvitations.caption
        } else {
            viewModel.trackSuccessfulEmptyStateScreenView()

            binding.containerEmptyState.invitationsEmptyStateContainer.visibility = View.VISIBLE
            binding.panelInvitations.visibility = View.GONE
            binding.tvInvitationsCaption.visibility = View.GONE

            binding.containerEmptyState.run {
                emptyStateImage.setImageResource(R.drawable.ic_outline_person_add_24)
                emptyStateTitle.setText(successfulInvitations.emptyState.title)
                emptyStateSubtitle.setText(successfulInvitations.emptyState.subtitle)
            }
        }
    }

    private fun setupUI(uiState: ShareCurveInvitationsState) {
        with(binding) {
            // Set again on every state, so the toolbar icon also routes back through the view
            // model.
            shareCurveInvitationsToolbar.setNavigationOnClickListener {
                viewModel.onBackPressed()
            }

            // The list does not scroll on its own, and the scroll position is reset through
            // nsvInvitations.
            rvInvitations.isNestedScrollingEnabled = false
            // Only the title and subtitle are read from the state here. The invitation lists reach
            // the view through events.
            titleInvitations.title.setText(uiState.title)
            titleInvitations.description.setText(uiState.subtitle)
        }
    }
    // endregion

    companion object {

        /**
         * Takes no arguments, so the fragment gets all its data from the shared view model.
         */
        fun newInstance(): ShareCurveInvitationsFragment {
            return ShareCurveInvitationsFragment()
        }

        const val TAG = "ShareCurveInvitationsFragment"
    }
}
