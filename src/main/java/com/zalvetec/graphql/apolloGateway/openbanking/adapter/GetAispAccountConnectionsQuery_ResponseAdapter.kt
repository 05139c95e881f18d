/*
 * Converts the JSON response of the account-connections query to and from the query's Kotlin model
 * classes, with one nested adapter object for each selected object type. Reading starts at Data,
 * which hands each list element to GetAispConnectionsByAccount; that adapter delegates to
 * ProviderInfo and Account, Account fans out to FundingSource, BalanceInfo and Identifiers, and
 * BalanceInfo fans out to the three amount adapters. Every fromJson loops over selectName until it
 * reaches the else branch, then builds the model, throwing on any required field that never
 * appeared. The four adapters that read only __typename pass over their object twice through a
 * rewind so a fragment adapter can fill the rest, which is why their callers wrap them with
 * obj(true). Each toJson writes its own named fields in the order of its RESPONSE_NAMES.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.GetAispAccountConnectionsQuery
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSourceImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.AispConnectionStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters as nested singleton objects; apart from the immutable RESPONSE_NAMES lists,
 * each call keeps its state only in local variables.
 */
public object GetAispAccountConnectionsQuery_ResponseAdapter {
  public object Data : Adapter<GetAispAccountConnectionsQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, so the when
     * branches in fromJson must stay in the same order as this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getAispConnectionsByAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.Data {
      // Stays null if the response lacks the key, and then the !! below throws
      // NullPointerException instead of building Data.
      var getAispConnectionsByAccount: List<GetAispAccountConnectionsQuery.GetAispConnectionsByAccount>? = null

      while (true) {
        // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has
        // no more keys, which falls into else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the element adapter in beginObject/endObject and list() wraps it in
          // beginArray/endArray, so the reader must be positioned at a JSON array of objects here.
          0 -> getAispConnectionsByAccount =
              GetAispConnectionsByAccount.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetAispAccountConnectionsQuery.Data(
        getAispConnectionsByAccount = getAispConnectionsByAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.Data
    ) {
      // This method writes no beginObject or endObject itself, so the caller must already have
      // opened the enclosing object before the name is written.
      writer.name("getAispConnectionsByAccount")
      GetAispConnectionsByAccount.obj().list().toJson(writer,
          customScalarAdapters, value.getAispConnectionsByAccount)
    }
  }

  public object GetAispConnectionsByAccount :
      Adapter<GetAispAccountConnectionsQuery.GetAispConnectionsByAccount> {
    /**
     * The five keys map to indexes 0 to 4 in the when below; for example, the key "expiresIn"
     * returns 3 and is read as an Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "providerInfo", "status", "expiresIn",
        "accounts")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.GetAispConnectionsByAccount {
      // Each local starts as null so that a key missing from the response can be detected when the
      // model is constructed.
      var id: String? = null
      var providerInfo: GetAispAccountConnectionsQuery.ProviderInfo? = null
      var status: com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus? = null
      var expiresIn: Int? = null
      var accounts: List<GetAispAccountConnectionsQuery.Account>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null produce a null providerInfo without entering the object
          // adapter; this is the only field here that is passed on without !!.
          1 -> providerInfo = ProviderInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // status is read through the enum's own response adapter rather than a scalar adapter,
          // so the mapping of its string values is decided there.
          2 -> status = AispConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> expiresIn = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is decoded by Account.fromJson through obj(), so the array yields
          // one account per element.
          4 -> accounts = Account.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Keys may arrive in any order: with {"status":…,"id":…}, selectName returns 2 and then 0,
      // and both locals are set before this constructor runs. A key that repeats overwrites its
      // earlier value.
      return GetAispAccountConnectionsQuery.GetAispConnectionsByAccount(
        id = id!!,
        providerInfo = providerInfo,
        status = status!!,
        expiresIn = expiresIn!!,
        accounts = accounts!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.GetAispConnectionsByAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("providerInfo")
      // The nullable() wrapper writes a JSON null when providerInfo is null, so the key is present
      // in the output either way.
      ProviderInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.providerInfo)
      writer.name("status")
      AispConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("expiresIn")
      IntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
      writer.name("accounts")
      Account.obj().list().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  public object ProviderInfo : Adapter<GetAispAccountConnectionsQuery.ProviderInfo> {
    /**
     * All four fields are required strings, so a response that lacks any of them fails at the !!
     * in the constructor below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "country", "logoUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.ProviderInfo {
      var id: String? = null
      var displayName: String? = null
      var country: String? = null
      var logoUrl: String? = null

      while (true) {
        // For {"country":"GB","id":"p1","extra":1}, selectName returns 2, then 0, then skips
        // "extra", then returns -1; displayName and logoUrl are left null and the constructor
        // throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> country = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> logoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAispAccountConnectionsQuery.ProviderInfo(
        id = id!!,
        displayName = displayName!!,
        country = country!!,
        logoUrl = logoUrl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.ProviderInfo
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("country")
      StringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("logoUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }

  public object Account : Adapter<GetAispAccountConnectionsQuery.Account> {
    /**
     * Seven keys map to indexes 0 to 6; only fundingSource is optional, balanceInfo is a list of
     * objects, and identifiers is a single object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "fundingSource", "type",
        "currency", "balanceInfo", "identifiers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.Account {
      var id: String? = null
      var displayName: String? = null
      var fundingSource: GetAispAccountConnectionsQuery.FundingSource? = null
      var type: String? = null
      var currency: String? = null
      var balanceInfo: List<GetAispAccountConnectionsQuery.BalanceInfo>? = null
      var identifiers: GetAispAccountConnectionsQuery.Identifiers? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object so that FundingSource.fromJson can rewind over it;
          // nullable() sits outside that wrapper, so a JSON null yields null before any buffering
          // happens.
          2 -> fundingSource = FundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each balance entry is decoded by BalanceInfo.fromJson; an empty array gives an empty
          // list, which passes the !! check below.
          5 -> balanceInfo = BalanceInfo.obj().list().fromJson(reader,
              customScalarAdapters)
          // identifiers has no nullable() wrapper, and the !! below makes it required.
          6 -> identifiers = Identifiers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAispAccountConnectionsQuery.Account(
        id = id!!,
        displayName = displayName!!,
        fundingSource = fundingSource,
        type = type!!,
        currency = currency!!,
        balanceInfo = balanceInfo!!,
        identifiers = identifiers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.Account
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("fundingSource")
      // Uses the same obj(true) and nullable() wrapping as the read side for this field.
      FundingSource.obj(true).nullable().toJson(writer, customScalarAdapters, value.fundingSource)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("balanceInfo")
      BalanceInfo.obj().list().toJson(writer, customScalarAdapters,
          value.balanceInfo)
      writer.name("identifiers")
      Identifiers.obj().toJson(writer, customScalarAdapters, value.identifiers)
    }
  }

  public object FundingSource : Adapter<GetAispAccountConnectionsQuery.FundingSource> {
    /**
     * Only __typename is read by name; in this first pass selectName skips every other key of the
     * object, and those keys are picked up after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.FundingSource {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // _alias is the fragment's own view of the same object, including __typename again. This
      // works only because the caller passed obj(true), which buffers the object so the reader can
      // return to its start.
      val _alias = AispFundingSourceImpl_ResponseAdapter.AispFundingSource.fromJson(reader,
          customScalarAdapters)

      // __typename must have been present in the object; the fragment result is stored next to it
      // as a separate property rather than merged into it.
      return GetAispAccountConnectionsQuery.FundingSource(
        __typename = __typename!!,
        aispFundingSource = _alias
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.FundingSource
    ) {
      // The writer must already be inside the object opened by the obj(true) wrapper at the call
      // site.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Unlike the fields above, this call has no writer.name() before it, so the fragment's output shares
      // the object with __typename, matching how fromJson reads it back.
      AispFundingSourceImpl_ResponseAdapter.AispFundingSource.toJson(writer, customScalarAdapters, 
          value.aispFundingSource)
    }
  }

  public object BalanceInfo : Adapter<GetAispAccountConnectionsQuery.BalanceInfo> {
    /**
     * Four keys are required; updatedAt is kept as an untyped value through AnyAdapter, so its
     * JSON shape passes through without conversion.
     */
    public val RESPONSE_NAMES: List<String> = listOf("available", "current", "overdraft",
        "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.BalanceInfo {
      var available: GetAispAccountConnectionsQuery.Available? = null
      var current: GetAispAccountConnectionsQuery.Current? = null
      var overdraft: GetAispAccountConnectionsQuery.Overdraft? = null
      var updatedAt: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each amount object is buffered with obj(true) because Available, Current and Overdraft
          // all rewind to hand the object to the shared amount fragment adapter.
          0 -> available = Available.obj(true).fromJson(reader, customScalarAdapters)
          1 -> current = Current.obj(true).fromJson(reader, customScalarAdapters)
          2 -> overdraft = Overdraft.obj(true).fromJson(reader, customScalarAdapters)
          // AnyAdapter reads whatever JSON value is present, such as a string, number, object or
          // array, and applies no date parsing.
          3 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four values must be present; an entry that lacks overdraft, for instance, fails here
      // with NullPointerException.
      return GetAispAccountConnectionsQuery.BalanceInfo(
        available = available!!,
        current = current!!,
        overdraft = overdraft!!,
        updatedAt = updatedAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.BalanceInfo
    ) {
      writer.name("available")
      // Each amount is written through the same obj(true) wrapper that fromJson uses to read it.
      Available.obj(true).toJson(writer, customScalarAdapters, value.available)
      writer.name("current")
      Current.obj(true).toJson(writer, customScalarAdapters, value.current)
      writer.name("overdraft")
      Overdraft.obj(true).toJson(writer, customScalarAdapters, value.overdraft)
      writer.name("updatedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  public object Available : Adapter<GetAispAccountConnectionsQuery.Available> {
    /**
     * As with FundingSource, the first pass reads only __typename and leaves the other keys to the
     * fragment adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.Available {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Available, Current and Overdraft all use the same amount fragment adapter, so any change
      // to it affects all three.
      val _alias = AispAmountImpl_ResponseAdapter.AispAmount.fromJson(reader, customScalarAdapters)

      return GetAispAccountConnectionsQuery.Available(
        __typename = __typename!!,
        aispAmount = _alias
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.Available
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name comes before this call, so the amount fragment writes its fields into the object
      // that already holds __typename.
      AispAmountImpl_ResponseAdapter.AispAmount.toJson(writer, customScalarAdapters, 
          value.aispAmount)
    }
  }

  public object Current : Adapter<GetAispAccountConnectionsQuery.Current> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.Current {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Matches Available apart from the model class it builds.
      val _alias = AispAmountImpl_ResponseAdapter.AispAmount.fromJson(reader, customScalarAdapters)

      return GetAispAccountConnectionsQuery.Current(
        __typename = __typename!!,
        aispAmount = _alias
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.Current
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AispAmountImpl_ResponseAdapter.AispAmount.toJson(writer, customScalarAdapters, 
          value.aispAmount)
    }
  }

  public object Overdraft : Adapter<GetAispAccountConnectionsQuery.Overdraft> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.Overdraft {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Uses the same two-pass read as Available and Current, and relies on the obj(true) wrapper
      // in BalanceInfo.fromJson to make the rewind possible.
      val _alias = AispAmountImpl_ResponseAdapter.AispAmount.fromJson(reader, customScalarAdapters)

      return GetAispAccountConnectionsQuery.Overdraft(
        __typename = __typename!!,
        aispAmount = _alias
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.Overdraft
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AispAmountImpl_ResponseAdapter.AispAmount.toJson(writer, customScalarAdapters, 
          value.aispAmount)
    }
  }

  public object Identifiers : Adapter<GetAispAccountConnectionsQuery.Identifiers> {
    /**
     * Three required strings; none is nullable, so an account whose response omits iban, for
     * example, cannot be decoded.
     */
    public val RESPONSE_NAMES: List<String> = listOf("sortCode", "accountNumber", "iban")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetAispAccountConnectionsQuery.Identifiers {
      var sortCode: String? = null
      var accountNumber: String? = null
      var iban: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sortCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> iban = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing sortCode, accountNumber or iban throws here; the values are passed through as
      // plain strings with no format checks.
      return GetAispAccountConnectionsQuery.Identifiers(
        sortCode = sortCode!!,
        accountNumber = accountNumber!!,
        iban = iban!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetAispAccountConnectionsQuery.Identifiers
    ) {
      // The output order is always sortCode, accountNumber, iban, whatever order the keys were
      // read in.
      writer.name("sortCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.sortCode)
      writer.name("accountNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
      writer.name("iban")
      StringAdapter.toJson(writer, customScalarAdapters, value.iban)
    }
  }
}
