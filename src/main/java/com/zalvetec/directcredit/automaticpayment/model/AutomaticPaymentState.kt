/*
 * Holds immutable state for an automatic payment setup: an overall enabled flag plus nested
 * sections for amount, date and payment method. Each section has its own title, subtitle and a
 * list of choices. Each choice carries its own selected flag, so the sections store no selected
 * id. Changes are made with copy, which builds a new state.
 */
package com.zalvetec.directcredit.automaticpayment.model

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.TextWithLinks

/**
 * Every parameter has a default, so a blank state can be built with no arguments.
 */
data class AutomaticPaymentState(
    val title: String = "",
    val subtitle: String = "",
    val enabled: Boolean = false,
    val paymentAmountState: AmountState = AmountState(),
    val paymentDateState: DateState = DateState(),
    val paymentMethodState: MethodState = MethodState()
) {
    data class AmountState(
        val title: String = "",
        val subtitle: String = "",
        val options: List<Option> = emptyList()
    ) {
        data class Option(
            val id: String,
            val title: String,
            val subtitle: String,
            val inputEnabled: Boolean,
            val amount: AmountData,
            val selected: Boolean
        )
    }
    data class DateState(
        val title: String = "",
        val subtitle: String = "",
        val options: List<Option> = emptyList()
    ) {
        /**
         * selectedDay is held apart from the selected flags on days, and nothing here keeps the
         * two in step.
         */
        data class Option(
            val id: String,
            val title: String,
            val subtitle: String,
            val inputEnabled: Boolean,
            val selectedDay: Int,
            val days: List<Day>,
            val selected: Boolean
        ) {
            data class Day(
                val date: Int,
                val selected: Boolean = false
            )
        }
    }
    data class MethodState(
        val title: String = "",
        val subtitle: String = "",
        val footer: TextWithLinks = TextWithLinks(),
        val methods: List<Method> = emptyList()
    ) {
        /**
         * expiryMonth and expiryYear are plain Ints with no range check in this class.
         */
        data class Method(
            val name: String,
            val id: String,
            val imageUrl: String,
            val lastFour: String,
            val expiryMonth: Int,
            val expiryYear: Int,
            val selected: Boolean
        )
    }
}
