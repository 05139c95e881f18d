/*
 * Shows the details of one smart rule received through navigation arguments and lets the user
 * delete it. The fragment observes one-off events and state updates from a Koin-provided view
 * model, then passes the rule to the view model's init. An Initialised state fills the condition
 * row, the card row and the card image, and connects the delete row back to the view model. Events
 * either go back, show an error snackbar or ask the hosting activity to show a dialog.
 */
package com.zalvetec.smartrules.ui.details

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.ext.loadImage
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.FragmentSmartRulesDetailsBinding
import com.zalvetec.smartrules.ext.loadMerchantLogo
import com.zalvetec.smartrules.ui.main.SmartRulesActivityInteractor
import com.google.android.material.snackbar.Snackbar
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onStates
import io.uniflow.android.livedata.onEvents

internal class SmartRulesDetailsFragment : Fragment(R.layout.fragment_smart_rules_details) {
    private val binding: FragmentSmartRulesDetailsBinding by FragmentViewBindingDelegate(this, FragmentSmartRulesDetailsBinding::bind)
    private val args by navArgs<SmartRulesDetailsFragmentArgs>()
    private val viewModel by viewModel<SmartRulesDetailsViewModel>()

    private fun listenToEvents() {
        onEvents(viewModel) { event: UIEvent ->
            when (event) {
                is SmartRulesDetailsEvent.GoBack -> activity?.onBackPressedDispatcher?.onBackPressed()
                is SmartRulesDetailsEvent.ShowDeletionError -> showErrorSnackBar(event.titleRes)
                is SmartRulesDetailsEvent.ShowDialog -> {
                    // The dialog appears only if the host activity implements
                    // SmartRulesActivityInteractor. Otherwise the safe cast yields null and the
                    // event is dropped without any error.
                    val activity = activity as? SmartRulesActivityInteractor
                    activity?.showDialog(
                        event.titleRes,
                        event.messageRes,
                        event.positiveButton,
                        event.negativeButton,
                        event.positiveCallback,
                        event.negativeCallback,
                    )
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state: UIState ->
            when (state) {
                is SmartRuleDetailsState.Initialised -> setupSmartRuleDetails(state)
            }
        }
    }

    private fun setupSmartRuleDetails(state: SmartRuleDetailsState.Initialised) = with(binding) {
        // The condition text is a string resource formatted with the state's arguments spread as
        // varargs, so each argument fills the resource's placeholders in order.
        smartRuleConditionItem.title.text = getString(state.condition.resId, *state.condition.args.toTypedArray())
        // A bundled icon resource takes priority. The merchant logo is loaded only when
        // conditionIcon is null and merchantIcon is not, and if both are null the icon view is
        // left unchanged.
        state.conditionIcon?.let {
            smartRuleConditionIcon.image.setImageResource(it)
        } ?: state.merchantIcon?.let {
            smartRuleConditionIcon.loadMerchantLogo(state.merchantName, it)
        }

        smartRuleCardItem.title.text = state.cardName
        // A missing expiry gives an empty subtitle instead of null text.
        smartRuleCardItem.subtitle.text = state.cardExpiry?.let {
            getString(it.resId, *it.args.toTypedArray())
        }.orEmpty()
        smartRuleCardIcon.image.loadImage(state.cardImageUrl)

        // The listener reads the navigation argument rather than data from the state, so deletion
        // targets the rule the screen was opened with.
        smartRuleDeleteItem.setOnClickListener {
            viewModel.onDeleteSmartRuleClick(args.smartRule)
        }
    }

    private fun showErrorSnackBar(@StringRes title: Int) {
        Snackbar.make(binding.root, title, Snackbar.LENGTH_LONG)
            .setBackgroundTint(ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorError))
            .setTextColor(ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorOnError))
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are attached before init, so the view model's first state and events
        // already have a subscriber.
        listenToEvents()
        listenToStates()

        viewModel.init(args.smartRule)
    }
}
