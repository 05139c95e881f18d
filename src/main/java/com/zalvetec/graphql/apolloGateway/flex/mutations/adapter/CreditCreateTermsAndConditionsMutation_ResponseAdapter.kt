package com.zalvetec.graphql.apolloGateway.flex.mutations.adapter

import ah0.o_2
import ah0.p_2
import com.zalvetec.graphql.apolloGateway.flex.mutations.CreditCreateTermsAndConditionsMutation
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

object CreditCreateTermsAndConditionsMutation_ResponseAdapter {
  /**
   * createTermsAndConditions is required; a response without it fails at the !! with
   * NullPointerException.
   */
  object Data : b_2<CreditCreateTermsAndConditionsMutation.Data> {
    val RESPONSE_NAMES: List<String> = o_2.e("createTermsAndConditions")

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreditCreateTermsAndConditionsMutation.Data,
    ) {
      writer.y0("createTermsAndConditions")
      d_2.d(CreateTermsAndConditions, false, 1, null).toJson(writer, customScalarAdapters,
          value.createTermsAndConditions)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreditCreateTermsAndConditionsMutation.Data {
      var _createTermsAndConditions:
          CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions? = null
      loop@while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _createTermsAndConditions =
              d_2.d(CreateTermsAndConditions, false, 1, null).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return CreditCreateTermsAndConditionsMutation.Data(
        createTermsAndConditions = _createTermsAndConditions!!
      )
    }
  }

  object CreateTermsAndConditions : b_2<CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions> {
    /**
     * Branch indices in fromJson follow this order, 0 for id and 1 for documents, so reordering
     * the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = p_2.q("id", "documents")

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions,
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("documents")
      // documents is written through the same adapter chain that fromJson reads with, so the two
      // calls must change together.
      d_2.a(d_2.d(Document, false, 1,
          null)).b(writer, customScalarAdapters, value.documents)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions {
      var _id: kotlin.String? = null
      var _documents: List<CreditCreateTermsAndConditionsMutation.Document>? = null
      loop@while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _documents = d_2.a(d_2.d(Document, false, 1,
              null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields must be present. An empty documents list passes, because !! rejects only a
      // list that was never read.
      return CreditCreateTermsAndConditionsMutation.CreateTermsAndConditions(
        id = _id!!,
        documents = _documents!!
      )
    }
  }

  object Document : b_2<CreditCreateTermsAndConditionsMutation.Document> {
    /**
     * 0 is order and 1 is htmlLink. Both are required, so a document missing either fails with
     * NullPointerException.
     */
    val RESPONSE_NAMES: List<String> = p_2.q("order", "htmlLink")

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: CreditCreateTermsAndConditionsMutation.Document,
    ) {
      writer.y0("order")
      d_2.b.toJson(writer, customScalarAdapters, value.order)
      writer.y0("htmlLink")
      d_2.a.toJson(writer, customScalarAdapters, value.htmlLink)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        CreditCreateTermsAndConditionsMutation.Document {
      var _order: kotlin.Int? = null
      var _htmlLink: kotlin.String? = null
      loop@while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _order = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> _htmlLink = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreditCreateTermsAndConditionsMutation.Document(
        order = _order!!,
        htmlLink = _htmlLink!!
      )
    }
  }
}
