/*
 * Defines a GraphQL mutation that saves an account's automatic payment settings (amount option and
 * value, date option and day, funding source) and describes the typed reply. The Apollo runtime
 * reads document(), name() and id() to identify the operation. It calls serializeVariables to
 * write the constructor values as JSON and adapter() to parse the response into Data. rootField()
 * links the generated selection tree to the Mutation root type.
 */
package com.zalvetec.graphql.apolloGateway.directCredit

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.directCredit.adapter.SetDirectCreditAutomaticPaymentConfigMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.directCredit.adapter.SetDirectCreditAutomaticPaymentConfigMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.directCredit.selections.SetDirectCreditAutomaticPaymentConfigMutationSelections
import com.zalvetec.graphql.apolloGateway.type.AmountInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

/**
 * Each property matches one variable in OPERATION_DOCUMENT by name, and all are non-nullable
 * because every variable there is declared with "!".
 */
data class SetDirectCreditAutomaticPaymentConfigMutation(
    val accountID: String,
    val paymentAmountOptionID: String,
    val paymentAmount: AmountInput,
    val paymentDateOptionID: String,
    val paymentDay: Int,
    val fundingSourceID: String
) : com.apollographql.apollo3.api.Mutation<SetDirectCreditAutomaticPaymentConfigMutation.Data> {

    /**
     * The reply holds a single root field, so Data wraps exactly one
     * SetDirectCreditAutomaticPaymentConfig.
     */
    data class Data(
        val setDirectCreditAutomaticPaymentConfig: SetDirectCreditAutomaticPaymentConfig
    ) : com.apollographql.apollo3.api.Mutation.Data

    data class SetDirectCreditAutomaticPaymentConfig(
        val successMessage: SuccessMessage,
        val automaticPayment: AutomaticPayment
    )

    data class SuccessMessage(
        val title: String,
        val body: String
    )

    /**
     * __typename is selected next to the fragment spread so the fragment's type condition can be
     * resolved. The fragment's fields are read into the nested fragment-typed property.
     */
    data class AutomaticPayment(
        val __typename: String,
        val automaticPayment: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment
    )

    companion object {
        const val OPERATION_ID = "60513dc46c28bd1b86a10ecc4d94e43e75738c054dd3ce838a5cc89b01c43512"
        const val OPERATION_NAME = "setDirectCreditAutomaticPaymentConfig"
        
        /**
         * The field's arguments appear in a different order from the variable declarations, which
         * is harmless because GraphQL binds them by name. The amount and termsLink fragments are
         * spread inside automaticPayment, so their definitions must stay in this text.
         */
        val OPERATION_DOCUMENT = "mutation setDirectCreditAutomaticPaymentConfig(\$accountID: String!, \$paymentAmountOptionID: String!, \$paymentAmount: AmountInput!, \$paymentDateOptionID: String!, \$paymentDay: Int!, \$fundingSourceID: String!) { setDirectCreditAutomaticPaymentConfig(accountID: \$accountID, paymentAmount: \$paymentAmount, paymentAmountOptionID: \$paymentAmountOptionID, paymentDateOptionID: \$paymentDateOptionID, paymentDay: \$paymentDay, fundingSourceID: \$fundingSourceID) { successMessage { title body } automaticPayment { __typename ...automaticPayment } } }  fragment amount on Amount { minorUnits exponent currency }  fragment termsLink on TextWithLinks { text links { id url text_value } }  fragment automaticPayment on AutomaticPayment { title subtitle enabled paymentAmount { title subtitle paymentOptions { id title subtitle isSelected input { enabled initialValue { __typename ...amount } } } } paymentDate { title subtitle dateOptions { id title subtitle isSelected calendarSelectable selectedCalendarDay } } repaymentMethod { title subtitle footer { __typename ...termsLink } paymentMethods { fundingSourceID name imageURL lastFour isSelected expiry { year month } } } }"
    }

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun id() = OPERATION_ID

    /**
     * The variables adapter writes this instance's six properties, passing customScalarAdapters
     * through for any custom scalar values.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = SetDirectCreditAutomaticPaymentConfigMutation_VariablesAdapter.toJson(
            writer,
            customScalarAdapters,
            this
    )

    override fun adapter(): Adapter<Data> = SetDirectCreditAutomaticPaymentConfigMutation_ResponseAdapter.Data.obj()

    /**
     * "data" is the response key under which the root selections are read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
            .selections(SetDirectCreditAutomaticPaymentConfigMutationSelections.__root)
            .build()
}
