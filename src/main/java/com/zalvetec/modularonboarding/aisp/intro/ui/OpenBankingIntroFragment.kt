/*
 * Shows the open banking intro step as a vertical list of intro items with a footer button stack,
 * swapping between a loading view and the content. The fragment sets up the list, subscribes to
 * the view model's states, then sends the Init intent. Each state it receives switches which views
 * are visible. A loaded state also hands its items to the list adapter, which diffs them against
 * what is shown.
 */
package com.zalvetec.modularonboarding.aisp.intro.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.modularonboarding.aisp.R
import com.zalvetec.modularonboarding.aisp.databinding.FragmentOpenBankingIntroBinding
import com.zalvetec.modularonboarding.aisp.intro.business.OpenBankingIntroState
import com.zalvetec.modularonboarding.aisp.intro.business.OpenBankingIntroViewModel
import com.zalvetec.modularonboarding.aisp.intro.business.OpenBankingIntroViewModelIntent
import com.zalvetec.modularonboarding.core.ui.OnboardingStepFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.uniflow.android.livedata.onStates

class OpenBankingIntroFragment : OnboardingStepFragment(R.layout.fragment_open_banking_intro) {

  /** ViewModel */
  private val viewModel: OpenBankingIntroViewModel by viewModel()

  /** View binding delegate */
  private val binding by FragmentViewBindingDelegate(this, FragmentOpenBankingIntroBinding::bind)

  /** Adapter for the intro items list */
  private val adapter by lazy { OpenBankingIntroItemsAdapter() }

  /**
   * The state observer is registered before Init is sent, so the states that Init produces reach
   * the views.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpUI()
    listenToStates()

    viewModel.onAction(OpenBankingIntroViewModelIntent.Init)
  }

  private fun setUpUI() {
    // Centres the buttons inside the footer of the button stack section.
    binding.buttonStackSectionFooterOpenBankingIntro.footer.gravity = Gravity.CENTER
    binding.openBankingIntroRecyclerview.apply {
      adapter = this@OpenBankingIntroFragment.adapter
      // Lays items out top to bottom in normal order, not reversed.
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
  }

  /** Listen to changes in the view model state */
  private fun listenToStates() {
    // The two branches mirror each other, so either the loading view or both the item list and the
    // button stack are visible, never both at once.
    onStates(viewModel) {
      when (it) {
        OpenBankingIntroState.Loading -> {
          // hide the content and show the loading view
          binding.linearLayoutOpenBankingIntro.visibility = View.GONE
          binding.buttonStackOpenBankingIntro.visibility = View.GONE
          binding.openBankingIntroLoadingView.visibility = View.VISIBLE
        }
        is OpenBankingIntroState.StateLoaded -> {
          // hide the loading view and show the loaded items
          binding.openBankingIntroLoadingView.visibility = View.GONE
          binding.linearLayoutOpenBankingIntro.visibility = View.VISIBLE
          binding.buttonStackOpenBankingIntro.visibility = View.VISIBLE
          // submitList diffs the new items against the current list using the adapter's
          // DiffCallback and updates only rows that changed.
          adapter.submitList(it.items)
        }
      }
    }
  }
}
