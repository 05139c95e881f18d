/*
 * Reads and writes the InviteFriendMutation result. Data wraps inviteFriend, which holds three
 * required objects: socialShare with a body text, referralIncentives with an invite count and two
 * string lists, and cashbackInvitation with three integer counters. Control passes from Data to
 * InviteFriend and then to each leaf adapter. Each one is entered through obj, so its JSON object
 * is opened and closed around the call. No field at any level is optional, so one missing key
 * anywhere makes a `!!` throw and stops the whole parse.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.InviteFriendMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object InviteFriendMutation_ResponseAdapter {
  object Data : Adapter<InviteFriendMutation.Data> {
    /**
     * With a single name, only index 0 is a match, and any other selectName result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("inviteFriend")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFriendMutation.Data {
      var inviteFriend: InviteFriendMutation.InviteFriend? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> inviteFriend = InviteFriend.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // inviteFriend is required: a response without it throws NullPointerException here.
      return InviteFriendMutation.Data(
        inviteFriend = inviteFriend!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteFriendMutation.Data) {
      writer.name("inviteFriend")
      InviteFriend.obj(false).toJson(writer, customScalarAdapters, value.inviteFriend)
    }
  }

  object InviteFriend : Adapter<InviteFriendMutation.InviteFriend> {
    /**
     * The order sets the indices used below: socialShare is 0, referralIncentives is 1 and
     * cashbackInvitation is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("socialShare", "referralIncentives", "cashbackInvitation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFriendMutation.InviteFriend {
      var socialShare: InviteFriendMutation.SocialShare? = null
      var referralIncentives: InviteFriendMutation.ReferralIncentives? = null
      var cashbackInvitation: InviteFriendMutation.CashbackInvitation? = null

      // Each branch hands the reader to the nested adapter, which consumes the whole sub-object
      // before the next selectName. A repeated key replaces the earlier result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> socialShare = SocialShare.obj(false).fromJson(reader, customScalarAdapters)
          1 -> referralIncentives = ReferralIncentives.obj(false).fromJson(reader, customScalarAdapters)
          2 -> cashbackInvitation = CashbackInvitation.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three sub-objects must have been read. If cashbackInvitation is missing, the `!!`
      // throws even when the other two parsed.
      return InviteFriendMutation.InviteFriend(
        socialShare = socialShare!!,
        referralIncentives = referralIncentives!!,
        cashbackInvitation = cashbackInvitation!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteFriendMutation.InviteFriend) {
      writer.name("socialShare")
      // Written in list order, each inside its own object opened by the obj wrapper.
      SocialShare.obj(false).toJson(writer, customScalarAdapters, value.socialShare)

      writer.name("referralIncentives")
      ReferralIncentives.obj(false).toJson(writer, customScalarAdapters, value.referralIncentives)

      writer.name("cashbackInvitation")
      CashbackInvitation.obj(false).toJson(writer, customScalarAdapters, value.cashbackInvitation)
    }
  }

  object SocialShare : Adapter<InviteFriendMutation.SocialShare> {
    val RESPONSE_NAMES: List<String> = listOf("body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFriendMutation.SocialShare {
      var body: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // body is read with the non-null StringAdapter, and the `!!` below rejects a missing
          // key.
          0 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InviteFriendMutation.SocialShare(
        body = body!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteFriendMutation.SocialShare) {
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }

  object ReferralIncentives : Adapter<InviteFriendMutation.ReferralIncentives> {
    /**
     * The order sets the indices: remainingInvites is 0, invitedMobileNumberHashes is 1 and
     * joinedMobileNumberHashes is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("remainingInvites", "invitedMobileNumberHashes",
        "joinedMobileNumberHashes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFriendMutation.ReferralIncentives {
      var remainingInvites: Int? = null
      var invitedMobileNumberHashes: List<String>? = null
      var joinedMobileNumberHashes: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> remainingInvites = IntAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array element by element with StringAdapter. An empty array gives
          // an empty list, which passes the `!!` check, because only a missing key leaves the
          // local null.
          1 -> invitedMobileNumberHashes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> joinedMobileNumberHashes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"remainingInvites":3,"invitedMobileNumberHashes":["a","b"],"joinedMobileNumberHashes":[]}
      // builds ReferralIncentives(3, [a, b], []). Dropping remainingInvites makes the first `!!`
      // throw.
      return InviteFriendMutation.ReferralIncentives(
        remainingInvites = remainingInvites!!,
        invitedMobileNumberHashes = invitedMobileNumberHashes!!,
        joinedMobileNumberHashes = joinedMobileNumberHashes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteFriendMutation.ReferralIncentives) {
      writer.name("remainingInvites")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingInvites)

      writer.name("invitedMobileNumberHashes")
      // Each list is written back as a JSON array in element order.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.invitedMobileNumberHashes)

      writer.name("joinedMobileNumberHashes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.joinedMobileNumberHashes)
    }
  }

  object CashbackInvitation : Adapter<InviteFriendMutation.CashbackInvitation> {
    /**
     * The order sets the indices: pendingCount is 0, successfulCount is 1 and totalDaysEarned is
     * 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("pendingCount", "successfulCount", "totalDaysEarned")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InviteFriendMutation.CashbackInvitation {
      var pendingCount: Int? = null
      var successfulCount: Int? = null
      var totalDaysEarned: Int? = null

      // Each counter is read with IntAdapter. A key appearing twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pendingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> successfulCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalDaysEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"pendingCount":1,"successfulCount":2,"totalDaysEarned":14} builds CashbackInvitation(1,
      // 2, 14). Any of the three missing throws here.
      return InviteFriendMutation.CashbackInvitation(
        pendingCount = pendingCount!!,
        successfulCount = successfulCount!!,
        totalDaysEarned = totalDaysEarned!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InviteFriendMutation.CashbackInvitation) {
      // The counters are written in list order as plain integers, with the braces supplied by the
      // obj wrapper in InviteFriend.
      writer.name("pendingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pendingCount)

      writer.name("successfulCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.successfulCount)

      writer.name("totalDaysEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysEarned)
    }
  }
}
