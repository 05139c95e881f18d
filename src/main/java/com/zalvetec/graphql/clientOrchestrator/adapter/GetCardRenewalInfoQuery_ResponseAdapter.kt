package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetCardRenewalInfoQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Adapters for GetCardRenewalInfoQuery. Its User, CurveCard and BillingAddress objects are
 * separate from those in GetBillingAddressQuery_ResponseAdapter and must be changed on their own.
 */
object GetCardRenewalInfoQuery_ResponseAdapter {
  object Data : b_2<GetCardRenewalInfoQuery.Data> {
    /**
     * Index 0 feeds user and index 1 feeds currentSubscription. This list and the when branches
     * below must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("user", "currentSubscription")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCardRenewalInfoQuery.Data {
      var user: GetCardRenewalInfoQuery.User? = null
      var currentSubscription: GetCardRenewalInfoQuery.CurrentSubscription? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> user = d_2.b(d_2.d(User, false, 1, null)).fromJson(reader, customScalarAdapters)
          1 -> currentSubscription =
              d_2.b(d_2.d(CurrentSubscription, false, 1, null)).fromJson(reader,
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
      writer: g_2,
      customScalarAdapters: y,
      value: GetCardRenewalInfoQuery.Data
    ) {
      writer.y0("user")
      d_2.b(d_2.d(User, false, 1, null)).toJson(writer, customScalarAdapters, value.user)

      writer.y0("currentSubscription")
      d_2.b(d_2.d(CurrentSubscription, false, 1, null)).toJson(writer, customScalarAdapters,
          value.currentSubscription)
    }
  }

  object User : b_2<GetCardRenewalInfoQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "curveCard")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCardRenewalInfoQuery.User {
      var firstName: String? = null
      var lastName: String? = null
      // Any of the three keys may be missing. The matching field is then passed to User as null.
      var curveCard: GetCardRenewalInfoQuery.CurveCard? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> firstName = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> lastName = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> curveCard =
              d_2.b(d_2.d(CurveCard, false, 1, null)).fromJson(reader,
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
      writer: g_2,
      customScalarAdapters: y,
      value: GetCardRenewalInfoQuery.User
    ) {
      writer.y0("firstName")
      d_2.i.toJson(writer, customScalarAdapters, value.firstName)

      writer.y0("lastName")
      d_2.i.toJson(writer, customScalarAdapters, value.lastName)

      writer.y0("curveCard")
      d_2.b(d_2.d(CurveCard, false, 1, null)).toJson(writer, customScalarAdapters,
          value.curveCard)
    }
  }

  object CurveCard : b_2<GetCardRenewalInfoQuery.CurveCard> {
    val RESPONSE_NAMES: List<String> = listOf("billingAddress")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCardRenewalInfoQuery.CurveCard {
      var billingAddress: GetCardRenewalInfoQuery.BillingAddress? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> billingAddress =
              d_2.b(d_2.d(BillingAddress, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCardRenewalInfoQuery.CurveCard(
        billingAddress = billingAddress
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetCardRenewalInfoQuery.CurveCard
    ) {
      writer.y0("billingAddress")
      d_2.b(d_2.d(BillingAddress, false, 1, null)).toJson(writer,
          customScalarAdapters, value.billingAddress)
    }
  }

  object BillingAddress : b_2<GetCardRenewalInfoQuery.BillingAddress> {
    /**
     * This list has no "state", so countryCode sits at index 5 here, not at 6 as in
     * GetBillingAddressQuery. Copying branches between the two adapters would assign values to the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("houseNumber", "addressLine1", "addressLine2",
        "city", "postcode", "countryCode")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCardRenewalInfoQuery.BillingAddress {
      var houseNumber: String? = null
      var addressLine1: String? = null
      var addressLine2: String? = null
      var city: String? = null
      var postcode: String? = null
      var countryCode: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> houseNumber = d_2.i.fromJson(reader, customScalarAdapters)
          1 -> addressLine1 = d_2.i.fromJson(reader, customScalarAdapters)
          2 -> addressLine2 = d_2.i.fromJson(reader, customScalarAdapters)
          3 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          4 -> postcode = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> countryCode = d_2.i.fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      value: GetCardRenewalInfoQuery.BillingAddress
    ) {
      writer.y0("houseNumber")
      d_2.i.toJson(writer, customScalarAdapters, value.houseNumber)

      writer.y0("addressLine1")
      d_2.i.toJson(writer, customScalarAdapters, value.addressLine1)

      writer.y0("addressLine2")
      d_2.i.toJson(writer, customScalarAdapters, value.addressLine2)

      writer.y0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)

      writer.y0("postcode")
      d_2.i.toJson(writer, customScalarAdapters, value.postcode)

      writer.y0("countryCode")
      d_2.i.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }

  object CurrentSubscription : b_2<GetCardRenewalInfoQuery.CurrentSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("product")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCardRenewalInfoQuery.CurrentSubscription {
      // product starts null. Unlike the fields above, nothing later accepts that.
      var product: GetCardRenewalInfoQuery.Product? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> product = d_2.d(Product, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "product" never appeared, product!! throws a NullPointerException. A response without
      // it fails the whole parse rather than giving a partial object.
      return GetCardRenewalInfoQuery.CurrentSubscription(
        product = product!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetCardRenewalInfoQuery.CurrentSubscription
    ) {
      // The write side builds the same d_2.d(Product, false, 1, null) adapter as fromJson. A
      // change to how product is read must be made in both places.
      writer.y0("product")
      d_2.d(Product, false, 1, null).toJson(writer, customScalarAdapters, value.product)
    }
  }

  object Product : b_2<GetCardRenewalInfoQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("design")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCardRenewalInfoQuery.Product {
      var design: GetCardRenewalInfoQuery.Design? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> design = d_2.d(Design, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule holds as in CurrentSubscription: a missing "design" key makes design!!
      // throw.
      return GetCardRenewalInfoQuery.Product(
        design = design!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetCardRenewalInfoQuery.Product
    ) {
      writer.y0("design")
      d_2.d(Design, false, 1, null).toJson(writer, customScalarAdapters, value.design)
    }
  }

  object Design : b_2<GetCardRenewalInfoQuery.Design> {
    val RESPONSE_NAMES: List<String> = listOf("id", "imageURL")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetCardRenewalInfoQuery.Design {
      var id: String? = null
      var imageURL: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> imageURL = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and imageURL are required. If either key is absent, its !! throws and no Design is
      // returned.
      return GetCardRenewalInfoQuery.Design(
        id = id!!,
        imageURL = imageURL!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetCardRenewalInfoQuery.Design
    ) {
      // Keys are written in RESPONSE_NAMES order, with id first and imageURL second, matching
      // branch indices 0 and 1 in fromJson.
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.y0("imageURL")
      d_2.a.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
