package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.PushProvisionInfoQuery
import ra.Adapters
import ra.CustomScalarAdapters
import ra.JsonAdapter2
import va.JsonReader2
import va.JsonWriter

public object PushProvisionInfoQuery_ResponseAdapter {
  public object Data : JsonAdapter2<PushProvisionInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user", "currentSubscription")
    /**
     * This reads fields only and never opens or closes the object, so the reader must already be
     * inside it when this is called.
     */
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.Data {
      var _user: PushProvisionInfoQuery.User? = null
      var _currentSubscription: PushProvisionInfoQuery.CurrentSubscription? = null
      while(true) {
        // selectName gives a position in RESPONSE_NAMES, and each branch number must match that
        // list's order. Reordering the list without the branches would store values in the wrong
        // fields. Any other result ends the loop. A repeated name overwrites the earlier value.
        when(reader.selectName(RESPONSE_NAMES)) {
          // Wrapping in Adapters.nullable lets user be null without failing.
          0 -> _user = Adapters.nullable(Adapters.obj(User)).fromJson(reader, customScalarAdapters)
          1 -> _currentSubscription = Adapters.nullable(Adapters.obj(CurrentSubscription)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keys never seen stay null, so a missing key and an explicit null produce the same Data.
      return PushProvisionInfoQuery.Data(user = _user,
          currentSubscription = _currentSubscription)
    }

    /**
     * This writes name/value pairs only, with no surrounding object start or end, so the caller
     * must supply them.
     */
    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.Data,
    ) {
      // Every key is written, including nulls, in RESPONSE_NAMES order. Reading the output back
      // with fromJson yields an equal value.
      writer.name("user")
      Adapters.nullable(Adapters.obj(User)).toJson(writer, customScalarAdapters, value.user)

      writer.name("currentSubscription")
      Adapters.nullable(Adapters.obj(CurrentSubscription)).toJson(writer, customScalarAdapters,
          value.currentSubscription)
    }
  }

  public object User : JsonAdapter2<PushProvisionInfoQuery.User> {
    /**
     * The branches 0 to 3 below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "mobileNumber", "curveCard")
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.User {
      var _firstName: String? = null
      var _lastName: String? = null
      var _mobileNumber: PushProvisionInfoQuery.MobileNumber? = null
      var _curveCard: PushProvisionInfoQuery.CurveCard? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mobileNumber = Adapters.nullable(Adapters.obj(MobileNumber)).fromJson(reader, customScalarAdapters)
          3 -> _curveCard = Adapters.nullable(Adapters.obj(CurveCard)).fromJson(reader, customScalarAdapters)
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
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("mobileNumber")
      Adapters.nullable(Adapters.obj(MobileNumber)).toJson(writer, customScalarAdapters,
          value.mobileNumber)

      writer.name("curveCard")
      Adapters.nullable(Adapters.obj(CurveCard)).toJson(writer, customScalarAdapters, value.curveCard)
    }
  }

  public object CurveCard : JsonAdapter2<PushProvisionInfoQuery.CurveCard> {
    /**
     * lastFourDigits is held as a String, so leading zeros such as "0042" are kept. globalId may
     * be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("globalId", "billingAddress", "lastFourDigits")
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.CurveCard {
      var _globalId: Int? = null
      var _billingAddress: PushProvisionInfoQuery.BillingAddress? = null
      var _lastFourDigits: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _globalId = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _billingAddress = Adapters.nullable(Adapters.obj(BillingAddress)).fromJson(reader, customScalarAdapters)
          2 -> _lastFourDigits = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PushProvisionInfoQuery.CurveCard(globalId = _globalId, billingAddress = _billingAddress,
          lastFourDigits = _lastFourDigits)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.CurveCard,
    ) {
      writer.name("globalId")
      Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.globalId)

      writer.name("billingAddress")
      Adapters.nullable(Adapters.obj(BillingAddress)).toJson(writer, customScalarAdapters,
          value.billingAddress)

      writer.name("lastFourDigits")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastFourDigits)
    }
  }

  public object CurrentSubscription : JsonAdapter2<PushProvisionInfoQuery.CurrentSubscription> {
    public val RESPONSE_NAMES: List<String> = listOf("product")
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.CurrentSubscription {
      var _product: PushProvisionInfoQuery.Product? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The obj adapter is used without a nullable wrapper, matching the required product
          // field.
          0 -> _product = Adapters.obj(Product).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response that never names "product" leaves _product null, and the !! then throws
      // NullPointerException. Unlike the nullable fields elsewhere, absence here is an error
      // rather than a null result.
      return PushProvisionInfoQuery.CurrentSubscription(product = _product!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.CurrentSubscription,
    ) {
      writer.name("product")
      Adapters.obj(Product).toJson(writer, customScalarAdapters, value.product)
    }
  }

  public object BillingAddress : JsonAdapter2<PushProvisionInfoQuery.BillingAddress> {
    /**
     * The branches 0 to 4 below follow this order. All five fields are optional strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("addressLine1", "addressLine2", "city", "postcode",
        "countryCode")
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.BillingAddress {
      var _addressLine1: String? = null
      var _addressLine2: String? = null
      var _city: String? = null
      var _postcode: String? = null
      var _countryCode: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _addressLine1 = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _addressLine2 = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _postcode = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _countryCode = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)

      writer.name("addressLine2")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)

      writer.name("city")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("postcode")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.postcode)

      writer.name("countryCode")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  public object Product : JsonAdapter2<PushProvisionInfoQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("design")
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.Product {
      var _design: PushProvisionInfoQuery.Design? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _design = Adapters.obj(Design).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws when no "design" key was read. The Product is never created without a
      // design.
      return PushProvisionInfoQuery.Product(design = _design!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.Product,
    ) {
      writer.name("design")
      Adapters.obj(Design).toJson(writer, customScalarAdapters, value.design)
    }
  }

  public object MobileNumber : JsonAdapter2<PushProvisionInfoQuery.MobileNumber> {
    public val RESPONSE_NAMES: List<String> = listOf("number", "prefix")
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.MobileNumber {
      var _number: String? = null
      var _prefix: Int? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The non-null string and int adapters are used here, so number and prefix are read as
          // plain values, unlike the nullable adapters used for User's names.
          0 -> _number = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _prefix = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both number and prefix are required. If either key is missing, the !! throws, so a
      // MobileNumber is never built with only part of its data. The mobileNumber field in User may
      // still be null as a whole.
      return PushProvisionInfoQuery.MobileNumber(number = _number!!, prefix = _prefix!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.MobileNumber,
    ) {
      writer.name("number")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.number)

      writer.name("prefix")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.prefix)
    }
  }

  public object Design : JsonAdapter2<PushProvisionInfoQuery.Design> {
    public val RESPONSE_NAMES: List<String> = listOf("imageURL")
    override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PushProvisionInfoQuery.Design {
      var _imageURL: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageURL = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws when no "imageURL" key was read.
      return PushProvisionInfoQuery.Design(imageURL = _imageURL!!)
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PushProvisionInfoQuery.Design,
    ) {
      writer.name("imageURL")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
