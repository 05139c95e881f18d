/*
 * Converts the reward fragment between JSON and the Reward data class with its nested Amount and
 * OriginalAmount. Reward reads its top-level fields by name and hands each money object to a
 * nested adapter. That adapter reads __typename, rewinds, and lets
 * RewardsBoostMoneyImpl_ResponseAdapter read currency, exponent and minorUnits from the same
 * object. toJson mirrors this, writing the money fields beside __typename in one object. The
 * rewind depends on Reward wrapping the nested adapters with obj(true).
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment

import com.zalvetec.graphql.apolloGateway.type.RewardStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.RewardStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RewardImpl_ResponseAdapter {

  object Reward : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward> {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match on that
     * position, so any reorder here must be mirrored there.
     */
    val RESPONSE_NAMES = listOf(
      "id",
      "merchantName",
      "pendingDate",
      "amount",
      "originalAmount",
      "status"
    )

    /**
     * Keys may arrive in any order, and each is kept in a nullable local until selectName returns
     * a value outside 0 to 5. Required fields are checked only when the object is built, so a
     * missing id, merchantName, amount or status throws from !!, while pendingDate and
     * originalAmount stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward {
      var _id: String? = null
      var _merchantName: String? = null
      var _pendingDate: String? = null
      var _amount: com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.Amount? = null
      var _originalAmount: com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.OriginalAmount? = null
      var _status: RewardStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          1 -> _merchantName = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          2 -> _pendingDate = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          3 -> _amount = Amount.obj(true).fromJson(reader, customScalarAdapters) as com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.Amount?
          4 -> _originalAmount = OriginalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters) as com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.OriginalAmount?
          5 -> _status = RewardStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward(
            id = _id!!,
            merchantName = _merchantName!!,
            pendingDate = _pendingDate,
            amount = _amount!!,
            originalAmount = _originalAmount,
            status = _status!!
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order, with pendingDate and originalAmount written
     * as JSON null when absent; each name call must directly precede its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("merchantName")
      StringAdapter.toJson(writer, customScalarAdapters, value.merchantName)
      writer.name("pendingDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pendingDate)
      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("originalAmount")
      OriginalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("status")
      RewardStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Amount : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.Amount> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    /**
     * Makes two passes over one object: the first reads only __typename, and the second, after the
     * rewind, reads the money fragment. For
     * {"__typename":"Money","currency":"EUR","exponent":2,"minorUnits":150} the result is
     * Amount(Money, RewardsBoostMoney(EUR, 2, 150)).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.Amount {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      // A missing currency, exponent or minorUnits throws from the fragment adapter's !! checks.
      val rewardsBoostMoney = RewardsBoostMoneyImpl_ResponseAdapter.RewardsBoostMoney.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.Amount(
            __typename = _typename!!,
            rewardsBoostMoney = rewardsBoostMoney
      )
    }

    /**
     * Opens no object itself; the obj wrapper in Reward's adapter does that, so the fragment's
     * three fields land beside __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.Amount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RewardsBoostMoneyImpl_ResponseAdapter.RewardsBoostMoney.toJson(writer, customScalarAdapters, value.rewardsBoostMoney)
    }
  }

  object OriginalAmount : Adapter<com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.OriginalAmount> {
    val RESPONSE_NAMES = listOf(
      "__typename"
    )

    /**
     * Same two-pass read as Amount; null is handled by the nullable() wrapper in Reward's adapter,
     * so this method only sees an object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.OriginalAmount {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start
      reader.rewind()
      val rewardsBoostMoney = RewardsBoostMoneyImpl_ResponseAdapter.RewardsBoostMoney.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.OriginalAmount(
            __typename = _typename!!,
            rewardsBoostMoney = rewardsBoostMoney
      )
    }

    /**
     * Mirrors Amount.toJson: __typename, then the three money fields in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward.OriginalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RewardsBoostMoneyImpl_ResponseAdapter.RewardsBoostMoney.toJson(writer, customScalarAdapters, value.rewardsBoostMoney)
    }
  }
}
