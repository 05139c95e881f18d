package com.zalvetec.graphql.apolloGateway.openbanking.adapter

import com.zalvetec.graphql.apolloGateway.openbanking.GetAispAccountConnectionsQuery
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.fragment.AispFundingSourceImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.AispConnectionStatus_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Each nested object handles one level of the response. toJson writes fields in RESPONSE_NAMES
 * order, and fromJson must accept the same names for the output to read back.
 */
public object GetAispAccountConnectionsQuery_ResponseAdapter {
  public object Data : b_2<GetAispAccountConnectionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getAispConnectionsByAccount")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.Data {
      var getAispConnectionsByAccount: List<GetAispAccountConnectionsQuery.GetAispConnectionsByAccount>? = null

      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES. Reordering or inserting a name
        // without renumbering the branches would store values in the wrong variables. The loop
        // ends on any result that has no branch.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> getAispConnectionsByAccount =
              d_2.a(d_2.c(GetAispConnectionsByAccount)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A response that never supplied getAispConnectionsByAccount fails here with
      // NullPointerException, while an empty list passes.
      return GetAispAccountConnectionsQuery.Data(
        getAispConnectionsByAccount = getAispConnectionsByAccount!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.Data
    ) {
      writer.y0("getAispConnectionsByAccount")
      d_2.a(d_2.c(GetAispConnectionsByAccount)).toJson(writer,
          customScalarAdapters, value.getAispConnectionsByAccount)
    }
  }

  /**
   * A single connection: providerInfo is the only field allowed to stay null; id, status,
   * expiresIn and accounts are required.
   */
  public object GetAispConnectionsByAccount :
      b_2<GetAispAccountConnectionsQuery.GetAispConnectionsByAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "providerInfo", "status", "expiresIn",
        "accounts")

    override
        fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.GetAispConnectionsByAccount {
      var id: String? = null
      var providerInfo: GetAispAccountConnectionsQuery.ProviderInfo? = null
      var status: com.zalvetec.graphql.apolloGateway.type.AispConnectionStatus? = null
      var expiresIn: Int? = null
      var accounts: List<GetAispAccountConnectionsQuery.Account>? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> providerInfo = d_2.b(d_2.c(ProviderInfo)).fromJson(reader,
              customScalarAdapters)
          2 -> status = AispConnectionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // expiresIn is held as Int? during the loop so that an absent value can be told apart
          // from zero; zero is accepted.
          3 -> expiresIn = d_2.b.fromJson(reader, customScalarAdapters)
          4 -> accounts = d_2.a(d_2.c(Account)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked only after the loop, so a missing one fails with
      // NullPointerException after every present field has been read.
      return GetAispAccountConnectionsQuery.GetAispConnectionsByAccount(
        id = id!!,
        providerInfo = providerInfo,
        status = status!!,
        expiresIn = expiresIn!!,
        accounts = accounts!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.GetAispConnectionsByAccount
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("providerInfo")
      d_2.b(d_2.c(ProviderInfo)).toJson(writer, customScalarAdapters,
          value.providerInfo)
      writer.y0("status")
      AispConnectionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.y0("expiresIn")
      d_2.b.toJson(writer, customScalarAdapters, value.expiresIn)
      writer.y0("accounts")
      d_2.a(d_2.c(Account)).toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  public object ProviderInfo : b_2<GetAispAccountConnectionsQuery.ProviderInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "country", "logoUrl")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.ProviderInfo {
      var id: String? = null
      var displayName: String? = null
      var country: String? = null
      var logoUrl: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> displayName = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> country = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> logoUrl = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four provider fields are required, logoUrl included, so a provider without a logo
      // fails the whole parse with NullPointerException.
      return GetAispAccountConnectionsQuery.ProviderInfo(
        id = id!!,
        displayName = displayName!!,
        country = country!!,
        logoUrl = logoUrl!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.ProviderInfo
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("displayName")
      d_2.a.toJson(writer, customScalarAdapters, value.displayName)
      writer.y0("country")
      d_2.a.toJson(writer, customScalarAdapters, value.country)
      writer.y0("logoUrl")
      d_2.a.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }

  /**
   * An account: fundingSource may be null, and every other field is required. balanceInfo may be
   * empty but not absent.
   */
  public object Account : b_2<GetAispAccountConnectionsQuery.Account> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "fundingSource", "type",
        "currency", "balanceInfo", "identifiers")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.Account {
      var id: String? = null
      var displayName: String? = null
      var fundingSource: GetAispAccountConnectionsQuery.FundingSource? = null
      var type: String? = null
      var currency: String? = null
      var balanceInfo: List<GetAispAccountConnectionsQuery.BalanceInfo>? = null
      var identifiers: GetAispAccountConnectionsQuery.Identifiers? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> displayName = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> fundingSource = d_2.b(d_2.c(FundingSource,
              true)).fromJson(reader, customScalarAdapters)
          3 -> type = d_2.a.fromJson(reader, customScalarAdapters)
          4 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> balanceInfo = d_2.a(d_2.c(BalanceInfo)).fromJson(reader,
              customScalarAdapters)
          // identifiers is required, and each of its three fields is required as well.
          6 -> identifiers = d_2.c(Identifiers).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.Account
    ) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.y0("displayName")
      d_2.a.toJson(writer, customScalarAdapters, value.displayName)
      writer.y0("fundingSource")
      d_2.b(d_2.c(FundingSource,
          true)).toJson(writer, customScalarAdapters, value.fundingSource)
      writer.y0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("balanceInfo")
      d_2.a(d_2.c(BalanceInfo)).toJson(writer, customScalarAdapters,
          value.balanceInfo)
      writer.y0("identifiers")
      d_2.c(Identifiers).toJson(writer, customScalarAdapters, value.identifiers)
    }
  }

  /**
   * A funding source whose __typename is kept alongside the AispFundingSource fragment read from
   * the same JSON object.
   */
  public object FundingSource : b_2<GetAispAccountConnectionsQuery.FundingSource> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.FundingSource {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      // This call must come after the loop, because __typename is captured first and the fragment
      // adapter then reads the same object again in full.
      val _alias = AispFundingSourceImpl_ResponseAdapter.AispFundingSource.fromJson(reader,
          customScalarAdapters)

      // Only __typename is null-checked here; the fragment result is passed on as returned.
      return GetAispAccountConnectionsQuery.FundingSource(
        __typename = __typename!!,
        aispFundingSource = _alias
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.FundingSource
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Unlike the fields above, this call has no y0 before it, so the fragment's output shares
      // the object with __typename, matching how fromJson reads it back.
      AispFundingSourceImpl_ResponseAdapter.AispFundingSource.toJson(writer, customScalarAdapters, 
          value.aispFundingSource)
    }
  }

  /**
   * One balance entry: available, current, overdraft and updatedAt are all required, so an entry
   * with no overdraft figure still needs an overdraft object.
   */
  public object BalanceInfo : b_2<GetAispAccountConnectionsQuery.BalanceInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("available", "current", "overdraft",
        "updatedAt")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.BalanceInfo {
      var available: GetAispAccountConnectionsQuery.Available? = null
      var current: GetAispAccountConnectionsQuery.Current? = null
      var overdraft: GetAispAccountConnectionsQuery.Overdraft? = null
      var updatedAt: Any? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> available = d_2.c(Available, true).fromJson(reader, customScalarAdapters)
          1 -> current = d_2.c(Current, true).fromJson(reader, customScalarAdapters)
          2 -> overdraft = d_2.c(Overdraft, true).fromJson(reader, customScalarAdapters)
          // updatedAt is kept as Any; this adapter does not convert it to a date type.
          3 -> updatedAt = d_2.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAispAccountConnectionsQuery.BalanceInfo(
        available = available!!,
        current = current!!,
        overdraft = overdraft!!,
        updatedAt = updatedAt!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.BalanceInfo
    ) {
      writer.y0("available")
      d_2.c(Available, true).toJson(writer, customScalarAdapters, value.available)
      writer.y0("current")
      d_2.c(Current, true).toJson(writer, customScalarAdapters, value.current)
      writer.y0("overdraft")
      d_2.c(Overdraft, true).toJson(writer, customScalarAdapters, value.overdraft)
      writer.y0("updatedAt")
      d_2.g.toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Available, Current and Overdraft share one shape: __typename plus an AispAmount fragment read
   * from the same object. They differ only in the class they build.
   */
  public object Available : b_2<GetAispAccountConnectionsQuery.Available> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.Available {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      val _alias = AispAmountImpl_ResponseAdapter.AispAmount.fromJson(reader, customScalarAdapters)

      return GetAispAccountConnectionsQuery.Available(
        __typename = __typename!!,
        aispAmount = _alias
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.Available
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      AispAmountImpl_ResponseAdapter.AispAmount.toJson(writer, customScalarAdapters, 
          value.aispAmount)
    }
  }

  public object Current : b_2<GetAispAccountConnectionsQuery.Current> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.Current {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      val _alias = AispAmountImpl_ResponseAdapter.AispAmount.fromJson(reader, customScalarAdapters)

      return GetAispAccountConnectionsQuery.Current(
        __typename = __typename!!,
        aispAmount = _alias
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.Current
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      AispAmountImpl_ResponseAdapter.AispAmount.toJson(writer, customScalarAdapters, 
          value.aispAmount)
    }
  }

  public object Overdraft : b_2<GetAispAccountConnectionsQuery.Overdraft> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.Overdraft {
      var __typename: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment adapter reads the same object again
      reader.s()
      val _alias = AispAmountImpl_ResponseAdapter.AispAmount.fromJson(reader, customScalarAdapters)

      return GetAispAccountConnectionsQuery.Overdraft(
        __typename = __typename!!,
        aispAmount = _alias
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.Overdraft
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      AispAmountImpl_ResponseAdapter.AispAmount.toJson(writer, customScalarAdapters, 
          value.aispAmount)
    }
  }

  /**
   * sortCode, accountNumber and iban are all required, so an account missing any one of them makes
   * the whole response fail to parse.
   */
  public object Identifiers : b_2<GetAispAccountConnectionsQuery.Identifiers> {
    public val RESPONSE_NAMES: List<String> = listOf("sortCode", "accountNumber", "iban")

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        GetAispAccountConnectionsQuery.Identifiers {
      var sortCode: String? = null
      var accountNumber: String? = null
      var iban: String? = null

      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> sortCode = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> accountNumber = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> iban = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetAispAccountConnectionsQuery.Identifiers(
        sortCode = sortCode!!,
        accountNumber = accountNumber!!,
        iban = iban!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: GetAispAccountConnectionsQuery.Identifiers
    ) {
      writer.y0("sortCode")
      d_2.a.toJson(writer, customScalarAdapters, value.sortCode)
      writer.y0("accountNumber")
      d_2.a.toJson(writer, customScalarAdapters, value.accountNumber)
      writer.y0("iban")
      d_2.a.toJson(writer, customScalarAdapters, value.iban)
    }
  }
}
