/*
 * Queries the current user's card and its digital cards with no variables. Apollo takes document,
 * name and id for the request and writes no variables. It parses the reply through the response
 * adapter into nested classes that mirror the document's nesting. user and curveCard are nullable,
 * so callers must cope with a reply that has no user or no card. Equality ignores fields entirely
 * because instances carry none.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.OnboardingCurveCardQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.OnboardingCurveCardQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

class OnboardingCurveCardQuery : com.apollographql.apollo3.api.Query<OnboardingCurveCardQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Left empty because the document takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = OnboardingCurveCardQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query.type
    ).selections(OnboardingCurveCardQuerySelections.__root).build()
  }

  /**
   * Any two instances of exactly this class are equal; hashCode follows the same rule so they hash
   * alike.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == OnboardingCurveCardQuery::class.java

  override fun hashCode(): Int = OnboardingCurveCardQuery::class.hashCode()

  data class Data(
    val user: User?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class User(
    val curveCard: CurveCard?,
  )

  /**
   * cardType can be null even when a card exists. digitalCards is non-null, so a card with no
   * digital cards gives an empty list rather than null.
   */
  data class CurveCard(
    val cardType: String?,
    val digitalCards: List<DigitalCard>,
  )

  /**
   * id, wallet and mdesToken are non-null and are present on every entry, while deletedAt and
   * panUniqueReference may be null.
   */
  data class DigitalCard(
    val id: String,
    val deletedAt: String?,
    val panUniqueReference: String?,
    val wallet: String,
    val mdesToken: String,
  )

  companion object {
    const val OPERATION_ID: String = "2205955bd2ff044060beec88cf0aa36e75692f0b48f182308a05510c19ded2c7"

    const val OPERATION_NAME: String = "onboardingCurveCard"

    val OPERATION_DOCUMENT: String
      get() =
        "query onboardingCurveCard { user { curveCard { cardType digitalCards { id deletedAt panUniqueReference wallet mdesToken } } } }"
  }
}
