/*
 * Hosts the account-linking onboarding step. It asks LinkAccountViewModel to load and renders its
 * Loading, Error and Success states by toggling the loading, error and content views, and it
 * forwards navigation events to changeState. Row checks from AccountsAdapter go to checkAccount,
 * the cta button calls load again and the add button sends AddADifferentAccount through onIntent.
 * onViewCreated binds the view first, then wires the UI and observers before the first load.
 */
package com.zalvetec.modularonboarding.aisp.linkaccount.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.modularonboarding.aisp.R
import com.zalvetec.modularonboarding.aisp.databinding.FragmentOnboardingOpenBankingLinkAccountBinding
import com.zalvetec.modularonboarding.aisp.linkaccount.business.LinkAccountEvent
import com.zalvetec.modularonboarding.aisp.linkaccount.business.LinkAccountState
import com.zalvetec.modularonboarding.aisp.linkaccount.business.LinkAccountViewModel
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import com.zalvetec.modularonboarding.core.ui.changeState
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkAccountFragment : OnboardingStepFragment(
    layoutRes = R.layout.fragment_onboarding_open_banking_link_account
) {

    /**
     * Koin's viewModel delegate supplies this instance, so it is kept across configuration changes
     * of this fragment.
     */
    private val linkAccountViewModel: LinkAccountViewModel by viewModel()
    /**
     * Assigned in onViewCreated, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOnboardingOpenBankingLinkAccountBinding

    /**
     * It is created lazily so that one instance serves every Success update, and its callback
     * reaches the view model.
     */
    private val accountsAdapter: AccountsAdapter by lazy {
        AccountsAdapter(
            onAccountChecked = { account ->
                linkAccountViewModel.checkAccount(account)
            }
        )
    }

    private fun listenToEvents() {
        onEvents(linkAccountViewModel) { onboardingEvent ->
            when (onboardingEvent) {
                is LinkAccountEvent.NavigateToStep -> {
                    changeState(onboardingEvent.onboardingState)
                }
            }
        }
    }

    private fun listenToStates() {
        onStates(linkAccountViewModel) { state ->
            when (state) {
                LinkAccountState.Loading -> {
                    binding.loadingView.isVisible = true
                    binding.error.isVisible = false
                    binding.content.isVisible = false
                }
                LinkAccountState.Error -> {
                    binding.loadingView.isVisible = false
                    binding.error.isVisible = true
                    binding.content.isVisible = false
                }
                is LinkAccountState.Success -> {
                    // submitList diffs against the current list off the main thread, so only the
                    // changed rows are rebound.
                    accountsAdapter.submitList(state.accounts)

                    binding.loadingView.isVisible = false
                    binding.error.isVisible = false
                    binding.content.isVisible = true
                    // The buttons stay hidden until the Success state reports a selected account.
                    binding.buttons.isVisible = state.isAccountSelected()
                }
            }
        }
    }

    private fun setupUI() {
        with(binding.accounts) {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = accountsAdapter
        }
        // The icon is tinted with the theme's crvColorPrimary colour, resolved from the current
        // context.
        binding.icon.image.imageTintList = ColorStateList.valueOf(
            requireContext()
                .getThemeAttrColor(R.attr.crvColorPrimary)
        )
        binding.cta.setOnClickListener {
            linkAccountViewModel.load()
        }
        binding.add.setOnClickListener {
            linkAccountViewModel.onIntent(LinkAccountIntent.AddADifferentAccount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding is set first because setupUI and both observers dereference it.
        binding = FragmentOnboardingOpenBankingLinkAccountBinding.bind(view)

        setupUI()
        // Observers are attached before load() so that the states and events it produces are
        // rendered.
        listenToStates()
        listenToEvents()
        linkAccountViewModel.load()
    }
}
