/*
 * Converts the JSON response of a credit query into typed result objects and writes those objects
 * back to JSON, with one nested adapter per object level: Data, then Customer, Credit, Account,
 * and the amount, term, schedule, loan and application objects under Account. Each fromJson walks
 * the fields of one JSON object, hands each known field to the adapter chain for its type, and
 * builds the result once the fields are used up. Each toJson writes the same fields in a fixed
 * order. Objects that carry a fragment read __typename first, rewind, and then let the shared
 * fragment adapter read the same object again.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditFaafsDataQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoanApplicationImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.LoansConnectionImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.AccountPermittedActions
import com.zalvetec.graphql.apolloGateway.type.CreditAccountStatus
import com.zalvetec.graphql.apolloGateway.type.CreditCustomerRequiredActions
import com.zalvetec.graphql.apolloGateway.type.adapter.AccountPermittedActions_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditAccountStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditCustomerRequiredActions_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Only a namespace: each nested object is stateless, so one instance can serve any number of
 * parses, including parses running at the same time.
 */
public object GetCreditFaafsDataQuery_ResponseAdapter {
  /**
   * Entry point for the whole response tree; the caller opens the top-level object, and every
   * deeper level is opened by its obj() wrapper.
   */
  public object Data : Adapter<GetCreditFaafsDataQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns and that the
     * when branch below matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.Data {
      var _customer: GetCreditFaafsDataQuery.Customer? = null

      // Fields are taken in whatever order the JSON gives them; the loop ends at the first result
      // from selectName that is not a listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() maps a JSON null to a null customer; otherwise obj(false) opens the nested
          // object, runs Customer.fromJson inside it, and closes it.
          0 -> _customer =
              Customer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "customer" never appears, the result still has a null customer rather than failing,
      // because the field is optional in the model.
      return GetCreditFaafsDataQuery.Data(
        customer = _customer
      )
    }

    /**
     * Writes only the field name and value; the surrounding braces come from the caller or from an
     * obj() wrapper, so a call on its own gives no complete JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.Data,
    ) {
      writer.name("customer")
      // A null customer is written as JSON null, so the key is always present in the output.
      Customer.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.customer)
    }
  }

  /**
   * Middle level between Data and Credit; it has the same shape as Data, with one optional nested
   * object.
   */
  public object Customer : Adapter<GetCreditFaafsDataQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("credit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.Customer {
      var _credit: GetCreditFaafsDataQuery.Credit? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated "credit" key would simply replace the earlier value, since each branch only
          // reassigns its local variable.
          0 -> _credit = Credit.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditFaafsDataQuery.Customer(
        credit = _credit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.Customer,
    ) {
      writer.name("credit")
      Credit.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.credit)
    }
  }

  /**
   * Reads the customer's credit summary, in which only hasRepaidLoans is required.
   */
  public object Credit : Adapter<GetCreditFaafsDataQuery.Credit> {
    public val RESPONSE_NAMES: List<String> = listOf("hasLoans", "hasRepaidLoans", "requiredActions", "accounts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.Credit {
      var _hasLoans: Boolean? = null
      var _hasRepaidLoans: Boolean? = null
      var _requiredActions: List<CreditCustomerRequiredActions>? = null
      var _accounts: List<GetCreditFaafsDataQuery.Account?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasLoans may be null or missing and is passed through as null.
          0 -> _hasLoans = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter accepts only a true or false value here, unlike the nullable adapter on
          // the line above.
          1 -> _hasRepaidLoans = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The outer nullable() lets the whole array be null; the list items themselves must be
          // valid enum values because no inner nullable() is applied.
          2 -> _requiredActions =
              CreditCustomerRequiredActions_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // The chain reads outward from the value: null for the whole field is allowed, then an
          // array, then null entries inside it. For example, [null, {...}] gives a two-item list
          // whose first item is null.
          3 -> _accounts = Account.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If hasRepaidLoans was absent, _hasRepaidLoans is still null and the !! throws
      // NullPointerException, so a response without that field cannot produce a Credit.
      return GetCreditFaafsDataQuery.Credit(
        hasLoans = _hasLoans,
        hasRepaidLoans = _hasRepaidLoans!!,
        requiredActions = _requiredActions,
        accounts = _accounts
      )
    }

    /**
     * Writes all four fields, including null ones, in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.Credit,
    ) {
      writer.name("hasLoans")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLoans)
      writer.name("hasRepaidLoans")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasRepaidLoans)
      writer.name("requiredActions")
      CreditCustomerRequiredActions_ResponseAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.requiredActions)
      writer.name("accounts")
      // Uses the same chain as fromJson, so null entries in accounts are written out as JSON
      // nulls.
      Account.obj(false).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.accounts)
    }
  }

  /**
   * Largest object in the tree: thirteen fields, of which only id and repaymentSchedules are
   * required.
   */
  public object Account : Adapter<GetCreditFaafsDataQuery.Account> {
    /**
     * The index follows list order; for example, "loansConnection" is 10 and "accountAnnotation"
     * is 12, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "status", "defaultTerm",
        "maxCreditGranted", "maxCreditAvailable", "repaymentSchedules", "overdueAmount",
        "dueAmount", "permittedActions", "creditUtilisation", "loansConnection",
        "loanApplications", "accountAnnotation")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.Account {
      // Every local starts as null, so any optional field missing from the JSON ends up null in
      // the Account.
      var _id: String? = null
      var _status: CreditAccountStatus? = null
      var _defaultTerm: GetCreditFaafsDataQuery.DefaultTerm? = null
      var _maxCreditGranted: GetCreditFaafsDataQuery.MaxCreditGranted? = null
      var _maxCreditAvailable: GetCreditFaafsDataQuery.MaxCreditAvailable? = null
      var _repaymentSchedules: List<GetCreditFaafsDataQuery.RepaymentSchedule?>? = null
      var _overdueAmount: GetCreditFaafsDataQuery.OverdueAmount? = null
      var _dueAmount: GetCreditFaafsDataQuery.DueAmount? = null
      var _permittedActions: List<AccountPermittedActions?>? = null
      var _creditUtilisation: Double? = null
      var _loansConnection: GetCreditFaafsDataQuery.LoansConnection? = null
      var _loanApplications: List<GetCreditFaafsDataQuery.LoanApplication?>? = null
      var _accountAnnotation: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string; id is required and is checked with !! at
          // construction.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter turns the JSON string into a CreditAccountStatus, and nullable() lets
          // a JSON null through as a null status.
          1 -> _status = CreditAccountStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _defaultTerm =
              DefaultTerm.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole nested object so that MaxCreditGranted.fromJson can rewind
          // and read it a second time for its fragment.
          3 -> _maxCreditGranted =
              MaxCreditGranted.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _maxCreditAvailable =
              MaxCreditAvailable.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Unlike the other list fields, this chain has no outer nullable(), and the result is
          // asserted with !! when the Account is built.
          5 -> _repaymentSchedules =
              RepaymentSchedule.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          // obj(false) is enough here because OverdueAmount reads its single field once, without
          // rewinding.
          6 -> _overdueAmount =
              OverdueAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> _dueAmount =
              DueAmount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Both nullable() calls matter: the inner one allows null entries in the array, and the
          // outer one allows the whole field to be null.
          8 -> _permittedActions =
              AccountPermittedActions_ResponseAdapter.nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Kept as a nullable Double, so a missing value and an explicit null both become null.
          9 -> _creditUtilisation = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as the amount fields: LoansConnection rewinds to hand the
          // object to its fragment adapter.
          10 -> _loansConnection =
              LoansConnection.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each array element is buffered on its own, so every application can be rewound
          // separately.
          11 -> _loanApplications =
              LoanApplication.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> _accountAnnotation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Two !! checks guard the required fields: a response without id or repaymentSchedules fails
      // here with NullPointerException instead of producing an Account.
      return GetCreditFaafsDataQuery.Account(
        id = _id!!,
        status = _status,
        defaultTerm = _defaultTerm,
        maxCreditGranted = _maxCreditGranted,
        maxCreditAvailable = _maxCreditAvailable,
        repaymentSchedules = _repaymentSchedules!!,
        overdueAmount = _overdueAmount,
        dueAmount = _dueAmount,
        permittedActions = _permittedActions,
        creditUtilisation = _creditUtilisation,
        loansConnection = _loansConnection,
        loanApplications = _loanApplications,
        accountAnnotation = _accountAnnotation
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, with each value going through the same
     * adapter chain used for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.Account,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      CreditAccountStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("defaultTerm")
      DefaultTerm.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.defaultTerm)
      writer.name("maxCreditGranted")
      // obj(true) here matches the reading side, so a round trip uses the same wrapper for the
      // nested object.
      MaxCreditGranted.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.maxCreditGranted)
      writer.name("maxCreditAvailable")
      MaxCreditAvailable.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.maxCreditAvailable)
      writer.name("repaymentSchedules")
      RepaymentSchedule.obj(false).nullable().list().toJson(writer, customScalarAdapters,
          value.repaymentSchedules)
      writer.name("overdueAmount")
      OverdueAmount.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.overdueAmount)
      writer.name("dueAmount")
      DueAmount.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.dueAmount)
      writer.name("permittedActions")
      AccountPermittedActions_ResponseAdapter.nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.permittedActions)
      writer.name("creditUtilisation")
      // A null utilisation is written as JSON null, not left out.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.creditUtilisation)
      writer.name("loansConnection")
      LoansConnection.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.loansConnection)
      writer.name("loanApplications")
      LoanApplication.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.loanApplications)
      writer.name("accountAnnotation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountAnnotation)
    }
  }

  /**
   * Small required object holding one integer term length.
   */
  public object DefaultTerm : Adapter<GetCreditFaafsDataQuery.DefaultTerm> {
    public val RESPONSE_NAMES: List<String> = listOf("termLength")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.DefaultTerm {
      var _termLength: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter expects a whole number; termLength is required and checked with !! when the
          // object is built.
          0 -> _termLength = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditFaafsDataQuery.DefaultTerm(
        termLength = _termLength!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.DefaultTerm,
    ) {
      writer.name("termLength")
      // Writes the term length as a plain JSON number.
      IntAdapter.toJson(writer, customScalarAdapters, value.termLength)
    }
  }

  /**
   * Carries a fragment: it reads only __typename itself, and all amount fields come from the
   * shared CanonicalAmount adapter.
   */
  public object MaxCreditGranted : Adapter<GetCreditFaafsDataQuery.MaxCreditGranted> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.MaxCreditGranted {
      // The double underscore comes from the GraphQL __typename meta field, which names the
      // concrete type of the object.
      var __typename: String? = null

      while (true) {
        // Every other key is of no use to this adapter, because the fragment adapter reads those
        // keys after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sends the reader back to the first field of the current object, so the fragment adapter
      // sees every field, __typename included. This needs the buffered reader that obj(true) sets
      // up in Account.
      reader.rewind()
      // The fragment adapter reads the same object a second time and returns its own typed value,
      // which is stored next to __typename.
      val _flexParser_canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return GetCreditFaafsDataQuery.MaxCreditGranted(
        __typename = __typename!!,
        canonicalAmount = _flexParser_canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.MaxCreditGranted,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields straight into the current object, next to __typename,
      // without a nested key, so the output is flat just like the input.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Same read-typename, rewind and fragment sequence as MaxCreditGranted, but for the
   * available-credit field of Account.
   */
  public object MaxCreditAvailable : Adapter<GetCreditFaafsDataQuery.MaxCreditAvailable> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.MaxCreditAvailable {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after the fields already read and
      // would miss them.
      reader.rewind()
      val _flexParser_canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return GetCreditFaafsDataQuery.MaxCreditAvailable(
        __typename = __typename!!,
        canonicalAmount = _flexParser_canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.MaxCreditAvailable,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same JSON object.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * One entry of the required repaymentSchedules list; both of its fields are optional.
   */
  public object RepaymentSchedule : Adapter<GetCreditFaafsDataQuery.RepaymentSchedule> {
    public val RESPONSE_NAMES: List<String> = listOf("dueDate", "totalAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.RepaymentSchedule {
      // dueDate is kept as Any? because it is read with the untyped adapter below.
      var _dueDate: Any? = null
      var _totalAmount: GetCreditFaafsDataQuery.TotalAmount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter reads whatever JSON value is present as an untyped Kotlin value, or
          // null, with no conversion to a date type.
          0 -> _dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because TotalAmount rewinds to read its CanonicalAmount fragment.
          1 -> _totalAmount =
              TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditFaafsDataQuery.RepaymentSchedule(
        dueDate = _dueDate,
        totalAmount = _totalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.RepaymentSchedule,
    ) {
      writer.name("dueDate")
      // Writes dueDate back unchanged, in whatever untyped form it was read.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.totalAmount)
    }
  }

  /**
   * Amount inside a repayment schedule; it uses the same fragment pattern as MaxCreditGranted.
   */
  public object TotalAmount : Adapter<GetCreditFaafsDataQuery.TotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.TotalAmount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The object was buffered by obj(true) in RepaymentSchedule, which makes this rewind
      // possible.
      reader.rewind()
      val _flexParser_canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return GetCreditFaafsDataQuery.TotalAmount(
        __typename = __typename!!,
        canonicalAmount = _flexParser_canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.TotalAmount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Wraps one optional totalAmount object; the adapter itself is read unbuffered, and only its
   * inner amount is buffered.
   */
  public object OverdueAmount : Adapter<GetCreditFaafsDataQuery.OverdueAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.OverdueAmount {
      var _totalAmount: GetCreditFaafsDataQuery.TotalAmount1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // TotalAmount1 is a separate model type from TotalAmount, but it is decoded the same way
          // through the CanonicalAmount fragment.
          0 -> _totalAmount =
              TotalAmount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditFaafsDataQuery.OverdueAmount(
        totalAmount = _totalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.OverdueAmount,
    ) {
      writer.name("totalAmount")
      // A null totalAmount is written as JSON null.
      TotalAmount1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.totalAmount)
    }
  }

  /**
   * Same fragment steps as TotalAmount, producing the model type used under OverdueAmount.
   */
  public object TotalAmount1 : Adapter<GetCreditFaafsDataQuery.TotalAmount1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.TotalAmount1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that OverdueAmount sets up with obj(true).
      reader.rewind()
      val _flexParser_canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return GetCreditFaafsDataQuery.TotalAmount1(
        __typename = __typename!!,
        canonicalAmount = _flexParser_canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.TotalAmount1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written flat, next to __typename.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Same shape as OverdueAmount, but for the amount currently due, with its own TotalAmount2 type.
   */
  public object DueAmount : Adapter<GetCreditFaafsDataQuery.DueAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.DueAmount {
      var _totalAmount: GetCreditFaafsDataQuery.TotalAmount2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered so that TotalAmount2 can rewind to its fragment.
          0 -> _totalAmount =
              TotalAmount2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCreditFaafsDataQuery.DueAmount(
        totalAmount = _totalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.DueAmount,
    ) {
      writer.name("totalAmount")
      TotalAmount2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.totalAmount)
    }
  }

  /**
   * Third copy of the amount-with-fragment pattern, used under DueAmount.
   */
  public object TotalAmount2 : Adapter<GetCreditFaafsDataQuery.TotalAmount2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.TotalAmount2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader that DueAmount sets up with obj(true).
      reader.rewind()
      val _flexParser_canonicalAmount = CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return GetCreditFaafsDataQuery.TotalAmount2(
        __typename = __typename!!,
        canonicalAmount = _flexParser_canonicalAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.TotalAmount2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the CanonicalAmount fields into the same object as __typename.
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters, value.canonicalAmount)
    }
  }

  /**
   * Uses the same two-pass pattern as the amount objects, but the second pass goes to the
   * LoansConnection fragment adapter.
   */
  public object LoansConnection : Adapter<GetCreditFaafsDataQuery.LoansConnection> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.LoansConnection {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffering from obj(true) in Account, so that the fragment reads the connection
      // from its first field.
      reader.rewind()
      // The fragment adapter reads the whole connection object, and its result becomes the
      // loansConnection property of the wrapper.
      val _flexParser_loansConnection = LoansConnectionImpl_ResponseAdapter.LoansConnection.fromJson(reader,
          customScalarAdapters)
      return GetCreditFaafsDataQuery.LoansConnection(
        __typename = __typename!!,
        loansConnection = _flexParser_loansConnection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.LoansConnection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields flat beside __typename, with no nested "loansConnection" key.
      LoansConnectionImpl_ResponseAdapter.LoansConnection.toJson(writer, customScalarAdapters, value.loansConnection)
    }
  }

  /**
   * One element of the loanApplications list; it reads __typename and then passes the same object
   * to the LoanApplication fragment.
   */
  public object LoanApplication : Adapter<GetCreditFaafsDataQuery.LoanApplication> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditFaafsDataQuery.LoanApplication {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each list element was buffered by obj(true), so the rewind only goes back to the start of
      // this one application.
      reader.rewind()
      // The fragment adapter returns the typed application data, stored next to __typename in the
      // wrapper.
      val _flexParser_loanApplication = LoanApplicationImpl_ResponseAdapter.LoanApplication.fromJson(reader,
          customScalarAdapters)
      return GetCreditFaafsDataQuery.LoanApplication(
        __typename = __typename!!,
        loanApplication = _flexParser_loanApplication
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditFaafsDataQuery.LoanApplication,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The application fields go into the same JSON object as __typename, matching the flat
      // layout read by fromJson.
      LoanApplicationImpl_ResponseAdapter.LoanApplication.toJson(writer, customScalarAdapters, value.loanApplication)
    }
  }
}
