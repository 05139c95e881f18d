/*
 * Shows a US credit terms onboarding step: terms tables, a consent checkbox with a linked caption,
 * and a continue button, all driven by a uniflow view model. onViewCreated subscribes to one-off
 * events and then to states before calling vm.onViewCreated, so the model's first emissions
 * already have observers. Each state toggles the loading view and appends one card per table to
 * the tables container. It also wires the button, checkbox and caption links back into the view
 * model. Events advance the journey, show a retry dialog, open a URL in a custom tab, or set the
 * button's loading and enabled state.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.zalvetec.common.ui.ext.setTextWithLinks
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_data.us_terms_and_conditions.domain.TermsAndConditionsTable
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingUsCreditTermsAndConditionsBinding
import com.zalvetec.onboarding_v2.databinding.ItemUsCreditTermsConditionsTableContainerBinding
import com.zalvetec.onboarding_v2.databinding.ItemUsCreditTermsConditionsTableItemBinding
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.ui.UsCreditTermsAndConditionsEvent
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.ui.UsCreditTermsAndConditionsState
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.ui.UsCreditTermsAndConditionsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UsCreditTermsAndConditionsFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_us_credit_terms_and_conditions) {

    /**
     * Koin builds the view model with the current journey() and step() as parameters.
     */
    private val vm: UsCreditTermsAndConditionsViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingUsCreditTermsAndConditionsBinding::bind)

    /**
     * Builds a detached card: a grey header row carrying the table title, then one row per table
     * row with its header on the left and its data in bold. The caller attaches the card before
     * setting its margins.
     */
    private fun getTableView(
        table: TermsAndConditionsTable
    ): CardView {
        val containerViewBinding = ItemUsCreditTermsConditionsTableContainerBinding.inflate(
            LayoutInflater.from(requireContext()),
        )
        val headerViewBinding = ItemUsCreditTermsConditionsTableItemBinding.inflate(
            LayoutInflater.from(requireContext()),
        )

        headerViewBinding.item.title.text = table.title
        headerViewBinding.item.title.setTextColor(
            with(ContextExtensions) { requireContext().getThemeAttrColor(R.attr.colorOnPrimarySurface) }
        )
        headerViewBinding.item.setBackgroundColor(
            ContextCompat.getColor(headerViewBinding.item.context, R.color.category_grey)
        )

        containerViewBinding.container.addView(headerViewBinding.item)

        table.rows.forEachIndexed { index, tableRow ->
            val viewBinding = ItemUsCreditTermsConditionsTableItemBinding.inflate(
                LayoutInflater.from(requireContext()),
            )
            viewBinding.item.title.text = tableRow.header
            viewBinding.item.title.maxLines = 5
            // Only the last row hides its divider. For three rows, indices 0 and 1 show one and
            // index 2 does not. With no rows the card holds just the header.
            viewBinding.item.divider.isVisible = index != table.rows.lastIndex

            val amount = viewBinding.itemLabel.title
            amount.text = tableRow.data
            TextViewCompat.setTextAppearance(
                amount,
                with(ContextExtensions) { requireContext().getThemeAttrStyle(R.attr.textAppearanceSubtitle1) }
            )
            // Bold is applied after the text appearance, so the subtitle style sets the base look
            // and the weight is added on top of it.
            amount.setTypeface(amount.typeface, Typeface.BOLD)

            containerViewBinding.container.addView(viewBinding.item)
        }
        return containerViewBinding.cardView
    }

    private fun listenToEvents() {
        onEvents(vm) { event ->
            when (event) {
                is UsCreditTermsAndConditionsEvent.Next -> changeState(event.onboardingState)
                is UsCreditTermsAndConditionsEvent.ShowErrorDialog -> {
                    showErrorDialog(event.titleRes, event.messageRes) {
                        event.callback()
                    }
                }
                is UsCreditTermsAndConditionsEvent.OpenUrl -> {
                    CustomTabLauncher.openCustomTab(requireContext(), event.url)
                }
                is UsCreditTermsAndConditionsEvent.SetInputState -> {
                    setInputState(event)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(vm) { state ->
            when (state) {
                is UsCreditTermsAndConditionsState -> {
                    setupView(state)
                }
                else -> Unit
            }
        }
    }

    private fun setInputState(
        state: UsCreditTermsAndConditionsEvent.SetInputState
    ) = with(binding) {
        // While loading, the label is cleared so the loader shows in the button's place. Enabled
        // comes from its own flag, so a loading button can still be enabled.
        onboardingTandcAgreeButton.text = if (state.loading) "" else getString(R.string.cta_continue)
        onboardingTandcAgreeButtonLoader.isVisible = state.loading
        onboardingTandcAgreeButton.isEnabled = state.enabled
        // The checkbox is locked whenever loading is true.
        termsCheckbox.isEnabled = !state.loading
    }

    private fun setupView(
        state: UsCreditTermsAndConditionsState
    ) = with(binding) {
        loadingView.isVisible = state.isLoading
        onboardingUsCreditTermsAndConditionsTitle.isVisible = !state.isLoading
        buttonStack.isVisible = !state.isLoading
        // The container is shown only for a non-null, non-empty list. A null list also skips the
        // loop below.
        onboardingUsCreditTermsAndConditionsTablesContainer.isVisible = !state.tables.isNullOrEmpty()

        state.tables?.forEach { table ->
            val tableView = getTableView(table)

            binding.onboardingUsCreditTermsAndConditionsTablesContainer.addView(tableView)

            // Margins are set after addView because the parent assigns the card's layout params
            // when it is added. The cast holds only while the container is a LinearLayout.
            with(ContextExtensions) {
                val marginGutter = requireContext().getThemeAttrDimen(R.attr.marginGutter)
                val spaceX2 = requireContext().getThemeAttrDimen(R.attr.spaceX2)
                (tableView.layoutParams as LinearLayout.LayoutParams).setMargins(
                    marginGutter,
                    spaceX2,
                    marginGutter,
                    spaceX2,
                )
            }
        }

        // Listeners are set again on each state. Each setter replaces the previous listener, so
        // only one of each stays active.
        onboardingTandcAgreeButton.setOnClickListener {
            vm.onContinueClicked()
        }

        termsCheckbox.setOnCheckedChangeListener { _, checked ->
            vm.onCheckBoxToggled(checked)
        }
        // A null caption text leaves the caption as it was. Taps on its links pass only the URL to
        // the view model.
        state.termsAndConditionsText?.let {
            termsCheckboxCaption.setTextWithLinks(it) { uiUrl ->
                vm.onLinkClicked(uiUrl.url)
            }
        }
    }

    private fun showErrorDialog(
        @StringRes title: Int,
        @StringRes message: Int,
        callback: () -> Unit,
    ) {
        // The dialog appears only while the fragment has an activity; otherwise the event is
        // dropped. It cannot be cancelled, so the retry button is the only way out, and it runs
        // the event's callback.
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.retry) { _, _ ->
                    callback()
                }
                .setCancelable(false)
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToEvents()
        listenToStates()
        // This call comes last so that events and states from startup reach the observers
        // registered just above.
        vm.onViewCreated()
    }
}
