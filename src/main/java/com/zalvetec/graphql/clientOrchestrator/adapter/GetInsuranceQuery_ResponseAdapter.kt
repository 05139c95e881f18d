package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetInsuranceQuery
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressKind_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Each object below turns one level of the insurance query response into its model and back. Every
 * object follows the same pattern, so a change to one field's wrapping should be made in both its
 * fromJson and toJson.
 */
object GetInsuranceQuery_ResponseAdapter {

  object Data: b_2<GetInsuranceQuery.Data> {
    /**
     * The position of each name here is the branch number in fromJson. Reordering this list
     * without reordering the branches puts values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSubscription", "user")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.Data {
      var _currentSubscription: GetInsuranceQuery.CurrentSubscription? = null
      var _user: GetInsuranceQuery.User? = null

      // A key that repeats overwrites the earlier value. The loop ends on any result other than 0
      // or 1.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _currentSubscription = d_2.b(d_2.d(CurrentSubscription, false, 1, null)).fromJson(reader, customScalarAdapters)
          1 -> _user = d_2.b(d_2.d(User, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields may be left null: a response without them still builds Data.
      return GetInsuranceQuery.Data(currentSubscription = _currentSubscription, user = _user)
    }

    /**
     * The name call runs for every field, null or not, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.Data) {
      writer.y0("currentSubscription")
      d_2.b(d_2.d(CurrentSubscription, false, 1, null)).toJson(writer, customScalarAdapters, value.currentSubscription)

      writer.y0("user")
      d_2.b(d_2.d(User, false, 1, null)).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object CurrentSubscription: b_2<GetInsuranceQuery.CurrentSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("features")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.CurrentSubscription {
      var _features: GetInsuranceQuery.Features? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _features = d_2.d(Features, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // features is required. If the key never appears, the !! throws NullPointerException instead
      // of returning a partial object.
      return GetInsuranceQuery.CurrentSubscription(features = _features!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.CurrentSubscription) {
      writer.y0("features")
      d_2.d(Features, false, 1, null).toJson(writer, customScalarAdapters, value.features)
    }
  }

  object Features: b_2<GetInsuranceQuery.Features> {
    val RESPONSE_NAMES: List<String> = listOf("insurance")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.Features {
      var _insurance: GetInsuranceQuery.Insurance? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _insurance = d_2.b(d_2.d(Insurance, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // insurance is allowed to stay null, unlike the fields inside Insurance itself.
      return GetInsuranceQuery.Features(insurance = _insurance)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.Features) {
      writer.y0("insurance")
      d_2.b(d_2.d(Insurance, false, 1, null)).toJson(writer, customScalarAdapters, value.insurance)
    }
  }

  object Insurance: b_2<GetInsuranceQuery.Insurance> {
    /**
     * Branches 0 to 3 follow this order exactly.
     */
    val RESPONSE_NAMES: List<String> = listOf("reference", "aboutLink", "ipidLink", "tocLink")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.Insurance {
      var _reference: String? = null
      var _aboutLink: GetInsuranceQuery.AboutLink? = null
      var _ipidLink: GetInsuranceQuery.IpidLink? = null
      var _tocLink: GetInsuranceQuery.TocLink? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _reference = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _aboutLink = d_2.d(AboutLink, false, 1, null).fromJson(reader, customScalarAdapters)
          2 -> _ipidLink = d_2.d(IpidLink, false, 1, null).fromJson(reader, customScalarAdapters)
          3 -> _tocLink = d_2.d(TocLink, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required. A missing one throws NullPointerException after the whole
      // object has been read, so no partial Insurance escapes.
      return GetInsuranceQuery.Insurance(reference = _reference!!, aboutLink = _aboutLink!!, ipidLink = _ipidLink!!, tocLink = _tocLink!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.Insurance) {
      writer.y0("reference")
      d_2.a.toJson(writer, customScalarAdapters, value.reference)

      writer.y0("aboutLink")
      d_2.d(AboutLink, false, 1, null).toJson(writer, customScalarAdapters, value.aboutLink)

      writer.y0("ipidLink")
      d_2.d(IpidLink, false, 1, null).toJson(writer, customScalarAdapters, value.ipidLink)

      writer.y0("tocLink")
      d_2.d(TocLink, false, 1, null).toJson(writer, customScalarAdapters, value.tocLink)
    }
  }

  /**
   * AboutLink, IpidLink and TocLink share the same shape and the same two required fields, but
   * each builds its own model type.
   */
  object AboutLink: b_2<GetInsuranceQuery.AboutLink> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.AboutLink {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both name and url must be present, or the !! throws.
      return GetInsuranceQuery.AboutLink(name = _name!!, url = _url!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.AboutLink) {
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.y0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object IpidLink: b_2<GetInsuranceQuery.IpidLink> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.IpidLink {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInsuranceQuery.IpidLink(name = _name!!, url = _url!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.IpidLink) {
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.y0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object TocLink: b_2<GetInsuranceQuery.TocLink> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.TocLink {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _url = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInsuranceQuery.TocLink(name = _name!!, url = _url!!)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.TocLink) {
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.y0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object User: b_2<GetInsuranceQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("address")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.User {
      var _address: List<GetInsuranceQuery.Address>? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // The list itself may be null. The Address adapter is wrapped once more inside, so each
          // element is read by it.
          0 -> _address = d_2.b(d_2.a(d_2.d(Address, false, 1, null))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInsuranceQuery.User(address = _address)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.User) {
      writer.y0("address")
      d_2.b(d_2.a(d_2.d(Address, false, 1, null))).toJson(writer, customScalarAdapters, value.address)
    }
  }

  /**
   * Here kind goes through AddressKind_ResponseAdapter rather than the generic string path used
   * elsewhere.
   */
  object Address: b_2<GetInsuranceQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("kind", "countryCode")
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetInsuranceQuery.Address {
      var _kind: AddressKind? = null
      var _countryCode: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _kind = AddressKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _countryCode = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // kind is required and throws when absent. countryCode is the only field in this object that
      // may stay null.
      return GetInsuranceQuery.Address(kind = _kind!!, countryCode = _countryCode)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: GetInsuranceQuery.Address) {
      writer.y0("kind")
      AddressKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

      writer.y0("countryCode")
      d_2.i.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
