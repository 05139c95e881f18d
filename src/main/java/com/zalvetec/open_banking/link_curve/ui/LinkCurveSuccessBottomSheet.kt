package com.zalvetec.open_banking.link_curve.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.databinding.FragmentLinkCurveSuccessBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Ui bottom sheet dialog which indicate the user that successfully link curve accounts to a third party app.
 */
internal class LinkCurveSuccessBottomSheet : BottomSheetDialogFragment() {

  private val binding by FragmentViewBindingDelegate(this, FragmentLinkCurveSuccessBottomSheetBinding::bind)

  private val viewModel by sharedViewModel<LinkCurveViewModel>()

  /**
   * Missing arguments or a missing key give an empty string, never null, so onDialogDismissed
   * always receives a String.
   */
  private val redirectUrl by lazy { arguments?.getString(KEY_REDIRECT_URL, "").orEmpty() }

  private var cancelReported = false

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.fragment_link_curve_success_bottom_sheet, container, false)


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    with(binding.linkSuccessCollectionView) {
      // The app name is passed as the format argument of the success description string.
      description.text = getString(R.string.link_curve_success_description, arguments?.get(ARG_THIRD_PARTY_APP_NAME))
    }
    binding.redirectButton.setOnClickListener { viewModel.onDialogDismissed(redirectUrl) }
  }

  /**
   * Button, cancel and dismiss all report the same redirect URL to the shared view model; a sheet dismissed as its
   * activity is destroyed (closed) reports nothing, as the activity's view models are cleared by then.
   */
  override fun onCancel(dialog: DialogInterface) {
    viewModel.onDialogDismissed(redirectUrl)
    cancelReported = true
    super.onCancel(dialog)
  }

  override fun onDismiss(dialog: DialogInterface) {
    if (activity?.isDestroyed == false && !cancelReported) viewModel.onDialogDismissed(redirectUrl)
    super.onDismiss(dialog)
  }

  companion object {

    private const val KEY_REDIRECT_URL = "redirect_url"

    private const val ARG_THIRD_PARTY_APP_NAME = "third_party_app_name"

    @JvmStatic
    fun newInstance(thirdPartyAppName: String, redirectUrl: String) =
      LinkCurveSuccessBottomSheet().apply {
        // Both values go into the arguments bundle so they survive the fragment being recreated.
        arguments = Bundle().apply {
          putString(KEY_REDIRECT_URL, redirectUrl)
          putString(ARG_THIRD_PARTY_APP_NAME, thirdPartyAppName)
        }
      }
  }
}
