/*
 * Shows the screen for paying a loan off early. It draws states from the view model, turns typing
 * and taps into intents, and handles one-off events by showing dialogs, opening card selection or
 * going back. onViewCreated subscribes to states and events, then wires the views. The first Empty
 * state sends Load built from the navigation args, and each Loaded state redraws the screen. A
 * card picked in the selection screen comes back through the activity result launcher and is
 * passed on as a SelectedFundingCard intent, so every change flows through viewModel.onAction.
 */
package com.zalvetec.credit.ibl.payearly.ui

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.zalvetec.credit.R
import com.zalvetec.credit.databinding.FragmentFlexPayEarlyBinding
import com.zalvetec.credit.ibl.common.ui.event.CurveFlexErrorEventHandlerViewPresenter.onEventsWithError
import com.zalvetec.design.dialog.AlertDialog
import com.zalvetec.design.dialog.SuccessDialog
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectedFundingSourceConfig
import com.zalvetec.common.ui.ext.EditTextExt.addMoneyInputTextWatcher
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadDrawable
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.presenter.ext.ViewPresenterOfType.onStatesOfType
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class FlexPayEarlyFragment : Fragment(R.layout.fragment_flex_pay_early) {

    private val viewModel by viewModel<FlexPayEarlyViewModel>()
    private val binding by FragmentViewBindingDelegate(this, FragmentFlexPayEarlyBinding::bind)
    private val args: FlexPayEarlyFragmentArgs by navArgs()
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which AndroidX requires. A result is dropped unless the code is RESULT_OK and results is
     * non-null.
     */
    private val selectFundingCardLauncher =
        registerForActivityResult(SelectFundingSourceContract.activityResultContract) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.results?.let { results ->
                    viewModel.onAction(
                        FlexPayEarlyIntent.SelectedFundingCard(
                            fundingCardId = results.selectedFundingSourceId,
                        ),
                    )
                }
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        listenToEvents()
        setupView()
    }

    private fun listenToStates() {
        // Only Empty and Loaded change anything here; any other state leaves the views as they
        // are.
        onStatesOfType<FlexPayEarlyState>(viewModel) { state ->
            when (state) {
                // The navigation args are read only here. Every Empty emission sends a fresh Load
                // with the same four values.
                FlexPayEarlyState.Empty -> viewModel.onAction(
                    FlexPayEarlyIntent.Load(
                        args.loanId,
                        args.loanName,
                        args.loanCategoryIcon,
                        args.loanRemainingAmount,
                    ),
                )

                is FlexPayEarlyState.Loaded -> updateView(state)
                else -> Unit
            }
        }
    }

    private fun listenToEvents() {
        onEventsWithError(viewModel, binding.root, viewModel::onAction) { event: FlexPayEarlyEvent ->
            when (event) {
                is FlexPayEarlyEvent.ShowDialog -> showDialog(event)
                is FlexPayEarlyEvent.ShowPendingPayment -> showPendingDialog(event)
                is FlexPayEarlyEvent.ShowSuccessPayment -> showSuccessDialog(event)
                is FlexPayEarlyEvent.StartSelectCardFlow -> navigateToSelectCard(
                    event.fundingCardId,
                    event.includeCreditCards,
                )

                // Does nothing when the fragment is no longer attached, because activity is then
                // null.
                FlexPayEarlyEvent.GoBack -> activity?.onBackPressed()
            }
        }
    }

    private fun showDialog(event: FlexPayEarlyEvent.ShowDialog) {
        // The positive action pairs a button label with an optional intent. When the intent is
        // null, the button only closes the dialog.
        val (positiveResId, positiveAction) = event.positiveAction
        // Not cancelable, so the user must pick a button and the chosen intent is always the one
        // that reaches the view model.
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(event.titleResId))
            .setCancelable(false)
            .setPositiveButton(positiveResId) { dialog: DialogInterface, _: Int ->
                positiveAction?.let {
                    viewModel.onAction(it)
                }
                dialog.dismiss()
            }.setMessage(
                event.messageArgs?.let {
                    // messageArgs are spread as format arguments. For example, listOf("20.00")
                    // gives getString(messageResId, "20.00"). A null list gives the plain string.
                    getString(event.messageResId, *it.toTypedArray())
                } ?: getString(event.messageResId),
            )

        // The negative button is added only when negativeAction is present. Unlike the positive
        // one, its intent is always sent.
        event.negativeAction?.let { (negativeResId, negativeAction) ->
            builder.setNegativeButton(negativeResId) { dialog: DialogInterface, _: Int ->
                viewModel.onAction(negativeAction)
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun showPendingDialog(event: FlexPayEarlyEvent.ShowPendingPayment) {
        val pendingPaymentDialog = AlertDialog.Builder()
            .setTitle(getString(event.titleResId))
            .setSubtitle(getString(event.messageResId))
            .setPositiveButtonText(getString(R.string.ok))
            .dismissListener {
                // Any dismissal, by the button or otherwise, sends OnBack, so the view model
                // decides how to leave the screen.
                viewModel.onAction(FlexPayEarlyIntent.OnBack)
            }.build()
        pendingPaymentDialog.show(childFragmentManager)
    }

    private fun showSuccessDialog(event: FlexPayEarlyEvent.ShowSuccessPayment) {
        val successPaymentDialog = SuccessDialog.Builder()
            .setTitle(getString(event.titleResId))
            .setDialogType(SuccessDialog.SuccessDialogType.TEMPORARY)
            .dismissListener {
                // As with the pending dialog, closing the temporary success dialog sends OnBack.
                viewModel.onAction(FlexPayEarlyIntent.OnBack)
            }.build()
        successPaymentDialog.show(childFragmentManager)
    }

    private fun navigateToSelectCard(cardId: String, includeCreditCards: Boolean) {
        // Asks the picker to load from the server and offer only verified, non-expired cards plus
        // rewards. The event decides whether credit cards are included, and cardId is shown as the
        // current selection.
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
                    title = getString(R.string.loan_pay_early_select_repayment_card_title),
                    subtitle = getString(R.string.loan_pay_early_select_repayment_card_subtitle),
                    selectedSourceConfig = SelectedFundingSourceConfig(
                        showSelectedFundingSource = true,
                        selectedFundingSourceId = cardId,
                    ),
                ),
            ),
        )
    }

    private fun setupView() {
        with(binding) {
            // Sends the raw text on every change. The view model owns the parsed value and echoes
            // it back only through inputState.
            payEarlyInputEdittext.addMoneyInputTextWatcher {
                viewModel.onAction(FlexPayEarlyIntent.OnInputChanged(it.toString()))
            }
            payEarlyToolbar.setNavigationOnClickListener {
                viewModel.onAction(FlexPayEarlyIntent.OnBack)
            }
            payEarlyConfirmCta.setOnClickListener {
                viewModel.onAction(FlexPayEarlyIntent.OnCtaClicked)
            }
        }
    }

    private fun updateView(state: FlexPayEarlyState.Loaded) {
        with(binding) {
            payEarlyLoanItem.title.text = state.loanName
            payEarlyLoanIcon.image.loadDrawable(drawable = state.loanIcon) {
                // Falls back to the generic card drawable if the loan icon fails to load.
                error = LoadImageRequest.Source.Drawable(R.drawable.ic_generic_card)

            }
            payEarlyLoanRemaining.title.apply {
                text = state.loanRemainingValue
                setTypeface(null, Typeface.BOLD)
            }
            payEarlyRepaymentCardItem.apply {
                // With no repayment card, both title and subtitle are set to null and so show no
                // text.
                title.text = state.repaymentCard?.nickname
                subtitle.text = state.repaymentCard?.toLastFourDigitsAndExpiryText(requireContext())
                // Set again on each render so the click uses the latest state. With no card it
                // sends an empty id.
                payEarlyRepaymentCardItem.setOnClickListener {
                    viewModel.onAction(FlexPayEarlyIntent.SelectFundingCard(state.repaymentCard?.id.orEmpty()))
                }
            }
            payEarlyRepaymentCardImage.image.loadFromUrl(url = state.repaymentCard?.image)
            // The spinner's visibility follows isRepaymentCardLoading on every render.
            payEarlyCardItemLoader.isVisible = state.isRepaymentCardLoading
            // setText runs the watcher added in setupView. Writing only when shouldUpdateInput is
            // set stops each render from resetting the cursor and sending the same value back as a
            // new OnInputChanged.
            if (state.inputState.shouldUpdateInput) {
                payEarlyInputEdittext.setText(state.inputState.value)
            }
            payEarlyConfirmCta.isEnabled = state.ctaState.isEnabled
            payEarlyConfirmCtaLoader.isVisible = state.ctaState.isLoading

            // The caption is visible only while the CTA state carries a caption resource. When
            // there is none, the old text stays but is hidden.
            payEarlyConfirmButtonStack.captionTop.isVisible = state.ctaState.captionTextResId != null
            state.ctaState.captionTextResId?.let {
                // captionArgs are spread into the string resource, the same way messageArgs are
                // for the dialog.
                payEarlyConfirmButtonStack.setCaptionText(
                    getString(it, *state.ctaState.captionArgs.toTypedArray()),
                )
            }
        }
    }
}
