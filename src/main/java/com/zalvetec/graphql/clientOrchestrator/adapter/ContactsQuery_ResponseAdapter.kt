/*
 * Parses and writes the contacts query result as three nested adapters: Data holds an optional
 * list of Contact, and each Contact holds a prefix and an optional list of Account. Each fromJson
 * walks its object's keys with selectName, stores matches in local variables and builds the model
 * once the keys run out. Required fields are enforced with !!, while the lists may stay null.
 * toJson writes the same keys in the order of RESPONSE_NAMES by delegating to the child adapters.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.ContactsQuery

public object ContactsQuery_ResponseAdapter {
  public object Data : Adapter<ContactsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("contacts")

    /**
     * A missing "contacts" key and an explicit null both end with contacts set to null; only the
     * lists are allowed to be absent in this response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Data {
      var _contacts: List<ContactsQuery.Contact>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters are composed inside out: obj() reads one Contact object, list() reads a
          // JSON array of them, and nullable() accepts null in place of the array.
          0 -> _contacts = Contact.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ContactsQuery.Data(
        contacts = _contacts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactsQuery.Data) {
      writer.name("contacts")
      Contact.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.contacts)
    }
  }

  public object Contact : Adapter<ContactsQuery.Contact> {
    /**
     * Positions matter: 0 is "prefix" and 1 is "accounts", matching the branches of the when in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("prefix", "accounts"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Contact {
      var _prefix: String? = null
      var _accounts: List<ContactsQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Keys may arrive in any order, because each branch only fills its own variable; the
          // values are combined after the loop.
          0 -> _prefix = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accounts = Account.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // prefix is required, so a contact without it throws NullPointerException at !!, while
      // accounts is passed through as it is and may be null.
      return ContactsQuery.Contact(
        prefix = _prefix!!,
        accounts = _accounts
      )
    }

    /**
     * Writes prefix then accounts; a null accounts list is written as JSON null by the nullable
     * wrapper rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactsQuery.Contact) {
      writer.name("prefix")
      StringAdapter.toJson(writer, customScalarAdapters, value.prefix)
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.accounts)
    }
  }

  /**
   * An account needs both strings, so RESPONSE_NAMES holds exactly two keys, at indexes 0 and 1.
   */
  public object Account : Adapter<ContactsQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf(*arrayOf("hash", "accountID"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.Account {
      var _hash: String? = null
      var _accountID: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hash = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields use !!, so an account missing either hash or accountID fails the whole parse
      // with NullPointerException.
      return ContactsQuery.Account(
        hash = _hash!!,
        accountID = _accountID!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ContactsQuery.Account) {
      writer.name("hash")
      StringAdapter.toJson(writer, customScalarAdapters, value.hash)
      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
