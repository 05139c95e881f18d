/*
 * Runs the screen where the user picks a repayment card and confirms it, sending every user action
 * to the view model as an intent. The view model answers with states, which redraw the card list,
 * the CTA and its caption, and with one-off events for loading, the empty case, going back and
 * success. The entry source comes from the fragment arguments and the isFaafs flag from the
 * navigation args. In onViewCreated the listeners are registered before the load and tracking
 * intents are sent.
 */
package com.zalvetec.credit.ibl.repaymentcard.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentCreditIblSetRepaymentCardBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.credit.ibl.repaymentcard.model.SetRepaymentCardSource
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.credit.FlexRepaymentCardNavigationHandler
import com.zalvetec.presenter.ext.ViewPresenterOfType
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CreditIBLSetRepaymentCardFragment : Fragment(R.layout.fragment_credit_ibl_set_repayment_card) {

  private val args: CreditIBLSetRepaymentCardFragmentArgs by navArgs()
  private val vm: CreditIBLSetRepaymentCardViewModel by viewModel()
  private val adapter =
    CreditIBLSetRepaymentCardAdapter { card ->
      vm.onAction(CreditIBLSetRepaymentCardIntent.SelectIBLRepaymentCard(card, args.isFaafs))
    }
  private val binding: FragmentCreditIblSetRepaymentCardBinding by FragmentViewBindingDelegate(
    this,
    FragmentCreditIblSetRepaymentCardBinding::bind
  )
  /**
   * A missing argument, or a value that is not a SetRepaymentCardSource, falls back to UNKNOWN, so
   * the load and tracking intents always receive a non-null source.
   */
  private val source by lazy {
    (arguments?.getSerializable(SOURCE) as? SetRepaymentCardSource)
      ?: SetRepaymentCardSource.UNKNOWN
  }

  private fun setupBackPressListener() {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      // The callback turns itself off so the view model decides about leaving; when the GoBack
      // event later calls activity.onBackPressed, the dispatcher skips this callback instead of
      // looping back into it.
      isEnabled = false
      vm.onAction(CreditIBLSetRepaymentCardIntent.GoBack)
    }
  }

  private fun setupStateListeners() {
    with(ViewPresenterOfType) {
      viewLifecycleOwner.onStatesOfType<CreditIBLSetRepaymentCardState>(vm) { state ->
        with(binding) {
          setRepaymentCardTitle.description.text =
            getString(R.string.credit_ibl_set_repayment_card_description)
          setRepaymentCardCta.isEnabled = state.ctaState.isEnabled
          setRepaymentCardCtaStack.captionTop.apply {
            // The caption text is only set when shown, and its visibility follows the same check,
            // so a hidden caption keeps whatever text it had.
            if (state.shouldShowCTACaption()) {
              text = getString(R.string.credit_ibl_set_repayment_card_cta_caption)
            }
            isVisible = state.shouldShowCTACaption()
          }
          adapter.submitList(state.cards)
          // The list is made visible on every state, including one with an empty card list.
          setRepaymentCardList.isVisible = true
          setRepaymentCardCtaLoader.isVisible = state.ctaState.isLoading
        }
      }
    }
    with(CurveFlexErrorEventHandlerViewPresenter) {
      // Intents raised by the error handling are fed back through vm.onAction, and the lambda
      // below only sees the successful events.
      onEventsWithError<CreditIBLSetRepaymentCardIntent, CreditIBLSetRepaymentCardEvent>(
        vm,
        binding.root,
        { vm.onAction(it) }
      ) { event ->
        when (event) {
          is CreditIBLSetRepaymentCardEvent.ShowLoadingEvent -> {
            binding.progress.isVisible = true
          }

          is CreditIBLSetRepaymentCardEvent.HideLoadingEvent -> {
            binding.progress.isVisible = false
          }

          is CreditIBLSetRepaymentCardEvent.GoBack -> {
            activity?.onBackPressed()
          }

          is CreditIBLSetRepaymentCardEvent.NoEligibleCardsAvailable -> {
            // The empty state is only ever shown here; nothing in this screen hides it again.
            showNoEligibleCardsAvailable()
          }

          is CreditIBLSetRepaymentCardEvent.IBLRepaymentCardSetSuccessfully -> {
            // A host activity that implements the handler is given the chosen card name; any other
            // host just goes back.
            val handler = activity as? FlexRepaymentCardNavigationHandler
            if (handler != null) {
              handler.onRepaymentCardSet(event.cardName)
            } else {
              activity
                ?.onBackPressedDispatcher
                ?.onBackPressed()
            }
          }
        }
      }
    }
  }

  private fun setupToolbar() {
    binding.setRepaymentCardToolbar.setNavigationOnClickListener {
      activity?.onBackPressed()
    }
  }

  private fun setupUI() {
    binding.setRepaymentCardList.adapter = adapter
    binding.setRepaymentCardCta.setOnClickListener {
      vm.onAction(CreditIBLSetRepaymentCardIntent.SetIBLRepaymentCard(args.isFaafs))
    }
  }

  private fun showNoEligibleCardsAvailable() {
    binding.cardSetRepaymentCardEmptyState.isVisible = true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    setupBackPressListener()
    setupStateListeners()
    setupUI()
    // Loading and tracking both use the same source, and tracking also carries isFaafs.
    vm.onAction(CreditIBLSetRepaymentCardIntent.LoadFundingCards(source))
    vm.onAction(
      CreditIBLSetRepaymentCardIntent.TrackScreenView(
        source = source,
        isFaafs = args.isFaafs
      )
    )
  }

  override fun onDestroyView() {
    // The held adapter lets go of the list, so the fragment keeps no destroyed view.
    binding.setRepaymentCardList.adapter = null
    super.onDestroyView()
  }

  internal companion object {

    const val TAG = "CreditIBLSetRepaymentCardFragment"
    private const val SOURCE = "source"

    @JvmStatic
    fun newInstance(source: SetRepaymentCardSource): CreditIBLSetRepaymentCardFragment =
      CreditIBLSetRepaymentCardFragment().apply {
        // The source is stored under the key the lazy source reads; isFaafs is not set here.
        arguments = bundleOf(
          SOURCE to source
        )
      }
  }
}
