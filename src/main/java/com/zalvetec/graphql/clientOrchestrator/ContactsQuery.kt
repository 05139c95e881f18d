/*
 * Describes a GraphQL query that fetches contacts, optionally filtered by prefixes, for an Apollo
 * client. The client takes the name, id and document from it, writes variables through the
 * variables adapter, and parses the reply into Data through the response adapter. Data holds a
 * nullable list of Contact, each with a nullable list of Account.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.ContactsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.ContactsQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.ContactsQuerySelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


/**
 * Contacts query.
 *
 * @param prefixes List of contacts prefixes.
 */
data class ContactsQuery(
  val prefixes: Optional<List<String>?> = Optional.Absent
) : Query<ContactsQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Wraps the response adapter as an unbuffered object adapter that turns the reply JSON into
   * Data.
   */
  override fun adapter(): Adapter<Data> = ContactsQuery_ResponseAdapter.Data.obj(false)

  /**
   * Query here is the schema type from the type package; it is written in full because the bare
   * name means the Apollo interface on the class header.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.zalvetec.graphql.clientOrchestrator.type.Query.type)
      .selections(ContactsQuerySelections.__root)
      .build()

  /**
   * prefixes defaults to Optional.Absent, which is a different state from Optional.Present(null)
   * holding a null list.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContactsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val contacts: List<Contact>?
  ) : Query.Data

  data class Account(
    val hash: String,
    val accountID: String
  )

  data class Contact(
    val prefix: String,
    val accounts: List<Account>?
  )

  companion object {
    const val OPERATION_ID: String =
        "8c30e4cb44ff1e879ff821225c2c73b9f242fa6f8d2469c59969afc048d415c9"

    const val OPERATION_NAME: String = "contacts"

    /**
     * Declares $prefixes as [String!], so the list itself may be null but its elements may not;
     * ${'$'} puts a literal dollar sign into the string.
     */
    val OPERATION_DOCUMENT: String =
        "query contacts(${'$'}prefixes: [String!]) { contacts(prefixes: ${'$'}prefixes) { prefix accounts { hash accountID } } }"
  }
}
