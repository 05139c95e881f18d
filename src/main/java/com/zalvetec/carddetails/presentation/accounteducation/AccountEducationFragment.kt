/*
 * Shows the account education carousel and routes the user's input to the view model as intents.
 * Page swipes, the call-to-action button and the skip button each send an AccountEducationIntent.
 * The view model answers with PagerData states that redraw the pager, the button text and the skip
 * visibility. It also sends a NavigateToAccount event, which closes the host activity.
 * onViewCreated attaches the adapter before registering listeners and observers, so the first
 * state always has an adapter to fill.
 */
package com.zalvetec.carddetails.presentation.accounteducation

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.databinding.FragmentAccountEducationBinding
import com.zalvetec.carddetails.presentation.accounteducation.adapter.AccountEducationAdapter
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.google.android.material.tabs.TabLayoutMediator
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccountEducationFragment : Fragment(R.layout.fragment_account_education) {
    private val viewModel: AccountEducationViewModel by viewModel()
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached each time
     * the view is recreated.
     */
    private val adapter = AccountEducationAdapter()
    private val binding by FragmentViewBindingDelegate(this, FragmentAccountEducationBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setupListeners()
        onStateListener()
        onEventListener()
    }

    private fun setupUI() {
        with(binding) {
            accountEducationCarousel.adapter = adapter
        }
    }

    private fun setupListeners() {
        with(binding) {
            with(accountEducationCarousel) {
                // Reports each newly selected page back to the view model, whether the user swiped
                // to it or updateUI set it through currentItem.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        viewModel.onAction(AccountEducationIntent.SelectedPage(position))
                    }
                })
            }

            // Tabs only act as page indicators, so they carry no label
            TabLayoutMediator(
                accountEducationCarouselIndicator,
                accountEducationCarousel
            ) { pages, _ -> pages.text = "" }.attach()

            accountEducationCta.setOnClickListener {
                viewModel.onAction(AccountEducationIntent.NextPage)
            }

            skipTutorialButton.setOnClickListener {
                viewModel.onAction(AccountEducationIntent.NavigateToAccount)
            }
        }
    }

    private fun onStateListener() {
        onStates(viewModel) { state ->
            when (state) {
                is AccountEducationState.PagerData -> updateUI(state)
                else -> Unit
            }
        }
    }

    private fun onEventListener() {
        onEvents(viewModel) { event ->
            when (event) {
                is AccountEducationEvent.NavigateToAccount -> navigateToAccount()
                else -> Unit
            }
        }
    }

    private fun updateUI(
        state: AccountEducationState.PagerData
    ) {
        with(binding) {
            adapter.submitList(state.pages)

            // selected must index into pages; for example, selected 2 with three pages reads the
            // third page's button text and skip flag.
            with(state.pages[state.selected]) {
                accountEducationCta.setText(buttonMessage)
                // isInvisible hides the skip button but keeps its layout space.
                skipTutorialButton.isInvisible = hideSkipTutorial
            }

            accountEducationCarousel.currentItem = state.selected
        }
    }

    private fun navigateToAccount() {
        // activity is null once the fragment is detached, and then nothing closes.
        activity?.finish()
    }
}
