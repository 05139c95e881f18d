/*
 * Shows the annual income step and passes every user action to UsCreditAnnualIncomeViewModel,
 * which answers on two channels. States set whether the continue button is enabled, the field's
 * helper text and the button loader. One-off events move to the next onboarding state, show a
 * retry dialog, open the help sheet, open a URL in a custom tab, or add the disclaimer link views.
 * onViewCreated wires the listeners and both observers before it asks the view model for data, so
 * the observers are already attached when the view model answers.
 */
package com.zalvetec.onboarding_v2.us_credit_annual_income

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.StringRes
import androidx.core.view.isVisible

import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.onboarding_data.us_credit_annual_income.domain.DisclaimerLink
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.databinding.FragmentOnboardingUsCreditAnnualIncomeBinding
import com.zalvetec.onboarding_v2.us_credit_annual_income.ui.UsCreditAnnualIncomeEvent
import com.zalvetec.onboarding_v2.us_credit_annual_income.ui.UsCreditAnnualIncomeState
import com.zalvetec.onboarding_v2.us_credit_annual_income.ui.UsCreditAnnualIncomeViewModel
import com.google.android.material.textview.MaterialTextView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class UsCreditAnnualIncomeFragment :
    OnboardingStepFragment(R.layout.fragment_onboarding_us_credit_annual_income) {

    /**
     * Koin creates the view model lazily with journey() and step() as parameters, so these are
     * first read when vm is first accessed.
     */
    private val vm: UsCreditAnnualIncomeViewModel by viewModel { parametersOf(journey(), step()) }
    private val binding by FragmentViewBindingDelegate(this, FragmentOnboardingUsCreditAnnualIncomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        listenToStates()
        listenToEvents()
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked and the
        // help item never appears.
        setHasOptionsMenu(true)
        // Both calls come after the observers are registered so that whatever they emit is
        // handled.
        vm.onViewCreated()
        vm.getAnnualIncomeData()
    }

    private fun setupListeners() {
        binding.onboardingCreditAnnualIncomeButtonContinue.setOnClickListener {
            vm.onContinueClicked()
        }

        binding.onboardingCreditAnnualIncome.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, including clearing the field, sends the full current text. A null
                // Editable is sent as an empty string, so the view model never receives null.
                vm.onAnnualIncomeChanged(s?.toString() ?: "")
            }
            // Only the text after the edit is needed, so the other two callbacks do nothing.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    private fun listenToStates() {
        // Only UsCreditAnnualIncomeState values are applied, and any other state type is ignored.
        onStates(vm) { state ->
            if (state is UsCreditAnnualIncomeState) {
                // Continue stays disabled until the view model reports the income as valid.
                binding.onboardingCreditAnnualIncomeButtonContinue.isEnabled = state.isAnnualIncomeValid
                binding.onboardingCreditAnnualIncomeContainer.helperText = state.disclaimer
                toggleContinueButtonLoader(state.isLoading)
            }
        }
    }

    private fun listenToEvents() {
        // Next passes the returned onboarding state to changeState. ShowErrorDialog keeps the
        // event's callback for the retry button.
        onEvents(vm) { event ->
            when (event) {
                is UsCreditAnnualIncomeEvent.Next -> changeState(event.onboardingState)
                is UsCreditAnnualIncomeEvent.ShowErrorDialog -> showErrorDialog(
                    event.titleRes,
                    event.messageRes,
                    event.callback,
                )
                is UsCreditAnnualIncomeEvent.ShowHelp -> openHelpScreen()
                is UsCreditAnnualIncomeEvent.OpenLink -> openCustomTab(event.url)
                is UsCreditAnnualIncomeEvent.ShowDisclaimerLinks -> createDisclaimerLinksView(event.disclaimerLinks)
            }
        }
    }

    private fun toggleContinueButtonLoader(showLoader: Boolean) {
        with(binding) {
            // The label is blanked while loading so that only the loader shows. For example, true
            // gives text "" and a visible loader, and false restores cta_continue and hides the
            // loader.
            onboardingCreditAnnualIncomeButtonContinue.text = if (showLoader) {
                ""
            } else {
                getString(R.string.cta_continue)
            }
            onboardingCreditAnnualIncomeButtonContinueLoader.isVisible = showLoader
        }
    }

    /**
     * Appends one MaterialTextView per DisclaimerLink to linksContainer. An empty list adds
     * nothing, and views already in the container are kept.
     */
    private fun createDisclaimerLinksView(disclaimerLinks: List<DisclaimerLink>) {
        // The colour is read once from the crvColorPrimary theme attribute and shared by every
        // link.
        val linkColor = ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorPrimary)
        disclaimerLinks.forEach { link ->
            val linkView = MaterialTextView(requireContext())
            // Makes the whole link name clickable and tints it with the theme's primary colour
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The tap only reports the URL to the view model. This fragment opens a URL
                    // only when an OpenLink event arrives.
                    vm.onLinkClick(link.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Keeps the default link styling and replaces only the colour.
                    super.updateDrawState(ds)
                    ds.color = linkColor
                }
            }
            val spanString = SpannableString(link.name).apply {
                // The span runs from 0 to the name's length, so the whole name is clickable. For
                // "Terms" that is 0 to 5.
                setSpan(
                    clickableSpan,
                    0,
                    link.name.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
            linkView.text = spanString
            // Without LinkMovementMethod the ClickableSpan receives no taps.
            linkView.movementMethod = LinkMovementMethod.getInstance()
            binding.linksContainer.addView(linkView)
        }
    }

    private fun openCustomTab(url: String) {
        // When the fragment has no context, the link is not opened and nothing is shown.
        context?.let { CustomTabLauncher.openCustomTab(it, url) }
    }

    private fun openHelpScreen() {
        // The help items are read from the view model each time the sheet is built. No tag is
        // given.
        UsCreditAnnualIncomeHelpBottomSheet(helpItems = vm.getHelpItems())
            .show(childFragmentManager, null)
    }

    private fun showErrorDialog(@StringRes title: Int, @StringRes message: Int, callback: () -> Unit) {
        // Without an activity no dialog is shown and the callback never runs.
        activity?.let {
            // Retry is the only button, and pressing it runs the callback from the event.
            MaterialAlertDialogBuilder(it)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.retry) { _, _ -> callback() }
                .show()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_onboarding_us_credit_annual_income, menu)
    }

    /**
     * Only the help item is consumed here, returning true. Other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_item_help -> {
            vm.onHelpOptionClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
