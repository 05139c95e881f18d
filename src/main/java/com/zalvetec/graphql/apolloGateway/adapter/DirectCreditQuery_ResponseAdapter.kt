package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.DirectCreditQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

// Scalar adapters used below: d_2.a String, d_2.b Int, d_2.f Boolean, d_2.i nullable String.
// Wrappers: d_2.d(...) object adapter, d_2.a(...) list, d_2.b(...) nullable.
public object DirectCreditQuery_ResponseAdapter {
  public object AutomaticPayment : b_2<DirectCreditQuery.AutomaticPayment> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "enabled")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.AutomaticPayment {
      var title: String? = null
      var subtitle: String? = null
      var enabled: Boolean? = null
      while (true) {
        // C1 yields the position of the next name in RESPONSE_NAMES, and each branch number must
        // equal that position. Reordering or inserting a name without renumbering the branches
        // stores values in the wrong variable. Any result other than a listed position ends the
        // loop. A field that arrives twice keeps its last value.
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            title = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            subtitle = d_2.i.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            enabled = d_2.f.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // title and enabled are required, so if either is never read, the `!!` throws
      // NullPointerException. subtitle uses the nullable String adapter and may stay null.
      return DirectCreditQuery.AutomaticPayment(
        title = title!!,
        subtitle = subtitle,
        enabled = enabled!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.AutomaticPayment,
    ) {
      // Writes only name/value pairs, in RESPONSE_NAMES order, with no object delimiters. Each
      // value uses the same adapter that fromJson uses for that field.
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("subtitle")
      d_2.i.toJson(writer, customScalarAdapters, value.subtitle)
      writer.y0("enabled")
      d_2.f.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  public object Balance : b_2<DirectCreditQuery.Balance> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "description", "amount")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Balance {
      var type: String? = null
      var description: String? = null
      var amount: DirectCreditQuery.Amount? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            type = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            description = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            amount = d_2.d(Amount, false, 1, null).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All three Balance fields are required, so a missing type, description or amount throws
      // here.
      return DirectCreditQuery.Balance(
        type = type!!,
        description = description!!,
        amount = amount!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Balance,
    ) {
      writer.y0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("amount")
      d_2.d(Amount, false, 1, null).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * The five list fields all use the same nullable list of objects pattern, and
   * selectedPaymentMethod is a nullable single object.
   */
  public object DirectCredit : b_2<DirectCreditQuery.DirectCredit> {
    public val RESPONSE_NAMES: List<String> = listOf("balances", "limits", "rates", "paymentMethods",
        "selectedPaymentMethod", "statements", "automaticPayment")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.DirectCredit {
      var balances: List<DirectCreditQuery.Balance>? = null
      var limits: List<DirectCreditQuery.Limit>? = null
      var rates: List<DirectCreditQuery.Rate>? = null
      var paymentMethods: List<DirectCreditQuery.PaymentMethod>? = null
      var selectedPaymentMethod: DirectCreditQuery.SelectedPaymentMethod? = null
      var statements: List<DirectCreditQuery.Statement>? = null
      var automaticPayment: DirectCreditQuery.AutomaticPayment? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            // The nesting order matters. d_2.b outside d_2.a makes only the list itself nullable,
            // and each element is read with the plain object adapter. toJson must use the
            // identical nesting.
            balances = d_2.b(d_2.a(d_2.d(Balance, false, 1, null))).fromJson(reader, customScalarAdapters)
          }
          1 -> {
            limits = d_2.b(d_2.a(d_2.d(Limit, false, 1, null))).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            rates = d_2.b(d_2.a(d_2.d(Rate, false, 1, null))).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            paymentMethods = d_2.b(d_2.a(d_2.d(PaymentMethod, false, 1, null))).fromJson(reader, customScalarAdapters)
          }
          4 -> {
            selectedPaymentMethod = d_2.b(d_2.d(SelectedPaymentMethod, false, 1, null)).fromJson(reader, customScalarAdapters)
          }
          5 -> {
            statements = d_2.b(d_2.a(d_2.d(Statement, false, 1, null))).fromJson(reader, customScalarAdapters)
          }
          6 -> {
            // This field is read without the d_2.b wrapper that every other DirectCredit field
            // has. Read and write must keep the same wrapping.
            automaticPayment = d_2.d(AutomaticPayment, false, 1, null).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // automaticPayment is the only required DirectCredit field. The six other fields go through
      // the nullable wrapper and may stay null, but a response without automaticPayment makes the
      // `!!` throw NullPointerException, and the whole Data parse fails with it.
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.DirectCredit,
    ) {
      // The nullable wrappers here mirror fromJson, so a null list is written through d_2.b rather
      // than passed to the list adapter directly.
      writer.y0("balances")
      d_2.b(d_2.a(d_2.d(Balance, false, 1, null))).toJson(writer, customScalarAdapters,
          value.balances)
      writer.y0("limits")
      d_2.b(d_2.a(d_2.d(Limit, false, 1, null))).toJson(writer, customScalarAdapters,
          value.limits)
      writer.y0("rates")
      d_2.b(d_2.a(d_2.d(Rate, false, 1, null))).toJson(writer, customScalarAdapters,
          value.rates)
      writer.y0("paymentMethods")
      d_2.b(d_2.a(d_2.d(PaymentMethod, false, 1, null))).toJson(writer, customScalarAdapters,
          value.paymentMethods)
      writer.y0("selectedPaymentMethod")
      d_2.b(d_2.d(SelectedPaymentMethod, false, 1, null)).toJson(writer, customScalarAdapters,
          value.selectedPaymentMethod)
      writer.y0("statements")
      d_2.b(d_2.a(d_2.d(Statement, false, 1, null))).toJson(writer, customScalarAdapters,
          value.statements)
      writer.y0("automaticPayment")
      d_2.d(AutomaticPayment, false, 1, null).toJson(writer, customScalarAdapters,
          value.automaticPayment)
    }
  }

  /**
   * Root adapter for the query result. Every nested adapter is reached from its single
   * directCredit field.
   */
  public object Data : b_2<DirectCreditQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("directCredit")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Data {
      var directCredit: DirectCreditQuery.DirectCredit? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            directCredit = d_2.b(d_2.d(DirectCredit, false, 1, null)).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // directCredit is nullable, so a missing or null directCredit yields Data(directCredit =
      // null) instead of an error.
      return DirectCreditQuery.Data(
        directCredit = directCredit
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Data,
    ) {
      writer.y0("directCredit")
      d_2.b(d_2.d(DirectCredit, false, 1, null)).toJson(writer, customScalarAdapters,
          value.directCredit)
    }
  }

  public object Expiry : b_2<DirectCreditQuery.Expiry> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "month")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Expiry {
      var year: Int? = null
      var month: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            year = d_2.b.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            month = d_2.b.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Both year and month are required. The Int adapter is used as is, with no range check on
      // month.
      return DirectCreditQuery.Expiry(
        year = year!!,
        month = month!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Expiry,
    ) {
      writer.y0("year")
      d_2.b.toJson(writer, customScalarAdapters, value.year)
      writer.y0("month")
      d_2.b.toJson(writer, customScalarAdapters, value.month)
    }
  }

  /**
   * Has the same fields and adapters as Expiry but builds a separate type. SelectedPaymentMethod
   * uses Expiry1 and PaymentMethod uses Expiry, so the two adapters are not interchangeable.
   */
  public object Expiry1 : b_2<DirectCreditQuery.Expiry1> {
    public val RESPONSE_NAMES: List<String> = listOf("year", "month")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Expiry1 {
      var year: Int? = null
      var month: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            year = d_2.b.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            month = d_2.b.fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Expiry1,
    ) {
      writer.y0("year")
      d_2.b.toJson(writer, customScalarAdapters, value.year)
      writer.y0("month")
      d_2.b.toJson(writer, customScalarAdapters, value.month)
    }
  }

  /**
   * Has the same fields, order and required rules as Amount but builds DirectCreditQuery.Amount1.
   * Limit uses this one and Balance uses Amount.
   */
  public object Amount1 : b_2<DirectCreditQuery.Amount1> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Amount1 {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            currency = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            exponent = d_2.b.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // minorUnits, currency and exponent are all required and stored as read, with no conversion
      // between them.
      return DirectCreditQuery.Amount1(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Amount1,
    ) {
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  /**
   * Matches Balance field for field, but its amount is an Amount1 rather than an Amount.
   */
  public object Limit : b_2<DirectCreditQuery.Limit> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "description", "amount")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Limit {
      var type: String? = null
      var description: String? = null
      var amount: DirectCreditQuery.Amount1? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            type = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            description = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            amount = d_2.d(Amount1, false, 1, null).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Limit,
    ) {
      writer.y0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("amount")
      d_2.d(Amount1, false, 1, null).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  public object Amount : b_2<DirectCreditQuery.Amount> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "currency", "exponent")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Amount {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            currency = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            exponent = d_2.b.fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Amount,
    ) {
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  public object Rate : b_2<DirectCreditQuery.Rate> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "description", "rate")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Rate {
      var type: String? = null
      var description: String? = null
      var rate: DirectCreditQuery.Rate1? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            type = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            description = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            rate = d_2.d(Rate1, false, 1, null).fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Rate,
    ) {
      writer.y0("type")
      d_2.a.toJson(writer, customScalarAdapters, value.type)
      writer.y0("description")
      d_2.a.toJson(writer, customScalarAdapters, value.description)
      writer.y0("rate")
      d_2.d(Rate1, false, 1, null).toJson(writer, customScalarAdapters, value.rate)
    }
  }

  /**
   * Unlike the amount types, Rate1 has no currency field, and both of its fields are required.
   */
  public object Rate1 : b_2<DirectCreditQuery.Rate1> {
    public val RESPONSE_NAMES: List<String> = listOf("minorUnits", "exponent")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Rate1 {
      var minorUnits: Int? = null
      var exponent: Int? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            exponent = d_2.b.fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Rate1,
    ) {
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
    }
  }

  public object PaymentMethod : b_2<DirectCreditQuery.PaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("fundingSourceID", "name", "imageURL", "lastFour",
        "expiry", "isSelected")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.PaymentMethod {
      var fundingSourceID: String? = null
      var name: String? = null
      var imageURL: String? = null
      var lastFour: String? = null
      var expiry: DirectCreditQuery.Expiry? = null
      var isSelected: Boolean? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            fundingSourceID = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            name = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            imageURL = d_2.a.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            lastFour = d_2.a.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            expiry = d_2.d(Expiry, false, 1, null).fromJson(reader, customScalarAdapters)
          }
          5 -> {
            isSelected = d_2.f.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Every PaymentMethod field is required. A single missing field makes its `!!` throw, and
      // that exception ends the parse of the whole paymentMethods list and of Data.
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.PaymentMethod,
    ) {
      writer.y0("fundingSourceID")
      d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceID)
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("imageURL")
      d_2.a.toJson(writer, customScalarAdapters, value.imageURL)
      writer.y0("lastFour")
      d_2.a.toJson(writer, customScalarAdapters, value.lastFour)
      writer.y0("expiry")
      d_2.d(Expiry, false, 1, null).toJson(writer, customScalarAdapters, value.expiry)
      writer.y0("isSelected")
      d_2.f.toJson(writer, customScalarAdapters, value.isSelected)
    }
  }

  /**
   * Has the same fields as PaymentMethod without isSelected, and reads expiry as Expiry1, not
   * Expiry.
   */
  public object SelectedPaymentMethod : b_2<DirectCreditQuery.SelectedPaymentMethod> {
    public val RESPONSE_NAMES: List<String> = listOf("fundingSourceID", "name", "imageURL", "lastFour",
        "expiry")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.SelectedPaymentMethod {
      var fundingSourceID: String? = null
      var name: String? = null
      var imageURL: String? = null
      var lastFour: String? = null
      var expiry: DirectCreditQuery.Expiry1? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            fundingSourceID = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            name = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            imageURL = d_2.a.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            lastFour = d_2.a.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            expiry = d_2.d(Expiry1, false, 1, null).fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All five fields are required, even though the enclosing selectedPaymentMethod itself may
      // be null.
      return DirectCreditQuery.SelectedPaymentMethod(
        fundingSourceID = fundingSourceID!!,
        name = name!!,
        imageURL = imageURL!!,
        lastFour = lastFour!!,
        expiry = expiry!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.SelectedPaymentMethod,
    ) {
      writer.y0("fundingSourceID")
      d_2.a.toJson(writer, customScalarAdapters, value.fundingSourceID)
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("imageURL")
      d_2.a.toJson(writer, customScalarAdapters, value.imageURL)
      writer.y0("lastFour")
      d_2.a.toJson(writer, customScalarAdapters, value.lastFour)
      writer.y0("expiry")
      d_2.d(Expiry1, false, 1, null).toJson(writer, customScalarAdapters, value.expiry)
    }
  }

  public object Amount2 : b_2<DirectCreditQuery.Amount2> {
    /**
     * Amount2 lists exponent first, unlike Amount and Amount1, so branch 0 here is exponent, not
     * minorUnits. Both fields are Int, so branches copied between these adapters would swap them
     * with no type error.
     */
    public val RESPONSE_NAMES: List<String> = listOf("exponent", "minorUnits", "currency")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Amount2 {
      var exponent: Int? = null
      var minorUnits: Int? = null
      var currency: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            exponent = d_2.b.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            minorUnits = d_2.b.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            currency = d_2.a.fromJson(reader, customScalarAdapters)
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
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Amount2,
    ) {
      writer.y0("exponent")
      d_2.b.toJson(writer, customScalarAdapters, value.exponent)
      writer.y0("minorUnits")
      d_2.b.toJson(writer, customScalarAdapters, value.minorUnits)
      writer.y0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  public object Statement : b_2<DirectCreditQuery.Statement> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "validFrom", "validTo", "amount", "url")

    public override fun fromJson(reader: f_2, customScalarAdapters: y): DirectCreditQuery.Statement {
      var name: String? = null
      var validFrom: String? = null
      var validTo: String? = null
      var amount: DirectCreditQuery.Amount2? = null
      var url: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> {
            name = d_2.a.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            validFrom = d_2.a.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            validTo = d_2.a.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            amount = d_2.d(Amount2, false, 1, null).fromJson(reader, customScalarAdapters)
          }
          4 -> {
            url = d_2.a.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // All five Statement fields are required. validFrom and validTo are kept as plain strings,
      // with no date parsing in this adapter.
      return DirectCreditQuery.Statement(
        name = name!!,
        validFrom = validFrom!!,
        validTo = validTo!!,
        amount = amount!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      `value`: DirectCreditQuery.Statement,
    ) {
      writer.y0("name")
      d_2.a.toJson(writer, customScalarAdapters, value.name)
      writer.y0("validFrom")
      d_2.a.toJson(writer, customScalarAdapters, value.validFrom)
      writer.y0("validTo")
      d_2.a.toJson(writer, customScalarAdapters, value.validTo)
      writer.y0("amount")
      d_2.d(Amount2, false, 1, null).toJson(writer, customScalarAdapters, value.amount)
      writer.y0("url")
      d_2.a.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
