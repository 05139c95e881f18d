/*
 * Shows a decline reason as a tappable row. show and hide only forward to DeclineReasonViewModel,
 * and the fragment observes the DeclineReasonState it emits once the view exists. A Data state
 * fills the title, subtitle and end icon. When that state carries a DeclineReasonNavigation, it
 * also wires a click that opens a card screen and records the tap, while Empty hides the row. Most
 * destinations are started directly, but the CVC unblock runs through a registered result launcher
 * so that a no-internet outcome can raise a dialog.
 */
package com.zalvetec.transactionDetail.decline

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.ContractNotificationAction
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.curvecard.cardlimits.CardLimitsActivityContract
import com.zalvetec.navigation.curvecard.showcardpin.CardPinActivityContract
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockFlow
import com.zalvetec.navigation.curvecard.unblockPinCvc.UnblockPinCvcActivityContract
import com.zalvetec.navigation.fundingcard.BackupCardContract
import com.zalvetec.navigation.main_activity.MainActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.transactionDetail.R
import com.zalvetec.transactionDetail.databinding.FragmentDeclineReasonBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeclineReasonFragment : Fragment(R.layout.fragment_decline_reason) {

    private val viewModel: DeclineReasonViewModel by viewModel()

    private val binding by FragmentViewBindingDelegate(this, FragmentDeclineReasonBinding::bind)

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * while the fragment is being created, not later when a click happens.
     */
    private val unblockPinCvcLauncher =
        registerForActivityResult(UnblockPinCvcActivityContract.activityResultContract) { response ->
            if (response.results == UnblockPinCvcActivityContract.Result.NoInternet) showNoInternetError()
        }

    /**
     * Only updates the view model; the screen changes when the resulting state reaches the
     * observer set up in onViewCreated.
     */
    fun show(declineReasonId: String, fundingSourceId: String) =
        viewModel.show(declineReasonId, fundingSourceId)

    fun hide() = viewModel.hide()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ViewPresenterOfType) {
            // Scoped to viewLifecycleOwner, the lifecycle of this fragment's view rather than of
            // the fragment itself.
            viewLifecycleOwner.onStatesOfType<DeclineReasonState>(viewModel) { state ->
                when (state) {
                    is DeclineReasonState.Data -> binding.root.apply {
                        // A null title leaves the old text in place, but the next line hides the
                        // view, so no stale title shows.
                        state.title?.let { title.text = getString(it) }
                        title.isVisible = state.title != null
                        // The subtitle style is reapplied on every Data state, resolved from the
                        // theme's textAppearanceCaption attribute.
                        TextViewCompat.setTextAppearance(
                            subtitle,
                            ContextExtensions.getThemeAttrStyle(requireContext(), R.attr.textAppearanceCaption)
                        )
                        subtitle.text = getString(state.description)
                        iconEnd.isVisible = state.navigateTo != null
                        // Set explicitly because passing null to setOnClickListener removes the
                        // listener but does not clear clickability left over from an earlier
                        // state.
                        isClickable = state.navigateTo != null
                        setOnClickListener(clickHandlerFor(state.navigateTo))
                        isVisible = true
                    }
                    DeclineReasonState.Empty -> binding.root.isVisible = false
                }
            }
        }
    }

    private fun clickHandlerFor(navigateTo: DeclineReasonNavigation?): View.OnClickListener? {
        // With no destination, the null result clears any listener from a previous state when it
        // is passed to setOnClickListener.
        navigateTo ?: return null

        return View.OnClickListener {
            handleNavigation(navigateTo)
            // Tracking runs after the navigation call has been issued, once per tap.
            viewModel.trackCtaClicked()
        }
    }

    /**
     * Written as a when expression, so adding a DeclineReasonNavigation subclass fails to compile
     * until a branch is added here.
     */
    private fun handleNavigation(navigateTo: DeclineReasonNavigation) = when (navigateTo) {
        DeclineReasonNavigation.CardPin -> navigateToCardPin()
        DeclineReasonNavigation.CardDetails -> navigateToCardDetails()
        DeclineReasonNavigation.CardLimits -> navigateToCardLimits()
        DeclineReasonNavigation.AntiEmbarrassment -> navigateToAntiEmbarrassment()
        DeclineReasonNavigation.UnblockCvc -> navigateToUnblockCvc()
    }

    private fun navigateToAntiEmbarrassment() {
        BackupCardContract.startActivity(requireContext(), ActivityContract.Empty)
    }

    private fun navigateToCardDetails() {
        val action = ContractNotificationAction.GO_TO_CARD_DETAILS
        startActivity(MainActivityContract.getIntent(requireContext(), ActivityContract.Empty).apply {
            // The card-details action travels as the "from_notification" extra on the main
            // activity intent, not through a dedicated contract.
            putExtra("from_notification", action)
        })
    }

    private fun navigateToCardLimits() {
        CardLimitsActivityContract.startActivity(requireContext(), ActivityContract.Empty)
    }

    private fun navigateToCardPin() {
        CardPinActivityContract.startActivity(requireContext(), ActivityContract.Empty)
    }

    private fun navigateToUnblockCvc() {
        // This is the only destination launched for a result; a NoInternet response reaches
        // showNoInternetError through the launcher callback.
        unblockPinCvcLauncher.launch(UnblockPinCvcActivityContract.Params(UnblockFlow.Cvc))
    }

    private fun showNoInternetError() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.no_internet)
            .setMessage(R.string.no_internet_body)
            .create().show()
    }
}
