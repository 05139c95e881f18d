/*
 * Converts the terms-and-conditions fragment between JSON and its Kotlin classes. The outer
 * adapter reads or writes the "documents" array and passes each element to the nested Document
 * adapter through obj() and list(). Those wrappers supply the array and object brackets, so
 * neither fromJson nor toJson opens or closes them. Both fromJson methods collect fields into
 * nullable locals in whatever order the JSON gives them, and build the result only after the loop
 * ends, so every declared field must have appeared by then.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object TermsAndConditionsDocumentsImpl_ResponseAdapter {
  object Document : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document> {
    /**
     * The position of each name is the index selectName returns. This list and the when branches
     * in fromJson must therefore stay in step: swapping two entries here without renumbering the
     * branches would send a value to the wrong field or adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "order", "htmlLink", "pdfLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document {
      var name: String? = null
      var order: Int? = null
      var htmlLink: String? = null
      var pdfLink: String? = null
      // Loops until selectName returns an index that has no branch. A key that appears twice
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> order = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> htmlLink = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pdfLink = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key never appeared. For example, a document
      // object without "pdfLink" leaves pdfLink null and fails here rather than producing a
      // partial Document.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document(
        name = name!!,
        order = order!!,
        htmlLink = htmlLink!!,
        pdfLink = pdfLink!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document) {
      // Writes the fields in the same order as RESPONSE_NAMES. Every property goes straight to a
      // non-null adapter, so there is no null handling.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("order")
      IntAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("htmlLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.htmlLink)
      writer.name("pdfLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.pdfLink)
    }
  }

  object TermsAndConditionsDocuments : Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments> {
    val RESPONSE_NAMES: List<String> = listOf("documents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments {
      var documents: List<com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The documents list is read element by element with the Document adapter
          0 -> documents = Document.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // documents!! throws if the key was absent, while an empty JSON array still produces an
      // empty list.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments(
        documents = documents!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments) {
      writer.name("documents")
      Document.obj().list().toJson(writer, customScalarAdapters, value.documents)
    }
  }
}
