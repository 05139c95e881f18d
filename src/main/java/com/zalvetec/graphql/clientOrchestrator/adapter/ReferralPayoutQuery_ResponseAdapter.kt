package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.ReferralPayoutQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Readers and writers for the referral payout response. Each nested object has its own adapter,
 * and Data is the top-level entry.
 */
public object ReferralPayoutQuery_ResponseAdapter {
  public object RefereeAmount : b_2<ReferralPayoutQuery.RefereeAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: f_2, customScalarAdapters: y): ReferralPayoutQuery.RefereeAmount {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES (0 minorUnits, 1 currency, 2 exponent),
        // so keep the two in step. Any other result ends the loop. A repeated field overwrites the
        // earlier value.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> exponent = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. One never read stays null, and the !! throws
      // NullPointerException here.
      return ReferralPayoutQuery.RefereeAmount(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: ReferralPayoutQuery.RefereeAmount,
    ) {
      // Each key is written just before its value, so keep every pair together. Output order
      // follows this sequence, not the order fields arrived in.
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  public object ReferralPayout : b_2<ReferralPayoutQuery.ReferralPayout> {
    public val RESPONSE_NAMES: List<String> = listOf("referrerAmount", "refereeAmount")

    override fun fromJson(reader: f_2, customScalarAdapters: y): ReferralPayoutQuery.ReferralPayout {
      var referrerAmount: ReferralPayoutQuery.ReferrerAmount? = null
      var refereeAmount: ReferralPayoutQuery.RefereeAmount? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Referrer and referee amounts have the same fields but are distinct types, so each side
          // must use its own adapter.
          0 -> referrerAmount = d_2.d(ReferrerAmount).fromJson(reader, customScalarAdapters)
          1 -> refereeAmount = d_2.d(RefereeAmount).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both amounts are required, and a missing one throws here.
      return ReferralPayoutQuery.ReferralPayout(
        referrerAmount = referrerAmount!!,
        refereeAmount = refereeAmount!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: ReferralPayoutQuery.ReferralPayout,
    ) {
      writer.y0("referrerAmount")
      d_2.d(ReferrerAmount).toJson(writer, customScalarAdapters, value.referrerAmount)
      writer.y0("refereeAmount")
      d_2.d(RefereeAmount).toJson(writer, customScalarAdapters, value.refereeAmount)
    }
  }

  /**
   * Uses the same field order as RefereeAmount, so the branch numbers match between the two.
   */
  public object ReferrerAmount : b_2<ReferralPayoutQuery.ReferrerAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    override fun fromJson(reader: f_2, customScalarAdapters: y): ReferralPayoutQuery.ReferrerAmount {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> exponent = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReferralPayoutQuery.ReferrerAmount(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: ReferralPayoutQuery.ReferrerAmount,
    ) {
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  public object Data : b_2<ReferralPayoutQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("referralPayout")

    override fun fromJson(reader: f_2, customScalarAdapters: y): ReferralPayoutQuery.Data {
      var referralPayout: ReferralPayoutQuery.ReferralPayout? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> referralPayout = d_2.d(ReferralPayout).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing referralPayout fails the whole Data read with NullPointerException.
      return ReferralPayoutQuery.Data(
        referralPayout = referralPayout!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: ReferralPayoutQuery.Data,
    ) {
      writer.y0("referralPayout")
      d_2.d(ReferralPayout).toJson(writer, customScalarAdapters, value.referralPayout)
    }
  }
}
