/*
 * Hosts the smart rules intro carousel and routes every user action through
 * SmartRulesIntroViewModel. onViewCreated subscribes to states and events first, then calls init
 * with the navigation args. Each Initialised state sets the call-to-action label. Only the first
 * such state builds the pager, its indicator and a page callback. Page selections and
 * call-to-action clicks go to the view model, which replies with events that move the pager, open
 * the rules list or show a terms dialog.
 */
package com.zalvetec.smartrules.ui.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.zalvetec.core.ext.NavigationExt.navigateSafely
import com.zalvetec.design.typography.LinkTextExt.setTextWithLinks
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.smartrules.R
import com.zalvetec.smartrules.databinding.FragmentSmartRulesIntroBinding
import com.google.android.material.tabs.TabLayoutMediator

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartRulesIntroFragment : Fragment(R.layout.fragment_smart_rules_intro) {

    private val binding by FragmentViewBindingDelegate(this, FragmentSmartRulesIntroBinding::bind)

    private val args: SmartRulesIntroFragmentArgs by navArgs()

    private val viewModel: SmartRulesIntroViewModel by viewModel()

    private fun listenToEvents() {
        onEvents(viewModel) { event ->
            when (event) {
                is SmartRulesIntroEvent.GoToNextPage -> {
                    // This is an animated move, and ViewPager2 then calls onPageSelected, so the
                    // new position is also reported back through viewModel.onPageSelected.
                    binding.smartRulesIntroPager.setCurrentItem(event.position, true)
                }
                is SmartRulesIntroEvent.NavigateToSmartRulesTypes -> {
                    findNavController().navigateSafely(SmartRulesIntroFragmentDirections.actionSmartRulesIntroFragmentToSmartRulesListFragment())
                }
                is SmartRulesIntroEvent.OpenTermsAndConditions -> {
                    // Title and body are string resource ids carried by the event; the OK button
                    // or a back press closes the dialog.
                    MaterialAlertDialogBuilder(requireContext()).setTitle(event.termsAndConditionsTitle)
                        .setMessage(event.termsAndConditionsBody)
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(true)
                        .show()
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(viewModel) { state ->
            when (state) {
                is SmartRulesIntroState.Initialised -> {
                    // The label is resolved on every Initialised state, not just the first, so it
                    // follows whatever resource the latest state carries.
                    binding.smartRulesIntroCta.text = getString(state.ctaText)
                    setupView(state)
                }
            }
        }
    }

    private fun setupView(
        state: SmartRulesIntroState.Initialised
    ) {
        // Pager setup
        binding.smartRulesIntroPager.run {
            // The adapter, tab mediator and page callback are set up only once, so a repeated
            // Initialised state (each page change emits one) does not rebuild the pages, attach the
            // indicator or register the callback a second time.
            if (adapter == null) {
                adapter = SmartRulesIntroAdapter(
                    this@SmartRulesIntroFragment,
                    state.pages
                )
                // The empty tab configuration lambda leaves the tabs blank, so the tab layout only
                // marks the current page, with one tab per page.
                TabLayoutMediator(
                    binding.smartRulesCarouselIndicator,
                    this
                ) { _, position -> }.attach()
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        viewModel.onPageSelected(position)
                    }
                })
            }
        }
        // This runs on every state, and setOnClickListener replaces the earlier listener, so one
        // click still calls onNextClick only once.
        binding.smartRulesIntroCta.setOnClickListener {
            viewModel.onNextClick()
        }

        // With no caption, the caption view is left as it is. Otherwise, the callback given to
        // setTextWithLinks asks the view model to open the terms.
        state.captionLabel?.also {
            binding.buttonStack.captionTop.setTextWithLinks(it, {
                viewModel.onTermsAndConditionsClick()
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()

        viewModel.init(args)
    }
}
