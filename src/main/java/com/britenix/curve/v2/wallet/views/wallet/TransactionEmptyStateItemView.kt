/*
 * Shows the empty-transactions message for one card inside a scroll view: a top icon, a title, a
 * description and an optional action button. bindTo tests the card's state in a fixed order, and
 * the first case that holds decides the texts. It also decides whether the action button shows and
 * which of the three callbacks a tap on it runs.
 */
package com.britenix.curve.v2.wallet.views.wallet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.widget.NestedScrollView

import app.currency.DateHelper
import app.ui.binding.TransactionEmptyStateBinding
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.gbit.R
import com.britenix.curve.v2.wallet.models.CardModel

class TransactionEmptyStateItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views are children
     * of this NestedScrollView from construction.
     */
    private val binding =
        TransactionEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindTo(
        cardModel: CardModel,
        hasTransactions: Boolean,
        curveCardCanBeActive: Boolean,
        onAddNewCard: () -> Unit,
        onActivateCurveCard: () -> Unit,
        onVerifyCard: (cardId: String, verification: Verification) -> Unit,
    ) {
        // Order matters. A reward card with no transactions is handled before the add-card,
        // activation and verification cases. Unverified cards are handled before the
        // hasTransactions case, so an unverified card with transactions still shows the unverified
        // texts.
        when {
            cardModel.isRewardCard() && !hasTransactions -> {
                binding.topIcon.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
                binding.description.visibility = View.VISIBLE
                binding.title.text = context.getString(R.string.transaction_empty_verified_title)
                binding.description.text =
                    context.getString(R.string.transaction_empty_verified_description)
                binding.action.visibility = View.GONE
            }
            // Add-card entries land here unless they are reward cards without transactions; the
            // action button runs onAddNewCard.
            cardModel.isAddCard -> {
                binding.topIcon.visibility = View.VISIBLE
                binding.title.text = context.getString(R.string.transaction_empty_add_new_card_title)
                binding.description.text = context.getString(R.string.transaction_empty_add_new_card_description)
                binding.action.text =
                    context.getString(R.string.transaction_empty_add_new_card_action)
                binding.action.visibility = View.VISIBLE
                binding.action.setOnClickListener { onAddNewCard() }
            }
            // Checked before verification, so a card that can be activated shows the activation
            // prompt even when it is unverified.
            curveCardCanBeActive && !cardModel.isAddCard -> {
                binding.topIcon.visibility = View.GONE
                binding.title.text =
                    context.getString(R.string.wallet_card_view_active_curve_card)
                binding.description.text =
                    context.getString(R.string.wallet_card_active_curve_card_message)
                binding.action.text =
                    context.getString(R.string.wallet_card_active_curve_card_action)
                binding.action.visibility = View.VISIBLE
                binding.action.setOnClickListener { onActivateCurveCard() }
            }
            !cardModel.isCardVerified() -> {
                binding.topIcon.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
                binding.description.visibility = View.VISIBLE
                // Cards that need a token get their own title and description but share the same
                // verify action.
                if (cardModel.requiresToken()) {
                    binding.title.text = context.getString(R.string.transaction_empty_requires_token_title)
                    binding.description.text = context.getString(R.string.transaction_empty_requires_token_description)
                } else {
                    binding.title.text =
                        context.getString(R.string.transaction_empty_unverified_title)
                    binding.description.text =
                        context.getString(R.string.transaction_empty_unverified_description)
                }
                binding.action.text =
                    context.getString(R.string.transaction_empty_unverified_action)
                binding.action.visibility = View.VISIBLE
                // The verification status and method are passed by enum name, read from the card
                // when the button is tapped.
                binding.action.setOnClickListener {
                    onVerifyCard(
                        cardModel.underlyingCardId,
                        Verification(
                            cardModel.verificationStatus.name,
                            cardModel.verificationMethod.name,
                        ),
                    )
                }
            }
            // Reached only by verified cards with transactions that matched no earlier case; the
            // current month name fills the format argument of both the title and the description.
            hasTransactions -> {
                val currentMonth = DateHelper.currentMonthName()
                binding.topIcon.visibility = View.GONE
                binding.title.text =
                    String.format(
                        context.getString(R.string.transaction_empty_verified_transactions_title),
                        currentMonth,
                    )
                binding.description.text =
                    String.format(
                        context.getString(R.string.transaction_empty_verified_transactions_description),
                        currentMonth,
                    )
                binding.action.visibility = View.GONE
            }
            else -> {
                binding.topIcon.visibility = View.VISIBLE
                binding.title.visibility = View.VISIBLE
                binding.description.visibility = View.VISIBLE
                binding.title.text = context.getString(R.string.transaction_empty_verified_title)
                binding.description.text =
                    context.getString(R.string.transaction_empty_verified_description)
                binding.action.visibility = View.GONE
            }
        }
    }
}
