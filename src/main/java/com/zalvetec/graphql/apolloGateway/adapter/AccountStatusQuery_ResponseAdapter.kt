/*
 * Converts the AccountStatus response between JSON and model objects through three nested
 * adapters: Data reads customer, Customer reads kycStatus, and KycStatus reads the two status
 * fields. Each fromJson fills locals by matching keys against its RESPONSE_NAMES and then builds
 * the model. Each toJson writes the same keys in list order. Nested objects go to the next adapter
 * wrapped in obj(), which supplies the object braces.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.AccountStatusQuery
import com.zalvetec.graphql.apolloGateway.type.DocAndSelfieStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.DocAndSelfieStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object AccountStatusQuery_ResponseAdapter {
  object Data : Adapter<AccountStatusQuery.Data> {
    /**
     * A name's position in this list is its branch number in fromJson's when, so reordering the
     * list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "customer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatusQuery.Data {
      var customer: AccountStatusQuery.Customer? = null
      // The loop runs until selectName returns a value matching no branch, and the else branch
      // then ends reading; if the customer key never appears, customer stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null customer into a null property instead of an error.
          0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountStatusQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountStatusQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<AccountStatusQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "kycStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatusQuery.Customer {
      var kycStatus: AccountStatusQuery.KycStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> kycStatus = KycStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountStatusQuery.Customer(
        kycStatus = kycStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountStatusQuery.Customer) {
      // Mirrors fromJson: a null kycStatus is written as JSON null through the nullable wrapper.
      writer.name("kycStatus")
      KycStatus.obj().nullable().toJson(writer, customScalarAdapters, value.kycStatus)
    }
  }

  object KycStatus : Adapter<AccountStatusQuery.KycStatus> {
    val RESPONSE_NAMES: List<String> = listOf(
      "docAndSelfie", "docAndSelfieStatusDescriptionCopy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountStatusQuery.KycStatus {
      var docAndSelfie: DocAndSelfieStatus? = null
      var docAndSelfieStatusDescriptionCopy: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> docAndSelfie = DocAndSelfieStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> docAndSelfieStatusDescriptionCopy = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key was absent, its local is still null and !! throws
      // NullPointerException, failing the whole parse.
      return AccountStatusQuery.KycStatus(
        docAndSelfie = docAndSelfie!!,
        docAndSelfieStatusDescriptionCopy = docAndSelfieStatusDescriptionCopy!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountStatusQuery.KycStatus) {
      // No braces are written here; the caller's obj() wrapper opens and closes the object around
      // these two pairs.
      writer.name("docAndSelfie")
      DocAndSelfieStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.docAndSelfie)
      writer.name("docAndSelfieStatusDescriptionCopy")
      StringAdapter.toJson(writer, customScalarAdapters, value.docAndSelfieStatusDescriptionCopy)
    }
  }
}
