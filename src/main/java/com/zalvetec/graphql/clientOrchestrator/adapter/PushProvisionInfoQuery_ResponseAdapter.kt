/*
 * Converts the JSON response of PushProvisionInfoQuery to and from its model classes, with one
 * adapter object for each nested type. Data is the entry point. It hands user and
 * currentSubscription to their adapters, which pass their own object fields on to CurveCard,
 * MobileNumber, BillingAddress, Product and Design, so reading walks the tree depth-first as the
 * reader advances. Each fromJson gathers fields into null-initialised locals and builds the model
 * once the keys run out. Each toJson writes names and values in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PushProvisionInfoQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object. Both of its fields are nullable, so a response
   * holding neither still yields a Data with two nulls.
   */
  public object Data : Adapter<PushProvisionInfoQuery.Data> {
    /**
     * Each index in this list must match a branch in fromJson. Reordering the list without
     * reordering the branches would store a value in the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user", "currentSubscription")
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.Data {
      var _user: PushProvisionInfoQuery.User? = null
      var _currentSubscription: PushProvisionInfoQuery.CurrentSubscription? = null
      // JSON keys may arrive in any order. selectName returns the position of the next key in
      // RESPONSE_NAMES, the matching branch consumes that key's value, and any other result ends
      // the loop. A key seen twice keeps its last value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested value as a JSON object. nullable() lets a JSON null through as
          // null instead of passing it to the object adapter.
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _currentSubscription = CurrentSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PushProvisionInfoQuery.Data(user = _user,
          currentSubscription = _currentSubscription)
    }

    /**
     * Writes the fields only; the enclosing object is opened and closed by the caller or by obj().
     * A null field is written as JSON null rather than left out.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.Data,
    ) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("currentSubscription")
      CurrentSubscription.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentSubscription)
    }
  }

  public object User : Adapter<PushProvisionInfoQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "mobileNumber", "curveCard")
    /**
     * Every field here is optional, so a missing or null key leaves its local null and the User is
     * still built.
     */
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.User {
      var _firstName: String? = null
      var _lastName: String? = null
      var _mobileNumber: PushProvisionInfoQuery.MobileNumber? = null
      var _curveCard: PushProvisionInfoQuery.CurveCard? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // For example, "mobileNumber": null yields mobileNumber = null. An object in that place
          // is parsed by MobileNumber, which demands both of its own fields.
          2 -> _mobileNumber = MobileNumber.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _curveCard = CurveCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PushProvisionInfoQuery.User(firstName = _firstName, lastName = _lastName, mobileNumber =
          _mobileNumber, curveCard = _curveCard)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.User,
    ) {
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("mobileNumber")
      MobileNumber.obj().nullable().toJson(writer, customScalarAdapters,
          value.mobileNumber)

      writer.name("curveCard")
      CurveCard.obj().nullable().toJson(writer, customScalarAdapters, value.curveCard)
    }
  }

  public object CurveCard : Adapter<PushProvisionInfoQuery.CurveCard> {
    public val RESPONSE_NAMES: List<String> = listOf("globalId", "billingAddress", "lastFourDigits")
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.CurveCard {
      var _globalId: Int? = null
      var _billingAddress: PushProvisionInfoQuery.BillingAddress? = null
      var _lastFourDigits: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // globalId is read as a nullable Int, so a JSON null here stays null.
          0 -> _globalId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _billingAddress = BillingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _lastFourDigits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // billingAddress is either null or an object parsed by BillingAddress. lastFourDigits is
      // kept as the string received, not converted to a number.
      return PushProvisionInfoQuery.CurveCard(globalId = _globalId, billingAddress = _billingAddress,
          lastFourDigits = _lastFourDigits)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.CurveCard,
    ) {
      writer.name("globalId")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.globalId)

      writer.name("billingAddress")
      BillingAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.billingAddress)

      writer.name("lastFourDigits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourDigits)
    }
  }

  /**
   * Unlike its nullable parent field, product is required here. Product is called without
   * nullable(), and a missing key leaves _product null, so the !! in the return throws
   * NullPointerException.
   */
  public object CurrentSubscription : Adapter<PushProvisionInfoQuery.CurrentSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf("product")
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.CurrentSubscription {
      var _product: PushProvisionInfoQuery.Product? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PushProvisionInfoQuery.CurrentSubscription(product = _product!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.CurrentSubscription,
    ) {
      writer.name("product")
      // value.product is non-null by type, so no null branch is needed when writing.
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * All five address parts are optional strings. The loop handles indices 0 to 4, one for each
   * entry in RESPONSE_NAMES.
   */
  public object BillingAddress : Adapter<PushProvisionInfoQuery.BillingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("addressLine1", "addressLine2", "city", "postcode",
        "countryCode")
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.BillingAddress {
      var _addressLine1: String? = null
      var _addressLine2: String? = null
      var _city: String? = null
      var _postcode: String? = null
      var _countryCode: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _postcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PushProvisionInfoQuery.BillingAddress(addressLine1 = _addressLine1, addressLine2 =
          _addressLine2, city = _city, postcode = _postcode, countryCode = _countryCode)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.BillingAddress,
    ) {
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

  /**
   * Requires design the same way CurrentSubscription requires product. A currentSubscription
   * object therefore parses only if the whole chain down to Design's imageURL is present.
   */
  public object Product : Adapter<PushProvisionInfoQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("design")
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.Product {
      var _design: PushProvisionInfoQuery.Design? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _design = Design.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PushProvisionInfoQuery.Product(design = _design!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.Product,
    ) {
      writer.name("design")
      Design.obj().toJson(writer, customScalarAdapters, value.design)
    }
  }

  /**
   * Both fields are required, because StringAdapter and IntAdapter are used without a nullable
   * wrapper.
   */
  public object MobileNumber : Adapter<PushProvisionInfoQuery.MobileNumber> {
    public val RESPONSE_NAMES: List<String> = listOf("number", "prefix")
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.MobileNumber {
      var _number: String? = null
      var _prefix: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _number = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _prefix = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Traced example: {"prefix": 44, "number": "7700"} selects index 1 and then index 0, giving
      // MobileNumber(number = "7700", prefix = 44). Without "prefix", _prefix stays null and this
      // !! throws.
      return PushProvisionInfoQuery.MobileNumber(number = _number!!, prefix = _prefix!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.MobileNumber,
    ) {
      writer.name("number")
      StringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("prefix")
      // prefix is written as a JSON number, matching how fromJson reads it back with IntAdapter.
      IntAdapter.toJson(writer, customScalarAdapters, value.prefix)
    }
  }

  /**
   * Leaf of the currentSubscription branch, holding one required string. No adapter here catches
   * errors, so a failure in this adapter propagates up through Product and CurrentSubscription,
   * and Data's fromJson fails with it.
   */
  public object Design : Adapter<PushProvisionInfoQuery.Design> {
    public val RESPONSE_NAMES: List<String> = listOf("imageURL")
    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.Design {
      var _imageURL: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent imageURL key leaves _imageURL null, so this !! throws.
      return PushProvisionInfoQuery.Design(imageURL = _imageURL!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.Design,
    ) {
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
