/*
 * Shows the upcoming repayments screen: a list of upcoming repayments, a list of loans, the due
 * amount and date, and the repayment card. Every user action goes to the view model as an intent
 * through onAction. Results come back in two ways. States redraw the screen: Initial asks for a
 * load, Loading shows the spinner, and Loaded fills the views. One-off events open support, go
 * back, or show a bottom sheet with a loan's breakdown. The observers are registered before
 * setupUI and the screen-view intent, so anything the view model sends in reply to those intents
 * has a listener.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.BottomSheetFlexRepaymentBreakdownDetailsBinding
import com.zalvetec.credit.databinding.FragmentFaafsUpcomingRepaymentBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter.onEventsWithError
import com.zalvetec.customersupport.launchers.CustomerSupportLauncher
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaafsUpcomingRepaymentFragment : Fragment(R.layout.fragment_faafs_upcoming_repayment) {

  private val viewModel: FaafsUpcomingRepaymentViewModel by viewModel()
  private val binding by FragmentViewBindingDelegate(this, FragmentFaafsUpcomingRepaymentBinding::bind)

  /**
   * One dialog is reused for every breakdown. It is created lazily with the fragment's context on
   * first access, and each opening swaps its content.
   */
  private val breakdownBottomSheetDialog: BottomSheetDialog by lazy {
    BottomSheetDialog(requireContext(), R.style.Curve_AppTheme_Credit_BottomSheet)
  }
  private val upcomingRepaymentsAdapter: FaafsUpcomingRepaymentAdapter by lazy {
    FaafsUpcomingRepaymentAdapter()
  }
  private val loansAdapter: FaafsUpcomingRepaymentLoanAdapter by lazy {
    // Rows handle no taps themselves. The tapped item goes to the view model, and any reply comes
    // through listenToEvents.
    FaafsUpcomingRepaymentLoanAdapter { item ->
      viewModel.onAction(FaafsUpcomingRepaymentIntent.OnLoanTapped(item))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    listenToStates()
    listenToEvents()
    setupUI()

    // This runs on every view creation, so the screen view is tracked again when the fragment's
    // view is recreated, such as after a return from the back stack.
    viewModel.onAction(FaafsUpcomingRepaymentIntent.TrackScreenView)
  }

  override fun onDestroyView() {
    // Closes an open sheet so the dialog does not stay on screen after the fragment's view is
    // gone.
    if (breakdownBottomSheetDialog.isShowing) breakdownBottomSheetDialog.dismiss()
    super.onDestroyView()
  }

  private fun listenToStates() {
    viewLifecycleOwner.onStatesOfType<FaafsUpcomingRepaymentState>(viewModel) { state ->
      when (state) {
        FaafsUpcomingRepaymentState.Loading -> showLoading()
        is FaafsUpcomingRepaymentState.Loaded -> updateUI(state)
        // A load is requested only when the view model is still in Initial. A view model that is
        // already Loaded, for example after the view is recreated, just redraws without loading
        // again.
        FaafsUpcomingRepaymentState.Initial -> viewModel.onAction(FaafsUpcomingRepaymentIntent.Load)
      }
    }
  }

  private fun listenToEvents() {
    onEventsWithError(viewModel, binding.root, viewModel::onAction) { event: FaafsUpcomingRepaymentEvent ->
      when (event) {
        FaafsUpcomingRepaymentEvent.NavigateToSupport -> navigateToSupport()
        // This back press reaches the callback from setupUI only while that callback is enabled.
        // It has already disabled itself, so here the press falls through to the next handler
        // instead of sending GoBack again.
        FaafsUpcomingRepaymentEvent.NavigateBack -> activity?.onBackPressedDispatcher?.onBackPressed()
        is FaafsUpcomingRepaymentEvent.OpenLoanRepaymentBreakdown -> openLoanRepaymentBreakdown(event)
      }
    }
  }

  private fun navigateToSupport() {
    CustomerSupportLauncher.openDranebexHelpCenter()
  }

  private fun openLoanRepaymentBreakdown(event: FaafsUpcomingRepaymentEvent.OpenLoanRepaymentBreakdown) {
    // An open sheet is dismissed before its content is replaced. A fresh layout is inflated on
    // each call.
    if (breakdownBottomSheetDialog.isShowing) breakdownBottomSheetDialog.dismiss()

    val viewBinding = BottomSheetFlexRepaymentBreakdownDetailsBinding.inflate(layoutInflater)
    viewBinding.flexRepaymentBreakdownPrincipalValue.title.text = event.item.principalAmount
    viewBinding.flexRepaymentBreakdownInterestValue.title.text = event.item.interestAmount
    viewBinding.flexRepaymentBreakdownTotalValue.currency.text = event.item.totalAmount
    viewBinding.flexRepaymentBreakdownTotal.title.typeface = Typeface.DEFAULT_BOLD

    breakdownBottomSheetDialog.setContentView(viewBinding.root)
    breakdownBottomSheetDialog.show()
  }

  private fun setupUI() {
    binding.faafsUpcomingRepaymentList.adapter = upcomingRepaymentsAdapter
    binding.faafsUpcomingRepaymentLoans.adapter = loansAdapter

    // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed.
    // Toolbar navigation at 101 dispatches a back press, so it also passes through this callback
    // first.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
      // The callback turns itself off before handing the decision to the view model. That way the
      // NavigateBack event, which dispatches a back press again, does not come back here.
      isEnabled = false
      viewModel.onAction(FaafsUpcomingRepaymentIntent.GoBack)
    }

    binding.faafsUpcomingRepaymentToolbar.setNavigationOnClickListener {
      activity?.onBackPressedDispatcher?.onBackPressed()
    }
    binding.faafsUpcomingRepaymentSupportCta.setOnClickListener {
      viewModel.onAction(FaafsUpcomingRepaymentIntent.OnSupportCtaClicked)
    }
  }

  private fun showLoading() {
    binding.faafsUpcomingRepaymentContent.isVisible = false
    binding.faafsUpcomingRepaymentLoading.isVisible = true
  }

  private fun hideLoading() {
    binding.faafsUpcomingRepaymentContent.isVisible = true
    binding.faafsUpcomingRepaymentLoading.isVisible = false
  }

  private fun updateUI(state: FaafsUpcomingRepaymentState.Loaded) {
    binding.apply {
      // The header and list are hidden together when there are no upcoming repayments. The loans
      // list is submitted whatever its size.
      faafsUpcomingRepaymentListHeader.isVisible = state.upcomingRepayments.isNotEmpty()
      faafsUpcomingRepaymentList.isVisible = state.upcomingRepayments.isNotEmpty()
      upcomingRepaymentsAdapter.submitList(state.upcomingRepayments)
      loansAdapter.submitList(state.loans)
      faafsUpcomingRepaymentDueAmountListItem.title.text = state.dueAmount
      faafsUpcomingRepaymentDueDateListItem.title.text = state.dueDate
      // With no repayment card the title is set to an empty string. The subtitle gets null, which
      // a TextView shows as empty text.
      faafsUpcomingRepaymentCardDetails.title.text = state.repaymentCard?.nickname.orEmpty()
      faafsUpcomingRepaymentCardDetails.subtitle.text =
        state.repaymentCard?.toLastFourDigitsAndExpiryText(requireContext())
      faafsUpcomingRepaymentCardIcon.image.loadFromUrl(url = state.repaymentCard?.image) {
        fit = true
        center = LoadImageRequest.Center.Crop()
      }

      // The content is made visible only after every view has been filled.
      hideLoading()
    }
  }

  companion object {
    fun newInstance(): Fragment = FaafsUpcomingRepaymentFragment()
  }
}
