/*
 * Defines a GraphQL query without variables that reads the user's card last four digits and
 * digital card tokens, plus the current subscription's design id. The client sends
 * OPERATION_DOCUMENT or OPERATION_ID under OPERATION_NAME, walks the response with rootField and
 * the generated selections, and parses the JSON into the nested data classes through the response
 * adapter. The nested classes mirror the query's shape one level at a time.
 */
package com.zalvetec.graphql.clientOrchestrator.launchpad

import com.zalvetec.graphql.clientOrchestrator.launchpad.adapter.LaunchpadXPayQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.launchpad.selections.LaunchpadXPayQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

public class LaunchpadXPayQuery : com.apollographql.apollo3.api.Query<LaunchpadXPayQuery.Data> {
  /**
   * With no variables, every instance stands for the same request, so equality and hashCode depend
   * only on the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == LaunchpadXPayQuery::class

  public override fun hashCode(): Int = LaunchpadXPayQuery::class.hashCode()

  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  /**
   * Left empty because the query declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = LaunchpadXPayQuery_ResponseAdapter.Data.obj()

  /**
   * Wraps the generated selections under a data field of the Query type, which is where reading
   * the response starts.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
        .selections(LaunchpadXPayQuerySelections.__root)
        .build()
  }


  /**
   * Both top-level fields are nullable, so either can be absent on its own.
   */
  public data class Data(
    public val user: User?,
    public val currentSubscription: CurrentSubscription?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class User(
    public val curveCard: CurveCard?,
  )

  public data class CurveCard(
    public val lastFourDigits: String?,
    public val digitalCards: List<DigitalCard>,
  )

  public data class DigitalCard(
    public val mdesToken: String,
  )

  public data class CurrentSubscription(
    public val product: Product,
  )

  public data class Product(
    public val design: Design,
  )

  public data class Design(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "b3ec6931193e1428a5170d9d3aee9a7fcd1d1b09095f46523397d3dd8ee3e0c2"

    public const val OPERATION_NAME: String = "launchpadXPay"

    /**
     * Being a getter, the text is returned on each call rather than stored as a constant field.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query launchpadXPay { user { curveCard { lastFourDigits digitalCards { mdesToken } } } currentSubscription { product { design { id } } } }"
  }
}
