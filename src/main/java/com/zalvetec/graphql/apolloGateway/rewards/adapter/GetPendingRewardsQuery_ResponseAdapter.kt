/*
 * Converts the JSON response of GetPendingRewardsQuery into its Kotlin classes and back. Reading
 * goes from Data to Customer to GetPendingRewards, which holds a single total object and a list of
 * rewards. Both are buffered with obj(true) because Total and Reward each read __typename, rewind,
 * and pass the same object to a fragment adapter. Only customer may be absent or null; any other
 * missing field throws at its !! check.
 */
package com.zalvetec.graphql.apolloGateway.rewards.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.rewards.GetPendingRewardsQuery
import com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoneyImpl_ResponseAdapter

object GetPendingRewardsQuery_ResponseAdapter {
  object Data : Adapter<GetPendingRewardsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    /**
     * Reads only customer. nullable() turns a JSON null into a Kotlin null, and a field that never
     * appears also leaves _customer null, so both cases give Data(customer = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingRewardsQuery.Data {
      var _customer: GetPendingRewardsQuery.Customer? = null

      // Keeps reading until selectName reports no further name from RESPONSE_NAMES, so field order
      // in the response does not matter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingRewardsQuery.Data(customer = _customer)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetPendingRewardsQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<GetPendingRewardsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "getPendingRewards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingRewardsQuery.Customer {
      var _getPendingRewards: GetPendingRewardsQuery.GetPendingRewards? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getPendingRewards = GetPendingRewards.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without getPendingRewards fails here with a NullPointerException.
      return GetPendingRewardsQuery.Customer(getPendingRewards = _getPendingRewards!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetPendingRewardsQuery.Customer) {
      writer.name("getPendingRewards")
      GetPendingRewards.obj().toJson(writer, customScalarAdapters, value.getPendingRewards)
    }
  }

  object GetPendingRewards : Adapter<GetPendingRewardsQuery.GetPendingRewards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "total",
      "rewards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingRewardsQuery.GetPendingRewards {
      var _total: GetPendingRewardsQuery.Total? = null
      var _rewards: List<GetPendingRewardsQuery.Reward>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // total is a single object, yet it is still buffered with obj(true). Total.fromJson
          // calls rewind, which works only if the whole object has been buffered.
          0 -> _total = Total.obj(true).fromJson(reader, customScalarAdapters)
          // Each reward is buffered the same way, and list() reads the JSON array. An empty array
          // gives an empty list, but a missing rewards field throws at the !! below.
          1 -> _rewards = Reward.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPendingRewardsQuery.GetPendingRewards(total = _total!!, rewards = _rewards!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetPendingRewardsQuery.GetPendingRewards) {
      // Writes total and then rewards with the same buffered adapters that fromJson uses.
      writer.name("total")
      Total.obj(true).toJson(writer, customScalarAdapters, value.total)
      writer.name("rewards")
      Reward.obj(true).list().toJson(writer, customScalarAdapters, value.rewards)
    }
  }

  object Total : Adapter<GetPendingRewardsQuery.Total> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename first, then rewinds so that the RewardsBoostMoney fragment adapter can
     * parse the same object from its start. Both results are kept together in Total.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingRewardsQuery.Total {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Check for fragment 'RewardsBoostMoney'.
      reader.rewind()
      val rewardsBoostMoney =
          RewardsBoostMoneyImpl_ResponseAdapter.RewardsBoostMoney.fromJson(reader,
          customScalarAdapters)

      return GetPendingRewardsQuery.Total(
        __typename = __typename!!,
        rewardsBoostMoney = rewardsBoostMoney
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetPendingRewardsQuery.Total) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment's output, so its fields go into the same
      // object as __typename.
      RewardsBoostMoneyImpl_ResponseAdapter.RewardsBoostMoney.toJson(writer, customScalarAdapters,
          value.rewardsBoostMoney)
    }
  }

  object Reward : Adapter<GetPendingRewardsQuery.Reward> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Uses the same two-pass read as Total: __typename first, then rewind, then the Reward
     * fragment adapter reads the object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPendingRewardsQuery.Reward {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Check for fragment 'Reward'.
      reader.rewind()
      val reward = RewardImpl_ResponseAdapter.Reward.fromJson(reader, customScalarAdapters)

      return GetPendingRewardsQuery.Reward(
        __typename = __typename!!,
        reward = reward
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        GetPendingRewardsQuery.Reward) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename inside the same object, matching how fromJson
      // split them.
      RewardImpl_ResponseAdapter.Reward.toJson(writer, customScalarAdapters, value.reward)
    }
  }
}
