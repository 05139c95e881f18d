/*
 * Turns the JSON response of the launchpad query into nested LaunchpadXPayQuery objects and writes
 * those objects back to JSON. Data reads user and currentSubscription, and each nested adapter
 * handles one level below it: User leads to CurveCard and then to DigitalCard, and
 * CurrentSubscription leads to Product and then to Design. Each fromJson collects fields in local
 * variables until selectName stops matching, then builds the object and checks the required
 * fields. Each toJson writes the same field names in a fixed order.
 */
package com.zalvetec.graphql.clientOrchestrator.launchpad.adapter

import com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LaunchpadXPayQuery_ResponseAdapter {
  /**
   * @see [com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery.Data]
   */
  object Data : Adapter<LaunchpadXPayQuery.Data> {
    /**
     * The index of each name here must match a branch in fromJson below, because selectName
     * returns the position of the matched name in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "user",
      "currentSubscription"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadXPayQuery.Data {
      var _user: LaunchpadXPayQuery.User? = null
      var _currentSubscription: LaunchpadXPayQuery.CurrentSubscription? = null
      // The loop reads fields in whatever order the JSON gives them, so
      // {"currentSubscription":…,"user":…} parses the same as the reverse order.
      while (true) {
        // Any result other than a listed index ends the loop, and fields that never appeared keep
        // their null start values.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Through nullable(), a JSON null such as "user":null leaves _user null. Through
          // obj(false), the nested object is read directly from the stream.
          0 -> _user = User.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _currentSubscription =
              CurrentSubscription.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both fields are nullable in Data, so a response with neither field still builds a Data
      // with two nulls.
      return LaunchpadXPayQuery.Data(
        user = _user,
        currentSubscription = _currentSubscription
      )
    }

    /**
     * Only the field names and values are written here. The enclosing object is opened and closed
     * by whichever obj() wrapper or caller invokes this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LaunchpadXPayQuery.Data
    ) {
      // Null user and currentSubscription values are written as JSON null through nullable(), so
      // both names always appear in the output.
      writer.name("user")
      User.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.user)
      writer.name("currentSubscription")
      CurrentSubscription.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.currentSubscription)
    }
  }

  /**
   * @see [com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery.User]
   */
  object User : Adapter<LaunchpadXPayQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "curveCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadXPayQuery.User {
      var _curveCard: LaunchpadXPayQuery.CurveCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _curveCard =
              CurveCard.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LaunchpadXPayQuery.User(
        curveCard = _curveCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LaunchpadXPayQuery.User
    ) {
      writer.name("curveCard")
      CurveCard.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.curveCard)
    }
  }

  /**
   * @see [com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery.CurveCard]
   */
  object CurveCard : Adapter<LaunchpadXPayQuery.CurveCard> {
    /**
     * lastFourDigits may be null, but digitalCards is required, which matches the notNull list
     * type in the selections.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "lastFourDigits",
      "digitalCards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadXPayQuery.CurveCard {
      var _lastFourDigits: String? = null
      // _digitalCards stays null only when the field is absent. An empty array gives an empty
      // list, not null.
      var _digitalCards: List<LaunchpadXPayQuery.DigitalCard>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastFourDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // With list() the value is read as a JSON array, and each element goes through
          // DigitalCard. For example, [{"mdesToken":"a"},{"mdesToken":"b"}] gives two DigitalCard
          // objects.
          1 -> _digitalCards =
              DigitalCard.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If digitalCards is missing, the !! throws NullPointerException, so the whole response
      // fails to parse rather than yielding a partial CurveCard.
      return LaunchpadXPayQuery.CurveCard(
        lastFourDigits = _lastFourDigits,
        digitalCards = _digitalCards!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LaunchpadXPayQuery.CurveCard
    ) {
      writer.name("lastFourDigits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourDigits)
      writer.name("digitalCards")
      DigitalCard.obj(false).list().toJson(writer, customScalarAdapters,
          value.digitalCards)
    }
  }

  /**
   * @see [com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery.DigitalCard]
   */
  object DigitalCard : Adapter<LaunchpadXPayQuery.DigitalCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "mdesToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadXPayQuery.DigitalCard {
      var _mdesToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no nullable wrapper, so mdesToken must be a JSON string and a JSON
          // null here does not parse.
          0 -> _mdesToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A DigitalCard without mdesToken makes the !! throw, which fails the enclosing digitalCards
      // list and its CurveCard.
      return LaunchpadXPayQuery.DigitalCard(
        mdesToken = _mdesToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LaunchpadXPayQuery.DigitalCard
    ) {
      writer.name("mdesToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.mdesToken)
    }
  }

  /**
   * @see [com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery.CurrentSubscription]
   */
  object CurrentSubscription : Adapter<LaunchpadXPayQuery.CurrentSubscription> {
    val RESPONSE_NAMES: List<String> = listOf(
      "product"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadXPayQuery.CurrentSubscription {
      var _product: LaunchpadXPayQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Product is read without nullable(), in line with its notNull type in the selections,
          // so a JSON null here does not parse as a missing product.
          0 ->
              _product = Product.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A currentSubscription object that lacks product fails at this !!, even though
      // currentSubscription itself may be null in Data.
      return LaunchpadXPayQuery.CurrentSubscription(
        product = _product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LaunchpadXPayQuery.CurrentSubscription
    ) {
      writer.name("product")
      Product.obj(false).toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * @see [com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery.Product]
   */
  object Product : Adapter<LaunchpadXPayQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "design"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadXPayQuery.Product {
      var _design: LaunchpadXPayQuery.Design? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Design is likewise read without nullable(), so design must be a JSON object.
          0 -> _design = Design.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing design throws here and aborts the Product, CurrentSubscription and Data being
      // built above it.
      return LaunchpadXPayQuery.Product(
        design = _design!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LaunchpadXPayQuery.Product
    ) {
      writer.name("design")
      Design.obj(false).toJson(writer, customScalarAdapters, value.design)
    }
  }

  /**
   * @see [com.zalvetec.graphql.clientOrchestrator.launchpad.LaunchpadXPayQuery.Design]
   */
  object Design : Adapter<LaunchpadXPayQuery.Design> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LaunchpadXPayQuery.Design {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws here. Design.id is therefore always a non-null String once parsing
      // succeeds.
      return LaunchpadXPayQuery.Design(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LaunchpadXPayQuery.Design
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
