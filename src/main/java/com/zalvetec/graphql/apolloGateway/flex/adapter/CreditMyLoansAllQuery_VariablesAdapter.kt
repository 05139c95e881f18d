/*
 * Writes the four variables of CreditMyLoansAllQuery, in the order accountID, statuses, page,
 * itemsPerPage, into a JSON object that the caller has already opened, since toJson writes no
 * braces. None of the values is wrapped in nullable(). Variables are only ever written: fromJson
 * always throws IllegalStateException.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

import com.zalvetec.graphql.apolloGateway.flex.CreditMyLoansAllQuery
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanStatus_ResponseAdapter


@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveRedundantQualifierName")
public object CreditMyLoansAllQuery_VariablesAdapter : Adapter<CreditMyLoansAllQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreditMyLoansAllQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreditMyLoansAllQuery
  ) {
    writer.name("accountID")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

    writer.name("statuses")
    // list() writes statuses as a JSON array, with each element serialized by
    // LoanStatus_ResponseAdapter, so an empty list becomes [].
    LoanStatus_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.statuses)

    writer.name("page")
    // page and itemsPerPage are written as plain JSON numbers through IntAdapter.
    IntAdapter.toJson(writer, customScalarAdapters, value.page)

    writer.name("itemsPerPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.itemsPerPage)
  }
}
