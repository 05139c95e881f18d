package com.zalvetec.graphql.clientOrchestrator.adapter

import ah0.o_2
import ah0.p_2
import com.zalvetec.graphql.clientOrchestrator.ContactsQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

public object ContactsQuery_ResponseAdapter {
  public object Data : b_2<ContactsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = o_2.e("contacts")

    override fun fromJson(reader: f_2, customScalarAdapters: y): ContactsQuery.Data {
      var _contacts: List<ContactsQuery.Contact?>? = null
      while (true) {
        // Branch indices follow RESPONSE_NAMES order. Reordering that list without the branches
        // would store fields in the wrong variables.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _contacts = d_2.b(d_2.a(d_2.b(d_2.d(Contact, false, 1, null)))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // contacts is passed through without !!, so a missing field yields null rather than an
      // error.
      return ContactsQuery.Data(
        contacts = _contacts
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: ContactsQuery.Data) {
      writer.y0("contacts")
      // This uses the same adapter chain as fromJson, so written JSON reads back into the same
      // nested list shape.
      d_2.b(d_2.a(d_2.b(d_2.d(Contact, false, 1, null)))).toJson(writer, customScalarAdapters,
          value.contacts)
    }
  }

  public object Contact : b_2<ContactsQuery.Contact> {
    public val RESPONSE_NAMES: List<String> = p_2.q(arrayOf("prefix", "accounts"))

    override fun fromJson(reader: f_2, customScalarAdapters: y): ContactsQuery.Contact {
      var _prefix: String? = null
      var _accounts: List<ContactsQuery.Account?>? = null
      while (true) {
        // 0 is "prefix" and 1 is "accounts", matching the order in RESPONSE_NAMES; any other index
        // ends the loop.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _prefix = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _accounts = d_2.b(d_2.a(d_2.b(d_2.d(Account, false, 1, null)))).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // prefix is required, and a missing one throws NullPointerException, while accounts may stay
      // null.
      return ContactsQuery.Contact(
        prefix = _prefix!!,
        accounts = _accounts
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: ContactsQuery.Contact) {
      writer.y0("prefix")
      d_2.a.toJson(writer, customScalarAdapters, value.prefix)
      writer.y0("accounts")
      d_2.b(d_2.a(d_2.b(d_2.d(Account, false, 1, null)))).toJson(writer, customScalarAdapters,
          value.accounts)
    }
  }

  public object Account : b_2<ContactsQuery.Account> {
    public val RESPONSE_NAMES: List<String> = p_2.q(arrayOf("hash", "accountID"))

    override fun fromJson(reader: f_2, customScalarAdapters: y): ContactsQuery.Account {
      var _hash: String? = null
      var _accountID: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _hash = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _accountID = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both hash and accountID are required; if either is absent, !! throws NullPointerException.
      return ContactsQuery.Account(
        hash = _hash!!,
        accountID = _accountID!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, `value`: ContactsQuery.Account) {
      writer.y0("hash")
      d_2.a.toJson(writer, customScalarAdapters, value.hash)
      writer.y0("accountID")
      d_2.a.toJson(writer, customScalarAdapters, value.accountID)
    }
  }
}
