/*
 * Shows a credit introduction as a swipeable carousel driven by CreditIntroductionViewModel. Page
 * changes, button taps and the initial Load go to the view model as CreditIntroductionIntent
 * actions. The view model answers in two ways. States redraw the carousel, buttons and caption
 * from the selected page. One-off events change the onboarding state, go back, close the activity
 * or report errors.
 */
package com.zalvetec.modularonboarding.credit.credit_introduction.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.typography.LinkTextExt.setTextWithLinks
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.modularonboarding.core.ui.changeState
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.databinding.FragmentCreditIntroductionBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreditIntroductionFragment : OnboardingStepFragment(R.layout.fragment_credit_introduction) {
  /**
   * The view model is built with the current journey and step, so each onboarding step gets its
   * own parameters.
   */
  private val viewModel: CreditIntroductionViewModel by viewModel { parametersOf(journey(), step()) }
  private val binding: FragmentCreditIntroductionBinding by FragmentViewBindingDelegate(this, FragmentCreditIntroductionBinding::bind)

  private lateinit var adapter: CreditIntroductionCarouselItemListAdapter

  /**
   * Fires for user swipes and also when the state observer sets currentItem, so programmatic page
   * changes are tracked too.
   */
  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      viewModel.onAction(CreditIntroductionIntent.TrackScreenView(position))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.onAction(CreditIntroductionIntent.Load)

    adapter = CreditIntroductionCarouselItemListAdapter()

    binding.creditIntroductionMainCta.setOnClickListener {
      viewModel.onAction(CreditIntroductionIntent.OnNextClick)
    }

    binding.creditIntroductionSecondaryCta.setOnClickListener {
      viewModel.onAction(CreditIntroductionIntent.RemindMeLater)
    }

    binding.creditIntroductionCarousel.adapter = adapter

    // Each tab gets empty text, so the indicator shows one unlabelled tab per carousel page.
    TabLayoutMediator(
      binding.creditIntroductionCarouselIndicator,
      binding.creditIntroductionCarousel
    ) { tab: TabLayout.Tab, _: Int ->
      tab.setText("")
    }.attach()

    binding.creditIntroductionCarousel.registerOnPageChangeCallback(pageChangeCallback)

    onStates(viewModel) { state ->

      if (state is CreditIntroductionUIState) {
        if (state.isLoading) showLoading() else hideLoading()

        // Submitting before the empty check means an empty list still clears the carousel.
        adapter.submitList(state.pagesType.pages)
        if (state.pagesType.pages.isEmpty()) return@onStates

        // state.selected must be a valid index into pages, or this lookup throws.
        val page = state.pagesType.pages[state.selected]
        with(binding) {

          creditIntroductionCarouselIndicator.isVisible = state.pagesType.pages.size > 1
          creditIntroductionMainCta.setText(page.cta)
          // Disabled whenever the page forbids it or loading is in progress. For example,
          // isCtaEnabled true with isLoading true gives false.
          creditIntroductionMainCta.isEnabled = page.isCtaEnabled && !state.isLoading

          page.secondaryCta?.let { creditIntroductionSecondaryCta.text = getString(it) }
          creditIntroductionSecondaryCta.isVisible = page.secondaryCta != null

          with(creditIntroductionCtaContainer) {
            // A caption with no format args may contain links, which open in a custom tab. A
            // caption with args is formatted as plain text with no link handling.
            if (page.bottomCaption.args.isEmpty()) {
              captionTop.setTextWithLinks(page.bottomCaption.stringResId) { url ->
                context?.let { CustomTabLauncher.openCustomTab(it, url) }
              }
            } else {
              captionTop.text = getString(
                page.bottomCaption.stringResId,
                *page.bottomCaption.args.toTypedArray()
              )
            }
          }

          // Moving the carousel to the selected page triggers pageChangeCallback when the page
          // actually changes.
          creditIntroductionCarousel.currentItem = state.selected
          (activity as? OnboardingToolbarListener)?.showBackButton(state.showBackButton)
        }
      }
    }

    // Events are handled once each, unlike states, which redraw the whole screen.
    onEvents(viewModel) { effect ->
      when (effect) {
        is CreditIntroductionEvent.NavigateToCreditIntroductionStartSetUp -> {
          changeState(effect.onboardingState)
        }

        is CreditIntroductionEvent.CooperativeError -> showSnackbar(effect)
        is CreditIntroductionEvent.ObstructiveError -> showError(effect)
        CreditIntroductionEvent.GoBack -> navigateBack()
        CreditIntroductionEvent.Close -> activity?.finish()
      }
    }
  }

  /**
   * Does nothing if the fragment is detached from its activity, since the theme colours are read
   * from it.
   */
  private fun showSnackbar(event: CreditIntroductionEvent.CooperativeError) {
    activity?.let {
      val errorColor = it.getThemeAttrColor(R.attr.crvColorError)
      val errorColorOnError = it.getThemeAttrColor(R.attr.crvColorOnError)
      Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG)
        .setBackgroundTint(errorColor)
        .setTextColor(errorColorOnError)
        .show()
    }
  }

  private fun hideLoading() {
    with(binding) {
      loadingView.isGone = true
      creditIntroductionMainCta.isEnabled = true
    }
  }

  private fun showLoading() {
    with(binding) {
      loadingView.isVisible = true
      creditIntroductionMainCta.isEnabled = false
    }
  }

  private fun showError(event: CreditIntroductionEvent.ObstructiveError) {
    // The dialog cannot be dismissed by tapping outside it. Each button sends the intent paired
    // with its label back to the view model, then closes the dialog.
    MaterialAlertDialogBuilder(requireContext()).setTitle(event.title).setMessage(event.message)
      .setCancelable(false).setPositiveButton(event.positiveCta.first) { di, _ ->
        viewModel.onAction(event.positiveCta.second)
        di.dismiss()
      }.setNegativeButton(event.negativeCta.first) { di, _ ->
        viewModel.onAction(event.negativeCta.second)
        di.dismiss()
      }.show()
  }

  private fun navigateBack() {
    activity?.onBackPressed()
  }
}
