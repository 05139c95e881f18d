/*
 * Converts the referral incentives query's JSON response to and from its Kotlin model, with one
 * adapter per object level nested in the same shape as the response. Data reads customer, Customer
 * reads referralIncentives, and ReferralIncentives hands its object-valued fields to Info,
 * SocialShare, CashbackOffer and Invitations1, while CashbackOffer in turn uses Invitations. Each
 * fromJson loops on selectName against its RESPONSE_NAMES, stores each matched value in a nullable
 * local, and builds the model once the loop ends. Each toJson writes the same field names in
 * RESPONSE_NAMES order, with no enclosing object markers of its own; obj() wraps the nested
 * adapters.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.ReferralIncentivesQuery
import com.zalvetec.graphql.apolloGateway.type.CashbackOfferStatus
import com.zalvetec.graphql.apolloGateway.type.ReferralIncentiveType
import com.zalvetec.graphql.apolloGateway.type.adapter.CashbackOfferStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.ReferralIncentiveType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferralIncentivesQuery_ResponseAdapter {

  /**
   * Top-level adapter for the query result. Its only field is nullable, so a JSON null for
   * customer or a missing customer key yields Data(customer = null) instead of an error.
   */
  object Data : Adapter<ReferralIncentivesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.Data {
      // Stays null unless selectName matches "customer", so a missing key is not an error at this
      // level.
      var customer: ReferralIncentivesQuery.Customer? = null
      // The loop ends at the first selectName result with no branch below; that covers every index
      // other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a Kotlin null; for any other value, obj() reads
          // it as a nested object through Customer.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralIncentivesQuery.Data(
        customer = customer
      )
    }

    /**
     * Writes only the name and value pair, so whatever calls this must already have opened the
     * enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * Same pattern as Data, one level down: referralIncentives may be null or absent without causing
   * a failure.
   */
  object Customer : Adapter<ReferralIncentivesQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("referralIncentives")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.Customer {
      var referralIncentives: ReferralIncentivesQuery.ReferralIncentives? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> referralIncentives = ReferralIncentives.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralIncentivesQuery.Customer(
        referralIncentives = referralIncentives
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.Customer) {
      writer.name("referralIncentives")
      ReferralIncentives.obj().nullable().toJson(writer, customScalarAdapters, value.referralIncentives)
    }
  }

  /**
   * Adapter for the main payload. Unlike the two outer levels, every one of its 13 fields is
   * required.
   */
  object ReferralIncentives : Adapter<ReferralIncentivesQuery.ReferralIncentives> {
    /**
     * Each position in this list is the index that selectName returns and that the when below
     * dispatches on. For example, "type" is index 7, so it is read by
     * ReferralIncentiveType_ResponseAdapter. If the list is reordered without also changing the
     * branches, values go to the wrong adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "imageName", "info", "referralLink", "socialShare", "termsOfServiceLink", "type", "cashbackOffer", "invitations", "remainingInvites", "invitedMobileNumberHashes", "joinedMobileNumberHashes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.ReferralIncentives {
      var title: String? = null
      var subtitle: String? = null
      var imageName: String? = null
      var info: ReferralIncentivesQuery.Info? = null
      var referralLink: String? = null
      var socialShare: ReferralIncentivesQuery.SocialShare? = null
      var termsOfServiceLink: String? = null
      var type: ReferralIncentiveType? = null
      var cashbackOffer: ReferralIncentivesQuery.CashbackOffer? = null
      var invitations: ReferralIncentivesQuery.Invitations1? = null
      var remainingInvites: Int? = null
      var invitedMobileNumberHashes: List<String>? = null
      var joinedMobileNumberHashes: List<String>? = null
      // If a key appears twice, its branch runs again and the later value replaces the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> info = Info.obj().fromJson(reader, customScalarAdapters)
          4 -> referralLink = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> socialShare = SocialShare.obj().fromJson(reader, customScalarAdapters)
          6 -> termsOfServiceLink = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads "type" through its own adapter rather than StringAdapter, producing a
          // ReferralIncentiveType value.
          7 -> type = ReferralIncentiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> cashbackOffer = CashbackOffer.obj().fromJson(reader, customScalarAdapters)
          // Uses Invitations1, which reads only pendingCount and successfulCount, not the
          // three-field Invitations used under cashbackOffer.
          9 -> invitations = Invitations1.obj().fromJson(reader, customScalarAdapters)
          10 -> remainingInvites = IntAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array with StringAdapter for each element; unlike the outer fields,
          // neither the list nor its elements are wrapped in nullable().
          11 -> invitedMobileNumberHashes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          12 -> joinedMobileNumberHashes = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! turns a key that never matched into a NullPointerException, so a response missing,
      // for instance, remainingInvites fails here, after the whole object has been consumed,
      // rather than during the loop.
      return ReferralIncentivesQuery.ReferralIncentives(
        title = title!!,
        subtitle = subtitle!!,
        imageName = imageName!!,
        info = info!!,
        referralLink = referralLink!!,
        socialShare = socialShare!!,
        termsOfServiceLink = termsOfServiceLink!!,
        type = type!!,
        cashbackOffer = cashbackOffer!!,
        invitations = invitations!!,
        remainingInvites = remainingInvites!!,
        invitedMobileNumberHashes = invitedMobileNumberHashes!!,
        joinedMobileNumberHashes = joinedMobileNumberHashes!!
      )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order, which gives fromJson a full set of keys when it
     * reads this output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.ReferralIncentives) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("imageName")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageName)
      writer.name("info")
      Info.obj().toJson(writer, customScalarAdapters, value.info)
      writer.name("referralLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralLink)
      writer.name("socialShare")
      SocialShare.obj().toJson(writer, customScalarAdapters, value.socialShare)
      writer.name("termsOfServiceLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.termsOfServiceLink)
      writer.name("type")
      ReferralIncentiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("cashbackOffer")
      CashbackOffer.obj().toJson(writer, customScalarAdapters, value.cashbackOffer)
      writer.name("invitations")
      Invitations1.obj().toJson(writer, customScalarAdapters, value.invitations)
      writer.name("remainingInvites")
      IntAdapter.toJson(writer, customScalarAdapters, value.remainingInvites)
      writer.name("invitedMobileNumberHashes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.invitedMobileNumberHashes)
      writer.name("joinedMobileNumberHashes")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.joinedMobileNumberHashes)
    }
  }

  /**
   * Adapter for the info block: title and caption are single strings, while body is a list of
   * strings. All three are required.
   */
  object Info : Adapter<ReferralIncentivesQuery.Info> {
    val RESPONSE_NAMES: List<String> = listOf("title", "body", "caption")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.Info {
      var title: String? = null
      var body: List<String>? = null
      var caption: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads body as an array, so a single string value here does not match the List<String>
          // expected by the model.
          1 -> body = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing title, body or caption makes the matching !! throw.
      return ReferralIncentivesQuery.Info(
        title = title!!,
        body = body!!,
        caption = caption!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.Info) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.body)
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
    }
  }

  /**
   * Adapter for the two required strings under socialShare. It follows the same read loop and
   * non-null checks as the other required-field adapters.
   */
  object SocialShare : Adapter<ReferralIncentivesQuery.SocialShare> {
    val RESPONSE_NAMES: List<String> = listOf("title", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.SocialShare {
      var title: String? = null
      var body: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralIncentivesQuery.SocialShare(
        title = title!!,
        body = body!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.SocialShare) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }

  /**
   * Adapter for cashbackOffer. It combines an enum status, three Int day counts, a Double
   * percentage and a nested Invitations object, and all six fields are required.
   */
  object CashbackOffer : Adapter<ReferralIncentivesQuery.CashbackOffer> {
    val RESPONSE_NAMES: List<String> = listOf("status", "days", "maxProgressDays", "daysRemaining", "percentage", "invitations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.CashbackOffer {
      var status: CashbackOfferStatus? = null
      var days: Int? = null
      var maxProgressDays: Int? = null
      var daysRemaining: Int? = null
      var percentage: Double? = null
      var invitations: ReferralIncentivesQuery.Invitations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // status goes through CashbackOfferStatus_ResponseAdapter, so its value becomes a
          // CashbackOfferStatus and not a plain string.
          0 -> status = CashbackOfferStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> days = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> maxProgressDays = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> daysRemaining = IntAdapter.fromJson(reader, customScalarAdapters)
          // percentage is the only Double in this file; all the other numeric fields go through
          // IntAdapter.
          4 -> percentage = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // This nested invitations object has three counts, unlike the two-count one read
          // directly under referralIncentives.
          5 -> invitations = Invitations.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the six keys was missing, its local is still null and the matching !! throws
      // here.
      return ReferralIncentivesQuery.CashbackOffer(
        status = status!!,
        days = days!!,
        maxProgressDays = maxProgressDays!!,
        daysRemaining = daysRemaining!!,
        percentage = percentage!!,
        invitations = invitations!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.CashbackOffer) {
      writer.name("status")
      CashbackOfferStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("days")
      IntAdapter.toJson(writer, customScalarAdapters, value.days)
      writer.name("maxProgressDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxProgressDays)
      writer.name("daysRemaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.daysRemaining)
      writer.name("percentage")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("invitations")
      Invitations.obj().toJson(writer, customScalarAdapters, value.invitations)
    }
  }

  /**
   * Adapter for the three required counts under cashbackOffer.invitations: pendingCount,
   * successfulCount and totalDaysEarned.
   */
  object Invitations : Adapter<ReferralIncentivesQuery.Invitations> {
    val RESPONSE_NAMES: List<String> = listOf("pendingCount", "successfulCount", "totalDaysEarned")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.Invitations {
      var pendingCount: Int? = null
      var successfulCount: Int? = null
      var totalDaysEarned: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pendingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> successfulCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalDaysEarned = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three counts must have been read; otherwise the matching !! throws.
      return ReferralIncentivesQuery.Invitations(
        pendingCount = pendingCount!!,
        successfulCount = successfulCount!!,
        totalDaysEarned = totalDaysEarned!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.Invitations) {
      writer.name("pendingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pendingCount)
      writer.name("successfulCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.successfulCount)
      writer.name("totalDaysEarned")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysEarned)
    }
  }

  /**
   * Adapter for referralIncentives.invitations. It holds the same first two counts as Invitations
   * but has no totalDaysEarned. Because its model type is separate, the two adapters cannot stand
   * in for each other.
   */
  object Invitations1 : Adapter<ReferralIncentivesQuery.Invitations1> {
    val RESPONSE_NAMES: List<String> = listOf("pendingCount", "successfulCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReferralIncentivesQuery.Invitations1 {
      var pendingCount: Int? = null
      var successfulCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pendingCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> successfulCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both counts are required; a missing one makes its !! throw.
      return ReferralIncentivesQuery.Invitations1(
        pendingCount = pendingCount!!,
        successfulCount = successfulCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReferralIncentivesQuery.Invitations1) {
      writer.name("pendingCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pendingCount)
      writer.name("successfulCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.successfulCount)
    }
  }
}
