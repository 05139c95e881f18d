/*
 * Wraps the variable-free GraphQL query getMobileNumber as an Apollo Query that reads the user's
 * mobile number prefix, number and verified flag. The runtime identifies it through id(),
 * document() and name(), parses the reply with adapter() and walks rootField() for the selection
 * tree. All instances are equal because the class holds no state.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetMobileNumberQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetMobileNumberQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Fetches user phone number
 */
class GetMobileNumberQuery : com.apollographql.apollo3.api.Query<GetMobileNumberQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "1a5077cfc94bcdafea06dc68f6ed3d748217f3ae19ea511d0743487466cb4459"

    /**
     * The lowercase name must match the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "getMobileNumber"

    val OPERATION_DOCUMENT: String
      get() = "query getMobileNumber { user { mobileNumber { prefix number verified } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the query takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetMobileNumberQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Query.type)
        .selections(GetMobileNumberQuerySelections.__root)
        .build()
  }

  /**
   * Every instance compares equal, matching the class-based hashCode() below.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other is GetMobileNumberQuery

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both user and mobileNumber can be absent, so callers must check two levels: {"user": null}
   * gives Data(user = null), and {"user": {"mobileNumber": null}} gives User(mobileNumber = null).
   */
  data class Data(
    val user: User?
  ) : com.apollographql.apollo3.api.Query.Data

  data class User(
    val mobileNumber: MobileNumber?
  )

  /**
   * prefix is an Int, so it cannot keep leading zeros, while number is kept as a String.
   */
  data class MobileNumber(
    val prefix: Int,
    val number: String,
    val verified: Boolean
  )
}
