package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.RewardsBalanceQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.RewardsBalanceQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("unused")
class RewardsBalanceQuery : com.apollographql.apollo3.api.Query<RewardsBalanceQuery.Data> {
  /**
   * Both fields are nullable, so one part of a response may be present without the other.
   */
  data class Data(
    val rewardsBalance: RewardsBalance?,
    val user: User?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class RewardsBalance(
    val cashPoints: CashPoints,
    /**
     * A monetary amount represented in the smallest indivisible units
     * (minor units) of the given currency
     */
    val eMoney: EMoney,
  )

  data class User(
    val curveCashProfile: CurveCashProfile?,
  )

  data class CurveCashProfile(
    /**
     * A monetary amount represented in the smallest indivisible units
     * (minor units) of the given currency
     */
    val amount: Amount,
    val eMoneyEnabled: Boolean,
  )

  /**
   * The value is minorUnits shifted by exponent decimal places: minorUnits 1234 with exponent 2
   * reads as 12.34 of currency. Being an Int, minorUnits cannot exceed 2,147,483,647.
   */
  data class Amount(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class CashPoints(
    /**
     * A monetary amount represented in the smallest indivisible units
     * (minor units) of the given currency
     */
    val pointsValue: PointsValue,
    /**
     * A monetary amount represented in the smallest indivisible units
     * (minor units) of the given currency
     */
    val currencyValue: CurrencyValue,
  )

  /**
   * A monetary amount represented in the smallest indivisible units
   * (minor units) of the given currency
   */
  data class PointsValue(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  /**
   * A monetary amount represented in the smallest indivisible units
   * (minor units) of the given currency
   */
  data class CurrencyValue(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  /**
   * A monetary amount represented in the smallest indivisible units
   * (minor units) of the given currency
   */
  data class EMoney(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  /**
   * Every instance compares equal because the operation takes no variables, so any two instances
   * describe the same request. hashCode hashes only the class to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == RewardsBalanceQuery::class

  override fun hashCode(): Int = RewardsBalanceQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables to write.
  }

  override fun adapter(): Adapter<Data> = RewardsBalanceQuery_ResponseAdapter.Data.obj()

  /**
   * These root selections mirror the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(RewardsBalanceQuerySelections.__root).build()

  companion object {
    // id() returns this value, so it stays paired with OPERATION_DOCUMENT; changing the query text
    // alone leaves the two out of step.
    const val OPERATION_ID: String = "0a593e4e965fc0d961327ac2f6089a1bcd05ffa5702d5494cc1ebb3fbfcdc3bc"

    const val OPERATION_NAME: String = "rewardsBalance"

    val OPERATION_DOCUMENT: String
      get() = "query rewardsBalance { rewardsBalance { cashPoints { pointsValue { minorUnits currency exponent } currencyValue { minorUnits currency exponent } } eMoney { minorUnits currency exponent } } user { curveCashProfile { amount { minorUnits currency exponent } eMoneyEnabled } } }"
  }
}
