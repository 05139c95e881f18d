package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.MyCurveCreditQuery
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions
import com.zalvetec.graphql.apolloGateway.type.CreditAccountExpirationStatus
import com.zalvetec.graphql.apolloGateway.type.CreditBalanceType
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerStatus
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.AccountPermittedActions_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditAccountExpirationStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditBalanceType_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditCustomerStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditFlagType_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LoanStatus_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Reads and writes the MyCurveCreditQuery response tree, Data to Customer to Credit to Account to
 * Loan. Each amount wrapper holds __typename plus a CanonicalAmount fragment, read and written by
 * CanonicalAmountImpl_ResponseAdapter.
 */
object MyCurveCreditQuery_ResponseAdapter {
  object Data : b_2<MyCurveCreditQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.Data {
      var customer: MyCurveCreditQuery.Customer? = null
      while (true) {
        // The branch numbers are positions in RESPONSE_NAMES, so reordering or inserting a name
        // without renumbering routes values into the wrong variables. Any other result ends the
        // loop. A branch never taken leaves its variable null, and a branch taken twice keeps the
        // later value.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> customer = d_2.b(d_2.c(Customer, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // customer is null both when the value itself was null and when its branch was never taken.
      // The two cases cannot be told apart afterwards.
      return MyCurveCreditQuery.Data(
        customer = customer
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.Data) {
      // The key strings in toJson repeat RESPONSE_NAMES by hand. A renamed field has to change in
      // both places to stay in step.
      writer.y0("customer")
      d_2.b(d_2.c(Customer, false)).toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : b_2<MyCurveCreditQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.Customer {
      var credit: MyCurveCreditQuery.Credit? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> credit = d_2.b(d_2.c(Credit, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.Customer(
        credit = credit
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.Customer) {
      writer.y0("credit")
      d_2.b(d_2.c(Credit, false)).toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : b_2<MyCurveCreditQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("status", "hasLoans", "flags", "accounts")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.Credit {
      var status: CreditCustomerStatus? = null
      var hasLoans: Boolean? = null
      var flags: List<MyCurveCreditQuery.Flag>? = null
      var accounts: List<MyCurveCreditQuery.Account?>? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> status = d_2.b(CreditCustomerStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters)
          1 -> hasLoans = d_2.l.fromJson(reader, customScalarAdapters)
          // Fields read through d_2.a without an outer d_2.b are exactly the ones unwrapped with
          // !! at return: flags here, and repaymentSchedules in Account. Their toJson also calls
          // .b instead of .toJson. Keep the adapter chain, the !! and the write call in step.
          2 -> flags = d_2.a(d_2.c(Flag, false)).fromJson(reader, customScalarAdapters)
          // accounts may be null as a list, and any element may be null too. flags, by contrast,
          // has non-null elements.
          3 -> accounts = d_2.b(d_2.a(d_2.c(Account, false))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // flags is the only Credit field forced non-null. If its branch is never taken, this throws
      // NullPointerException instead of building a Credit, while status, hasLoans and accounts
      // would just stay null.
      return MyCurveCreditQuery.Credit(
        status = status,
        hasLoans = hasLoans,
        flags = flags!!,
        accounts = accounts
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.Credit) {
      writer.y0("status")
      d_2.b(CreditCustomerStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.status)

      writer.y0("hasLoans")
      d_2.l.toJson(writer, customScalarAdapters, value.hasLoans)

      writer.y0("flags")
      d_2.a(d_2.c(Flag, false)).b(writer, customScalarAdapters, value.flags)

      writer.y0("accounts")
      d_2.b(d_2.a(d_2.c(Account, false))).toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Flag : b_2<MyCurveCreditQuery.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("type", "expiresAt")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.Flag {
      var type: CreditFlagType? = null
      // expiresAt stays Any?. No date handling happens in this adapter, so callers get whatever
      // d_2.m returns, unconverted.
      var expiresAt: Any? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> type = d_2.b(CreditFlagType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters)
          1 -> expiresAt = d_2.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.Flag(
        type = type,
        expiresAt = expiresAt
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.Flag) {
      writer.y0("type")
      d_2.b(CreditFlagType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.type)

      writer.y0("expiresAt")
      d_2.m.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }

  object Account : b_2<MyCurveCreditQuery.Account> {
    /**
     * There are eleven names, and branches 0 to 10 below must match this order one to one.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxCreditGranted", "maxCreditAvailable", "repaymentSchedules", "product", "dueAmount", "overdueAmount", "permittedActions", "creditUtilisation", "outstandingAmount", "loans", "accountExpiration")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.Account {
      var maxCreditGranted: MyCurveCreditQuery.MaxCreditGranted? = null
      var maxCreditAvailable: MyCurveCreditQuery.MaxCreditAvailable? = null
      var repaymentSchedules: List<MyCurveCreditQuery.RepaymentSchedule>? = null
      var product: MyCurveCreditQuery.Product? = null
      var dueAmount: MyCurveCreditQuery.DueAmount? = null
      var overdueAmount: MyCurveCreditQuery.OverdueAmount? = null
      var permittedActions: List<AccountPermittedActions>? = null
      var creditUtilisation: Double? = null
      var outstandingAmount: MyCurveCreditQuery.OutstandingAmount? = null
      var loans: List<MyCurveCreditQuery.Loan?>? = null
      var accountExpiration: MyCurveCreditQuery.AccountExpiration? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // The true argument to d_2.c appears exactly on the wrapper types whose fromJson calls
          // reader.s() before a fragment read: MaxCreditGranted, MaxCreditAvailable,
          // OutstandingAmount and the amount types below. Keep that flag paired with that shape in
          // both fromJson and toJson.
          0 -> maxCreditGranted = d_2.b(d_2.c(MaxCreditGranted, true)).fromJson(reader, customScalarAdapters)
          1 -> maxCreditAvailable = d_2.b(d_2.c(MaxCreditAvailable, true)).fromJson(reader, customScalarAdapters)
          2 -> repaymentSchedules = d_2.a(d_2.c(RepaymentSchedule, false)).fromJson(reader, customScalarAdapters)
          3 -> product = d_2.b(d_2.c(Product, false)).fromJson(reader, customScalarAdapters)
          4 -> dueAmount = d_2.b(d_2.c(DueAmount, false)).fromJson(reader, customScalarAdapters)
          5 -> overdueAmount = d_2.b(d_2.c(OverdueAmount, false)).fromJson(reader, customScalarAdapters)
          // permittedActions may be null as a whole, but its elements come from
          // AccountPermittedActions_ResponseAdapter without a d_2.b wrapper, so they are non-null.
          6 -> permittedActions = d_2.b(d_2.a(AccountPermittedActions_ResponseAdapter.INSTANCE)).fromJson(reader, customScalarAdapters)
          // creditUtilisation is passed through as read. No range is enforced here, so negative
          // values or values above any expected maximum reach the model unchanged.
          7 -> creditUtilisation = d_2.j.fromJson(reader, customScalarAdapters)
          8 -> outstandingAmount = d_2.b(d_2.c(OutstandingAmount, true)).fromJson(reader, customScalarAdapters)
          // loans allows null elements. Code walking this list has to skip nulls, unlike
          // repaymentSchedules.
          9 -> loans = d_2.b(d_2.a(d_2.c(Loan, false))).fromJson(reader, customScalarAdapters)
          10 -> accountExpiration = d_2.b(d_2.c(AccountExpiration, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only repaymentSchedules is required here. If its branch is never taken, building the
      // Account throws NullPointerException. Nothing in these adapters catches it, so it
      // propagates out through Credit, Customer and Data.
      return MyCurveCreditQuery.Account(
        maxCreditGranted = maxCreditGranted,
        maxCreditAvailable = maxCreditAvailable,
        repaymentSchedules = repaymentSchedules!!,
        product = product,
        dueAmount = dueAmount,
        overdueAmount = overdueAmount,
        permittedActions = permittedActions,
        creditUtilisation = creditUtilisation,
        outstandingAmount = outstandingAmount,
        loans = loans,
        accountExpiration = accountExpiration
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.Account) {
      writer.y0("maxCreditGranted")
      d_2.b(d_2.c(MaxCreditGranted, true)).toJson(writer, customScalarAdapters, value.maxCreditGranted)

      writer.y0("maxCreditAvailable")
      d_2.b(d_2.c(MaxCreditAvailable, true)).toJson(writer, customScalarAdapters, value.maxCreditAvailable)

      writer.y0("repaymentSchedules")
      // The write uses .b rather than .toJson, matching the non-null read in fromJson.
      d_2.a(d_2.c(RepaymentSchedule, false)).b(writer, customScalarAdapters, value.repaymentSchedules)

      writer.y0("product")
      d_2.b(d_2.c(Product, false)).toJson(writer, customScalarAdapters, value.product)

      writer.y0("dueAmount")
      d_2.b(d_2.c(DueAmount, false)).toJson(writer, customScalarAdapters, value.dueAmount)

      writer.y0("overdueAmount")
      d_2.b(d_2.c(OverdueAmount, false)).toJson(writer, customScalarAdapters, value.overdueAmount)

      writer.y0("permittedActions")
      d_2.b(d_2.a(AccountPermittedActions_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.permittedActions)

      writer.y0("creditUtilisation")
      d_2.j.toJson(writer, customScalarAdapters, value.creditUtilisation)

      writer.y0("outstandingAmount")
      d_2.b(d_2.c(OutstandingAmount, true)).toJson(writer, customScalarAdapters, value.outstandingAmount)

      writer.y0("loans")
      d_2.b(d_2.a(d_2.c(Loan, false))).toJson(writer, customScalarAdapters, value.loans)

      writer.y0("accountExpiration")
      d_2.b(d_2.c(AccountExpiration, false)).toJson(writer, customScalarAdapters, value.accountExpiration)
    }
  }

  object MaxCreditGranted : b_2<MyCurveCreditQuery.MaxCreditGranted> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.MaxCreditGranted {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.s()
      // canonicalAmount has no name in RESPONSE_NAMES. It is read from the same reader after the
      // loop, so the fragment's fields live in the same JSON object as __typename.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the loop never took branch 0. The fragment
      // read above has no such check here.
      return MyCurveCreditQuery.MaxCreditGranted(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.MaxCreditGranted) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Unlike every other field, no y0 call comes before the fragment, so its output shares the
      // object with __typename. This is the flat shape fromJson reads back.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object MaxCreditAvailable : b_2<MyCurveCreditQuery.MaxCreditAvailable> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.MaxCreditAvailable {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This call stays between the __typename loop and the fragment read, as in MaxCreditGranted.
      // The fragment adapter reads from the same reader, so moving the call changes what
      // canonicalAmount is built from.
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.MaxCreditAvailable(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.MaxCreditAvailable) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object RepaymentSchedule : b_2<MyCurveCreditQuery.RepaymentSchedule> {
    val RESPONSE_NAMES: List<String> = listOf("dueDate", "totalAmount")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.RepaymentSchedule {
      // dueDate, like expiresAt and createdAt, is kept as Any? and passed through as read.
      var dueDate: Any? = null
      var totalAmount: MyCurveCreditQuery.TotalAmount? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> dueDate = d_2.m.fromJson(reader, customScalarAdapters)
          // totalAmount is optional here. A schedule with a dueDate and no amount is accepted.
          1 -> totalAmount = d_2.b(d_2.c(TotalAmount, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.RepaymentSchedule(
        dueDate = dueDate,
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.RepaymentSchedule) {
      writer.y0("dueDate")
      d_2.m.toJson(writer, customScalarAdapters, value.dueDate)

      writer.y0("totalAmount")
      d_2.b(d_2.c(TotalAmount, true)).toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  object TotalAmount : b_2<MyCurveCreditQuery.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.TotalAmount {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This keeps the same order as MaxCreditGranted: the __typename loop, then this call, then
      // the fragment read.
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.TotalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.TotalAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object Product : b_2<MyCurveCreditQuery.Product> {
    val RESPONSE_NAMES: List<String> = listOf("balanceType", "minTransactionAmount")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.Product {
      var balanceType: CreditBalanceType? = null
      var minTransactionAmount: MyCurveCreditQuery.MinTransactionAmount? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> balanceType = d_2.b(CreditBalanceType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters)
          // minTransactionAmount is optional, and the required check on its __typename applies
          // only when the object is present.
          1 -> minTransactionAmount = d_2.b(d_2.c(MinTransactionAmount, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.Product(
        balanceType = balanceType,
        minTransactionAmount = minTransactionAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.Product) {
      writer.y0("balanceType")
      d_2.b(CreditBalanceType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.balanceType)

      writer.y0("minTransactionAmount")
      d_2.b(d_2.c(MinTransactionAmount, true)).toJson(writer, customScalarAdapters, value.minTransactionAmount)
    }
  }

  object MinTransactionAmount : b_2<MyCurveCreditQuery.MinTransactionAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.MinTransactionAmount {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.MinTransactionAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.MinTransactionAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object DueAmount : b_2<MyCurveCreditQuery.DueAmount> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.DueAmount {
      var totalAmount: MyCurveCreditQuery.TotalAmount1? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // DueAmount uses TotalAmount1 and OverdueAmount uses TotalAmount2, not the TotalAmount
          // used by RepaymentSchedule. They are separate types with the same shape, so their
          // adapters cannot be swapped.
          0 -> totalAmount = d_2.b(d_2.c(TotalAmount1, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.DueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.DueAmount) {
      writer.y0("totalAmount")
      d_2.b(d_2.c(TotalAmount1, true)).toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  object TotalAmount1 : b_2<MyCurveCreditQuery.TotalAmount1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.TotalAmount1 {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.TotalAmount1(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.TotalAmount1) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object OverdueAmount : b_2<MyCurveCreditQuery.OverdueAmount> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.OverdueAmount {
      var totalAmount: MyCurveCreditQuery.TotalAmount2? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> totalAmount = d_2.b(d_2.c(TotalAmount2, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.OverdueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.OverdueAmount) {
      writer.y0("totalAmount")
      d_2.b(d_2.c(TotalAmount2, true)).toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  object TotalAmount2 : b_2<MyCurveCreditQuery.TotalAmount2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.TotalAmount2 {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.TotalAmount2(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.TotalAmount2) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object OutstandingAmount : b_2<MyCurveCreditQuery.OutstandingAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.OutstandingAmount {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.OutstandingAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.OutstandingAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object Loan : b_2<MyCurveCreditQuery.Loan> {
    /**
     * There are ten names, and branches 0 to 9 below must match this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "outstandingAmount", "interestAmount", "principalAmount", "paidOffAmount", "completionProgress", "category", "title", "createdAt")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.Loan {
      var id: String? = null
      var status: LoanStatus? = null
      var outstandingAmount: MyCurveCreditQuery.OutstandingAmount1? = null
      var interestAmount: MyCurveCreditQuery.InterestAmount? = null
      var principalAmount: MyCurveCreditQuery.PrincipalAmount? = null
      var paidOffAmount: MyCurveCreditQuery.PaidOffAmount? = null
      var completionProgress: Double? = null
      var category: Int? = null
      var title: String? = null
      var createdAt: Any? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> status = d_2.b(LoanStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters)
          // This is OutstandingAmount1, a different type from the Account-level OutstandingAmount,
          // even though both carry __typename plus a CanonicalAmount.
          2 -> outstandingAmount = d_2.b(d_2.c(OutstandingAmount1, true)).fromJson(reader, customScalarAdapters)
          3 -> interestAmount = d_2.b(d_2.c(InterestAmount, true)).fromJson(reader, customScalarAdapters)
          4 -> principalAmount = d_2.b(d_2.c(PrincipalAmount, true)).fromJson(reader, customScalarAdapters)
          5 -> paidOffAmount = d_2.b(d_2.c(PaidOffAmount, true)).fromJson(reader, customScalarAdapters)
          // completionProgress is not bounded here either. Whatever scale the server uses is kept
          // as is.
          6 -> completionProgress = d_2.j.fromJson(reader, customScalarAdapters)
          // category is a plain Int, not one of the enum adapters, so any integer is accepted.
          7 -> category = d_2.k.fromJson(reader, customScalarAdapters)
          8 -> title = d_2.a.fromJson(reader, customScalarAdapters)
          9 -> createdAt = d_2.m.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and title are the only required Loan fields. If either branch is never taken, this
      // throws NullPointerException, and the exception aborts every enclosing adapter up to Data.
      // A single missing id in one loan therefore fails the whole read.
      return MyCurveCreditQuery.Loan(
        id = id!!,
        status = status,
        outstandingAmount = outstandingAmount,
        interestAmount = interestAmount,
        principalAmount = principalAmount,
        paidOffAmount = paidOffAmount,
        completionProgress = completionProgress,
        category = category,
        title = title!!,
        createdAt = createdAt
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.Loan) {
      writer.y0("id")
      d_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.y0("status")
      d_2.b(LoanStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.status)

      writer.y0("outstandingAmount")
      d_2.b(d_2.c(OutstandingAmount1, true)).toJson(writer, customScalarAdapters, value.outstandingAmount)

      writer.y0("interestAmount")
      d_2.b(d_2.c(InterestAmount, true)).toJson(writer, customScalarAdapters, value.interestAmount)

      writer.y0("principalAmount")
      d_2.b(d_2.c(PrincipalAmount, true)).toJson(writer, customScalarAdapters, value.principalAmount)

      writer.y0("paidOffAmount")
      d_2.b(d_2.c(PaidOffAmount, true)).toJson(writer, customScalarAdapters, value.paidOffAmount)

      writer.y0("completionProgress")
      d_2.j.toJson(writer, customScalarAdapters, value.completionProgress)

      writer.y0("category")
      d_2.k.toJson(writer, customScalarAdapters, value.category)

      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)

      writer.y0("createdAt")
      d_2.m.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  object OutstandingAmount1 : b_2<MyCurveCreditQuery.OutstandingAmount1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.OutstandingAmount1 {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.OutstandingAmount1(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.OutstandingAmount1) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object InterestAmount : b_2<MyCurveCreditQuery.InterestAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.InterestAmount {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.InterestAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.InterestAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object PrincipalAmount : b_2<MyCurveCreditQuery.PrincipalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.PrincipalAmount {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.PrincipalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.PrincipalAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object PaidOffAmount : b_2<MyCurveCreditQuery.PaidOffAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.PaidOffAmount {
      var __typename: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.PaidOffAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.PaidOffAmount) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object AccountExpiration : b_2<MyCurveCreditQuery.AccountExpiration> {
    val RESPONSE_NAMES: List<String> = listOf("expiresInDays", "status")

    override fun fromJson(reader: f_2, customScalarAdapters: y): MyCurveCreditQuery.AccountExpiration {
      var expiresInDays: Int? = null
      var status: CreditAccountExpirationStatus? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          // expiresInDays is not range-checked. Zero and negative values pass through alongside
          // status, and the two fields are not cross-checked.
          0 -> expiresInDays = d_2.k.fromJson(reader, customScalarAdapters)
          // status stays null when its branch is never taken, even if expiresInDays is set.
          1 -> status = d_2.b(CreditAccountExpirationStatus_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.AccountExpiration(
        expiresInDays = expiresInDays,
        status = status
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y, value: MyCurveCreditQuery.AccountExpiration) {
      writer.y0("expiresInDays")
      d_2.k.toJson(writer, customScalarAdapters, value.expiresInDays)

      writer.y0("status")
      d_2.b(CreditAccountExpirationStatus_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.status)
    }
  }
}
