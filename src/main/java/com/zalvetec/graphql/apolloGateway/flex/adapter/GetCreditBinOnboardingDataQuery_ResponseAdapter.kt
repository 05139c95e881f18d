/*
 * Converts the JSON response of GetCreditBinOnboardingDataQuery into its Kotlin classes, and
 * writes those classes back out as JSON, with one Apollo Adapter object per response type. Reading
 * starts at Data, which hands the "customer" object to Customer. Customer passes each nested
 * object to the matching adapter, down to Link, Main and Product. Each fromJson collects fields
 * into local nullables while reader.selectName matches names from RESPONSE_NAMES, then builds the
 * class, using !! on the fields that may not be absent. Each toJson writes the same names in
 * RESPONSE_NAMES order, and the obj() wrapper around each adapter supplies the enclosing object
 * braces.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.GetCreditBinOnboardingDataQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefit
import com.zalvetec.graphql.apolloGateway.flex.fragment.CreditBinBenefitImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductProfileState_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditProductType_ResponseAdapter

/**
 * Every nested adapter is a singleton whose only field is a constant name list, so one instance
 * serves every parse and every write.
 */
public object GetCreditBinOnboardingDataQuery_ResponseAdapter {
  public object Data : Adapter<GetCreditBinOnboardingDataQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCreditBinOnboardingDataQuery.Data {
      // Stays null if "customer" never appears or is JSON null, and Data accepts a null customer.
      var customer: GetCreditBinOnboardingDataQuery.Customer? = null

      // Any selectName result other than 0 ends the loop, including the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Customer.fromJson, and nullable()
          // turns a JSON null into null without calling Customer at all.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditBinOnboardingDataQuery.Data(
        customer = customer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.Data,
    ) {
      // The name is always written, so a null customer comes out as "customer": null instead of
      // being left out.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<GetCreditBinOnboardingDataQuery.Customer> {
    /**
     * The index of a name in this list is what selectName returns and what the when branches match
     * on, so reordering names here without reordering the branches would send values to the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("shippingAddress", "creditBinOnboarding",
        "creditProfile", "curveCards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.Customer {
      // All four locals start null. Only creditBinOnboarding must be filled by the loop; the other
      // three may stay null.
      var shippingAddress: GetCreditBinOnboardingDataQuery.ShippingAddress? = null
      var creditBinOnboarding: GetCreditBinOnboardingDataQuery.CreditBinOnboarding? = null
      var creditProfile: GetCreditBinOnboardingDataQuery.CreditProfile? = null
      var curveCards: GetCreditBinOnboardingDataQuery.CurveCards? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> shippingAddress = ShippingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() here because creditBinOnboarding is required, so a JSON null is
          // not accepted as a null value.
          1 -> creditBinOnboarding = CreditBinOnboarding.obj().fromJson(reader, customScalarAdapters)
          2 -> creditProfile = CreditProfile.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> curveCards = CurveCards.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"creditBinOnboarding": {...}, "curveCards": null} the loop matches indexes 1 and 3,
      // leaving shippingAddress and creditProfile null, and construction succeeds. If
      // creditBinOnboarding never appeared, the !! below throws NullPointerException.
      return GetCreditBinOnboardingDataQuery.Customer(
        shippingAddress = shippingAddress,
        creditBinOnboarding = creditBinOnboarding!!,
        creditProfile = creditProfile,
        curveCards = curveCards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.Customer,
    ) {
      // Fields are written in RESPONSE_NAMES order, and null values are written explicitly through
      // the nullable adapters.
      writer.name("shippingAddress")
      ShippingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.shippingAddress)

      writer.name("creditBinOnboarding")
      CreditBinOnboarding.obj().toJson(writer, customScalarAdapters, value.creditBinOnboarding)

      writer.name("creditProfile")
      CreditProfile.obj().nullable().toJson(writer, customScalarAdapters, value.creditProfile)

      writer.name("curveCards")
      CurveCards.obj().nullable().toJson(writer, customScalarAdapters, value.curveCards)
    }
  }

  public object ShippingAddress : Adapter<GetCreditBinOnboardingDataQuery.ShippingAddress> {
    public val RESPONSE_NAMES: List<String> = listOf("city", "postCode", "addressLine1",
        "addressLine2", "houseNumber", "country")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.ShippingAddress {
      var city: String? = null
      // postCode is the only address field read with StringAdapter and asserted non-null at
      // construction. The other five accept JSON null or absence.
      var postCode: String? = null
      var addressLine1: String? = null
      var addressLine2: String? = null
      var houseNumber: String? = null
      var country: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> postCode = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> addressLine1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addressLine2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> houseNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"postCode": "X", "city": null} yields postCode = "X", city = null and the other
      // four fields null, while an object without postCode throws at the !!.
      return GetCreditBinOnboardingDataQuery.ShippingAddress(
        city = city,
        postCode = postCode!!,
        addressLine1 = addressLine1,
        addressLine2 = addressLine2,
        houseNumber = houseNumber,
        country = country
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.ShippingAddress,
    ) {
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("postCode")
      // Written with the non-null adapter, matching the required read above.
      StringAdapter.toJson(writer, customScalarAdapters, value.postCode)

      writer.name("addressLine1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine1)

      writer.name("addressLine2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.addressLine2)

      writer.name("houseNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.houseNumber)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * Every field of this type is required because each local is asserted with !!. A response
   * missing any of the seven names therefore throws, which aborts the enclosing Customer and Data
   * parse.
   */
  public object CreditBinOnboarding :
      Adapter<GetCreditBinOnboardingDataQuery.CreditBinOnboarding> {
    public val RESPONSE_NAMES: List<String> = listOf("introTitle", "introSubtitle",
        "userInfoTitle", "userInfoSubtitle", "userInfoFootnote", "benefits", "terms")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.CreditBinOnboarding {
      var introTitle: String? = null
      var introSubtitle: String? = null
      var userInfoTitle: String? = null
      var userInfoSubtitle: String? = null
      var userInfoFootnote: String? = null
      var benefits: List<GetCreditBinOnboardingDataQuery.Benefit>? = null
      var terms: GetCreditBinOnboardingDataQuery.Terms? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> introTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> introSubtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> userInfoTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userInfoSubtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> userInfoFootnote = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each benefit object so that Benefit.fromJson can rewind and read it
          // a second time for the fragment. list() applies this to each element. An empty array
          // gives an empty list, which passes the !!, but a missing array does not.
          5 -> benefits = Benefit.obj(true).list().fromJson(reader, customScalarAdapters)
          6 -> terms = Terms.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditBinOnboardingDataQuery.CreditBinOnboarding(
        introTitle = introTitle!!,
        introSubtitle = introSubtitle!!,
        userInfoTitle = userInfoTitle!!,
        userInfoSubtitle = userInfoSubtitle!!,
        userInfoFootnote = userInfoFootnote!!,
        benefits = benefits!!,
        terms = terms!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.CreditBinOnboarding,
    ) {
      writer.name("introTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.introTitle)

      writer.name("introSubtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.introSubtitle)

      writer.name("userInfoTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.userInfoTitle)

      writer.name("userInfoSubtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.userInfoSubtitle)

      writer.name("userInfoFootnote")
      StringAdapter.toJson(writer, customScalarAdapters, value.userInfoFootnote)

      writer.name("benefits")
      // Each element is written as one object holding __typename followed by the fragment's own
      // fields.
      Benefit.obj(true).list().toJson(writer, customScalarAdapters, value.benefits)

      writer.name("terms")
      Terms.obj().toJson(writer, customScalarAdapters, value.terms)
    }
  }

  /**
   * Reads each benefit twice from one JSON object: first only __typename, then, after a rewind,
   * the whole object through the CreditBinBenefit fragment adapter.
   */
  public object Benefit : Adapter<GetCreditBinOnboardingDataQuery.Benefit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.Benefit {
      var __typename: String? = null

      // Only __typename is taken in this pass. The fragment adapter reads the benefit's own fields
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so go back to its start first
      reader.rewind()
      // The rewind above relies on the reader being buffered, which the obj(true) used for
      // benefits in CreditBinOnboarding provides.
      val creditBinBenefit: CreditBinBenefit = CreditBinBenefitImpl_ResponseAdapter.CreditBinBenefit.fromJson(reader, customScalarAdapters)
      return GetCreditBinOnboardingDataQuery.Benefit(
        __typename = __typename!!,
        creditBinBenefit = creditBinBenefit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.Benefit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written before this call because the fragment adapter adds its fields to the
      // same object that already holds __typename.
      CreditBinBenefitImpl_ResponseAdapter.CreditBinBenefit.toJson(writer, customScalarAdapters, value.creditBinBenefit)
    }
  }

  /**
   * All three fields are required strings. text_value is used as both the JSON name and the
   * property name, and toJson writes it back under that name.
   */
  public object Link : Adapter<GetCreditBinOnboardingDataQuery.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "text_value", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.Link {
      var id: String? = null
      var text_value: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text_value = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditBinOnboardingDataQuery.Link(
        id = id!!,
        text_value = text_value!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.Link,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text_value")
      StringAdapter.toJson(writer, customScalarAdapters, value.text_value)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Terms : Adapter<GetCreditBinOnboardingDataQuery.Terms> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "links")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.Terms {
      var text: String? = null
      var links: List<GetCreditBinOnboardingDataQuery.Link>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Links use a plain obj(), unlike benefits, because Link reads its object only once and
          // never rewinds.
          1 -> links = Link.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both text and links must have appeared. An empty links array still gives an empty list and
      // passes the !!.
      return GetCreditBinOnboardingDataQuery.Terms(
        text = text!!,
        links = links!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.Terms,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("links")
      Link.obj().list().toJson(writer, customScalarAdapters, value.links)
    }
  }

  public object CurveCards : Adapter<GetCreditBinOnboardingDataQuery.CurveCards> {
    public val RESPONSE_NAMES: List<String> = listOf("main")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.CurveCards {
      var main: GetCreditBinOnboardingDataQuery.Main? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // main may be absent or JSON null, which leaves CurveCards(main = null).
          0 -> main = Main.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditBinOnboardingDataQuery.CurveCards(
        main = main
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.CurveCards,
    ) {
      writer.name("main")
      Main.obj().nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  public object Main : Adapter<GetCreditBinOnboardingDataQuery.Main> {
    public val RESPONSE_NAMES: List<String> = listOf("cardType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.Main {
      var cardType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cardType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cardType is required, so a Main object without it throws here. A null main never reaches
      // this adapter because of the nullable() in CurveCards.
      return GetCreditBinOnboardingDataQuery.Main(
        cardType = cardType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.Main,
    ) {
      writer.name("cardType")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardType)
    }
  }

  public object CreditProfile : Adapter<GetCreditBinOnboardingDataQuery.CreditProfile> {
    public val RESPONSE_NAMES: List<String> = listOf("products")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.CreditProfile {
      var products: List<GetCreditBinOnboardingDataQuery.Product>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper order matters here. list().nullable() lets the products array itself be
          // null, but the elements are not wrapped in nullable(), so the list holds only Product
          // values.
          0 -> products = Product.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditBinOnboardingDataQuery.CreditProfile(
        products = products
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.CreditProfile,
    ) {
      writer.name("products")
      Product.obj().list().nullable().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Product : Adapter<GetCreditBinOnboardingDataQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "type", "productState",
        "productStateDescription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditBinOnboardingDataQuery.Product {
      var name: String? = null
      var type: CreditProductType? = null
      var productState: CreditProductProfileState? = null
      var productStateDescription: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // type and productState are decoded by their own type adapters rather than as plain
          // strings.
          1 -> type = CreditProductType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productState = CreditProductProfileState_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // productStateDescription is the only optional field of a product.
          3 -> productStateDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a product with name, type and productState but no productStateDescription is
      // built with that field null. Dropping name, type or productState throws at its !!.
      return GetCreditBinOnboardingDataQuery.Product(
        name = name!!,
        type = type!!,
        productState = productState!!,
        productStateDescription = productStateDescription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditBinOnboardingDataQuery.Product,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("type")
      // Enum values are written back through the same type adapters that fromJson uses to read
      // them.
      CreditProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("productState")
      CreditProductProfileState_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.productState)

      writer.name("productStateDescription")
      // A null description is written as an explicit JSON null, so the key is always present in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productStateDescription)
    }
  }
}
