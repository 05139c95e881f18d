/*
 * Converts the GetCardRenewalInfoQuery result between JSON and Kotlin classes, across two branches
 * under Data. The user branch descends through CurveCard to a billing address, and the
 * currentSubscription branch descends through Product to Design. Each adapter loops over
 * selectName, keeps each recognised field in a local variable and builds its class once the loop
 * ends, with nested objects read through obj(), which consumes their braces. The user branch is
 * nullable throughout. The subscription branch is nullable only at its top, while product, design,
 * id and imageURL are required and checked with !! after reading. Writing follows the same classes
 * with a fixed field order in each.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetCardRenewalInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCardRenewalInfoQuery_ResponseAdapter {
  object Data : Adapter<GetCardRenewalInfoQuery.Data> {
    /**
     * Index 0 is user and index 1 is currentSubscription; these positions are the branch numbers
     * in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("user", "currentSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardRenewalInfoQuery.Data {
      var user: GetCardRenewalInfoQuery.User? = null
      var currentSubscription: GetCardRenewalInfoQuery.CurrentSubscription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Either branch may be absent or JSON null; Data is then built with null for it rather
          // than failing.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> currentSubscription =
              CurrentSubscription.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCardRenewalInfoQuery.Data(
        user = user,
        currentSubscription = currentSubscription
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCardRenewalInfoQuery.Data
    ) {
      // Both keys are always written, in the order user then currentSubscription, with a null
      // value written as JSON null.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("currentSubscription")
      CurrentSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentSubscription)
    }
  }

  object User : Adapter<GetCardRenewalInfoQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "curveCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardRenewalInfoQuery.User {
      var firstName: String? = null
      var lastName: String? = null
      var curveCard: GetCardRenewalInfoQuery.CurveCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // firstName and lastName accept a JSON null through NullableStringAdapter, unlike
          // Design's fields further down, which use StringAdapter.
          0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> curveCard =
              CurveCard.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCardRenewalInfoQuery.User(
        firstName = firstName,
        lastName = lastName,
        curveCard = curveCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCardRenewalInfoQuery.User
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("curveCard")
      CurveCard.obj().nullable().toJson(writer, customScalarAdapters,
          value.curveCard)
    }
  }

  object CurveCard : Adapter<GetCardRenewalInfoQuery.CurveCard> {
    val RESPONSE_NAMES: List<String> = listOf("billingAddress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardRenewalInfoQuery.CurveCard {
      var billingAddress: GetCardRenewalInfoQuery.BillingAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> billingAddress =
              BillingAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCardRenewalInfoQuery.CurveCard(
        billingAddress = billingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCardRenewalInfoQuery.CurveCard
    ) {
      writer.name("billingAddress")
      BillingAddress.obj().nullable().toJson(writer,
          customScalarAdapters, value.billingAddress)
    }
  }

  object BillingAddress : Adapter<GetCardRenewalInfoQuery.BillingAddress> {
    /**
     * This list has six names, so countryCode is index 5 and the when below stops at branch 5;
     * adding a name means renumbering the branches after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("houseNumber", "addressLine1", "addressLine2",
        "city", "postcode", "countryCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardRenewalInfoQuery.BillingAddress {
      var houseNumber: String? = null
      var addressLine1: String? = null
      var addressLine2: String? = null
      var city: String? = null
      var postcode: String? = null
      var countryCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCardRenewalInfoQuery.BillingAddress(
        houseNumber = houseNumber,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        city = city,
        postcode = postcode,
        countryCode = countryCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCardRenewalInfoQuery.BillingAddress
    ) {
      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)

      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)

      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("postcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  object CurrentSubscription : Adapter<GetCardRenewalInfoQuery.CurrentSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardRenewalInfoQuery.CurrentSubscription {
      var product: GetCardRenewalInfoQuery.Product? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Product is read without nullable(), so no null check runs before its object adapter
          // does.
          0 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // product!! throws NullPointerException when the response had no product key, so a
      // CurrentSubscription is only built once product was read. For {"product": {...}} this
      // passes; for {} the loop ends at once and this line throws.
      return GetCardRenewalInfoQuery.CurrentSubscription(
        product = product!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCardRenewalInfoQuery.CurrentSubscription
    ) {
      // The write side builds the same Product.obj() adapter as fromJson. A
      // change to how product is read must be made in both places.
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : Adapter<GetCardRenewalInfoQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("design")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardRenewalInfoQuery.Product {
      var design: GetCardRenewalInfoQuery.Design? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // design is required in the same way as product: an absent key leaves design null and
          // design!! below throws.
          0 -> design = Design.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCardRenewalInfoQuery.Product(
        design = design!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCardRenewalInfoQuery.Product
    ) {
      writer.name("design")
      // Writes design through obj() with no nullable wrapper, the same adapter shape that fromJson
      // reads with.
      Design.obj().toJson(writer, customScalarAdapters, value.design)
    }
  }

  object Design : Adapter<GetCardRenewalInfoQuery.Design> {
    /**
     * id is index 0 and imageURL is index 1, and both are required by the checks after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "imageURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCardRenewalInfoQuery.Design {
      var id: String? = null
      var imageURL: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, so these branches expect a string
          // value rather than accepting a JSON null as the nullable fields above do.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run after the loop, not while reading, and id is checked first. For {"id":
      // "a"} the loop ends with imageURL still null, and this constructor call throws; if both
      // keys are missing, the id check throws first.
      return GetCardRenewalInfoQuery.Design(
        id = id!!,
        imageURL = imageURL!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCardRenewalInfoQuery.Design
    ) {
      writer.name("id")
      // Writes id and then imageURL as plain strings, matching the order of RESPONSE_NAMES.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
