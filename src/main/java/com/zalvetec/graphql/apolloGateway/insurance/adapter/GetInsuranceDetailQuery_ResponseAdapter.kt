/*
 * Converts the JSON response of the insurance detail query into nested GetInsuranceDetailQuery
 * objects and back, with one adapter object per level. Data holds an optional insurance, Insurance
 * holds a required current entry, and Current holds a title, a description and two lists. Each
 * fromJson reads an object's fields in whatever order they arrive, then builds the model and
 * throws if a required field never came. Contacts and sections are read twice from a buffered
 * copy, first for __typename and then by a fragment adapter after a rewind, and toJson writes both
 * parts into the same object.
 */
package com.zalvetec.graphql.apolloGateway.insurance.adapter

import com.zalvetec.graphql.apolloGateway.insurance.GetInsuranceDetailQuery
import com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceContactImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.insurance.fragment.InsuranceSectionImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


object GetInsuranceDetailQuery_ResponseAdapter {
  object Data : Adapter<GetInsuranceDetailQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("insurance")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceDetailQuery.Data {
      var _insurance: GetInsuranceDetailQuery.Insurance? = null
      while(true) {
        // selectName gives the index of the next field found in RESPONSE_NAMES; any other result,
        // as at the end of the object, falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // With nullable(), a JSON null becomes a null insurance. An absent field also leaves
          // _insurance null, so building Data never fails here.
          0 -> _insurance = Insurance.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetInsuranceDetailQuery.Data(
        insurance = _insurance
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceDetailQuery.Data
    ) {
      writer.name("insurance")
      // Only the name and value are written here, so the caller must already have opened the
      // enclosing object; a null insurance goes out as JSON null.
      Insurance.obj().nullable().toJson(writer, customScalarAdapters, value.insurance)
    }
  }

  object Insurance : Adapter<GetInsuranceDetailQuery.Insurance> {
    val RESPONSE_NAMES: List<String> = listOf("current")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceDetailQuery.Insurance {
      var _current: GetInsuranceDetailQuery.Current? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // current has no nullable() wrapper, so its value must be an object.
          0 -> _current = Current.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws a NullPointerException when the object lacked current, so an empty {} becomes an
      // error rather than an Insurance without its content.
      return GetInsuranceDetailQuery.Insurance(
        current = _current!!
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceDetailQuery.Insurance
    ) {
      writer.name("current")
      Current.obj().toJson(writer, customScalarAdapters, value.current)
    }
  }

  object Current : Adapter<GetInsuranceDetailQuery.Current> {
    /**
     * Names map to indexes 0 to 3. A response listing sections first and title last still works:
     * selectName returns 3 and then 0, and the when assigns each value by its index.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "contacts", "description", "sections")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceDetailQuery.Current {
      var _title: String? = null
      var _contacts: List<GetInsuranceDetailQuery.Contact>? = null
      var _description: String? = null
      var _sections: List<GetInsuranceDetailQuery.Section>? = null
      while(true) {
        // A field repeated within the object is assigned again, so the later value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each contact object so Contact.fromJson can rewind it, and list()
          // reads a JSON array. An empty array gives an empty list, which passes the !! check
          // below.
          1 -> _contacts = Contact.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sections = Section.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required: an object holding only title, contacts and sections leaves
      // _description null, and its !! throws.
      return GetInsuranceDetailQuery.Current(
        title = _title!!,
        contacts = _contacts!!,
        description = _description!!,
        sections = _sections!!
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceDetailQuery.Current
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("contacts")
      Contact.obj(true).list().toJson(writer, customScalarAdapters, value.contacts)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("sections")
      Section.obj(true).list().toJson(writer, customScalarAdapters, value.sections)
    }
  }

  object Contact : Adapter<GetInsuranceDetailQuery.Contact> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceDetailQuery.Contact {
      var __typename: String? = null
      while(true) {
        // Only __typename is picked out here, and the loop runs to the end of the contact object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind moves the buffered reader back to the start of this contact object, so the fragment
      // adapter sees every field, including those passed over while looking for __typename.
      reader.rewind()
      val insuranceContact = InsuranceContactImpl_ResponseAdapter.InsuranceContact.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the contact object carried no __typename.
      return GetInsuranceDetailQuery.Contact(
        __typename = __typename!!,
        insuranceContact = insuranceContact
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceDetailQuery.Contact
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields after __typename into the same JSON object, so each
      // contact comes out as one flat object.
      InsuranceContactImpl_ResponseAdapter.InsuranceContact.toJson(writer, customScalarAdapters,
          value.insuranceContact)
    }
  }

  object Section : Adapter<GetInsuranceDetailQuery.Section> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetInsuranceDetailQuery.Section {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as Contact: the section fragment adapter reads again from
      // the rewound start of the object.
      reader.rewind()
      val insuranceSection = InsuranceSectionImpl_ResponseAdapter.InsuranceSection.fromJson(reader,
          customScalarAdapters)
      return GetInsuranceDetailQuery.Section(
        __typename = __typename!!,
        insuranceSection = insuranceSection
      )
    }

    override  fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetInsuranceDetailQuery.Section
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The section fragment's fields follow __typename within the same object.
      InsuranceSectionImpl_ResponseAdapter.InsuranceSection.toJson(writer, customScalarAdapters,
          value.insuranceSection)
    }
  }
}
