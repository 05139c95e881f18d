/*
 * Defines a parameterless GraphQL query for the user's cash profile: a money amount and an e-money
 * flag. The runtime sends the operation with id(), document() and name(), and decodes the reply
 * into Data through adapter(). rootField() supplies the selection tree for that decoding. The data
 * classes must stay in step with the selection set in OPERATION_DOCUMENT.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetCurveCashProfileQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetCurveCashProfileQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GetCurveCashProfileQuery : com.apollographql.apollo3.api.Query<GetCurveCashProfileQuery.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "4871f8bfa309fb7b095e7d3841fd992efb52769390115c50a56668ca1047813d"

    public val OPERATION_DOCUMENT: String
      get() = "query getCurveCashProfile { user { curveCashProfile { amount { minorUnits currency exponent } eMoneyEnabled } } }"

    public const val OPERATION_NAME: String = "getCurveCashProfile"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * No variables exist, so the writer is left untouched.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> =
      GetCurveCashProfileQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      Query.type
    )
    .selections(GetCurveCashProfileQuerySelections.__root)
    .build()
  }

  /**
   * Equality depends only on the runtime class, since instances carry no fields; hashCode uses the
   * same class.
   */
  public override fun equals(other: Any?): Boolean {
    if (other == null) return false
    if (javaClass != other.javaClass) return false
    return true
  }

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val user: User?,
  ) : com.apollographql.apollo3.api.Query.Data

  public data class User(
    public val curveCashProfile: CurveCashProfile?,
  )

  /**
   * Only the user and the profile may be null; once a profile is present, amount and eMoneyEnabled
   * are non-null.
   */
  public data class CurveCashProfile(
    public val amount: Amount,
    public val eMoneyEnabled: Boolean,
  )

  /**
   * The amount arrives as two Ints and a currency string rather than a decimal; any scaling by
   * exponent is left to whoever reads it.
   */
  public data class Amount(
    public val minorUnits: Int,
    public val currency: String,
    public val exponent: Int,
  )
}
