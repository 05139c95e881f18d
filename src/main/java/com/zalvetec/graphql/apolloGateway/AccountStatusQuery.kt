/*
 * Describes the accountStatus GraphQL query for Apollo Kotlin. It carries an optional account ID,
 * returns the operation id, text and name from its companion object, and hands variable writing
 * and response parsing to generated adapters. The client writes variables through
 * serializeVariables, sends the document or its id, then parses the JSON reply with adapter() into
 * Data. In that Data, customer and kycStatus may each be null, but the two KYC fields inside are
 * required.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.AccountStatusQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.AccountStatusQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.AccountStatusQuerySelections
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query


/**
 * Absent leaves accountID out of the variables entirely, unlike Present(null), which sends an
 * explicit null.
 */
data class AccountStatusQuery(
  val accountID: Optional<String?> = Optional.Absent
) : Query<AccountStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = AccountStatusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = AccountStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
       CompiledField.Builder("data", com.zalvetec.graphql.apolloGateway.type.Query.type)
           .selections(AccountStatusQuerySelections.__root).build()

  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val kycStatus: KycStatus?,
  )

  data class KycStatus(
    val docAndSelfie: DocAndSelfieStatus,
    val docAndSelfieStatusDescriptionCopy: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "dc069428c9cd7911c7ae279a49360be9ee8b9912bd19257d6e5f1a7fc5d355e1"

    /**
     * The KYCStatus field is aliased to kycStatus, so the reply uses that key and maps onto the
     * kycStatus property.
     */
    val OPERATION_DOCUMENT: String
      get() = "query accountStatus(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { kycStatus: KYCStatus { docAndSelfie docAndSelfieStatusDescriptionCopy } } }"

    const val OPERATION_NAME: String = "accountStatus"
  }
}
