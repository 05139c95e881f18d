/*
 * Converts the JSON response of the insurance query into nested GetInsuranceQuery values and back,
 * with one adapter object for each selection level. Parsing starts at Data and hands each field to
 * the matching child adapter, going down Data → CurrentSubscription → Features → Insurance → the
 * three link objects, and Data → User → Address. Each fromJson gathers fields into local nullable
 * variables while the reader yields matching names, then builds the value once the loop ends. Each
 * toJson walks the same tree in a fixed field order. The adapters keep no state beyond their
 * constant name lists, so one instance serves every call.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.GetInsuranceQuery
import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AddressKind_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the per-level adapters so child adapters can be referred to by short names such as
 * Insurance or Address.
 */
object GetInsuranceQuery_ResponseAdapter {

  object Data: Adapter<GetInsuranceQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match on, so reordering this list without reordering the branches would route values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentSubscription", "user")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.Data {
      var _currentSubscription: GetInsuranceQuery.CurrentSubscription? = null
      var _user: GetInsuranceQuery.User? = null

      // Fields may arrive in any order: for {"user": …, "currentSubscription": …} selectName
      // yields 1 and then 0. The loop stops on any result outside the listed indexes.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the child adapter read inside the nested braces, and nullable() turns a
          // JSON null into a Kotlin null instead of calling the child adapter.
          0 -> _currentSubscription = CurrentSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are optional, so a key missing from the response simply leaves its field null
      // here.
      return GetInsuranceQuery.Data(currentSubscription = _currentSubscription, user = _user)
    }

    /**
     * Writes the field names and values in a fixed order; a null field is written through the
     * nullable wrapper rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.Data) {
      writer.name("currentSubscription")
      CurrentSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.currentSubscription)

      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object CurrentSubscription: Adapter<GetInsuranceQuery.CurrentSubscription> {
    val RESPONSE_NAMES: List<String> = listOf("features")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.CurrentSubscription {
      var _features: GetInsuranceQuery.Features? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so features must be a JSON object and not null.
          0 -> _features = Features.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "features" never appeared, the !! throws a NullPointerException and the whole parse
      // fails.
      return GetInsuranceQuery.CurrentSubscription(features = _features!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.CurrentSubscription) {
      writer.name("features")
      Features.obj().toJson(writer, customScalarAdapters, value.features)
    }
  }

  object Features: Adapter<GetInsuranceQuery.Features> {
    val RESPONSE_NAMES: List<String> = listOf("insurance")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.Features {
      var _insurance: GetInsuranceQuery.Insurance? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike features, insurance may be null, which leaves the Features value with no
          // insurance.
          0 -> _insurance = Insurance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInsuranceQuery.Features(insurance = _insurance)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.Features) {
      writer.name("insurance")
      Insurance.obj().nullable().toJson(writer, customScalarAdapters, value.insurance)
    }
  }

  object Insurance: Adapter<GetInsuranceQuery.Insurance> {
    /**
     * The four names map to indexes 0 to 3 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("reference", "aboutLink", "ipidLink", "tocLink")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.Insurance {
      var _reference: String? = null
      var _aboutLink: GetInsuranceQuery.AboutLink? = null
      var _ipidLink: GetInsuranceQuery.IpidLink? = null
      var _tocLink: GetInsuranceQuery.TocLink? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _aboutLink = AboutLink.obj().fromJson(reader, customScalarAdapters)
          2 -> _ipidLink = IpidLink.obj().fromJson(reader, customScalarAdapters)
          3 -> _tocLink = TocLink.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, so an Insurance object missing any one of them makes the !!
      // throw and aborts parsing.
      return GetInsuranceQuery.Insurance(reference = _reference!!, aboutLink = _aboutLink!!, ipidLink = _ipidLink!!, tocLink = _tocLink!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.Insurance) {
      writer.name("reference")
      // StringAdapter writes a non-null string, which matches the non-null reference field.
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)

      writer.name("aboutLink")
      AboutLink.obj().toJson(writer, customScalarAdapters, value.aboutLink)

      writer.name("ipidLink")
      IpidLink.obj().toJson(writer, customScalarAdapters, value.ipidLink)

      writer.name("tocLink")
      TocLink.obj().toJson(writer, customScalarAdapters, value.tocLink)
    }
  }

  object AboutLink: Adapter<GetInsuranceQuery.AboutLink> {
    /**
     * Has the same name/url shape as IpidLink and TocLink, but each adapter builds its own
     * generated type, so they cannot be merged without changing those types.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.AboutLink {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both name and url must be present; either one missing throws here.
      return GetInsuranceQuery.AboutLink(name = _name!!, url = _url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.AboutLink) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object IpidLink: Adapter<GetInsuranceQuery.IpidLink> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.IpidLink {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule as AboutLink: a missing name or url makes the !! throw.
      return GetInsuranceQuery.IpidLink(name = _name!!, url = _url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.IpidLink) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object TocLink: Adapter<GetInsuranceQuery.TocLink> {
    val RESPONSE_NAMES: List<String> = listOf("name", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.TocLink {
      var _name: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rule as the other link adapters: both strings are required.
      return GetInsuranceQuery.TocLink(name = _name!!, url = _url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.TocLink) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object User: Adapter<GetInsuranceQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("address")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.User {
      var _address: List<GetInsuranceQuery.Address>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element to Address.obj(). The outer
          // nullable() covers only the whole list, so [] gives an empty list and null gives null,
          // while a null element inside the array is not accepted.
          0 -> _address = Address.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInsuranceQuery.User(address = _address)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.User) {
      writer.name("address")
      // Mirrors the read path, writing the list elements through the same Address adapter, or a
      // null when there is no list.
      Address.obj().list().nullable().toJson(writer, customScalarAdapters, value.address)
    }
  }

  object Address: Adapter<GetInsuranceQuery.Address> {
    val RESPONSE_NAMES: List<String> = listOf("kind", "countryCode")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceQuery.Address {
      var _kind: AddressKind? = null
      var _countryCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The kind value is decoded by the enum's own response adapter and is required below.
          0 -> _kind = AddressKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so countryCode may be null even when the
          // key is present.
          1 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only kind is forced non-null; countryCode stays null when it is absent or null in the
      // response.
      return GetInsuranceQuery.Address(kind = _kind!!, countryCode = _countryCode)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetInsuranceQuery.Address) {
      writer.name("kind")
      AddressKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

      writer.name("countryCode")
      // Writes null when countryCode is null, so the key always appears in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
