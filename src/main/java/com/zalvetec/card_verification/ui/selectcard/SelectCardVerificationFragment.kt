/*
 * Shows a list of cards to verify and routes the view model's output to the screen. States update
 * the list and the continue button and hide the spinner. One-off events either show the spinner or
 * navigate to the empty, error or CVV screens. Card taps and the continue button are only
 * forwarded to the view model. Observers are registered before the first load is requested.
 */
package com.zalvetec.card_verification.ui.selectcard

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zalvetec.card_verification.R
import com.zalvetec.card_verification.databinding.FragmentSelectCardVerificationBinding
import com.zalvetec.card_verification.ui.DEFAULT_NAV_OPTIONS
import com.zalvetec.card_verification.ui.selectcard.adapter.SelectCardAdapter
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates

class SelectCardVerificationFragment :
  Fragment(R.layout.fragment_select_card_verification) {

  private val viewModel: SelectCardVerificationViewModel by viewModel()
  private val binding by FragmentViewBindingDelegate(this, FragmentSelectCardVerificationBinding::bind)
  /**
   * Created with the fragment rather than with its view, so the same adapter instance is
   * reattached each time the view is recreated.
   */
  private val adapter = SelectCardAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onOptionsItemSelected would not receive clicks on the toolbar's up button.
    setHasOptionsMenu(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The up button tracks the click and then closes the whole activity, yet the superclass
      // result is still returned.
      android.R.id.home -> {
        Track.onClick(ClickProperty.RETOKENISE_CARD_CLOSE_BUTTON)
        activity?.finish()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    onStates(viewModel) {
      if (it is SelectCardVerificationState) {
        // Any state means loading has finished, so the spinner is hidden before the list and
        // button are updated.
        binding.cardSelectLoading.isVisible = false
        updateData(it)
      }
    }
    onEvents(viewModel) {
      when (it) {
        is SelectCardVerificationEvent.Loading -> {
          // Only a later state hides the spinner again, since the Empty and Error branches
          // navigate without touching it.
          binding.cardSelectLoading.isVisible = true
        }
        is SelectCardVerificationEvent.Empty -> {
          findNavController().navigate(
            SelectCardVerificationFragmentDirections.actionSelectCardVerificationFragmentToSelectCardVerificationEmptyFragment(),
            DEFAULT_NAV_OPTIONS.build()
          )
        }
        is SelectCardVerificationEvent.Error -> {
          findNavController().navigate(
            SelectCardVerificationFragmentDirections.actionSelectCardVerificationFragmentToSelectCardVerificationErrorFragment(
              it.title, it.description
            ),
            DEFAULT_NAV_OPTIONS.build()
          )
        }
        is SelectCardVerificationEvent.OpenCvv -> {
          findNavController().navigate(
            SelectCardVerificationFragmentDirections
              .actionSelectCardVerificationFragmentToCvvVerificationFragment(
                it.cardId,
                it.cardNickname,
                it.cardLastDigits,
                it.haveMoreThanOneCard
              ),
            DEFAULT_NAV_OPTIONS.build()
          )
        }
      }
    }
    setupToolbar()
    setupAdapter()
    setupListeners()
    // Runs on every view creation, so coming back to this screen requests the cards again.
    viewModel.getValidCard()
  }

  private fun setupAdapter() {
    binding.cardSelectRecyclerviewCards.adapter = adapter
  }

  private fun setupListeners() {
    binding.cardSelectContinue.setOnClickListener {
      viewModel.navigateToCvv()
    }

    // Taps are only forwarded, and this fragment changes the list and the button solely in
    // updateData.
    adapter.onClickListener = {
      viewModel.onCardSelected(it)
    }
  }

  private fun setupToolbar() {
    (activity as AppCompatActivity).run {
      setSupportActionBar(binding.cardSelectToolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
  }

  private fun updateData(state: SelectCardVerificationState) {
    // The continue button stays disabled until a state enables it.
    binding.cardSelectContinue.isEnabled = state.continueButtonEnabled
    adapter.submitList(state.cards)
  }
}
