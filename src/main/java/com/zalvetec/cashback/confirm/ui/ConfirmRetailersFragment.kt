/*
 * Shows the user's picked retailers for confirmation and drives everything through a view model in
 * a one-way loop. Clicks on the two buttons, the toolbar icon and the back key become intents sent
 * to the view model, which answers with states that are rendered into the views and with one-off
 * events that navigate or open dialogs. The first Empty state is answered with an Init intent
 * built from the navigation arguments, which seeds the view model. Dialog buttons and the success
 * dialog's dismissal send their intents back into the same loop.
 */
package com.zalvetec.cashback.confirm.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.cashback.R
import com.zalvetec.cashback.backOrCloseCashback
import com.zalvetec.cashback.databinding.FragmentCashbackConfirmRetailersBinding
import com.zalvetec.cashback.model.Retailer
import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType.onEventsOfType
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Fragment that displays retailers chosen by the user. Users can confirm
 * their picks or go back and select again using this screen.
 */
class ConfirmRetailersFragment :
    Fragment(R.layout.fragment_cashback_confirm_retailers) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCashbackConfirmRetailersBinding::bind)

    /**
     * Navigation arguments are read lazily, so params are only touched when the Empty state asks
     * for Init.
     */
    private val args by navArgs<ConfirmRetailersFragmentArgs>()

    private val viewModel: ConfirmRetailersViewModel by viewModel()

    private fun listenToEvents() {
        onEventsOfType<ConfirmRetailersEvent>(viewModel) { event ->
            when (event) {
                ConfirmRetailersEvent.Continue -> {
                    // Popping up to nav_cashback inclusively removes the whole cashback flow from
                    // the back stack, so pressing back on the active cashback screen does not
                    // return to this confirmation.
                    findNavController().navigateSafely(
                        ConfirmRetailersFragmentDirections.navigateToActiveCashback(),
                        NavOptions.Builder()
                            .setPopUpTo(R.id.nav_cashback, true)
                            .build(),
                    )
                }
                ConfirmRetailersEvent.NavigateBack -> {
                    backOrCloseCashback()
                }
                is ConfirmRetailersEvent.ShowSuccessDialog -> {
                    showSuccessDialog(event)
                }
                is ConfirmRetailersEvent.ShowErrorDialog -> {
                    showErrorDialog(event)
                }
            }
        }
    }

    private fun listenToStates() {
        onStatesOfType<ConfirmRetailersState>(viewModel) { state ->
            when (state) {
                // Empty is answered by sending Init with the retailers and period from the
                // arguments, and Loaded states follow once the view model has processed it.
                ConfirmRetailersState.Empty -> {
                    viewModel.onAction(
                        ConfirmRetailersIntent.Init(
                            args.params.retailers,
                            args.params.selectionPeriodDays,
                        ),
                    )
                }
                is ConfirmRetailersState.Loaded -> {
                    updateView(state)
                }
            }
        }
    }

    private fun setupView() {
        binding.cashbackConfirmRetailersConfirmCta.setOnClickListener {
            viewModel.onAction(ConfirmRetailersIntent.OnConfirm)
        }
        binding.cashbackConfirmRetailersSelectAgainCta.setOnClickListener {
            viewModel.onAction(ConfirmRetailersIntent.OnSelectAgain)
        }
        // Toolbar navigation icon
        binding.toolbar.setNavigationOnClickListener {
            viewModel.onAction(ConfirmRetailersIntent.OnSelectAgain)
        }
        // Device back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onAction(ConfirmRetailersIntent.OnSelectAgain)
        }
    }

    /**
     * Each button's intent is optional, so a CTA with a null intent only dismisses the dialog.
     */
    private fun showErrorDialog(event: ConfirmRetailersEvent.ShowErrorDialog) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(event.titleResId)
            .setMessage(event.subtitleResId)
            .setPositiveButton(event.positiveCta.labelResId) { dialog, _ ->
                event.positiveCta.intent?.let { viewModel.onAction(it) }
                dialog.dismiss()
            }
            .setNegativeButton(event.negativeCta.labelResId) { dialog, _ ->
                event.negativeCta.intent?.let { viewModel.onAction(it) }
                dialog.dismiss()
            }
            .show()
    }

    private fun showSuccessDialog(event: ConfirmRetailersEvent.ShowSuccessDialog) {
        // The follow-up intent is sent from the dismiss listener, so the next step runs only after
        // the temporary dialog closes. Showing it on childFragmentManager ties the dialog to this
        // fragment.
        val dialog = SuccessDialog.Builder()
            .setTitle(getString(event.titleResId))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener { viewModel.onAction(event.intent) }
            .build()

        dialog.show(childFragmentManager)
    }

    private fun updateView(state: ConfirmRetailersState.Loaded) {
        binding.cashbackConfirmRetailersList.submitRetailersGroups(state.retailersGroups)
        // While confirmation is loading, the button is disabled and the loader is shown, which
        // stops repeated OnConfirm taps from being sent.
        binding.cashbackConfirmRetailersConfirmCta.isEnabled = !state.isConfirmCtaLoading
        binding.cashbackConfirmRetailersConfirmCtaLoader.isVisible = state.isConfirmCtaLoading
        // Phase One leaves the toolbar title blank and uses the callout title instead. Phase Two
        // shows the picks title in the toolbar.
        binding.toolbar.title = when (state.phase) {
            is ConfirmRetailersState.Loaded.Phase.One -> ""
            is ConfirmRetailersState.Loaded.Phase.Two -> getString(R.string.cashback_confirm_picks_title)
        }
        // The callout title text is always set, but it is only visible in Phase One.
        binding.cashbackConfirmRetailersCallout.title.isVisible =
            state.phase is ConfirmRetailersState.Loaded.Phase.One
        binding.cashbackConfirmRetailersCallout.title.text =
            getString(R.string.cashback_confirm_title)
        // In Phase Two, durationDays is formatted into the description string, so a phase with 30
        // days yields the picks description with 30 filled in.
        binding.cashbackConfirmRetailersCallout.description.text = when (state.phase) {
            is ConfirmRetailersState.Loaded.Phase.One ->
                getString(R.string.cashback_confirm_description)
            is ConfirmRetailersState.Loaded.Phase.Two ->
                getString(
                    R.string.cashback_confirm_picks_description,
                    state.phase.durationDays,
                )
        }
        // The same secondary button sends OnSelectAgain in both phases, and only its label changes
        // between them.
        binding.cashbackConfirmRetailersSelectAgainCta.text = when (state.phase) {
            is ConfirmRetailersState.Loaded.Phase.One ->
                getString(R.string.cashback_confirm_cta)
            is ConfirmRetailersState.Loaded.Phase.Two ->
                getString(R.string.cashback_confirm_go_back)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are wired before the state and event observers start, so the buttons are
        // already hooked up when the first Loaded state renders.
        setupView()
        listenToStates()
        listenToEvents()
    }

    /**
     * Arguments received by the fragment.
     *
     * @property retailers List of retailers to confirm
     * @property selectionPeriodDays Length of the selection period in days
     */
    @Parcelize
    data class Params(
        val retailers: List<Retailer>,
        val selectionPeriodDays: Int,
    ) : Parcelable
}
