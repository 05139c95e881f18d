/*
 * Final step of the card reissue flow: it takes the reason, card type, design and funding source
 * chosen earlier from the activity-wide view model and sends them in an Init intent to this
 * screen's own view model. State updates drive the loading and error views. One-off events open a
 * confirmation dialog, open a success dialog or go back. Confirming sends PerformReissue and
 * cancelling sends CancelReissue. Dismissing the success dialog finishes the activity with a
 * result that says whether the new card is virtual or physical. The UI, state and event listeners
 * are all attached before Init is sent.
 */
package com.zalvetec.cardreissue.complete.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.databinding.FragmentCompleteReissueBinding
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.cardreissue.ui.CardReissueViewModel
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.cardReissue.CardReissueActivityContract
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompleteReissueFragment : Fragment(R.layout.fragment_complete_reissue) {

    private val binding by FragmentViewBindingDelegate(this, FragmentCompleteReissueBinding::bind)

    /**
     * Koin's sharedViewModel ties this instance to the host activity, so it holds what earlier
     * screens chose, while viewModel below belongs to this fragment alone.
     */
    private val cardReissueViewModel by sharedViewModel<CardReissueViewModel>()
    private val viewModel by viewModel<CompleteReissueViewModel>()

    private fun navigateBack() {
        // Going through the dispatcher lets any registered back callbacks run first, and the
        // activity's default back handling applies otherwise.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun onEventListeners() {
        with(ViewPresenterOfType) {
            // Registered with the view lifecycle owner rather than the fragment itself, so the
            // registration follows the view, which can be recreated while the fragment lives.
            viewLifecycleOwner.onEventsOfType<CompleteReissueEvent>(viewModel) { event ->
                when (event) {
                    is CompleteReissueEvent.ShowConfirmDialog -> showConfirmDialog(event)
                    is CompleteReissueEvent.ShowSuccessDialog -> showSuccessDialog(event)
                    // The view model emits this after the user presses the confirmation dialog's
                    // negative button.
                    CompleteReissueEvent.CancelReissue -> navigateBack()
                }
            }
        }
    }

    private fun onStateListeners() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<CompleteReissueState>(viewModel) { state ->
                binding.loading.isVisible = state.viewStatus == ViewStatus.Loading
                binding.error.isVisible = state.viewStatus is ViewStatus.Error

                // This only fills the error texts; for Idle both views are already hidden by the
                // lines above and the texts stay as they were.
                when (state.viewStatus) {
                    ViewStatus.Error.NoInternet -> {
                        binding.errorImage.title.text = getString(R.string.no_internet)
                        binding.errorImage.description.text = getString(R.string.no_internet_body)
                    }

                    ViewStatus.Error.ServerError -> {
                        binding.errorImage.title.text = getString(R.string.generic_error_title)
                        binding.errorImage.description.text = getString(R.string.generic_error_v3)
                    }

                    ViewStatus.Loading -> {
                        binding.loading.isVisible = state.viewStatus == ViewStatus.Loading
                    }

                    ViewStatus.Idle -> {}
                }
            }
        }
    }

    private fun setupUi() {
        binding.toolbar.setNavigationOnClickListener { navigateBack() }

        binding.errorRetry.setOnClickListener {
            // Retrying reloads through the same Load intent rather than resending Init.
            viewModel.onAction(CompleteReissueIntent.Load)
        }
    }

    private fun showConfirmDialog(event: CompleteReissueEvent.ShowConfirmDialog) {
        // The chosen string takes the card's last four digits as its format argument.
        val dialogDescription = if (event.isSamsungPayUser) {
            R.string.card_reissue_replace_info_dialog_samsung_pay_description
        } else {
            R.string.card_reissue_replace_info_dialog_description
        }

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.card_reissue_replace_info_dialog_title)
            .setMessage(getString(dialogDescription, event.lastFourDigits))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.card_reissue_replace_info_dialog_confirm)) { dialog, _ ->
                viewModel.onAction(CompleteReissueIntent.PerformReissue)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                viewModel.onAction(CompleteReissueIntent.CancelReissue)
                dialog.dismiss()
            }
            .show()
    }

    private fun showSuccessDialog(event: CompleteReissueEvent.ShowSuccessDialog) {
        // Four texts, picked by virtual versus physical and then by the Samsung Pay flag, so a
        // physical reissue for a non-Samsung Pay user gets the plain success description.
        val dialogDescription = if (event.isVirtualReissue) {
            if (event.isSamsungPayUser) {
                R.string.card_reissue_reorder_success_dialog_samsung_pay_virtual_description
            } else {
                R.string.card_reissue_reorder_success_dialog_virtual_description
            }
        } else {
            if (event.isSamsungPayUser) {
                R.string.card_reissue_reorder_success_dialog_samsung_pay_description
            } else {
                R.string.card_reissue_reorder_success_dialog_description
            }
        }

        SuccessDialog.Builder()
            .setTitle(getString(R.string.card_reissue_reorder_success_dialog_title))
            .setSubtitle(getString(dialogDescription))
            .setPositiveButtonText(getString(R.string.ok))
            .setDialogType(SuccessDialog.SuccessDialogType.PERSISTENT)
            .dismissListener {
                // The fragment may no longer be attached when the dialog closes, and then no
                // result is delivered.
                val activity = activity
                activity?.let {
                    val result = CardReissueActivityContract.Result(
                        cardType = if (event.isVirtualReissue) {
                            // The result's card type follows the same isVirtualReissue flag that
                            // picked the dialog text.
                            CardReissueActivityContract.Result.CardType.VIRTUAL
                        } else {
                            CardReissueActivityContract.Result.CardType.PHYSICAL
                        },
                    )
                    CardReissueActivityContract.finishActivityWithResult(it, result)
                }
            }
            .build()
            .show(childFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        onStateListeners()
        onEventListeners()

        // The reissue reason and card type have to be chosen earlier in the shared flow
        val state = cardReissueViewModel.state as? CardReissueState
        // Runs on every view creation. A missing reason or card type, or a shared state that is
        // not a CardReissueState, makes requireNotNull throw IllegalArgumentException. Design and
        // funding source may be null.
        viewModel.onAction(
            CompleteReissueIntent.Init(
                reissueReason = requireNotNull(state?.cardReissueReason) { "Reissue reason must be specified" },
                designId = state?.designId,
                fundingSourceId = state?.fundingSourceId,
                cardType = requireNotNull(state?.cardType) { "Card type must be specified" },
            ),
        )
    }
}
