/*
 * Converts between the JSON response of CreditNextRepaymentDetailsQuery and its Kotlin data
 * classes, with one stateless Adapter object per nested type. Reading starts at Data and descends
 * from customer to credit, then to repaymentFundingSource and accounts, then repaymentSchedules
 * and simulatedRepayments, with each level passing the shared JsonReader to the next adapter
 * through obj(), list() and nullable(). Objects that carry a fragment first read __typename, then
 * rewind the reader so the fragment adapter can read the same object again. toJson walks the same
 * tree, writing the keys of each object in a fixed order.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.CreditNextRepaymentDetailsQuery
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexLoanTransactionBreakdownImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.RepaymentFundingSourceFieldsImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmountImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Holds only nested adapter objects and no mutable state, so fromJson and toJson can be called on
 * it from anywhere without setup.
 */
public object CreditNextRepaymentDetailsQuery_ResponseAdapter {
  public object Data : Adapter<CreditNextRepaymentDetailsQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns, and the when
     * branches below are keyed on those numbers, so reordering the list without the branches would
     * send a key's value to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.Data {
      // Stays null both when the key is absent and when it holds JSON null; Data takes a nullable
      // customer, so building it cannot fail here.
      var _customer: CreditNextRepaymentDetailsQuery.Customer? = null
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more
      // keys, which ends the loop; if a key appears twice, the later value overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object around Customer's own reading, and
          // nullable() turns a JSON null into a Kotlin null before Customer ever sees it.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditNextRepaymentDetailsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.Data
    ) {
      // The key is always written, and the nullable wrapper writes JSON null when customer is
      // null, so the output never omits the field.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  public object Customer : Adapter<CreditNextRepaymentDetailsQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.Customer {
      // Same shape as Data: credit is optional, and the object builds even if the response has no
      // credit key.
      var _credit: CreditNextRepaymentDetailsQuery.Credit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditNextRepaymentDetailsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  public object Credit : Adapter<CreditNextRepaymentDetailsQuery.Credit> {
    /**
     * With two names, selectName returns 0 for repaymentFundingSource and 1 for accounts,
     * whichever order they arrive in.
     */
    public val RESPONSE_NAMES: List<String> = listOf("repaymentFundingSource", "accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.Credit {
      var _repaymentFundingSource:
          CreditNextRepaymentDetailsQuery.RepaymentFundingSource? = null
      var _accounts: List<CreditNextRepaymentDetailsQuery.Account>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object, which is what lets
          // RepaymentFundingSource.fromJson call rewind() and read it a second time; the plain
          // obj() calls are used where the inner adapter never rewinds.
          0 -> _repaymentFundingSource = RepaymentFundingSource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Only the list as a whole is nullable: each element goes through obj() without
          // nullable(), so every entry must be a JSON object.
          1 -> _accounts = Account.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditNextRepaymentDetailsQuery.Credit(
        repaymentFundingSource = _repaymentFundingSource,
        accounts = _accounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.Credit
    ) {
      // Written in list order, repaymentFundingSource then accounts, regardless of the order in
      // which they were read.
      writer.name("repaymentFundingSource")
      RepaymentFundingSource.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.repaymentFundingSource)
      writer.name("accounts")
      Account.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.accounts)
    }
  }

  public object RepaymentFundingSource :
      Adapter<CreditNextRepaymentDetailsQuery.RepaymentFundingSource> {
    /**
     * Only __typename is listed, so on the first pass the loop skips every fragment key and
     * collects just the type name.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.RepaymentFundingSource {
      // Remains null if the object has no __typename key, which makes the assertion when building
      // the result throw a NullPointerException.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter runs only after the __typename loop has ended and reader.rewind() has run,
      // and it gets the same reader. RESPONSE_NAMES holds no key for the fragment's fields.
      reader.rewind()
      // The fragment adapter reads the fields it knows from the rewound object; keys it skipped on
      // the first pass are seen again here.
      val repaymentFundingSourceFields =
          RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.fromJson(reader,
          customScalarAdapters)
      return CreditNextRepaymentDetailsQuery.RepaymentFundingSource(
        __typename = __typename!!,
        repaymentFundingSourceFields = repaymentFundingSourceFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.RepaymentFundingSource
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's toJson gets no name of its own, so its fields are written into the same
      // JSON object right after __typename rather than nested under a separate key.
      RepaymentFundingSourceFieldsImpl_ResponseAdapter.RepaymentFundingSourceFields.toJson(writer,
          customScalarAdapters, value.repaymentFundingSourceFields)
    }
  }

  public object Account : Adapter<CreditNextRepaymentDetailsQuery.Account> {
    /**
     * repaymentSchedules is the only field, and unlike the fields around it, it is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("repaymentSchedules")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.Account {
      // Stays null only if the key never appears, in which case the assertion below throws.
      var _repaymentSchedules: List<CreditNextRepaymentDetailsQuery.RepaymentSchedule>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This chain lacks the outer nullable() used for accounts and simulatedRepayments. That
          // matches repaymentSchedules being asserted non-null below.
          0 -> _repaymentSchedules = RepaymentSchedule.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreditNextRepaymentDetailsQuery.Account(
        repaymentSchedules = _repaymentSchedules!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.Account
    ) {
      writer.name("repaymentSchedules")
      // Written without nullable(), which matches the non-null value the Account was built with.
      RepaymentSchedule.obj().list().toJson(writer, customScalarAdapters,
          value.repaymentSchedules)
    }
  }

  public object RepaymentSchedule : Adapter<CreditNextRepaymentDetailsQuery.RepaymentSchedule> {
    /**
     * All three fields are optional; dueDate is 0, totalAmount is 1 and simulatedRepayments is 2
     * in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("dueDate", "totalAmount",
        "simulatedRepayments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.RepaymentSchedule {
      // Typed Any? because NullableAnyAdapter accepts any JSON value, null included, so dueDate
      // holds whatever came in without being converted to a date type.
      var _dueDate: Any? = null
      var _totalAmount: CreditNextRepaymentDetailsQuery.TotalAmount? = null
      var _simulatedRepayments: List<CreditNextRepaymentDetailsQuery.SimulatedRepayment>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dueDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) for the same reason as repaymentFundingSource:
          // TotalAmount.fromJson rewinds the reader to read the CanonicalAmount fragment.
          1 -> _totalAmount = TotalAmount.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // A nullable list of non-null objects: a missing key or JSON null gives null, but a null
          // entry inside the list is not accepted.
          2 -> _simulatedRepayments =
              SimulatedRepayment.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreditNextRepaymentDetailsQuery.RepaymentSchedule(
        dueDate = _dueDate,
        totalAmount = _totalAmount,
        simulatedRepayments = _simulatedRepayments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.RepaymentSchedule
    ) {
      writer.name("dueDate")
      // Written back through the same adapter that read it, so the raw value is preserved in its
      // original JSON form.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("totalAmount")
      TotalAmount.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("simulatedRepayments")
      SimulatedRepayment.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.simulatedRepayments)
    }
  }

  /**
   * Wraps the CanonicalAmount fragment for a schedule's totalAmount; TotalAmount1 has identical
   * code but builds a different class, so a change to one does not reach the other.
   */
  public object TotalAmount : Adapter<CreditNextRepaymentDetailsQuery.TotalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.TotalAmount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same order as in RepaymentFundingSource: the __typename loop, then reader.rewind(), then the
      // fragment from the same reader.
      reader.rewind()
      // The result holds both the __typename read on the first pass and the fragment read on the
      // second.
      val canonicalAmount =
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return CreditNextRepaymentDetailsQuery.TotalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.TotalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  public object SimulatedRepayment : Adapter<CreditNextRepaymentDetailsQuery.SimulatedRepayment> {
    /**
     * The four names map to branches 0 to 3; only totalAmount may be absent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalAmount", "interestAmount",
        "principalAmount", "loan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.SimulatedRepayment {
      var _totalAmount: CreditNextRepaymentDetailsQuery.TotalAmount1? = null
      var _interestAmount: CreditNextRepaymentDetailsQuery.InterestAmount? = null
      var _principalAmount: CreditNextRepaymentDetailsQuery.PrincipalAmount? = null
      var _loan: CreditNextRepaymentDetailsQuery.Loan? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only totalAmount goes through nullable() and may stay null. The next three branches omit
          // nullable(), and their values are asserted non-null when the object is built.
          0 -> _totalAmount = TotalAmount1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _interestAmount = InterestAmount.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _principalAmount = PrincipalAmount.obj(true).fromJson(reader, customScalarAdapters)
          3 -> _loan = Loan.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: {"totalAmount":null,"interestAmount":{…},"principalAmount":{…}} with no loan
      // key leaves _loan null, so loan = _loan!! throws, even though the null totalAmount alone
      // would be accepted.
      return CreditNextRepaymentDetailsQuery.SimulatedRepayment(
        totalAmount = _totalAmount,
        interestAmount = _interestAmount!!,
        principalAmount = _principalAmount!!,
        loan = _loan!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.SimulatedRepayment
    ) {
      writer.name("totalAmount")
      // A null totalAmount is written as JSON null, while the three fields after it are written
      // without nullable() and are always objects.
      TotalAmount1.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("interestAmount")
      InterestAmount.obj(true).toJson(writer, customScalarAdapters, value.interestAmount)
      writer.name("principalAmount")
      PrincipalAmount.obj(true).toJson(writer, customScalarAdapters, value.principalAmount)
      writer.name("loan")
      Loan.obj(true).toJson(writer, customScalarAdapters, value.loan)
    }
  }

  /**
   * The same __typename-then-fragment reader as TotalAmount, but it builds TotalAmount1, the type
   * used for totalAmount inside a simulated repayment.
   */
  public object TotalAmount1 : Adapter<CreditNextRepaymentDetailsQuery.TotalAmount1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.TotalAmount1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename must be read before reader.rewind() and the CanonicalAmount fragment, as in the
      // other wrappers.
      reader.rewind()
      val canonicalAmount =
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return CreditNextRepaymentDetailsQuery.TotalAmount1(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.TotalAmount1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * Another CanonicalAmount wrapper that reads __typename and then the fragment; here the value is
   * required by SimulatedRepayment.
   */
  public object InterestAmount : Adapter<CreditNextRepaymentDetailsQuery.InterestAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.InterestAmount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the reader to the start of the buffered object, because the loop above has already
      // consumed its keys; this works only because SimulatedRepayment reads this value through
      // obj(true).
      reader.rewind()
      val canonicalAmount =
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      // If __typename was missing, the assertion throws here before an InterestAmount is built.
      return CreditNextRepaymentDetailsQuery.InterestAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.InterestAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * Code identical to InterestAmount apart from the class it builds, so any change to the fragment
   * handling has to be made in both.
   */
  public object PrincipalAmount : Adapter<CreditNextRepaymentDetailsQuery.PrincipalAmount> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.PrincipalAmount {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Like the other wrappers, this relies on PrincipalAmount.obj(true) in SimulatedRepayment
      // having buffered the object, so that rewind() can replay its keys.
      reader.rewind()
      val canonicalAmount =
          CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.fromJson(reader,
          customScalarAdapters)
      return CreditNextRepaymentDetailsQuery.PrincipalAmount(
        __typename = __typename!!,
        canonicalAmount = canonicalAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.PrincipalAmount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CanonicalAmountImpl_ResponseAdapter.CanonicalAmount.toJson(writer, customScalarAdapters,
          value.canonicalAmount)
    }
  }

  /**
   * Same two-pass pattern as the amount wrappers, but the second pass reads the
   * FlexLoanTransactionBreakdown fragment instead of CanonicalAmount.
   */
  public object Loan : Adapter<CreditNextRepaymentDetailsQuery.Loan> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreditNextRepaymentDetailsQuery.Loan {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The breakdown fragment is read from the same reader after reader.rewind(), in the same order as
      // the amount wrappers.
      reader.rewind()
      val flexLoanTransactionBreakdown =
          FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.fromJson(reader,
          customScalarAdapters)
      // The assertion on __typename is the only check here; any missing field the fragment needs
      // is reported by the fragment adapter, not by this code.
      return CreditNextRepaymentDetailsQuery.Loan(
        __typename = __typename!!,
        flexLoanTransactionBreakdown = flexLoanTransactionBreakdown
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreditNextRepaymentDetailsQuery.Loan
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Breakdown fields are written into the same JSON object as __typename, mirroring how they
      // were read from it.
      FlexLoanTransactionBreakdownImpl_ResponseAdapter.FlexLoanTransactionBreakdown.toJson(writer,
          customScalarAdapters, value.flexLoanTransactionBreakdown)
    }
  }
}
