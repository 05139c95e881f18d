/*
 * Holds the automatic-payment configuration screen state and the user's pending choices, backed by
 * GraphQL calls to the ApolloGateway service. refresh and save fetch or write the configuration,
 * map the AutomaticPayment fragment through the toState overloads into an AutomaticPaymentState,
 * and publish it to state via updateState. updateState also resets the three selections from the
 * server's isSelected flags, after which the set methods may override them. save sends those
 * selections and needs all three to be non-null, so refresh or an earlier save must succeed first.
 * cancel deletes the configuration but leaves state as it was.
 */
package com.zalvetec.directcredit.automaticpayment.usecase

import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.utils.GraphQLApiCall
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentState
import com.zalvetec.directcredit.automaticpayment.model.AutomaticPaymentSuccess
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.graphql.GraphQLServiceType
import com.zalvetec.graphql.apolloGateway.directCredit.AutomaticPaymentQuery
import com.zalvetec.graphql.apolloGateway.directCredit.DeleteDirectCreditAutomaticPaymentConfigMutation
import com.zalvetec.graphql.apolloGateway.directCredit.SetDirectCreditAutomaticPaymentConfigMutation
import com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment
import com.zalvetec.graphql.apolloGateway.type.AmountInput
import com.zalvetec.graphql.apolloGateway.type.DeleteDirectCreditAutomaticPaymentConfigInput
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AutomaticPaymentStateHolder(
    private val graphql: GraphQLClientWrapper
) {

    /**
     * Starts as None and becomes Data only after a successful refresh or save; cancel never
     * changes it.
     */
    private val _state =
        MutableStateFlow<AutomaticPaymentStateValue>(AutomaticPaymentStateValue.None)
    val state = _state.asStateFlow()

    /**
     * Pending choices sent by save; updateState overwrites all three with the server-selected
     * entries, and the setters replace them one at a time.
     */
    private var selectedPaymentAmount: AutomaticPaymentState.AmountState.Option? = null
    private var selectedPaymentDate: AutomaticPaymentState.DateState.Option? = null
    private var selectedPaymentMethod: AutomaticPaymentState.MethodState.Method? = null

    /**
     * Null subtitles on the group and on each option become empty strings, and minor units widen
     * to Long for AmountData.
     */
    private fun toState(data: AutomaticPayment.PaymentAmount): AutomaticPaymentState.AmountState {
        return AutomaticPaymentState.AmountState(
            title = data.title,
            subtitle = data.subtitle ?: "",
            options = data.paymentOptions.map { option ->
                AutomaticPaymentState.AmountState.Option(
                    id = option.id,
                    title = option.title,
                    subtitle = option.subtitle ?: "",
                    inputEnabled = option.input.enabled,
                    amount = AmountData(
                        minorUnits = option.input.initialValue.amount.minorUnits.toLong(),
                        currency = CurrencyData(option.input.initialValue.amount.currency),
                        exponent = option.input.initialValue.amount.exponent
                    ),
                    selected = option.isSelected
                )
            }
        )
    }

    /**
     * Every date option gets the same fixed list of 24 days, from CALENDAR_FIRST_DAY to
     * CALENDAR_LAST_DAY, and a day is selected only when it equals selectedCalendarDay; for
     * example, 5 marks only the fifth entry, and a value outside 1..24 marks none.
     */
    private fun toState(data: AutomaticPayment.PaymentDate): AutomaticPaymentState.DateState {
        return AutomaticPaymentState.DateState(
            title = data.title,
            subtitle = data.subtitle ?: "",
            options = data.dateOptions.map { option ->
                AutomaticPaymentState.DateState.Option(
                    id = option.id,
                    title = option.title,
                    subtitle = option.subtitle ?: "",
                    inputEnabled = option.calendarSelectable,
                    selectedDay = option.selectedCalendarDay,
                    days = (CALENDAR_FIRST_DAY..CALENDAR_LAST_DAY).map { index ->
                        AutomaticPaymentState.DateState.Option.Day(
                            date = index,
                            selected = index == option.selectedCalendarDay
                        )
                    },
                    selected = option.isSelected
                )
            }
        )
    }

    /**
     * Each method's id comes from fundingSourceID, which save later sends back as the funding
     * source.
     */
    private fun toState(data: AutomaticPayment.RepaymentMethod): AutomaticPaymentState.MethodState {
        return AutomaticPaymentState.MethodState(
            title = data.title,
            subtitle = data.subtitle ?: "",
            footer = toState(data.footer),
            methods = data.paymentMethods.map { method ->
                AutomaticPaymentState.MethodState.Method(
                    id = method.fundingSourceID,
                    name = method.name,
                    imageUrl = method.imageURL,
                    lastFour = method.lastFour,
                    expiryMonth = method.expiry.month,
                    expiryYear = method.expiry.year,
                    selected = method.isSelected
                )
            }
        )
    }

    /**
     * Only the footer's termsLink is read, and each link keeps its id, text_value and url.
     */
    private fun toState(data: AutomaticPayment.Footer): TextWithLinks {
        return TextWithLinks(
            text = data.termsLink.text,
            links = data.termsLink.links.map { TextWithLinks.Link(it.id, it.text_value, it.url) }
        )
    }

    /**
     * Deletes the configuration for the id the wrapper passes in. Failure and no connectivity both
     * map to the single Failure, and neither state nor the selections change here.
     */
    suspend fun cancel(): AutomaticPaymentStateResult<Unit> {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate<DeleteDirectCreditAutomaticPaymentConfigMutation.Data>({ cId ->
                    DeleteDirectCreditAutomaticPaymentConfigMutation(
                        DeleteDirectCreditAutomaticPaymentConfigInput(cId)
                    )
                }, GraphQLServiceType.ApolloGateway)
            },
            success = { AutomaticPaymentStateResult.Success(Unit) },
            failure = { AutomaticPaymentStateResult.Failure },
            noInternet = { AutomaticPaymentStateResult.Failure }
        )
    }

    /**
     * NetworkOnly skips Apollo's normalized cache, so the published state reflects the server's
     * answer.
     */
    suspend fun refresh(): AutomaticPaymentStateResult<Unit> {
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitQuery<AutomaticPaymentQuery.Data>({ cId ->
                    AutomaticPaymentQuery(cId)
                }, GraphQLServiceType.ApolloGateway, FetchPolicy.NetworkOnly)
            },
            success = {
                it.directCredit?.automaticPayment?.automaticPayment?.let { data ->
                    updateState(data)
                    // This is reached only when every nested level down to automaticPayment is
                    // present; a missing level falls through to Failure and leaves state
                    // untouched.
                    AutomaticPaymentStateResult.Success(Unit)
                } ?: AutomaticPaymentStateResult.Failure
            },
            failure = { AutomaticPaymentStateResult.Failure },
            noInternet = { AutomaticPaymentStateResult.Failure }
        )
    }

    /**
     * Returns Failure without a network call when any selection is still null, for example when
     * the server flagged no option and no setter supplied one.
     */
    suspend fun save(): AutomaticPaymentStateResult<AutomaticPaymentSuccess> {
        val selectedPaymentAmount =
            selectedPaymentAmount ?: return AutomaticPaymentStateResult.Failure
        val selectedPaymentDate =
            selectedPaymentDate ?: return AutomaticPaymentStateResult.Failure
        val selectedPaymentMethod =
            selectedPaymentMethod ?: return AutomaticPaymentStateResult.Failure

        // The locals captured above are the values sent, so a setter called during the request
        // does not alter this mutation. On success, the returned configuration replaces state and
        // resets the selections, and its successMessage becomes the result.
        return GraphQLApiCall.apiCall(
            call = {
                graphql.awaitMutate<SetDirectCreditAutomaticPaymentConfigMutation.Data>({ cId ->
                    SetDirectCreditAutomaticPaymentConfigMutation(
                        accountID = cId,
                        paymentAmountOptionID = selectedPaymentAmount.id,
                        paymentAmount = selectedPaymentAmount.toAmountInput(),
                        paymentDateOptionID = selectedPaymentDate.id,
                        paymentDay = selectedPaymentDate.selectedDay,
                        fundingSourceID = selectedPaymentMethod.id
                    )
                }, GraphQLServiceType.ApolloGateway)
            },
            success = {
                updateState(it.setDirectCreditAutomaticPaymentConfig.automaticPayment.automaticPayment)
                AutomaticPaymentStateResult.Success(
                    AutomaticPaymentSuccess(
                        title = it.setDirectCreditAutomaticPaymentConfig.successMessage.title,
                        body = it.setDirectCreditAutomaticPaymentConfig.successMessage.body
                    )
                )
            },
            failure = { AutomaticPaymentStateResult.Failure },
            noInternet = { AutomaticPaymentStateResult.Failure }
        )
    }

    /**
     * Converts the option's AmountData back into the mutation's input type, narrowing minor units
     * from Long to Int.
     */
    private fun AutomaticPaymentState.AmountState.Option.toAmountInput(): AmountInput {
        return AmountInput(
            currency = amount.currency.value,
            exponent = amount.exponent,
            // Falls back to 0 when the minor units don't fit in an Int
            minorUnits = runCatching { Math.toIntExact(amount.minorUnits) }.getOrDefault(0)
        )
    }

    /**
     * Each selection is the first entry flagged selected in its group. A group with none flagged
     * leaves that selection null, and save then fails until a setter provides one.
     */
    private fun updateState(data: AutomaticPayment) {
        val state = AutomaticPaymentState(
            title = data.title,
            subtitle = data.subtitle ?: "",
            enabled = data.enabled,
            paymentAmountState = toState(data.paymentAmount),
            paymentDateState = toState(data.paymentDate),
            paymentMethodState = toState(data.repaymentMethod)
        )
        selectedPaymentAmount = state.paymentAmountState.options.firstOrNull { it.selected }
        selectedPaymentDate = state.paymentDateState.options.firstOrNull { it.selected }
        selectedPaymentMethod = state.paymentMethodState.methods.firstOrNull { it.selected }

        // Retries until compareAndSet succeeds. The new value does not depend on the old one, so
        // the loop ends by publishing this Data whatever was there before.
        do {
            val oldState = _state.value
            val newState = AutomaticPaymentStateValue.Data(state)
        } while (!_state.compareAndSet(oldState, newState))
    }

    /**
     * Null is ignored, so this setter and the two below can change a selection but never clear it;
     * only updateState can reset one to null.
     */
    fun setSelectedPaymentAmount(option: AutomaticPaymentState.AmountState.Option?) {
        if (option != null) {
            selectedPaymentAmount = option
        }
    }

    /**
     * On save, this option's id and selectedDay are sent as the date option and payment day.
     */
    fun setSelectedPaymentDate(option: AutomaticPaymentState.DateState.Option?) {
        if (option != null) {
            selectedPaymentDate = option
        }
    }

    /**
     * On save, this method's id is sent as fundingSourceID.
     */
    fun setSelectedPaymentMethod(option: AutomaticPaymentState.MethodState.Method?) {
        if (option != null) {
            selectedPaymentMethod = option
        }
    }

    /**
     * These are the inclusive bounds of the day list built for each date option.
     */
    private companion object {
        private const val CALENDAR_FIRST_DAY = 1
        private const val CALENDAR_LAST_DAY = 24
    }
}
