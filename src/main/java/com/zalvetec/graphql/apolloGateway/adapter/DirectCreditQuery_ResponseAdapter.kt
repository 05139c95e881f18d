/*
 * Converts the JSON response of DirectCreditQuery to and from its Kotlin model classes, with one
 * adapter object per response type. Data is the root and reads directCredit, whose DirectCredit
 * adapter reads lists of Balance, Limit, Rate, PaymentMethod and Statement plus
 * SelectedPaymentMethod and AutomaticPayment, each handing nested amounts, rates and expiries to
 * further adapters in this file. Every fromJson fills local nullable variables from a selectName
 * loop keyed by RESPONSE_NAMES and only then builds the model, while every toJson writes the same
 * names back in list order. Structurally identical pairs such as Amount and Amount1 stay separate
 * because each one builds its own model type.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.DirectCreditQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Scalar adapters used below: StringAdapter, IntAdapter, BooleanAdapter, NullableStringAdapter.
// Wrappers: obj() object adapter, list() list, nullable() nullable.
public object DirectCreditQuery_ResponseAdapter {
  /**
   * Adapter for the automaticPayment object. Title and enabled are required, and subtitle is the
   * one field in this file that is read and written through NullableStringAdapter.
   */
  public object AutomaticPayment : Adapter<DirectCreditQuery.AutomaticPayment> {
    /**
     * Field names in the positions the when-branches in fromJson use; toJson spells the same names
     * out again by hand, so a renamed field must change in both places.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "enabled")

    /**
     * Reads the fields of an object the caller has already opened, as the obj() wrappers do for
     * the nested adapters below; it never begins or ends an object itself.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.AutomaticPayment {
      var title: String? = null
      var subtitle: String? = null
      var enabled: Boolean? = null
      while (true) {
        // selectName yields the position of the next name in RESPONSE_NAMES, and each branch number must
        // equal that position. Reordering or inserting a name without renumbering the branches
        // stores values in the wrong variable. Any result other than a listed position ends the
        // loop. A field that arrives twice keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            title = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Subtitle ends up null both when the key is absent and when it carries JSON null, so
            // the model cannot tell those two cases apart.
            subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // The !! checks run only here, after the loop, so a response missing title or enabled throws
      // NullPointerException while the model is built, not while reading; a missing subtitle just
      // stays null.
      return DirectCreditQuery.AutomaticPayment(
        title = title!!,
        subtitle = subtitle,
        enabled = enabled!!
      )
    }

    /**
     * Writes the three name/value pairs with no object delimiters, which the caller's
     * AutomaticPayment.obj() supplies. The subtitle key is always written, even when its value is
     * null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.AutomaticPayment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * Adapter for one element of the balances list; amount goes through Amount, not Amount1 or
   * Amount2, because the local below is typed DirectCreditQuery.Amount.
   */
  public object Balance : Adapter<DirectCreditQuery.Balance> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "description", "amount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Balance {
      var type: String? = null
      var description: String? = null
      var amount: DirectCreditQuery.Amount? = null
      while (true) {
        // For a JSON key "amount", selectName yields 2 because amount is the third entry of
        // RESPONSE_NAMES, and branch 2 hands the reader to Amount.obj().
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            type = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            description = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // obj() enters and leaves the nested JSON object around Amount.fromJson, which itself
            // reads only the fields inside it.
            amount = Amount.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All three fields are required: none has a nullable adapter and each is asserted with !!. A
      // balance missing any of them throws, and the exception passes out through DirectCredit's
      // and Data's fromJson as well.
      return DirectCreditQuery.Balance(
        type = type!!,
        description = description!!,
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Balance,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("amount")
      // Uses the same Amount.obj() pairing as fromJson, so amount is written back as a nested
      // object and the round trip keeps its shape.
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Adapter for the directCredit object, the only one here that mixes nullable lists and nullable
   * objects; six of its seven fields may be null and only automaticPayment is required.
   */
  public object DirectCredit : Adapter<DirectCreditQuery.DirectCredit> {
    /**
     * Seven names at positions 0 to 6. Because automaticPayment at 6 is last, appending a field
     * means adding branch 7 rather than renumbering the others.
     */
    public val RESPONSE_NAMES: List<String> = listOf("balances", "limits", "rates", "paymentMethods",
        "selectedPaymentMethod", "statements", "automaticPayment")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.DirectCredit {
      // Every local starts null, so for the six nullable fields a key that never appears and a key
      // holding JSON null both leave null.
      var balances: List<DirectCreditQuery.Balance>? = null
      var limits: List<DirectCreditQuery.Limit>? = null
      var rates: List<DirectCreditQuery.Rate>? = null
      var paymentMethods: List<DirectCreditQuery.PaymentMethod>? = null
      var selectedPaymentMethod: DirectCreditQuery.SelectedPaymentMethod? = null
      var statements: List<DirectCreditQuery.Statement>? = null
      var automaticPayment: DirectCreditQuery.AutomaticPayment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The nesting order matters. nullable() outside list() makes only the list itself nullable,
            // and each element is read with the plain object adapter. toJson must use the
            // identical nesting.
            balances = Balance.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Each element is parsed by Limit, which in turn uses Amount1; an empty JSON array
            // gives an empty list, not null.
            limits = Limit.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            rates = Rate.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          3 -> {
            paymentMethods = PaymentMethod.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            // No list() here: selectedPaymentMethod is a single object or null, parsed by
            // SelectedPaymentMethod with Expiry1 for its expiry.
            selectedPaymentMethod = SelectedPaymentMethod.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          5 -> {
            statements = Statement.obj().list().nullable().fromJson(reader, customScalarAdapters)
          }
          6 -> {
            // This field is read without the nullable() wrapper that every other DirectCredit field
            // has. Read and write must keep the same wrapping.
            automaticPayment = AutomaticPayment.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Only automaticPayment is asserted. If its key never arrives, the loop ends with it still
      // null and !! throws; the other six are passed on exactly as read, nulls included.
      return DirectCreditQuery.DirectCredit(
        balances = balances,
        limits = limits,
        rates = rates,
        paymentMethods = paymentMethods,
        selectedPaymentMethod = selectedPaymentMethod,
        statements = statements,
        automaticPayment = automaticPayment!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.DirectCredit,
    ) {
      // The nullable wrappers here mirror fromJson, so a null list is written through nullable() rather
      // than passed to the list adapter directly.
      writer.name("balances")
      // A null balances value is written as JSON null, and a non-null list as an array of nested
      // objects in list order; the other lists below behave the same way.
      Balance.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.balances)
      writer.name("limits")
      Limit.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.limits)
      writer.name("rates")
      Rate.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.rates)
      writer.name("paymentMethods")
      PaymentMethod.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.paymentMethods)
      writer.name("selectedPaymentMethod")
      SelectedPaymentMethod.obj().nullable().toJson(writer, customScalarAdapters,
          value.selectedPaymentMethod)
      writer.name("statements")
      Statement.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.statements)
      writer.name("automaticPayment")
      // No nullable() here, matching fromJson, so automaticPayment is always written as a nested
      // object.
      AutomaticPayment.obj().toJson(writer, customScalarAdapters,
          value.automaticPayment)
    }
  }

  /**
   * Root adapter for the query's data object. It reads the single field directCredit, and a null
   * or absent directCredit produces a Data whose directCredit is null rather than an error.
   */
  public object Data : Adapter<DirectCreditQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("directCredit")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Data {
      var directCredit: DirectCreditQuery.DirectCredit? = null
      while (true) {
        // With only one name, selectName yields 0 for directCredit and any other result ends the
        // loop; if the key arrives twice, the last value read is kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            directCredit = DirectCredit.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DirectCreditQuery.Data(
        directCredit = directCredit
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Data,
    ) {
      writer.name("directCredit")
      // Written through nullable(), so a Data whose directCredit is null produces the key
      // directCredit with a JSON null value.
      DirectCredit.obj().nullable().toJson(writer, customScalarAdapters,
          value.directCredit)
    }
  }

  /**
   * Reads year and month as plain ints for PaymentMethod.expiry. Expiry1 has the same fields in
   * the same order but builds a different type, so a change to the fields here is not picked up
   * there.
   */
  public object Expiry : Adapter<DirectCreditQuery.Expiry> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "month")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Expiry {
      var year: Int? = null
      var month: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            year = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            month = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // No range check is made on year or month; whatever ints arrive are stored, and only a
      // missing key fails, through !!.
      return DirectCreditQuery.Expiry(
        year = year!!,
        month = month!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Expiry,
    ) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }

  /**
   * Used only by SelectedPaymentMethod; reading and writing match Expiry, and only the type it
   * builds differs.
   */
  public object Expiry1 : Adapter<DirectCreditQuery.Expiry1> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "month")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Expiry1 {
      var year: Int? = null
      var month: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            year = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            month = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DirectCreditQuery.Expiry1(
        year = year!!,
        month = month!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Expiry1,
    ) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }

  /**
   * Adapter for Limit.amount. Its names and order match Amount, so branch 0 is minorUnits, 1 is
   * currency and 2 is exponent, and all three are required.
   */
  public object Amount1 : Adapter<DirectCreditQuery.Amount1> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Amount1 {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            currency = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // minorUnits and exponent are stored as two separate ints; nothing in this adapter combines
      // them into one number.
      return DirectCreditQuery.Amount1(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Amount1,
    ) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Same shape as Balance and Rate, with type, description and then a nested value, but amount
   * goes through Amount1 because the local below is typed DirectCreditQuery.Amount1.
   */
  public object Limit : Adapter<DirectCreditQuery.Limit> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "description", "amount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Limit {
      var type: String? = null
      var description: String? = null
      var amount: DirectCreditQuery.Amount1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            type = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            description = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            amount = Amount1.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DirectCreditQuery.Limit(
        type = type!!,
        description = description!!,
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Limit,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("amount")
      Amount1.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Used only by Balance; its field names and their order are the same as in Amount1.
   */
  public object Amount : Adapter<DirectCreditQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Amount {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            currency = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DirectCreditQuery.Amount(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Amount,
    ) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Adapter for one element of rates. Its third field, rate, is a nested object read by Rate1, so
   * a "rate" key sits inside an object that is itself read by an adapter named Rate.
   */
  public object Rate : Adapter<DirectCreditQuery.Rate> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "description", "rate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Rate {
      var type: String? = null
      var description: String? = null
      var rate: DirectCreditQuery.Rate1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            type = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            description = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Rate1.obj() reads the nested rate object, which has minorUnits and exponent but,
            // unlike the amount objects, no currency.
            rate = Rate1.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DirectCreditQuery.Rate(
        type = type!!,
        description = description!!,
        rate = rate!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Rate,
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("rate")
      Rate1.obj().toJson(writer, customScalarAdapters, value.rate)
    }
  }

  /**
   * Two required ints with positions 0 for minorUnits and 1 for exponent; a missing one makes the
   * !! below throw.
   */
  public object Rate1 : Adapter<DirectCreditQuery.Rate1> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "exponent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Rate1 {
      var minorUnits: Int? = null
      var exponent: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DirectCreditQuery.Rate1(
        minorUnits = minorUnits!!,
        exponent = exponent!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Rate1,
    ) {
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Adapter for each entry of paymentMethods. All six fields are required, the last being the
   * isSelected flag, and expiry is read through Expiry.
   */
  public object PaymentMethod : Adapter<DirectCreditQuery.PaymentMethod> {
    /**
     * Six names at positions 0 to 5. SelectedPaymentMethod's list repeats the first five in the
     * same order and lacks only isSelected.
     */
    public val RESPONSE_NAMES: List<String> = listOf("fundingSourceID", "name", "imageURL", "lastFour",
        "expiry", "isSelected")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.PaymentMethod {
      var fundingSourceID: String? = null
      var name: String? = null
      var imageURL: String? = null
      var lastFour: String? = null
      var expiry: DirectCreditQuery.Expiry? = null
      var isSelected: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            // Expiry.obj() rather than Expiry1, because the local is typed
            // DirectCreditQuery.Expiry and Expiry1 produces a different type.
            expiry = Expiry.obj().fromJson(reader, customScalarAdapters)
          }
          5 -> {
            isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Every field is asserted, imageURL and lastFour included, so an entry missing any of the
      // six throws here and the whole paymentMethods list fails with it.
      return DirectCreditQuery.PaymentMethod(
        fundingSourceID = fundingSourceID!!,
        name = name!!,
        imageURL = imageURL!!,
        lastFour = lastFour!!,
        expiry = expiry!!,
        isSelected = isSelected!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.PaymentMethod,
    ) {
      writer.name("fundingSourceID")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
      writer.name("expiry")
      Expiry.obj().toJson(writer, customScalarAdapters, value.expiry)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Mirrors PaymentMethod without isSelected and builds DirectCreditQuery.SelectedPaymentMethod.
   * DirectCredit reads it once as a single object, not as a list.
   */
  public object SelectedPaymentMethod : Adapter<DirectCreditQuery.SelectedPaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("fundingSourceID", "name", "imageURL", "lastFour",
        "expiry")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.SelectedPaymentMethod {
      var fundingSourceID: String? = null
      var name: String? = null
      var imageURL: String? = null
      var lastFour: String? = null
      var expiry: DirectCreditQuery.Expiry1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            expiry = Expiry1.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Once the object is present, all five fields are required; whether the object itself may be
      // null is decided by the nullable() wrapper in DirectCredit.
      return DirectCreditQuery.SelectedPaymentMethod(
        fundingSourceID = fundingSourceID!!,
        name = name!!,
        imageURL = imageURL!!,
        lastFour = lastFour!!,
        expiry = expiry!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.SelectedPaymentMethod,
    ) {
      writer.name("fundingSourceID")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
      writer.name("expiry")
      Expiry1.obj().toJson(writer, customScalarAdapters, value.expiry)
    }
  }

  /**
   * Used only by Statement. Unlike Amount and Amount1, its names start with exponent, so here a
   * "minorUnits" key yields position 1 instead of 0, and exponent takes position 0.
   */
  public object Amount2 : Adapter<DirectCreditQuery.Amount2> {
    public val RESPONSE_NAMES: List<String> = listOf("exponent", "minorUnits", "currency")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Amount2 {
      var exponent: Int? = null
      var minorUnits: Int? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            currency = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      return DirectCreditQuery.Amount2(
        exponent = exponent!!,
        minorUnits = minorUnits!!,
        currency = currency!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Amount2,
    ) {
      // toJson follows this adapter's own order, so its output starts with exponent, while Amount
      // and Amount1 start with minorUnits.
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Adapter for each entry of statements: a name, a validFrom/validTo pair, an amount read through
   * Amount2 and a url, all required.
   */
  public object Statement : Adapter<DirectCreditQuery.Statement> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "validFrom", "validTo", "amount", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DirectCreditQuery.Statement {
      var name: String? = null
      // validFrom and validTo are kept as the raw strings received; nothing here parses or
      // compares them.
      var validFrom: String? = null
      var validTo: String? = null
      var amount: DirectCreditQuery.Amount2? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            validFrom = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            validTo = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            amount = Amount2.obj().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            url = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Each of the five fields is asserted, so a statement without url or either date throws at
      // this point.
      return DirectCreditQuery.Statement(
        name = name!!,
        validFrom = validFrom!!,
        validTo = validTo!!,
        amount = amount!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DirectCreditQuery.Statement,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("validFrom")
      StringAdapter.toJson(writer, customScalarAdapters, value.validFrom)
      writer.name("validTo")
      StringAdapter.toJson(writer, customScalarAdapters, value.validTo)
      writer.name("amount")
      Amount2.obj().toJson(writer, customScalarAdapters, value.amount)
      writer.name("url")
      // url is the last pair written. The statement's closing brace comes from the Statement.obj()
      // wrapper that DirectCredit passes to list().
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
