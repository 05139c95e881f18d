/*
 * A GraphQL query with no variables that fetches the current user's address country codes and card
 * design for the Apollo runtime. The runtime sends the text from document() under name() and id().
 * It reads the reply through adapter() into Data, and rootField() roots the compiled selections at
 * "data" on the Query type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.SubscriptionDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.SubscriptionDetailsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

class SubscriptionDetailsQuery : com.apollographql.apollo3.api.Query<SubscriptionDetailsQuery.Data> {
  /**
   * Each level is nullable, so callers must handle a null user, a null address list and null
   * country codes or design.
   */
  data class Data(
    val user: User?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class User(
    val address: List<Address>?,
    val curveCard: CurveCard?,
  )

  data class Address(
    val countryCode: String?,
  )

  data class CurveCard(
    val design: String?,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing needs writing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = SubscriptionDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = Query.type).selections(selections =
      SubscriptionDetailsQuerySelections.__root).build()

  /**
   * The class holds no properties, so any two instances are equal by runtime class alone. hashCode
   * hashes the class as well, which keeps it consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "545175bd80f2d6292bdcaf90ff2305ebd5471e51f61a101ccd15aa767d0f0f95"

    // The fields in this text mirror the User, Address and CurveCard classes above.
    val OPERATION_DOCUMENT: String
      get() = "query subscriptionDetails { user { address { countryCode } curveCard { design } } }"

    const val OPERATION_NAME: String = "subscriptionDetails"
  }
}
