/*
 * Shows an early repayment screen for a credit account, with the current balance, the amount due
 * early, the chosen repayment card, an amount input and a confirm button. The fragment renders
 * states from the view model and sends each user action back to it as an intent. View-model events
 * drive navigation, confirmation dialogs and a funding-card picker, whose chosen card id returns
 * as another intent. On success it posts a fragment result to the parent and pops itself off the
 * back stack.
 */
package com.zalvetec.credit.faafs.home.earlyrepayment.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalvetec.common.ui.ext.EditTextExt
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexHomeEarlyRepaymentBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectedFundingSourceConfig
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id passed to the Fragment constructor lets the base class inflate the view, and the
 * binding delegate binds to that view.
 */
class FlexEarlyRepaymentFragment : Fragment(R.layout.fragment_flex_home_early_repayment) {

    internal val binding by FragmentViewBindingDelegate(this, FragmentFlexHomeEarlyRepaymentBinding::bind)
    private val viewModel: FlexEarlyRepaymentViewModel by viewModel()
    private val args: FlexEarlyRepaymentFragmentArgs by navArgs()

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment is created. Only a RESULT_OK result with non-null results forwards the
     * selected id. A cancelled picker leaves the state unchanged.
     */
    private val selectFundingCardLauncher = registerForActivityResult(SelectFundingSourceContract.activityResultContract) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.results?.let { results ->
                viewModel.onAction(FlexEarlyRepaymentIntent.SelectedFundingCard(results.selectedFundingSourceId))
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        listenToStates()
        listenToEvents()
    }

    /**
     * Screen-specific events are handled in the lambda below. The root view and onAction are also
     * handed to CurveFlexErrorEventHandlerViewPresenter together with the view model.
     */
    private fun listenToEvents() {
        with(CurveFlexErrorEventHandlerViewPresenter) {
            onEventsWithError(
                viewModel,
                binding.root,
                onAction = viewModel::onAction,
            ) { event: FlexEarlyRepaymentEvent ->
                when (event) {
                    FlexEarlyRepaymentEvent.GoBack -> {
                        findNavController().navigateUp()
                    }

                    is FlexEarlyRepaymentEvent.ShowDialog -> {
                        showDialog(event)
                    }

                    is FlexEarlyRepaymentEvent.ShowSuccessPayment -> {
                        showSuccessDialog(event)
                    }

                    is FlexEarlyRepaymentEvent.StartSelectCardFlow -> {
                        navigateToSelectCard(event.fundingCardId, event.includeCreditCards)
                    }

                    // The empty bundle carries no data, so the SUCCESS_PAY_RESULT key alone tells
                    // a listener on the parent fragment manager that the payment succeeded. It is
                    // set before popBackStack, so the result is in place when this screen leaves.
                    FlexEarlyRepaymentEvent.SetSuccessResult -> {
                        parentFragmentManager.setFragmentResult(SUCCESS_PAY_RESULT, bundleOf())
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            // The loader shows for both Loading and Empty, so the screen never appears blank
            // before the first load. Each Empty state sends a Load intent built from the
            // navigation arguments, so repeated Empty states would request a load each time.
            viewLifecycleOwner.onStatesOfType(viewModel) { state: FlexEarlyRepaymentState ->
                binding.flexRepaymentLoader.isVisible =
                    state is FlexEarlyRepaymentState.Loading || state is FlexEarlyRepaymentState.Empty

                when (state) {
                    FlexEarlyRepaymentState.Loading -> {}
                    FlexEarlyRepaymentState.Empty -> {
                        viewModel.onAction(
                            FlexEarlyRepaymentIntent.Load(
                                creditAccountId = args.creditAccountId,
                                balance = args.currentBalance
                            )
                        )
                    }

                    is FlexEarlyRepaymentState.Loaded -> updateView(state)
                }
            }
        }
    }

    /**
     * The picker fetches sources from the server, limited to verified, non-expired cards plus
     * Rewards. Credit cards are included only when includeCreditCards is true, and cardId is shown
     * as the current selection.
     */
    private fun navigateToSelectCard(cardId: String, includeCreditCards: Boolean) {
        selectFundingCardLauncher.launch(
            SelectFundingSourceContract.Params(
                loadStrategy = LoadFundingSourcesStrategy(
                    source = FundingSourcesFetchStrategy.SERVER,
                    include = setOf(
                        LoadFundingSourcesStrategy.Include.Card(
                            onlyVerified = true,
                            onlyNonExpired = true,
                            includeCreditCards = includeCreditCards,
                        ),
                        LoadFundingSourcesStrategy.Include.Rewards,
                    ),
                ),
                selectStrategy = SelectFundingSourceStrategy(
                    origin = SelectFundingSourceOrigin.CREDIT,
                    title = getString(R.string.flex_early_repayment_card_title),
                    subtitle = getString(R.string.flex_early_repayment_card_subtitle),
                    selectedSourceConfig = SelectedFundingSourceConfig(
                        showSelectedFundingSource = true,
                        selectedFundingSourceId = cardId,

                    )
                )
            )
        )
    }

    private fun setupView() {
        with(binding) {
            flexRepaymentToolbar.setNavigationOnClickListener {
                viewModel.onAction(FlexEarlyRepaymentIntent.OnBack)
            }

            with(EditTextExt) {
                // Every text change sends the raw field text, as already shaped by the money text
                // watcher, so the view model decides validity and CTA state.
                flexRepaymentInputEdittext.addMoneyInputTextWatcher { editableText ->
                    viewModel.onAction(FlexEarlyRepaymentIntent.OnInputChanged(editableText.toString()))
                }
            }

            flexRepaymentConfirmCta.setOnClickListener {
                viewModel.onAction(FlexEarlyRepaymentIntent.OnCtaClicked)
            }
        }
    }

    /**
     * A null repaymentCard sets null title and subtitle text. A tap on the card row then sends
     * SelectFundingCard with an empty id instead of null.
     */
    internal fun updateView(loaded: FlexEarlyRepaymentState.Loaded) {
        with(binding) {
            flexRepaymentBalanceItem.subtitle.setText(loaded.currentBalance)
            flexRepaymentBalanceItemLabel.subtitle.setText(loaded.payEarlyBalanceValue)

            with(flexRepaymentRepaymentCardItem) {
                title.setText(loaded.repaymentCardState.repaymentCard?.nickname)
                subtitle.setText(
                    loaded.repaymentCardState.repaymentCard?.toLastFourDigitsAndExpiryText(context)
                )
                // The click listener is replaced on every Loaded render, so a tap uses the card
                // from the latest rendered state.
                setOnClickListener {
                    viewModel.onAction(
                        FlexEarlyRepaymentIntent.SelectFundingCard(
                            loaded.repaymentCardState.repaymentCard?.id.orEmpty()
                        )
                    )
                }
            }

            flexRepaymentRepaymentCardImage.image.loadFromUrl(
                url = loaded.repaymentCardState.repaymentCard?.image,
            )


            // The input is rewritten only on request, because setText triggers the text watcher
            // again. For example, typing "12" sends OnInputChanged("12"); echoing it back with
            // shouldUpdateInput true would send "12" a second time and move the cursor.
            if (loaded.inputState.shouldUpdateInput) {
                flexRepaymentInputEdittext.setText(loaded.inputState.value)
            }

            flexRepaymentConfirmCta.isEnabled = loaded.ctaState.isEnabled
            flexRepaymentConfirmCtaLoader.isVisible = loaded.ctaState.isLoading
        }
    }

    private fun showDialog(event: FlexEarlyRepaymentEvent.ShowDialog) {
        // positiveAction is destructured into a label and an optional intent, and a null intent
        // makes the button only dismiss.
        val (positiveLabel, positiveIntent) = event.positiveAction
        // The dialog is not cancelable, so it can only close through its buttons.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(event.titleResId))
            .setCancelable(false)
            .setPositiveButton(positiveLabel) { dialog, _ ->
                if (positiveIntent != null) {
                    viewModel.onAction(positiveIntent)
                }
                dialog.dismiss()
            }
            .setMessage(
                event.messageArgs
                    ?.let { getString(event.messageResId, *it.toTypedArray()) }
                    ?: getString(event.messageResId)
            )
            .also { builder ->
                event.negativeAction?.let { (negativeLabel, negativeIntent) ->
                    builder.setNegativeButton(negativeLabel) { dialog, _ ->
                        if (negativeIntent != null) {
                            viewModel.onAction(negativeIntent)
                        }
                        dialog.dismiss()
                    }
                }
            }
            .show()
    }

    private fun showSuccessDialog(event: FlexEarlyRepaymentEvent.ShowSuccessPayment) {
        SuccessDialog.Builder()
            .setTitle(getString(event.titleResId))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                // Dismissing the temporary success dialog, whether on its own or by the user,
                // sends the intent carried by the event, so the view model decides what happens
                // next.
                viewModel.onAction(event.dismissIntent)
            }
            .build()
            .show(childFragmentManager)
    }

    companion object {
        /**
         * The key that a parent listener must use to receive the success result set in
         * listenToEvents.
         */
        const val SUCCESS_PAY_RESULT = "SUCCESS_PAY_RESULT"
    }
}
