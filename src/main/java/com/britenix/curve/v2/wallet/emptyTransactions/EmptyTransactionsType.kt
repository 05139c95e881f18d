/*
 * Defines the empty-state variants for transactions, each passing a layout resource id up as
 * bottomDrawerLayout; some variants also carry string, icon or logo resource ids.
 */
package com.britenix.curve.v2.wallet.emptyTransactions

import com.zalvetec.gbit.R

/**
 * PayPal and VirtualCardPrompt share layout_empty_generic, so the layout id alone cannot tell
 * these variants apart; callers must match on the type.
 */
sealed class EmptyTransactionsType(val bottomDrawerLayout: Int) {

    object PayPal : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_empty_generic) {

        val title: Int = R.string.empty_state_paypal_title
        val description: Int = R.string.empty_state_paypal_description
    }

    /**
     * With every parameter defaulted, NoCurveCashBalance() needs no arguments and equals any other
     * default instance; icon stays null unless given.
     */
    data class NoCurveCashBalance(
        val description: Int = R.string.empty_state_curve_cash_redesign_subtitle,
        val icon: Int? = null,
    ) : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_empty_rewards)

    object VirtualCardPrompt : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_empty_generic)

    object VirtualCardPromptUSCredit : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_empty_state_virtual_card_prompt_credit)

    object VerifyCard : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_verify_card)

    object AddDebitCard : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_empty_state_add_debit_card)

    object CurveCreditReady : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_empty_state_curve_credit_ready)

    data class AddAnotherCard(
        val cardsLogos: CardsLogos,
        val title: Int = R.string.empty_state_add_card_redesign_title,
        val description: Int = R.string.empty_state_add_card_redesign_subtitle
    ) : EmptyTransactionsType(com.britenix.curve.prd.R.layout.layout_add_funding_source) {

        /**
         * Logos come either as a fixed list of resource ids or as one animation id; when held as
         * CardsLogos, Animation is boxed.
         */
        sealed interface CardsLogos {

            data class FixedList(val values: List<Int>) : CardsLogos

            @JvmInline
            value class Animation(val anim: Int) : CardsLogos
        }
    }
}
