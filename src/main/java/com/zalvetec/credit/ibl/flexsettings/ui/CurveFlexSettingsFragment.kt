/*
 * Shows the Curve Flex settings screen by rendering view model states into the layout and turning
 * user taps into intents sent to the view model. Clicks, toolbar actions and back presses become
 * CurveFlexSettingsIntent values passed to onAction. The view model answers with states, which
 * updateUI draws, and with events, which open other screens through navigation interfaces the host
 * activity may implement. onViewCreated wires the state and event listeners and the click handlers
 * before it asks the view model to track the screen view and load the settings.
 */
package com.zalvetec.credit.ibl.flexsettings.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCurveFlexSettingsBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.flexsettings.model.CurveFlexSettings
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.CreditFlexOpenBankingNavigationHandler
import com.zalvetec.navigation.credit.CurveFlexSettingsNavigationHandler
import com.zalvetec.navigation.credit.FlexRepaymentCardNavigationHandler
import com.zalvetec.navigation.credit.FlexRepaymentPlanNavigationHandler
import com.zalvetec.presenter.ViewState
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout is inflated from the resource passed to the Fragment constructor, and the binding
 * delegate below binds to that view.
 */
class CurveFlexSettingsFragment : Fragment(R.layout.fragment_curve_flex_settings) {

    /**
     * Obtained through Koin's viewModel delegate, so it is shared across configuration changes for
     * this fragment.
     */
    private val curveFlexSettingsViewModel: CurveFlexSettingsViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentCurveFlexSettingsBinding::bind)

    /**
     * The safe cast makes every navigation helper a silent no-op when the host activity does not
     * implement the matching handler interface.
     */
    private fun close() {
        (activity as? CurveFlexSettingsNavigationHandler)?.close()
    }

    private fun goToAccountTermsAndConditionsScreen() {
        (activity as? CurveFlexSettingsNavigationHandler)?.navigateToAccountTermsAndConditions()
    }

    private fun goToAispConnnectionsScreen() {
        (activity as? CreditFlexOpenBankingNavigationHandler)?.navigateToAispConnections()
    }

    private fun goToChangeRepaymentCardScreen() {
        (activity as? FlexRepaymentCardNavigationHandler)?.goToSetRepaymentCard()
    }

    private fun goToChangeRepaymentPlanScreen() {
        (activity as? FlexRepaymentPlanNavigationHandler)?.goToChangeRepaymentPlan()
    }

    private fun hideLoading() {
        with(binding) { flexSettingsLoading.visibility = View.GONE }
    }

    private fun listenToEvents() {
        // Error events are shown as snackbar or dialog, all other events are handled here
        with(CurveFlexErrorEventHandlerViewPresenter) {
            // Non-error events arrive in the trailing lambda; the third argument lets the shared
            // presenter forward intents from its error UI back to the view model.
            onEventsWithError(
                curveFlexSettingsViewModel,
                binding.root,
                { intent: CurveFlexSettingsIntent -> curveFlexSettingsViewModel.onAction(intent) }
            ) { event: CurveFlexSettingsEvent ->
                when (event) {
                    is CurveFlexSettingsEvent.ShowLoading -> showLoading()
                    is CurveFlexSettingsEvent.HideLoading -> hideLoading()
                    is CurveFlexSettingsEvent.GoBack -> navigateBack()
                    is CurveFlexSettingsEvent.Close -> close()
                    is CurveFlexSettingsEvent.ChangeRepaymentCard -> goToChangeRepaymentCardScreen()
                    is CurveFlexSettingsEvent.GoToAispConnections -> goToAispConnnectionsScreen()
                    is CurveFlexSettingsEvent.GoToAccountTermsAndConditions -> goToAccountTermsAndConditionsScreen()
                    is CurveFlexSettingsEvent.ChangeRepaymentPlan -> goToChangeRepaymentPlanScreen()
                }
            }
        }
    }

    private fun listenToStates() {
        // The view lifecycle owner is captured once, so the observer and listener belong to this
        // view instance rather than the fragment's longer lifecycle.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // States of any other ViewState type are ignored.
            val stateListener: (ViewState) -> Unit = { state ->
                if (state is CurveFlexSettingsState) {
                    updateUI(state)
                }
            }
            // State updates are only received between onStart and onStop
            val lifecycleObserver = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // The same lambda instance is added here and removed in onStop, so each start
                    // and stop cycle registers exactly one listener.
                    curveFlexSettingsViewModel.addStateListener(stateListener)
                }

                override fun onStop(owner: LifecycleOwner) {
                    curveFlexSettingsViewModel.removeStateListener(stateListener)
                }
            }
            // The coroutine only registers the observer; state delivery itself is driven by the
            // lifecycle callbacks above.
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        }
    }

    /**
     * Uses the same handler call as close(), so GoBack and Close events leave the screen in the
     * same way.
     */
    private fun navigateBack() {
        (activity as? CurveFlexSettingsNavigationHandler)?.close()
    }

    private fun setupListeners() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // Disabling it before sending GoBack means a second back press skips this callback and
        // falls through to the dispatcher's next handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            isEnabled = false
            curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.GoBack)
        }
        // Routing the toolbar arrow through onBackPressed sends it through the dispatcher, so it
        // reaches the callback above just like the system back button.
        binding.flexSettingsToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Returning true marks the done item as handled; any other item id returns false and is
        // left to other handlers.
        binding.flexSettingsToolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.flex_settings_done -> {
                    curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.Close)
                    true
                }
                else -> {
                    false
                }
            }
        }
        binding.flexSettingsRepaymentCard.setOnClickListener {
            curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.ChangeRepaymentCard)
        }
        binding.flexSettingsRepaymentPlan.setOnClickListener {
            curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.ChangeRepaymentPlan)
        }
        binding.flexSettingsOpenBankingAccountConnections.setOnClickListener {
            curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.GoToAccountConnections)
        }
        binding.flexSettingsTerms.setOnClickListener {
            curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.GoToAccountTermsAndConditions)
        }
    }

    private fun showLoading() {
        with(binding) { flexSettingsLoading.visibility = View.VISIBLE }
    }

    private fun updateUI(state: CurveFlexSettingsState) {
        with(binding) {
            // A null card name falls back to the localized "not available" title.
            flexSettingsRepaymentCard.title.text = state.settings.repaymentCardName
                ?: getString(R.string.curve_flex_settings_repayment_card_not_available_title)
            flexSettingsRepaymentCard.subtitle.isVisible = state.settings.repaymentCardAvailable
            flexSettingsRepaymentPanel.isVisible = true
            // When the plan is null these two texts are not touched and keep whatever an earlier
            // state set.
            state.settings.repaymentPlan?.let { repaymentPlan ->
                binding.flexSettingsRepaymentPlan.title.text =
                    context?.resources?.getQuantityString(
                        R.plurals.flex_card_choose_plan_months,
                        repaymentPlan.length,
                        repaymentPlan.length
                    )
                        .orEmpty()
                binding.flexSettingsRepaymentPlanLabel.title.text =
                    context?.resources?.getString(
                        R.string.flex_card_choose_plan_apr_title,
                        repaymentPlan.aprMessage
                    )
                        .orEmpty()
                binding.flexSettingsRepaymentPlanLabel.title.typeface = Typeface.DEFAULT_BOLD
            }
            // The done menu item follows the same flag as the plan panel, so both appear or hide
            // together.
            flexSettingsRepaymentPlanPanel.isVisible = state.settings.repaymentPlanAvailable
            flexSettingsToolbar.menu.findItem(R.id.flex_settings_done).isVisible =
                state.settings.repaymentPlanAvailable
            flexSettingsAccountHeader.isVisible = state.settings.shouldShowAccountSettings
            flexSettingsAccountTerms.isVisible = state.settings.accountTermsAndConditions
            // Both OpenBanking cases are handled; NotSupported hides the whole connections panel.
            when (val openBanking = state.settings.openBanking) {
                is CurveFlexSettings.OpenBanking.ConnectedAccountsState -> {
                    // With a warning the account count label is hidden and the end icon shows a
                    // warning glyph tinted with the theme's error colour.
                    if (openBanking.shouldShowWarning) {
                        flexSettingsAccountConnectionsPanel.visibility = View.VISIBLE
                        flexSettingsOpenBankingAccountConnectionsLabel.visibility = View.GONE
                        val endIcon = flexSettingsOpenBankingAccountConnections.iconEnd
                        endIcon.context?.let { context ->
                            endIcon.setImageResource(R.drawable.ic_round_warning_24)
                            endIcon.setColorFilter(
                                with(ContextExtensions) { context.getThemeAttrColor(R.attr.crvColorError) }
                            )
                        }
                    } else {
                        flexSettingsAccountConnectionsPanel.visibility = View.GONE
                        flexSettingsOpenBankingAccountConnectionsLabel.visibility = View.VISIBLE
                        // Without a warning the label shows the connected account count, for
                        // example 2 becomes "2", and the icon reverts to a chevron tinted with the
                        // theme's icon colour.
                        flexSettingsOpenBankingAccountConnectionsLabel.title.text =
                            openBanking.numberOfAccounts.toString()
                        val endIcon = flexSettingsOpenBankingAccountConnections.iconEnd
                        endIcon.context?.let { context ->
                            endIcon.setImageResource(R.drawable.ic_chevron_right_24dp)
                            endIcon.setColorFilter(
                                with(ContextExtensions) { context.getThemeAttrColor(R.attr.icon) }
                            )
                        }
                    }

                    flexSettingsAccountConnectionsPanel.visibility = View.VISIBLE
                }
                CurveFlexSettings.OpenBanking.NotSupported -> {
                    flexSettingsAccountConnectionsPanel.visibility = View.GONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and click handlers are set up first, and the screen view and Load intents are
        // sent only after that.
        listenToStates()
        listenToEvents()
        setupListeners()
        curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.TrackScreenView)
        curveFlexSettingsViewModel.onAction(CurveFlexSettingsIntent.Load)
    }

    companion object {
        /**
         * Constant string for callers to use as an identifier for this fragment.
         */
        const val TAG = "CurveFlexSettingsFragment"

        /**
         * JvmStatic exposes newInstance as a static method to Java callers.
         */
        @JvmStatic
        fun newInstance(): CurveFlexSettingsFragment = CurveFlexSettingsFragment()
    }
}
