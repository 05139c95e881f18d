/*
 * Describes a GraphQL query with no variables that fetches the user's card billing address. The
 * response adapter reads the result into Data, then User, then CurveCard, then BillingAddress.
 * rootField ties the selection tree to the schema's Query root type. The companion supplies the
 * id, name and document text returned by the overrides. Because the class holds no state, equals
 * and hashCode depend only on the runtime class.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetBillingAddressQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetBillingAddressQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query

class GetBillingAddressQuery : Query<GetBillingAddressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
  }

  override fun adapter(): Adapter<Data> = GetBillingAddressQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField
      = CompiledField.Builder(
    name = "data",
    type = com.zalvetec.graphql.clientOrchestrator.type.Query.type
  )
      .selections(selections = GetBillingAddressQuerySelections.__root)
      .build()

  /**
   * Any two instances of this exact class are equal, since there are no fields to compare; a
   * subclass instance is not equal because the runtime classes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null)
      return false
    if (other::class != this::class)
      return false
    return true
  }

  /**
   * Hashing the class keeps hashCode consistent with equals, so every equal instance gets the same
   * hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Every address field is nullable, as are user, curveCard and billingAddress above it, so a
   * reader must check each level for null.
   */
  data class BillingAddress(
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val postcode: String?,
    val state: String?,
    val countryCode: String?
  )

  data class CurveCard(
    val billingAddress: BillingAddress?
  )

  data class User(
    val curveCard: CurveCard?
  )

  data class Data(
    val user: User?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "d9a2858fee5a423a857560b97dd1aa9e8f7bf7e32d28a3e12df0e0d6b06d91a5"

    const val OPERATION_NAME: String = "getBillingAddress"

    /**
     * The selection order in this text matches the field order of BillingAddress.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getBillingAddress { user { curveCard { billingAddress { houseNumber addressLine1 addressLine2 city postcode state countryCode } } } }"
  }
}
