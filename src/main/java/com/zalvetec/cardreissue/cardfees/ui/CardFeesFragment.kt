/*
 * Shows the fees for reissuing a card, lets the user choose the payment card that pays them, and
 * confirms the reissue. On view creation it wires click listeners, subscribes to states and events
 * from CardFeesViewModel, and then sends Init. Each state sets whether loading, content or error
 * is visible, and bindData fills in the amounts and the payment card. User taps become intents,
 * and the view model answers with events that open the funding source picker, a custom tab or the
 * completion screen. The picker's result comes back through the activity result launcher as a
 * SelectedFundingCard intent, and the chosen funding source id is also stored in the shared
 * CardReissueViewModel.
 */
package com.zalvetec.cardreissue.cardfees.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.zalvetec.cardreissue.R
import com.zalvetec.cardreissue.databinding.FragmentCardFeesBinding
import com.zalvetec.cardreissue.ui.CardReissueViewModel
import com.zalvetec.common.ui.ext.bold
import com.zalvetec.common.ui.ext.color
import com.zalvetec.common.ui.ext.strikethrough
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.LoadImageRequest
import com.zalvetec.core.launchers.CustomTabLauncher
import com.zalvetec.design.ContextExtensions
import com.zalvetec.design.CurrencyFormatUtil
import com.zalvetec.design.CurrencySymbols
import com.zalvetec.design.listItem.ListItemTextAlphaType
import com.zalvetec.design.typography.LinkTextExt
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.FundingSourcesFetchStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.LoadFundingSourcesStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceStrategy
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectedFundingSourceConfig
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import java.util.Currency
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardFeesFragment : Fragment(R.layout.fragment_card_fees) {
    /**
     * The binding is only usable while the fragment's view exists, so it is touched only from
     * onViewCreated onward and from view callbacks.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentCardFeesBinding::bind)

    // view model
    private val viewModel by viewModel<CardFeesViewModel>()

    // parent view model
    private val cardReissueViewModel by sharedViewModel<CardReissueViewModel>()

    /**
     * Registration happens in a field initializer because activity result launchers must be
     * registered before the fragment is created. Every result, including cancellations, goes to
     * onSelectFundingResult.
     */
    private val selectFundingCardLauncher =
        registerForActivityResult(SelectFundingSourceContract.activityResultContract) { result ->
            onSelectFundingResult(result)
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and observers are set up before Init is sent, so the subscriptions already
        // exist when Init's state and events arrive.
        setupListeners()
        listenToStates()
        onEventListeners()
        viewModel.onAction(CardFeesIntent.Init)
    }

    /**
     * Runs on every state that carries data, so it must leave the views correct no matter how
     * often it repeats.
     */
    private fun bindData(data: CardFeesData) {
        binding.apply {
            confirm.setText(data.confirmText)

            replacementAmountValue.apply {
                val amount = data.replacementAmount
                // The free flag wins over an amount. If the fee is not free and there is no
                // amount, the old text stays.
                when {
                    data.replacementIsFree -> currency.text = freeFee()
                    amount != null -> {
                        currency.text = formatAmount(amount)
                        currency.typeface = Typeface.DEFAULT_BOLD
                    }
                }
            }

            deliveryAmountValue.apply {
                when {
                    data.deliveryIsFree -> {
                        currency.text = freeFee()
                        // strike through the original price if there is a discount
                        data.deliveryDiscountedFromAmount?.let {
                            // The struck-through original price is shown only when a discount
                            // amount exists. Otherwise subCurrency keeps its earlier text.
                            subCurrency.text = SpannableString(formatAmount(it)).strikethrough()
                        }
                        setSubCurrencyTextAlpha(ListItemTextAlphaType.LIGHT)
                    }
                    data.deliveryAmount != null -> {
                        // The null check in the branch condition above guards this non-null
                        // assertion.
                        currency.text = formatAmount(data.deliveryAmount!!)
                        currency.typeface = Typeface.DEFAULT_BOLD
                    }
                }
            }

            listItemPaymentCard.apply {
                // The confirm button is enabled only while a funding source is present and is
                // disabled in the placeholder branch below. This means ReplaceCard can only be
                // sent once a card has been chosen.
                data.fundingSource?.let { fundingSource ->
                    // enable confirm button
                    binding.confirm.isEnabled = true

                    // set payment title and subtitle
                    title.text = fundingSource.nickname
                    subtitle.text = fundingSource.lastFourDigits.let { lastFourDigits ->
                        when (lastFourDigits) {
                            // With no last four digits the subtitle is blank rather than a
                            // half-filled "ending in" string.
                            null -> ""
                            else -> getString(
                                R.string.card_reissue_fc_ending_in,
                                fundingSource.lastFourDigits,
                            )
                        }
                    }

                    // show the card image
                    listItemPaymentCardImg.isVisible = true
                    // With no image URL the image view is still made visible, but no load is
                    // started.
                    fundingSource.imageUrl?.let { imageUrl ->
                        listItemPaymentCardImg.image.loadFromUrl(url = imageUrl) {
                            fit = true
                            center = LoadImageRequest.Center.Crop()
                        }
                    }

                    // save selected fc into parent view model
                    cardReissueViewModel.setFundingSourceId(fundingSource.id)
                } ?: run {
                    // disable confirm button if no card set
                    binding.confirm.isEnabled = false

                    // set title and subtitle placeholders
                    title.text = getString(R.string.card_reissue_fees_select_payment_method)
                    subtitle.text = null

                    // remove image
                    listItemPaymentCardImg.isVisible = false
                    // Resource id 0 clears the drawable left from an earlier card.
                    listItemPaymentCardImg.image.setImageResource(0)
                }

                // trigger event to navigate to select card funding fragment
                setOnClickListener {
                    // The listener is replaced on every bind and captures this bind's id, which is
                    // null when no card is set. The view model can then preselect that card in the
                    // picker.
                    viewModel.onAction(CardFeesIntent.SelectFundingCard(data.fundingSource?.id))
                }
            }

            // set card fees info text
            feesInfo.footer.text = LinkTextExt.getTextWithLinks(
                requireContext(),
                data.cardFeesInfoText,
            ) {
                // The tapped link is passed to the view model, which may answer with
                // NavigateToCardFeesInfo to open it.
                viewModel.onAction(CardFeesIntent.LearnMoreClick(it))
            }
            // Without LinkMovementMethod the link spans in the footer would not respond to taps.
            feesInfo.footer.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the code is not a known ISO 4217
     * currency, so an unexpected code from the data crashes binding.
     */
    private fun formatAmount(data: AmountData) = CurrencyFormatUtil.formatCurrency(
        symbol = CurrencySymbols.getDisplaySymbol(currency = Currency.getInstance(data.currency.value)),
        amount = data.minorUnits,
        minorUnits = data.exponent,
    )

    /**
     * The "free" label is bold and tinted with the theme's crvColorSuccess attribute.
     */
    private fun freeFee() = SpannableString(getString(R.string.card_reissue_free))
        .bold()
        .color(color = ContextExtensions.getThemeAttrColor(requireContext(), R.attr.crvColorSuccess))

    /**
     * Listen on the [CardFeesState] from the [viewModel]
     */
    private fun listenToStates() {
        onStates(viewModel) { state ->
            if (state is CardFeesState) {
                binding.apply {
                    loading.isVisible = state.isLoading
                    // Content is shown only when there is data, loading has finished and there is
                    // no error. For example, a state with isLoading true and data present shows
                    // only the loader. bindData still runs for that state, so the content is
                    // already filled in when loading ends.
                    content.isVisible = state.cardFeesData != null && !state.isLoading && state.error == null

                    // loading error state
                    error.isVisible = state.error != null && !state.isLoading
                    state.cardFeesData?.let { cardFeesData ->
                        bindData(cardFeesData)
                    }

                    // set error data
                    state.error?.let { cardFeesError ->
                        // set title and description
                        errorImage.title.text = getString(cardFeesError.title)
                        // Both error texts are string resource ids supplied by the error.
                        errorImage.description.text = getString(cardFeesError.description)

                        // set click listener
                        errorRetry.setOnClickListener { viewModel.onAction(cardFeesError.intent) }
                    }
                }
            }
        }
    }

    private fun navigateToSelectFundingSource(fundingSourceId: String?) {
        // Funding sources are loaded from the server, limited to cards, and shown with the credit
        // origin. The card currently shown, if any, is marked as selected.
        val config = SelectFundingSourceContract.Params(
            LoadFundingSourcesStrategy(
                FundingSourcesFetchStrategy.SERVER,
                setOf(LoadFundingSourcesStrategy.Include.Card(true, true)),
            ),
            SelectFundingSourceStrategy(
                SelectFundingSourceOrigin.CREDIT,
                getString(R.string.card_reissue_select_payment_method_title),
                getString(R.string.card_reissue_select_payment_method_subtitle),
                selectedSourceConfig = SelectedFundingSourceConfig(true, fundingSourceId),
            ),
        )
        selectFundingCardLauncher.launch(config)
    }

    /**
     * Listen on the [CardFeesEvent] from the [viewModel]
     */
    private fun onEventListeners() {
        // Only CardFeesEvent instances are handled. Other event types from the same view model are
        // ignored.
        onEvents(viewModel) { event ->
            if (event is CardFeesEvent) {
                when (event) {
                    is CardFeesEvent.StartSelectCardFlow -> {
                        navigateToSelectFundingSource(event.fundingCardId)
                    }
                    is CardFeesEvent.NavigateToCardFeesInfo -> {
                        CustomTabLauncher.openCustomTab(
                            context = requireContext(),
                            url = event.url,
                        )
                    }
                    is CardFeesEvent.Complete -> {
                        // Moves to the completion screen through the generated navigation
                        // directions.
                        findNavController().navigate(CardFeesFragmentDirections.navigateToCompleteReissue())
                    }
                }
            }
        }
    }

    private fun onSelectFundingResult(
        result: ActivityContract.ResultContractResponse<SelectFundingSourceContract.Results>,
    ) {
        // Cancelled or failed picks, and OK results without data, leave the current selection
        // unchanged.
        if (result.resultCode == FragmentActivity.RESULT_OK) {
            result.results?.let {
                viewModel.onAction(CardFeesIntent.SelectedFundingCard(it.selectedFundingSourceId))
            }
        }
    }

    // region listeners
    private fun setupListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // Going back through the dispatcher lets any registered back callbacks run before
                // the default back behaviour.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            confirm.setOnClickListener {
                // The button is only enabled once a funding source is bound, as set in bindData.
                viewModel.onAction(CardFeesIntent.ReplaceCard)
            }
        }
    }
    // endregion
}
