/*
 * Turns the JSON response of InsuranceHelpQuery into its Kotlin model and back, with one nested
 * adapter object per level: Data holds one GetInsuranceBenefitHelp, which holds a list of Contact
 * and an optional Policy. Each fromJson matches names with selectName against its RESPONSE_NAMES,
 * stores values in local nullables, and builds the model once no more names match. obj() wraps
 * each nested adapter so that it is read and written as its own JSON object. Each toJson writes
 * the fields back in the fixed order of RESPONSE_NAMES.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.InsuranceHelpQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object InsuranceHelpQuery_ResponseAdapter {
  public object Data : Adapter<InsuranceHelpQuery.Data> {
    /**
     * selectName returns a position in this list, so the order here must match the index cases in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getInsuranceBenefitHelp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceHelpQuery.Data {
      var _getInsuranceBenefitHelp: InsuranceHelpQuery.GetInsuranceBenefitHelp? = null

      // Any result other than 0, such as reaching the end of the object, stops the loop; a
      // repeated key overwrites the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _getInsuranceBenefitHelp = InsuranceHelpQuery_ResponseAdapter.GetInsuranceBenefitHelp.obj().fromJson(reader, customScalarAdapters)
      }

      // The field is required, so !! throws NullPointerException if getInsuranceBenefitHelp never
      // appeared in the response.
      return InsuranceHelpQuery.Data(
        getInsuranceBenefitHelp = _getInsuranceBenefitHelp!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceHelpQuery.Data) {
      // Like every toJson here, this writes only name/value pairs; the enclosing JSON object must
      // already be open.
      writer.name("getInsuranceBenefitHelp")
      InsuranceHelpQuery_ResponseAdapter.GetInsuranceBenefitHelp.obj().toJson(writer, customScalarAdapters, value.getInsuranceBenefitHelp)
    }
  }

  public object GetInsuranceBenefitHelp : Adapter<InsuranceHelpQuery.GetInsuranceBenefitHelp> {
    /**
     * Indexes 0, 1 and 2 map to contacts, policy and title in the when below; a key "title" yields
     * 2 and goes to StringAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contacts", "policy", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceHelpQuery.GetInsuranceBenefitHelp {
      var _contacts: List<InsuranceHelpQuery.Contact>? = null
      var _policy: InsuranceHelpQuery.Policy? = null
      var _title: String? = null

      // Keys may arrive in any order because each index is matched on its own; only a selectName
      // result outside 0..2 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the object-wrapped Contact adapter to each
          // element.
          0 -> _contacts = InsuranceHelpQuery_ResponseAdapter.Contact.obj().list().fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null Policy, and _policy also stays null if the
          // key is absent, so policy is the only field here not forced with !!.
          1 -> _policy = InsuranceHelpQuery_ResponseAdapter.Policy.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // contacts and title are required, so a response missing either one throws at its !! below.
      return InsuranceHelpQuery.GetInsuranceBenefitHelp(
        contacts = _contacts!!,
        policy = _policy,
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceHelpQuery.GetInsuranceBenefitHelp) {
      writer.name("contacts")
      InsuranceHelpQuery_ResponseAdapter.Contact.obj().list().toJson(writer, customScalarAdapters, value.contacts)
      writer.name("policy")
      // A null policy is written as JSON null rather than left out.
      InsuranceHelpQuery_ResponseAdapter.Policy.obj().nullable().toJson(writer, customScalarAdapters, value.policy)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object Policy : Adapter<InsuranceHelpQuery.Policy> {
    public val RESPONSE_NAMES: List<String> = listOf("imageURL", "ipidURL", "reference", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceHelpQuery.Policy {
      var _imageURL: String? = null
      var _ipidURL: String? = null
      var _reference: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ipidURL = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reference = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InsuranceHelpQuery.Policy(
        imageURL = _imageURL!!,
        ipidURL = _ipidURL!!,
        reference = _reference!!,
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceHelpQuery.Policy) {
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("ipidURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.ipidURL)
      writer.name("reference")
      StringAdapter.toJson(writer, customScalarAdapters, value.reference)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  public object Contact : Adapter<InsuranceHelpQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = listOf("caption", "contactNumber", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceHelpQuery.Contact {
      var _caption: String? = null
      var _contactNumber: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _caption = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contactNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A Contact has no optional field: each of its three strings must be present, or the
      // matching !! throws.
      return InsuranceHelpQuery.Contact(
        caption = _caption!!,
        contactNumber = _contactNumber!!,
        title = _title!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceHelpQuery.Contact) {
      writer.name("caption")
      StringAdapter.toJson(writer, customScalarAdapters, value.caption)
      writer.name("contactNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.contactNumber)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
