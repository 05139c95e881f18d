/*
 * Turns the JSON response of MyCurveCreditQuery into nested MyCurveCreditQuery objects and writes
 * those objects back as JSON. Data leads down to Customer and then Credit, which holds Flag and
 * Account lists. Account fans out to amount wrappers, RepaymentSchedule, Product, DueAmount,
 * OverdueAmount, Loan and AccountExpiration. Each fromJson collects fields into local vars through
 * a selectName loop and builds its type once the loop ends, while each toJson writes the same
 * names in a fixed order. The amount wrappers read only __typename, rewind, and hand the same JSON
 * object to the CanonicalAmount fragment adapter. None of the adapters keeps state between calls.
 */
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
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one Adapter object per nested selection, and the adapters refer to each other by name, so
 * a single Data.fromJson call walks the whole response tree depth first.
 */
object MyCurveCreditQuery_ResponseAdapter {
  object Data : Adapter<MyCurveCreditQuery.Data> {
    /**
     * Each name's position in this list is the index that selectName returns and the when branches
     * match, so "customer" maps to 0. Inserting or reordering names means renumbering the branches
     * too.
     */
    val RESPONSE_NAMES: List<String> = listOf("customer")

    /**
     * Expects the reader to be already inside the top-level object, because this method never
     * calls beginObject. customer stays null when the key is absent or its value is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.Data {
      var customer: MyCurveCreditQuery.Customer? = null
      // Fields are matched by name, so they can arrive in any order. A key that appears twice is
      // read twice and the later value wins. Any index without a branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the nested JSON object around Customer.fromJson, and
          // nullable() turns a JSON null into a Kotlin null without calling Customer at all.
          0 -> customer = Customer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.Data(
        customer = customer
      )
    }

    /**
     * Writes only the name/value pair and no beginObject or endObject, so the caller must have the
     * enclosing object open. A null customer is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.Data) {
      writer.name("customer")
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<MyCurveCreditQuery.Customer> {
    /**
     * The single selected field of Customer, mapped to index 0 in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("credit")

    /**
     * Follows the same one-field pattern as Data.fromJson. credit is null when the key is absent
     * or null, and the method then still returns a Customer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.Customer {
      var credit: MyCurveCreditQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> credit = Credit.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.Customer(
        credit = credit
      )
    }

    /**
     * Mirrors fromJson. The obj(false).nullable() chain must match the read side, or a written
     * document will not read back into the same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.Customer) {
      writer.name("credit")
      Credit.obj(false).nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<MyCurveCreditQuery.Credit> {
    /**
     * Indices are status 0, hasLoans 1, flags 2 and accounts 3. For {"hasLoans":true,"flags":[]}
     * the loop hits 1 and then 2, giving status null, hasLoans true, an empty flags list and
     * accounts null.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "hasLoans", "flags", "accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.Credit {
      var status: CreditCustomerStatus? = null
      var hasLoans: Boolean? = null
      var flags: List<MyCurveCreditQuery.Flag>? = null
      var accounts: List<MyCurveCreditQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter does the conversion and nullable() lets a JSON null through as null.
          // What it does with an unknown enum string is up to
          // CreditCustomerStatus_ResponseAdapter.
          0 -> status = CreditCustomerStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter already accepts JSON null, so unlike the enum adapters it needs
          // no nullable() wrapper.
          1 -> hasLoans = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Fields read through list() without an outer nullable() are exactly the ones unwrapped with
          // !! at return: flags here, and repaymentSchedules in Account. Their toJson also uses
          // that chain. Keep the adapter chain, the !! and the write call in step.
          2 -> flags = Flag.obj(false).list().fromJson(reader, customScalarAdapters)
          // The whole accounts list may be null, but each element goes through obj(false) with no
          // nullable(), so each entry is a full Account object.
          3 -> accounts = Account.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When the object has no "flags" key at all, flags is still null here, and the !! throws
      // NullPointerException, which aborts the whole response read.
      return MyCurveCreditQuery.Credit(
        status = status,
        hasLoans = hasLoans,
        flags = flags!!,
        accounts = accounts
      )
    }

    /**
     * Always writes all four names in RESPONSE_NAMES order, whatever order the input used, so a
     * read followed by a write can reorder keys but keeps their values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.Credit) {
      writer.name("status")
      CreditCustomerStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("hasLoans")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLoans)

      writer.name("flags")
      Flag.obj(false).list().toJson(writer, customScalarAdapters, value.flags)

      writer.name("accounts")
      Account.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.accounts)
    }
  }

  object Flag : Adapter<MyCurveCreditQuery.Flag> {
    /**
     * type is index 0 and expiresAt is index 1. Both are optional and end up null when absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.Flag {
      var type: CreditFlagType? = null
      // expiresAt stays Any?. No date handling happens in this adapter, so callers get whatever
      // NullableAnyAdapter returns, unconverted.
      var expiresAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only type goes through an enum adapter wrapped in nullable(). expiresAt is read as a
          // raw value below.
          0 -> type = CreditFlagType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> expiresAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.Flag(
        type = type,
        expiresAt = expiresAt
      )
    }

    /**
     * Writes expiresAt back through NullableAnyAdapter, so whatever value fromJson stored is
     * written out again as it was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.Flag) {
      writer.name("type")
      CreditFlagType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)

      writer.name("expiresAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
    }
  }

  object Account : Adapter<MyCurveCreditQuery.Account> {
    /**
     * Eleven names give indices 0 to 10, so "loans" maps to 9 and "accountExpiration" to 10. Every
     * index here must match a branch below and the write order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxCreditGranted", "maxCreditAvailable", "repaymentSchedules", "product", "dueAmount", "overdueAmount", "permittedActions", "creditUtilisation", "outstandingAmount", "loans", "accountExpiration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.Account {
      // Every local starts as null and stays null when its key is missing. Only repaymentSchedules
      // is checked with !! when the Account is built.
      var maxCreditGranted: MyCurveCreditQuery.MaxCreditGranted? = null
      var maxCreditAvailable: MyCurveCreditQuery.MaxCreditAvailable? = null
      var repaymentSchedules: List<MyCurveCreditQuery.RepaymentSchedule>? = null
      var product: MyCurveCreditQuery.Product? = null
      var dueAmount: MyCurveCreditQuery.DueAmount? = null
      var overdueAmount: MyCurveCreditQuery.OverdueAmount? = null
      var permittedActions: List<AccountPermittedActions>? = null
      var creditUtilisation: Double? = null
      var outstandingAmount: MyCurveCreditQuery.OutstandingAmount? = null
      var loans: List<MyCurveCreditQuery.Loan>? = null
      var accountExpiration: MyCurveCreditQuery.AccountExpiration? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument to obj() appears exactly on the wrapper types whose fromJson calls
          // reader.rewind() before a fragment read: MaxCreditGranted, MaxCreditAvailable,
          // OutstandingAmount and the amount types below. Keep that flag paired with that shape in
          // both fromJson and toJson.
          0 -> maxCreditGranted = MaxCreditGranted.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> maxCreditAvailable = MaxCreditAvailable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // This is the only list in Account read without nullable(), which makes
          // repaymentSchedules the required field of Account.
          2 -> repaymentSchedules = RepaymentSchedule.obj(false).list().fromJson(reader, customScalarAdapters)
          // Product itself is read with obj(false) because it never rewinds. Only its nested
          // minTransactionAmount uses obj(true).
          3 -> product = Product.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // DueAmount and OverdueAmount take obj(false) even though they hold amounts. They only
          // wrap totalAmount, and it is their TotalAmount1 and TotalAmount2 children that rewind
          // and need true.
          4 -> dueAmount = DueAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> overdueAmount = OverdueAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // permittedActions may be null as a whole, but its elements come from
          // AccountPermittedActions_ResponseAdapter without a nullable() wrapper, so they are non-null.
          6 -> permittedActions = AccountPermittedActions_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // creditUtilisation is kept as the raw Double, and no range or scale check is applied.
          7 -> creditUtilisation = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // OutstandingAmount is the Account-level wrapper. Loan uses the separate
          // OutstandingAmount1 type, which has identical code.
          8 -> outstandingAmount = OutstandingAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // loans follows the accounts pattern: the list may be null, but each entry is a non-null
          // Loan.
          9 -> loans = Loan.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          10 -> accountExpiration = AccountExpiration.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on repaymentSchedules throws NullPointerException when the key never appeared. The
      // other ten fields pass through as they are, nulls included.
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

    /**
     * Writes all eleven fields in RESPONSE_NAMES order. Each chain, obj flag included, must equal
     * the one used for the same field in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.Account) {
      writer.name("maxCreditGranted")
      MaxCreditGranted.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxCreditGranted)

      writer.name("maxCreditAvailable")
      MaxCreditAvailable.obj(true).nullable().toJson(writer, customScalarAdapters, value.maxCreditAvailable)

      writer.name("repaymentSchedules")
      // The write uses list() without nullable(), matching the non-null read in fromJson.
      RepaymentSchedule.obj(false).list().toJson(writer, customScalarAdapters, value.repaymentSchedules)

      writer.name("product")
      Product.obj(false).nullable().toJson(writer, customScalarAdapters, value.product)

      writer.name("dueAmount")
      DueAmount.obj(false).nullable().toJson(writer, customScalarAdapters, value.dueAmount)

      writer.name("overdueAmount")
      OverdueAmount.obj(false).nullable().toJson(writer, customScalarAdapters, value.overdueAmount)

      writer.name("permittedActions")
      // The list is written through the same non-nullable element adapter it was read with, so
      // each element must be a non-null AccountPermittedActions value.
      AccountPermittedActions_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.permittedActions)

      writer.name("creditUtilisation")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creditUtilisation)

      writer.name("outstandingAmount")
      OutstandingAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.outstandingAmount)

      writer.name("loans")
      Loan.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.loans)

      writer.name("accountExpiration")
      AccountExpiration.obj(false).nullable().toJson(writer, customScalarAdapters, value.accountExpiration)
    }
  }

  /**
   * The first of several amount wrappers with identical code. Each stores __typename beside the
   * CanonicalAmount fragment parsed from the same JSON object.
   */
  object MaxCreditGranted : Adapter<MyCurveCreditQuery.MaxCreditGranted> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the object twice. The loop keeps only __typename, then the fragment adapter starts
     * again at the first field and reads its own fields from the same object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.MaxCreditGranted {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), and the result is still unwrapped with !!
          // below, so a missing __typename ends in NullPointerException.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // The fragment result is passed straight into the constructor, and nothing in this adapter
      // checks or converts it.
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.MaxCreditGranted(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    /**
     * The pair __typename plus the fragment's fields form one flat object. The obj(true) wrapper
     * at the caller supplies the surrounding braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.MaxCreditGranted) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Unlike every other field, no writer.name() call comes before the fragment, so its output shares the
      // object with __typename. This is the flat shape fromJson reads back.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Has the same code as MaxCreditGranted but builds the separate MaxCreditAvailable type, so a
   * change to one is not picked up by the other.
   */
  object MaxCreditAvailable : Adapter<MyCurveCreditQuery.MaxCreditAvailable> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.MaxCreditAvailable {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind depends on the caller's obj(true) for maxCreditAvailable, used in both
      // Account.fromJson and Account.toJson.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.MaxCreditAvailable(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.MaxCreditAvailable) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Like MaxCreditGranted.toJson, this writes the fragment without its own name, so its fields
      // land in the same object as __typename.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object RepaymentSchedule : Adapter<MyCurveCreditQuery.RepaymentSchedule> {
    /**
     * dueDate is index 0 and totalAmount is index 1. Both are optional, so an empty object gives a
     * RepaymentSchedule with two nulls.
     */
    val RESPONSE_NAMES: List<String> = listOf("dueDate", "totalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.RepaymentSchedule {
      // dueDate, like Flag.expiresAt and Loan.createdAt, is stored as the raw Any? value and is
      // not parsed here.
      var dueDate: Any? = null
      var totalAmount: MyCurveCreditQuery.TotalAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // TotalAmount rewinds in its own fromJson, so the obj(true) here is required. The write
          // at toJson repeats the same chain.
          1 -> totalAmount = TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.RepaymentSchedule(
        dueDate = dueDate,
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.RepaymentSchedule) {
      writer.name("dueDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)

      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  /**
   * Used only under RepaymentSchedule. TotalAmount1 under DueAmount and TotalAmount2 under
   * OverdueAmount have the same code but are distinct types.
   */
  object TotalAmount : Adapter<MyCurveCreditQuery.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.TotalAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so CanonicalAmount sees the fields that the __typename
      // loop passed over.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.TotalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.TotalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object Product : Adapter<MyCurveCreditQuery.Product> {
    /**
     * balanceType is index 0 and minTransactionAmount is index 1, and either may be absent or
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("balanceType", "minTransactionAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.Product {
      var balanceType: CreditBalanceType? = null
      var minTransactionAmount: MyCurveCreditQuery.MinTransactionAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> balanceType = CreditBalanceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // MinTransactionAmount is the only rewinding child of Product, so it alone among
          // Product's fields takes obj(true).
          1 -> minTransactionAmount = MinTransactionAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.Product(
        balanceType = balanceType,
        minTransactionAmount = minTransactionAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.Product) {
      writer.name("balanceType")
      CreditBalanceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.balanceType)

      writer.name("minTransactionAmount")
      MinTransactionAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.minTransactionAmount)
    }
  }

  /**
   * Reads its JSON the same way as the other amount wrappers and is used only for
   * Product.minTransactionAmount.
   */
  object MinTransactionAmount : Adapter<MyCurveCreditQuery.MinTransactionAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.MinTransactionAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) passed for minTransactionAmount in both Product.fromJson and
      // Product.toJson.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.MinTransactionAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.MinTransactionAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object DueAmount : Adapter<MyCurveCreditQuery.DueAmount> {
    /**
     * Its single field totalAmount is index 0, so a DueAmount without that key comes back with
     * totalAmount null.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.DueAmount {
      var totalAmount: MyCurveCreditQuery.TotalAmount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses TotalAmount1, not TotalAmount, so the result is the DueAmount-specific type.
          // obj(true) is needed because TotalAmount1 rewinds.
          0 -> totalAmount = TotalAmount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.DueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.DueAmount) {
      writer.name("totalAmount")
      TotalAmount1.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  /**
   * The DueAmount copy of the amount wrapper. Its __typename is required, and a missing one throws
   * at the !! below.
   */
  object TotalAmount1 : Adapter<MyCurveCreditQuery.TotalAmount1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.TotalAmount1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) chosen in DueAmount.fromJson and DueAmount.toJson.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.TotalAmount1(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.TotalAmount1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object OverdueAmount : Adapter<MyCurveCreditQuery.OverdueAmount> {
    /**
     * Same shape as DueAmount: one field, index 0, which is null when absent.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.OverdueAmount {
      var totalAmount: MyCurveCreditQuery.TotalAmount2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses TotalAmount2, which is separate from TotalAmount1 but has identical code, so
          // changes to one amount path must be repeated for the other.
          0 -> totalAmount = TotalAmount2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.OverdueAmount(
        totalAmount = totalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.OverdueAmount) {
      writer.name("totalAmount")
      TotalAmount2.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  /**
   * The OverdueAmount copy of the amount wrapper, with the same read-twice behaviour as the
   * others.
   */
  object TotalAmount2 : Adapter<MyCurveCreditQuery.TotalAmount2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.TotalAmount2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the obj(true) used for totalAmount in both OverdueAmount methods.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.TotalAmount2(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.TotalAmount2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * The Account-level outstanding amount wrapper, with code identical to Loan's
   * OutstandingAmount1.
   */
  object OutstandingAmount : Adapter<MyCurveCreditQuery.OutstandingAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.OutstandingAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only because Account reads outstandingAmount with obj(true) at index 8.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.OutstandingAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.OutstandingAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object Loan : Adapter<MyCurveCreditQuery.Loan> {
    /**
     * Ten names give indices 0 to 9, so "title" maps to 8 and "createdAt" to 9. id and title are
     * the only names read without a nullable adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "status", "outstandingAmount", "interestAmount", "principalAmount", "paidOffAmount", "completionProgress", "category", "title", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.Loan {
      // All ten locals start null. id and title must be set by the loop, or the !! at the return
      // throws.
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
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter without nullable() means id is required, and a missing key leaves id
          // null for the !! check below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = LoanStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Four amount wrappers follow, each read with obj(true) because each one rewinds to
          // parse the CanonicalAmount fragment.
          2 -> outstandingAmount = OutstandingAmount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> interestAmount = InterestAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> principalAmount = PrincipalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> paidOffAmount = PaidOffAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // completionProgress is taken as a raw Double, with no check on its range.
          6 -> completionProgress = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // category is a plain nullable Int, and it is not mapped through any enum adapter.
          7 -> category = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // title, like id, is read without nullable() and is then checked with !! when the Loan
          // is built.
          8 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is kept as the untyped value returned by NullableAnyAdapter.
          9 -> createdAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Loan object missing either "id" or "title" throws NullPointerException here, and that
      // aborts the enclosing loans list and the whole response.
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

    /**
     * Writes the ten fields in RESPONSE_NAMES order, with the same adapter chains as fromJson so
     * the output reads back unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.Loan) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      LoanStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

      writer.name("outstandingAmount")
      OutstandingAmount1.obj(true).nullable().toJson(writer, customScalarAdapters, value.outstandingAmount)

      writer.name("interestAmount")
      InterestAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.interestAmount)

      writer.name("principalAmount")
      PrincipalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.principalAmount)

      writer.name("paidOffAmount")
      PaidOffAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.paidOffAmount)

      writer.name("completionProgress")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.completionProgress)

      writer.name("category")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("createdAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * The Loan-level outstanding amount wrapper, kept as a separate type from Account's
   * OutstandingAmount.
   */
  object OutstandingAmount1 : Adapter<MyCurveCreditQuery.OutstandingAmount1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.OutstandingAmount1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Relies on the obj(true) given for outstandingAmount in Loan.fromJson and Loan.toJson.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.OutstandingAmount1(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.OutstandingAmount1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * The interest amount wrapper for Loan, with the same two-pass read as the other amount types.
   */
  object InterestAmount : Adapter<MyCurveCreditQuery.InterestAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.InterestAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works only together with the obj(true) used for interestAmount at index 3 of Loan.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.InterestAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.InterestAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * The principal amount wrapper for Loan. It needs __typename, which is checked with !! at
   * construction.
   */
  object PrincipalAmount : Adapter<MyCurveCreditQuery.PrincipalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.PrincipalAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes with the obj(true) used for principalAmount in both Loan methods.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.PrincipalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.PrincipalAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * The paid-off amount wrapper for Loan, identical in shape to the other amount wrappers.
   */
  object PaidOffAmount : Adapter<MyCurveCreditQuery.PaidOffAmount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.PaidOffAmount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes with the obj(true) used for paidOffAmount at index 5 of Loan.
      reader.rewind()
      val canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader, customScalarAdapters)

      return MyCurveCreditQuery.PaidOffAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.PaidOffAmount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  object AccountExpiration : Adapter<MyCurveCreditQuery.AccountExpiration> {
    /**
     * expiresInDays is index 0 and status is index 1. Both are optional, so an empty object yields
     * two nulls.
     */
    val RESPONSE_NAMES: List<String> = listOf("expiresInDays", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyCurveCreditQuery.AccountExpiration {
      var expiresInDays: Int? = null
      var status: CreditAccountExpirationStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // expiresInDays is a nullable Int passed through as read, and no sign or range check is
          // applied.
          0 -> expiresInDays = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = CreditAccountExpirationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyCurveCreditQuery.AccountExpiration(
        expiresInDays = expiresInDays,
        status = status
      )
    }

    /**
     * Writes expiresInDays and then status, matching RESPONSE_NAMES order and the read chains, and
     * a null value is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyCurveCreditQuery.AccountExpiration) {
      writer.name("expiresInDays")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresInDays)

      writer.name("status")
      CreditAccountExpirationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
