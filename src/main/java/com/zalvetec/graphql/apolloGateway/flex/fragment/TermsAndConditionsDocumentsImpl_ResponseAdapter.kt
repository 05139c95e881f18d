package com.zalvetec.graphql.apolloGateway.flex.fragment

import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Reads and writes the terms-and-conditions fragment. The nested Document object handles each
 * entry of the documents list.
 */
object TermsAndConditionsDocumentsImpl_ResponseAdapter {
  object Document : b_2<com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document> {
    val RESPONSE_NAMES: List<String> = listOf("name", "order", "htmlLink", "pdfLink")

    /**
     * Fields are taken in whatever order the reader offers them, and the loop ends on the first
     * index outside 0..3. If any of the four fields was never read, its `!!` below throws, so a
     * document without name, order or either link fails the whole parse.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document {
      var name: String? = null
      var order: Int? = null
      var htmlLink: String? = null
      var pdfLink: String? = null
      while (true) {
        // Each branch number is that field's position in RESPONSE_NAMES, so reordering the list
        // means reordering these branches too.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> name = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> order = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> htmlLink = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> pdfLink = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document(
        name = name!!,
        order = order!!,
        htmlLink = htmlLink!!,
        pdfLink = pdfLink!!
      )
    }

    /**
     * Writes the same four keys that fromJson reads, so output from this adapter parses back with
     * it.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document) {
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("order")
      d_2.b.toJson(writer, customScalarAdapters, value.order)
      writer.y0("htmlLink")
      d_2.a.toJson(writer, customScalarAdapters, value.htmlLink)
      writer.y0("pdfLink")
      d_2.a.toJson(writer, customScalarAdapters, value.pdfLink)
    }
  }

  object TermsAndConditionsDocuments : b_2<com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments> {
    val RESPONSE_NAMES: List<String> = listOf("documents")

    /**
     * documents must be present, or the `!!` below throws.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments {
      var documents: List<com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments.Document>? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // The documents list is read element by element with the Document adapter
          0 -> documents = d_2.a(d_2.d(Document, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments(
        documents = documents!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.TermsAndConditionsDocuments) {
      writer.y0("documents")
      // Wraps Document the same way fromJson does, so the written list reads back through this
      // adapter.
      d_2.a(d_2.d(Document, false, 1, null)).b(writer, customScalarAdapters, value.documents)
    }
  }
}
