/*
 * Maps the onboarding query's response to OnboardingCurveCardQuery.Data and back. The response is
 * a nullable user, which may hold a nullable curve card, which holds a list of digital cards. Each
 * level has its own adapter: Data delegates to User, User to CurveCard and CurveCard to
 * DigitalCard, with obj, list or nullable wrappers to match the JSON shape. Each fromJson collects
 * fields by their index in RESPONSE_NAMES and then builds the object. Each toJson writes the same
 * fields in the same order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.OnboardingCurveCardQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object OnboardingCurveCardQuery_ResponseAdapter {

  object CurveCard : Adapter<OnboardingCurveCardQuery.CurveCard> {
    /**
     * selectName returns a name's position in this list, so the when branches in fromJson must
     * follow the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
              "cardType",
              "digitalCards"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingCurveCardQuery.CurveCard {
      var cardType: String? = null
      var digitalCards: List<OnboardingCurveCardQuery.DigitalCard>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null cardType still yields a CurveCard, unlike digitalCards, which the !!
          // below makes required.
          0 -> cardType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The unbuffered obj() reads each digital card in one pass, since DigitalCard.fromJson
          // never rewinds.
          1 -> digitalCards = DigitalCard.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardingCurveCardQuery.CurveCard(
        cardType = cardType,
        digitalCards = digitalCards!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingCurveCardQuery.CurveCard) {
      writer.name("cardType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardType)

      writer.name("digitalCards")
      DigitalCard.obj().list().toJson(writer, customScalarAdapters, value.digitalCards)

    }
  }

  object Data : Adapter<OnboardingCurveCardQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
              "user"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingCurveCardQuery.Data {
      var user: OnboardingCurveCardQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null user into null instead of passing it to User's object
          // reader.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardingCurveCardQuery.Data(
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingCurveCardQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)

    }
  }

  object DigitalCard : Adapter<OnboardingCurveCardQuery.DigitalCard> {
    val RESPONSE_NAMES: List<String> = listOf(
              "id",
              "deletedAt",
              "panUniqueReference",
              "wallet",
              "mdesToken"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingCurveCardQuery.DigitalCard {
      // id, wallet and mdesToken go through StringAdapter and are unwrapped with !!, so they are
      // required. deletedAt and panUniqueReference may stay null.
      var id: String? = null
      var deletedAt: String? = null
      var panUniqueReference: String? = null
      var wallet: String? = null
      var mdesToken: String? = null

      // The labeled break acts like the plain break in the other adapters: any index outside 0 to
      // 4 ends the read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> deletedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> panUniqueReference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> wallet = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> mdesToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For example, an object with id, wallet and mdesToken but no deletedAt yields a card whose
      // deletedAt is null. An object without wallet throws here.
      return OnboardingCurveCardQuery.DigitalCard(
        id = id!!,
        deletedAt = deletedAt,
        panUniqueReference = panUniqueReference,
        wallet = wallet!!,
        mdesToken = mdesToken!!
      )
    }

    /**
     * All five fields are written, in RESPONSE_NAMES order, and the two optional ones are emitted
     * even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingCurveCardQuery.DigitalCard) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("deletedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("panUniqueReference")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.panUniqueReference)

      writer.name("wallet")
      StringAdapter.toJson(writer, customScalarAdapters, value.wallet)

      writer.name("mdesToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.mdesToken)

    }
  }

  object User : Adapter<OnboardingCurveCardQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
              "curveCard"
                    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingCurveCardQuery.User {
      var curveCard: OnboardingCurveCardQuery.CurveCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null curveCard leaves the user without a card rather than failing, just
          // as a null user does one level up.
          0 -> curveCard = CurveCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnboardingCurveCardQuery.User(
        curveCard = curveCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingCurveCardQuery.User) {
      writer.name("curveCard")
      CurveCard.obj().nullable().toJson(writer, customScalarAdapters, value.curveCard)

    }
  }
}
