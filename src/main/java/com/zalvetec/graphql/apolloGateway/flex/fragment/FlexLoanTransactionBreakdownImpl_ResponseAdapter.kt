/*
 * Converts the breakdown fragment between JSON and its data class. fromJson matches keys against
 * RESPONSE_NAMES in whatever order they arrive, and toJson writes both fields back by name.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FlexLoanTransactionBreakdownImpl_ResponseAdapter {
  public object FlexLoanTransactionBreakdown :
      Adapter<com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdown> {
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdown {
      var category : Int? = null
      var title : String? = null
      while(true) {
        // selectName gives the key's index in RESPONSE_NAMES, so 0 means category and 1 means
        // title; any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> category = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title is non-null in the model, so a response without it throws a NullPointerException at
      // title!!, while a missing category simply stays null.
      return com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdown(
        category = category,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdown,
    ) {
      // Only name and value pairs are written here, with no beginObject, so the caller must
      // already have opened the enclosing object.
      writer.name("category")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }

    /**
     * The list order fixes the indexes that fromJson matches, so reordering it means changing the
     * when branches too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category", "title")
  }
}
