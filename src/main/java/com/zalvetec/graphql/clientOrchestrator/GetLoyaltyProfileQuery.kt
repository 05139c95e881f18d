/*
 * Defines a GraphQL read with no arguments that asks only whether the user's loyalty profile is
 * enabled. id(), document() and name() return the companion constants, and adapter() turns the
 * response into Data. rootField() gives the compiled selection tree, rooted at a field named
 * "data" of type Query. No variables or other state are held.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.GetLoyaltyProfileQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetLoyaltyProfileQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query

public class GetLoyaltyProfileQuery() :
    com.apollographql.apollo3.api.Query<GetLoyaltyProfileQuery.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "cca194ac75f239b6f5293a8b76b71d89f1eb011763402ef75499fef9c20de4e4"

    public val OPERATION_DOCUMENT: String
      get() = "query getLoyaltyProfile { user { loyaltyProfile { enabled } } }"

    public const val OPERATION_NAME: String = "getLoyaltyProfile"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
  }

  public override fun adapter(): Adapter<Data> =
      GetLoyaltyProfileQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query.type
    ).selections(GetLoyaltyProfileQuerySelections.__root).build()
  }

  /**
   * Hash and equality use only the class, so every instance equals every other one.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun equals(other: Any?): Boolean = other != null && other::class ==
      this::class

  /**
   * Both user and loyaltyProfile are nullable, so reading the flag takes two null checks; for
   * example, data.user?.loyaltyProfile?.enabled yields a nullable Boolean that is null when either
   * level is missing.
   */
  public data class Data(
    public val user: User?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class User(
    public val loyaltyProfile: LoyaltyProfile?,
  )

  public data class LoyaltyProfile(
    public val enabled: Boolean,
  )
}
