/*
 * Drives the US referral share screen. Every click is forwarded to the view model as a view
 * intent. The view model answers in two ways: states, which are rendered onto the bound views, and
 * one-off events, which the fragment turns into platform actions. States only toggle visibility
 * and fill panels. Events start the share chooser, request the contacts permission, open app
 * settings, navigate to invitation details or finish the activity. The permission state is pushed
 * to the view model on every resume, so the outcome of the permission dialog or the settings
 * screen reaches it there.
 */
package com.zalvetec.referral.ui.us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zalvetec.core.launchers.CustomTabLauncher.openCustomTab
import com.zalvetec.design.typography.LinkTextExt.setTextWithLinks
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.referral.R
import com.zalvetec.referral.databinding.FragmentUsShareCurveBinding
import com.zalvetec.referral.databinding.PanelGoldenTicketsBinding
import com.zalvetec.referral.ui.permission.ReadContactsPermissionHandler
import com.zalvetec.referral.ui.us.UsShareCurveContract.Event.AskForReadContactsPermission
import com.zalvetec.referral.ui.us.UsShareCurveContract.Event.CloseScreen
import com.zalvetec.referral.ui.us.UsShareCurveContract.Event.NavigateToInvitationDetailsScreen
import com.zalvetec.referral.ui.us.UsShareCurveContract.Event.OpenAppSettings
import com.zalvetec.referral.ui.us.UsShareCurveContract.Event.ShareReferralText
import com.zalvetec.referral.ui.us.UsShareCurveContract.GoldenTicketsViewState
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewIntent.OnGoldenTicketsButtonClick
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewIntent.OnInvitationDetailsPanelClick
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewIntent.OnPermissionStateCheck
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewIntent.OnRetry
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewIntent.OnUpButtonClick
import com.zalvetec.referral.ui.us.UsShareCurveContract.ViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class UsShareCurveFragment : Fragment(R.layout.fragment_us_share_curve) {
    private val viewModel: UsShareCurveViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentUsShareCurveBinding::bind)
    private val permissionsHandler: ReadContactsPermissionHandler by inject()

    /**
     * The launcher is registered in a property initializer because the Activity Result API
     * requires registration before the fragment is created, and the permission handler receives
     * this launcher when it asks for the permission.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            /*Permission state is checked again in onResume*/
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.panelGoldenTickets.goldenTicketsButton.setOnClickListener {
            viewModel.onViewIntent(OnGoldenTicketsButtonClick)
        }
        binding.panelInvitation.setOnClickListener {
            viewModel.onViewIntent(OnInvitationDetailsPanelClick)
        }
        binding.usGoldenTicketsToolbar.setNavigationOnClickListener {
            viewModel.onViewIntent(OnUpButtonClick)
        }
        binding.errorButtonRetry.setOnClickListener {
            viewModel.onViewIntent(OnRetry)
        }

        // Each state is rendered in full, and a panel is visible only when its data is non-null.
        // For example, a state with an error and no rewards shows just the error views and hides
        // the golden tickets, invitation and time-left panels.
        onStates(viewModel) { state ->
            when (state) {
                is ViewState -> {
                    binding.loadingProgressBar.isVisible = state.loading
                    binding.panelGoldenTickets.panelGoldenTicketsView.isVisible = state.goldenTickets != null
                    binding.panelInvitation.isVisible = state.dailyCashBackReward != null
                    binding.panelTimeLeft.isVisible = state.dailyCashBackReward != null
                    binding.errorButtonStack.isVisible = state.error != null
                    binding.errorCollectionView.isVisible = state.error != null

                    // Texts are set only when an error is present, so when the error clears the
                    // views are hidden but keep their old text.
                    state.error?.let { error ->
                        binding.errorCollectionView.title.setText(error.title)
                        binding.errorCollectionView.description.setText(error.description)
                    }

                    state.goldenTickets?.let { setState(binding.panelGoldenTickets, it) }
                    // One reward value feeds two panels, and only the invitation panel also
                    // receives hasInvites.
                    state.dailyCashBackReward?.let {
                        binding.panelInvitation.setState(it, state.hasInvites)
                        binding.panelTimeLeft.setState(it)
                    }
                }
            }
        }
        onEvents(viewModel) { event ->
            when (event) {
                is ShareReferralText -> shareReferralText(event.title, event.body)
                is AskForReadContactsPermission -> requestContactPermission()
                is CloseScreen -> closeScreen()
                is OpenAppSettings -> openAppSettings()
                is NavigateToInvitationDetailsScreen -> navigateToInvitationDetailsScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The state is checked here rather than in the launcher callback, so returning from either
        // the permission dialog or system settings reports the current state.
        val permissionState = permissionsHandler.getPermissionState(requireActivity())
        viewModel.onViewIntent(OnPermissionStateCheck(permissionState))
    }

    /**
     * The plain-text send intent is wrapped in a chooser with no chooser title, so the system
     * shows its default picker on every share.
     */
    private fun shareReferralText(title: String, body: String) {
        Intent(Intent.ACTION_SEND)
            .apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TITLE, title)
                putExtra(Intent.EXTRA_TEXT, body)
            }.also { intent ->
                startActivity(Intent.createChooser(intent, null))
            }
    }

    private fun requestContactPermission() {
        permissionsHandler.requestingPermission(
            launcher = requestPermissionLauncher,
            activity = requireActivity(),
        )
    }

    private fun closeScreen() {
        // Does nothing when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A package-scheme URI naming this app makes the settings screen open this app's
            // details page.
            data = Uri.fromParts("package", activity?.packageName, null)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    private fun navigateToInvitationDetailsScreen() {
        // The generated action carries no arguments, and navigate fails if the current destination
        // does not define this action.
        val action = UsShareCurveFragmentDirections.actionUsShareCurveFragmentToUsInvitationDetailsFragment()
        findNavController().navigate(action)
    }

    /**
     * Fills the golden tickets panel from resource ids in the view state. The button is set to
     * GONE, not INVISIBLE, so a hidden button takes no layout space, and tapping a link in the
     * caption opens the terms URL in a custom tab.
     */
    private fun setState(panelBinding: PanelGoldenTicketsBinding, viewState: GoldenTicketsViewState) =
        with(panelBinding) {
            goldenTicketsTitle.text = context?.getString(viewState.title)
            goldenTicketsDescription.setText(viewState.body)
            goldenTicketsImage.setImageResource(viewState.image)
            goldenTicketsButton.setText(viewState.buttonText)
            goldenTicketsButton.visibility = if (viewState.buttonVisible) View.VISIBLE else View.GONE
            goldenTicketsButtonStack.captionBottom.setTextWithLinks(viewState.caption) {
                goldenTicketsButtonStack.context?.openCustomTab(viewState.termsURL)
            }
        }
}
