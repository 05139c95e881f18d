package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OnboardingCurveCardQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Covers Data, User, CurveCard and DigitalCard; user, curveCard, cardType, deletedAt and
 * panUniqueReference may be null, all other fields are required.
 */
object OnboardingCurveCardQuery_ResponseAdapter {

  object CurveCard : b_2<OnboardingCurveCardQuery.CurveCard> {
    val RESPONSE_NAMES: List<String> = listOf(
              "cardType",
              "digitalCards"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): OnboardingCurveCardQuery.CurveCard {
      var cardType: String? = null
      var digitalCards: List<OnboardingCurveCardQuery.DigitalCard>? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // Each case number is the position of its name in RESPONSE_NAMES: 0 is "cardType" and 1
          // is "digitalCards".
          0 -> cardType = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> digitalCards = d_2.a(d_2.c(DigitalCard)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // cardType may stay null, but digitalCards must be present; a missing list makes the !!
      // throw.
      return OnboardingCurveCardQuery.CurveCard(
        cardType = cardType,
        digitalCards = digitalCards!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: OnboardingCurveCardQuery.CurveCard) {
      writer.y0("cardType")
      d_2.i.toJson(writer, customScalarAdapters, value.cardType)

      writer.y0("digitalCards")
      d_2.a(d_2.c(DigitalCard)).b(writer, customScalarAdapters, value.digitalCards)

    }
  }

  object Data : b_2<OnboardingCurveCardQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "user"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): OnboardingCurveCardQuery.Data {
      var user: OnboardingCurveCardQuery.User? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // user is passed on without !!, so a null or missing user yields Data with user = null.
          0 -> user = d_2.b(d_2.c(User)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardingCurveCardQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: OnboardingCurveCardQuery.Data) {
      writer.y0("user")
      d_2.b(d_2.c(User)).toJson(writer, customScalarAdapters, value.user)

    }
  }

  object DigitalCard : b_2<OnboardingCurveCardQuery.DigitalCard> {
    val RESPONSE_NAMES: List<String> = listOf(
              "id",
              "deletedAt",
              "panUniqueReference",
              "wallet",
              "mdesToken"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): OnboardingCurveCardQuery.DigitalCard {
      var id: String? = null
      var deletedAt: String? = null
      var panUniqueReference: String? = null
      var wallet: String? = null
      var mdesToken: String? = null

      // Cases 0 to 4 follow the order of RESPONSE_NAMES; adding a field means adding both its name
      // and its case at the same position.
      loop@ while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> deletedAt = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> panUniqueReference = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> wallet = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> mdesToken = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id, wallet and mdesToken throw through !! when absent; deletedAt and panUniqueReference
      // are passed through even when null.
      return OnboardingCurveCardQuery.DigitalCard(
        id = id!!,
        deletedAt = deletedAt,
        panUniqueReference = panUniqueReference,
        wallet = wallet!!,
        mdesToken = mdesToken!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: OnboardingCurveCardQuery.DigitalCard) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.y0("deletedAt")
      d_2.i.toJson(writer, customScalarAdapters, value.deletedAt)

      writer.y0("panUniqueReference")
      d_2.i.toJson(writer, customScalarAdapters, value.panUniqueReference)

      writer.y0("wallet")
      d_2.a.toJson(writer, customScalarAdapters, value.wallet)

      writer.y0("mdesToken")
      d_2.a.toJson(writer, customScalarAdapters, value.mdesToken)

    }
  }

  object User : b_2<OnboardingCurveCardQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
              "curveCard"
                    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): OnboardingCurveCardQuery.User {
      var curveCard: OnboardingCurveCardQuery.CurveCard? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // curveCard is optional: a user without one still parses, with curveCard = null.
          0 -> curveCard = d_2.b(d_2.c(CurveCard)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardingCurveCardQuery.User(
        curveCard = curveCard
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: OnboardingCurveCardQuery.User) {
      writer.y0("curveCard")
      d_2.b(d_2.c(CurveCard)).toJson(writer, customScalarAdapters, value.curveCard)

    }
  }
}
