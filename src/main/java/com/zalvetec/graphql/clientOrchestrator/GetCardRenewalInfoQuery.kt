/*
 * Defines a parameterless GraphQL query that asks for the user's name, the card's billing address
 * and the current subscription's card design, together with the typed classes its reply is parsed
 * into. The Apollo runtime sends the operation using id(), document() and name(), and writes no
 * variables. It decodes the JSON reply into Data through adapter(), and rootField() gives the
 * selection tree for that mapping. The class nesting mirrors the selection set in
 * OPERATION_DOCUMENT, so a change to either needs matching changes to the other, the adapter and
 * the selections.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetCardRenewalInfoQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetCardRenewalInfoQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GetCardRenewalInfoQuery : com.apollographql.apollo3.api.Query<GetCardRenewalInfoQuery.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "979aef9af42713e5f561bbd7a153821b928efda5e482937120ba1927363c3c3d"

    public val OPERATION_DOCUMENT: String
      get() = "query getCardRenewalInfo { user { firstName lastName curveCard { billingAddress { houseNumber addressLine1 addressLine2 city postcode countryCode } } } currentSubscription { product { design { id imageURL } } } }"

    public const val OPERATION_NAME: String = "getCardRenewalInfo"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The query takes no arguments, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> =
      GetCardRenewalInfoQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      Query.type
    )
    .selections(GetCardRenewalInfoQuerySelections.__root)
    .build()
  }

  /**
   * The query holds no state, so any two instances of the same runtime class are equal, which
   * matches hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (javaClass != other.javaClass) return false
    return true
  }

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val user: User?,
    public val currentSubscription: CurrentSubscription?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class User(
    public val firstName: String?,
    public val lastName: String?,
    public val curveCard: CurveCard?,
  )

  public data class CurveCard(
    public val billingAddress: BillingAddress?,
  )

  public data class BillingAddress(
    public val houseNumber: String?,
    public val addressLine1: String?,
    public val addressLine2: String?,
    public val city: String?,
    public val postcode: String?,
    public val countryCode: String?,
  )

  /**
   * Unlike the user branch, product, design and the design's fields are declared non-null.
   */
  public data class CurrentSubscription(
    public val product: Product,
  )

  public data class Product(
    public val design: Design,
  )

  public data class Design(
    public val id: String,
    public val imageURL: String,
  )
}
