/*
 * Converts the JSON response of RequestPhysicalCardUserQuery into its nested data classes and
 * back. Data holds an optional User and an optional CurrentSubscription; User holds an optional
 * CurveCard; CurrentSubscription leads through Product to Design. Each fromJson walks the keys
 * with selectName against its RESPONSE_NAMES, keeps matches in local nullable vars and builds the
 * object after the loop. Each toJson writes the keys in list order. The object braces come from
 * the obj() wrapper that the caller applies, not from these adapters.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.RequestPhysicalCardUserQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.RequestPhysicalCardCostCurveCardImpl_ResponseAdapter

public object RequestPhysicalCardUserQuery_ResponseAdapter {
  public object Data : Adapter<RequestPhysicalCardUserQuery.Data> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so reordering
     * entries means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("user", "currentSubscription")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPhysicalCardUserQuery.Data {
      var _user: RequestPhysicalCardUserQuery.User? = null
      var _currentSubscription: RequestPhysicalCardUserQuery.CurrentSubscription? = null
      // Keys may arrive in any order; the else branch ends the loop once selectName gives an index
      // no branch handles.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = User.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _currentSubscription = CurrentSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are nullable, so a key that never arrived simply leaves null here instead of
      // throwing.
      return RequestPhysicalCardUserQuery.Data(
        user = _user,
        currentSubscription = _currentSubscription
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPhysicalCardUserQuery.Data,
    ) {
      // Both keys are always written; nullable() emits JSON null for an absent user or
      // subscription.
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters,
          value.user)
      writer.name("currentSubscription")
      CurrentSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.currentSubscription)
    }
  }

  public object User : Adapter<RequestPhysicalCardUserQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("userID", "firstName", "lastName", "curveCard")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPhysicalCardUserQuery.User {
      // userID is the only required field of User; the Int? local lets the constructor below
      // detect that it never arrived.
      var _userID: Int? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _curveCard: RequestPhysicalCardUserQuery.CurveCard? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userID = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the card object so CurveCard.fromJson can rewind and read it a
          // second time for the fragment.
          3 -> _curveCard = CurveCard.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"userID": 7, "lastName": "X"} yields User(7, null, "X", null); without userID
      // the !! throws NullPointerException.
      return RequestPhysicalCardUserQuery.User(
        userID = _userID!!,
        firstName = _firstName,
        lastName = _lastName,
        curveCard = _curveCard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPhysicalCardUserQuery.User,
    ) {
      writer.name("userID")
      IntAdapter.toJson(writer, customScalarAdapters, value.userID)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("curveCard")
      CurveCard.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.curveCard)
    }
  }

  public object CurveCard : Adapter<RequestPhysicalCardUserQuery.CurveCard> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPhysicalCardUserQuery.CurveCard {
      // The first pass reads only __typename; every other key of the object is left to the
      // fragment pass after rewind.
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter parses its own fields from the rewound object, so this call must come
      // after rewind and after the __typename loop.
      val requestPhysicalCardCostCurveCard = 
          RequestPhysicalCardCostCurveCardImpl_ResponseAdapter.RequestPhysicalCardCostCurveCard.fromJson(reader, customScalarAdapters)
      // __typename is required; a card object without it throws on !!.
      return RequestPhysicalCardUserQuery.CurveCard(
        __typename = _typename!!,
        requestPhysicalCardCostCurveCard = requestPhysicalCardCostCurveCard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPhysicalCardUserQuery.CurveCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, not into a nested
      // object.
      RequestPhysicalCardCostCurveCardImpl_ResponseAdapter.RequestPhysicalCardCostCurveCard.toJson(writer, customScalarAdapters, value.requestPhysicalCardCostCurveCard)
    }
  }

  public object CurrentSubscription : Adapter<RequestPhysicalCardUserQuery.CurrentSubscription>
      {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPhysicalCardUserQuery.CurrentSubscription {
      var _product: RequestPhysicalCardUserQuery.Product? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), product must be a present, non-null object; if the key never
          // appears, the !! below throws.
          0 -> _product = Product.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RequestPhysicalCardUserQuery.CurrentSubscription(
        product = _product!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPhysicalCardUserQuery.CurrentSubscription,
    ) {
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
    }
  }

  public object Product : Adapter<RequestPhysicalCardUserQuery.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("design")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPhysicalCardUserQuery.Product {
      var _design: RequestPhysicalCardUserQuery.Design? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // design is required just like product: no nullable() wrapper, and !! checks that the
          // key arrived.
          0 -> _design = Design.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RequestPhysicalCardUserQuery.Product(
        design = _design!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPhysicalCardUserQuery.Product,
    ) {
      writer.name("design")
      Design.obj().toJson(writer, customScalarAdapters, value.design)
    }
  }

  public object Design : Adapter<RequestPhysicalCardUserQuery.Design> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "imageURL")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestPhysicalCardUserQuery.Design {
      var _id: String? = null
      var _imageURL: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both id and imageURL use the non-null StringAdapter, and the !! checks below make both
          // keys mandatory.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Example: {"id": "a", "imageURL": "b"} yields Design("a", "b"); dropping either key throws
      // NullPointerException.
      return RequestPhysicalCardUserQuery.Design(
        id = _id!!,
        imageURL = _imageURL!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestPhysicalCardUserQuery.Design,
    ) {
      // Writes keys in the same order as RESPONSE_NAMES, so output read back with fromJson
      // rebuilds an equal Design.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
    }
  }
}
