/*
 * Reads and writes the loan application fragment as JSON. LoanApplication.fromJson fills one local
 * per field by matching keys against RESPONSE_NAMES, and hands the nested amount to the Amount
 * adapter. That adapter reads __typename, then rewinds so the CanonicalAmount adapter can parse
 * the same object. toJson writes the fields in RESPONSE_NAMES order, with Amount's fragment fields
 * placed flat beside __typename.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.LoanApplicationStatus
import com.zalvetec.graphql.apolloGateway.type.LoanApplicationType
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanApplicationStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanApplicationType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoanApplicationImpl_ResponseAdapter {
  public object LoanApplication :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication> {
    /**
     * Fields may arrive in any order: each key is routed by its index in RESPONSE_NAMES, and any
     * field absent from the response keeps its null starting value.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication {
      var id : String? = null
      var status : LoanApplicationStatus? = null
      var title : String? = null
      var category : Int? = null
      var amount : com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication.Amount? = null
      var createdAt : Any? = null
      var interestRate : Double? = null
      var termLength : Int? = null
      var updatedAt : Any? = null
      var type : LoanApplicationType? = null
      loop@while(true) {
        // For example, the key "amount" yields index 4 and goes to the Amount adapter; any result
        // outside 0 to 9 ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = LoanApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> category = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Amount in a buffered object adapter, which is what lets
          // Amount.fromJson rewind and read the object twice; nullable() turns a JSON null into a
          // null amount.
          4 -> amount = Amount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> interestRate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> termLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          9 -> type = LoanApplicationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The model requires id and title, so a response lacking either fails here with a
      // NullPointerException; every other field passes through as read, null included.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication(
        id = id!!,
        status = status,
        title = title!!,
        category = category,
        amount = amount,
        createdAt = createdAt,
        interestRate = interestRate,
        termLength = termLength,
        updatedAt = updatedAt,
        type = type
      )
    }

    /**
     * Only name and value pairs are written here, with no beginObject, so the caller must already
     * have opened the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      LoanApplicationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("category")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("amount")
      // The same wrapped adapter used for reading also opens and closes amount's object, or writes
      // null when value.amount is null.
      Amount.obj(true).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("interestRate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.interestRate)
      writer.name("termLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.termLength)
      writer.name("updatedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("type")
      LoanApplicationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
    }

    /**
     * Positions here must match the when branches in fromJson, because moving a name shifts every
     * later index and routes values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "title", "category", "amount",
        "createdAt", "interestRate", "termLength", "updatedAt", "type")
  }

  public object Amount :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop collects only __typename. The reader must be rewindable, which the buffered
     * obj(true) wrapper in LoanApplication provides.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication.Amount {
      var __typename : String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from the start for the CanonicalAmount fragment
      reader.rewind()
      // The CanonicalAmount adapter sees the whole amount object, so its fields are read without
      // being listed in RESPONSE_NAMES here.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication.Amount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplication.Amount,
    ) {
      // __typename is written first, and CanonicalAmount then writes its own fields into the same
      // object, so the JSON stays flat rather than nesting a canonicalAmount key.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }
}
