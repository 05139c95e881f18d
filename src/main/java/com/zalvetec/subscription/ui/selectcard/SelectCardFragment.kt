/*
 * Shows the card-selection step of a subscription payment, driven by a view model that this
 * fragment shares with the rest of its activity. onViewCreated subscribes to view-model states and
 * passes only SelectCard states to setData, which re-applies the title, card list, charged-card
 * section, payment-error rows and expand/collapse look on every emission. setupUi sends clicks on
 * a listed card, the charged card and the retry button back to the view model. The view model then
 * emits the next state, so this fragment keeps no UI state of its own.
 */
package com.zalvetec.subscription.ui.selectcard

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.design.ContextExtensions.getThemeAttrColor
import com.zalvetec.design.viewbinding.FragmentViewBindingDelegate
import com.zalvetec.subscription.R
import com.zalvetec.subscription.databinding.FragmentSubscriptionSelectCardBinding
import com.zalvetec.subscription.domain.card.PaymentErrorDescription
import com.zalvetec.subscription.ui.selectcard.adapter.SelectCardAdapter
import com.zalvetec.subscription.ui.subscription.SubscriptionState
import com.zalvetec.subscription.ui.subscription.SubscriptionViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import androidx.core.content.ContextCompat
import io.uniflow.android.livedata.onEvents
import io.uniflow.android.livedata.onStates
import androidx.core.content.res.ResourcesCompat

internal class SelectCardFragment : Fragment(R.layout.fragment_subscription_select_card) {

    /**
     * Scoped to the host activity by Koin, so other screens in the same activity see the same
     * SubscriptionState stream.
     */
    private val viewModel: SubscriptionViewModel by sharedViewModel()
    private val binding by FragmentViewBindingDelegate(this, FragmentSubscriptionSelectCardBinding::bind)

    /**
     * setupUi attaches this adapter to the list and setData feeds it each state's cards.
     */
    private val adapter = SelectCardAdapter()

    // Builds the "payment failed" text from the day ordinal, month name and year of the given date
    private fun getDeclinedDate(date: String): String {
        // The string must be an ISO-8601 instant with a zone designator, or Instant.parse throws.
        // Converting at UTC means the shown day is the UTC day, not the device's local day.
        val declinedDate = LocalDateTime.ofInstant(Instant.parse(date), ZoneOffset.UTC)
        // dayOfMonth runs 1..31, so the ordinal array needs 31 entries; day 3 reads index 2.
        val dayOrdinal = resources.getStringArray(R.array.date_ordinals)[declinedDate.dayOfMonth - 1]
        // monthValue runs 1..12, so month 12 reads index 11 of the twelve names.
        val monthName = resources.getStringArray(R.array.month_names)[declinedDate.monthValue - 1]
        val year = declinedDate.year
        // The format string receives three arguments in this order: ordinal, month name, year.
        return String.format(getString(R.string.subscription_payment_failed), dayOrdinal, monthName, year)
    }

    private fun setData(it: SubscriptionState.SelectCard) = with(binding) {
        adapter.submitList(it.cards)
        // The retry title needs both a payment error and a funding-card change.
        if (it.cardPaymentError != null && it.selectedSubscriptionDetails.isChangeFundingCard) {
            selectCardTitle.text = getString(R.string.subscription_card_subscription_payment_retry)
        } else {
            selectCardTitle.text = getString(R.string.subscription_card_subscription_information)
        }

        // With no charged card, both the section header and its container are hidden.
        if (it.cardCharged != null) {
            selectCardChargedSection.isVisible = true
            selectCardCardChargedContainer.isVisible = true
            selectCardCardCharged.title.text = it.cardCharged.title
            selectCardCardChargedImage.image.loadFromUrl(url = it.cardCharged.image) {
                fit = true
            }
        } else {
            selectCardChargedSection.isVisible = false
            selectCardCardChargedContainer.isVisible = false
        }

        if (it.cardPaymentError != null) {
            // A missing amount shows an empty subtitle rather than the text "null".
            selectCardPrice.subtitle.text = it.cardPaymentError.money?.format().orEmpty()

            selectCardFailedDate.subtitle.text =
                getDeclinedDate(it.cardPaymentError.date)

            // The error code is mapped to a string resource that explains the decline.
            selectCardDeclineReason.subtitle.text = getString(
                PaymentErrorDescription.getDescription(it.cardPaymentError.code).descriptionResource
            )
            selectCardDeclineReason.subtitle.setTextColor(requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorError))
            selectCardDeclineReason.subtitle.alpha = ResourcesCompat.getFloat(requireContext().resources, R.dimen.alpha_text_solid)
        }

        // Expanded: the date and reason rows are shown and the end icon becomes "less", with the
        // normal subtitle restored.
        if (it.isDeclineReasonExpanded) {
            selectCardFailedDate.isVisible = true
            selectCardDeclineReason.isVisible = true
            selectCardCardCharged.iconEnd.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_expand_less_24dp
                )
            )
            selectCardCardCharged.subtitle.setTextColor(requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorSecondary))
            it.cardCharged?.let { cardCharged ->
                selectCardCardCharged.subtitle.text = cardCharged.subtitle
            }
        } else {
            // Collapsed without an error, the charged card looks like a plain selected option with
            // a checked radio icon.
            if (it.cardPaymentError == null) {
                selectCardFailedDate.isVisible = false
                selectCardDeclineReason.isVisible = false
                selectCardCardCharged.iconEnd.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_radio_button_checked_24dp
                    )
                )
                selectCardCardCharged.subtitle.setTextColor(requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorSecondary))
                it.cardCharged?.let { cardCharged ->
                    selectCardCardCharged.subtitle.text = cardCharged.subtitle
                }
            } else {
                // Collapsed with an error, the detail rows are hidden and the subtitle says the
                // card was declined. An "expand more" icon hints that a tap, handled by
                // onChargedCardSelect, reveals them.
                selectCardFailedDate.isVisible = false
                selectCardDeclineReason.isVisible = false
                selectCardCardCharged.subtitle.text =
                    getString(R.string.subscription_this_card_was_declined)
                selectCardCardCharged.subtitle.setTextColor(requireContext().getThemeAttrColor(com.zalvetec.common.ui.R.attr.crvColorError))
                selectCardCardCharged.iconEnd.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_expand_more_24dp
                    )
                )
            }
        }
    }

    private fun setupUi() = with(binding) {
        // Animates the container's size changes when the detail rows toggle visibility.
        selectCardContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        selectCardRecyclerviewCards.adapter = adapter
        adapter.setOnClickListener {
            // The selection is tracked before the CVV step opens.
            viewModel.trackCardSelectionButton()
            viewModel.openCvv(it)
        }
        selectCardCardCharged.setOnClickListener { viewModel.onChargedCardSelect() }
        selectCardTryAgain.setOnClickListener { viewModel.tryAgainChargedCard() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // States of other SubscriptionState types are ignored here.
        onStates(viewModel) { state ->
            if (state is SubscriptionState.SelectCard) {
                setData(state)
            }
        }
        setupUi()
        // Logs a view event each time this fragment's view is created.
        viewModel.trackCardSelectionView()
    }
}
