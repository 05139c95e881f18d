/*
 * Converts the JSON of the automatic payment fragment to and from its Kotlin model, with one
 * adapter object per nested model type. Reading starts at AutomaticPayment, which passes
 * paymentAmount, paymentDate and repaymentMethod to their adapters. Those adapters descend through
 * option and method lists into Input, InitialValue, Footer, PaymentMethod and Expiry. Each
 * fromJson gathers fields into nullable locals in whatever order they arrive, then builds the
 * model and fails on any required field left unset. InitialValue and Footer read their object
 * twice, so they must be reached through the buffered obj(true) wrappers that their parents use.
 */
package com.zalvetec.graphql.apolloGateway.directCredit.fragment

import com.zalvetec.graphql.apolloGateway.fragment.AmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.TermsLinkImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The nested adapters keep no per-call state, only constant name lists, so one instance can serve
 * every parse and every write.
 */
object AutomaticPaymentImpl_ResponseAdapter {
  /**
   * fromJson never calls beginObject or endObject, so the caller must already be positioned inside
   * the fragment's JSON object and must close it afterwards.
   */
  object AutomaticPayment : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment> {
    /**
     * The position of each name is the index that selectName returns and the when branches switch
     * on; for example "enabled" sits at index 2, so it reaches the BooleanAdapter branch.
     * Reordering this list without renumbering the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("title",
            "subtitle",
            "enabled",
            "paymentAmount",
            "paymentDate",
            "repaymentMethod")

    /**
     * Fields are read in a single pass into nullable locals, so the JSON keys may come in any
     * order. The model is built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment {
      var title: String? = null
      var subtitle: String? = null
      var enabled: Boolean? = null
      var paymentAmount: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentAmount? = null
      var paymentDate: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentDate? = null
      var repaymentMethod: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.RepaymentMethod? = null
      // If a key appears twice in the object, the later value overwrites the earlier one. Any
      // selectName result outside the list's index range ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter so the nested JSON object is opened before
          // PaymentAmount.fromJson runs and closed after it, because that adapter does not do this
          // itself.
          3 -> paymentAmount = PaymentAmount.obj().fromJson(reader, customScalarAdapters)
          4 -> paymentDate = PaymentDate.obj().fromJson(reader, customScalarAdapters)
          5 -> repaymentMethod = RepaymentMethod.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only subtitle may stay null. If "enabled" is absent, the !! throws a NullPointerException
      // instead of defaulting to false, and the same holds for every other required field.
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment(
        title = title!!,
        subtitle = subtitle,
        enabled = enabled!!,
        paymentAmount = paymentAmount!!,
        paymentDate = paymentDate!!,
        repaymentMethod = repaymentMethod!!
      )
    }

    /**
     * Writes into an object the caller has already opened. The keys come out in this fixed order,
     * whatever order they had when they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("paymentAmount")
      PaymentAmount.obj().toJson(writer, customScalarAdapters, value.paymentAmount)
      writer.name("paymentDate")
      PaymentDate.obj().toJson(writer, customScalarAdapters, value.paymentDate)
      writer.name("repaymentMethod")
      RepaymentMethod.obj().toJson(writer, customScalarAdapters, value.repaymentMethod)
    }
  }

  /**
   * Reached only from PaymentOption, whose input field always holds an enabled flag and an
   * initialValue.
   */
  object Input : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Input> {
    val RESPONSE_NAMES: List<String> = listOf("enabled",
            "initialValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Input {
      var enabled: Boolean? = null
      var initialValue: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.InitialValue? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole initialValue object before InitialValue.fromJson runs, so
          // that method can rewind and read the same object a second time.
          1 -> initialValue = InitialValue.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Input(
        enabled = enabled!!,
        initialValue = initialValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Input) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("initialValue")
      // The write side also uses the buffered wrapper, which mirrors the read side and wraps
      // InitialValue's flat field output in one object.
      InitialValue.obj(true).toJson(writer, customScalarAdapters, value.initialValue)
    }
  }

  /**
   * Combines the object's __typename with the Amount fragment's fields, both taken from the same
   * JSON object and not from a nested key.
   */
  object InitialValue : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.InitialValue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Parses in two passes over one object. The first pass collects only __typename, and the
     * second pass hands the whole object to the Amount fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.InitialValue {
      var _typename: String? = null
      // Keys other than __typename are passed over by selectName here, so the Amount fields still
      // exist after the rewind for the second pass.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start.
      reader.rewind()
      // The Amount adapter reads the object from its first key, so it sees every field, including
      // __typename if it uses that field.
      val amount = AmountImpl_ResponseAdapter.Amount.fromJson(reader, customScalarAdapters)
      // A missing __typename throws here, even when the Amount part parsed successfully.
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.InitialValue(
        __typename = _typename!!,
        amount = amount
      )
    }

    /**
     * No writer.name precedes the Amount call, so the fragment's fields go straight into the same
     * object after __typename. This produces the flat shape that the two-pass fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.InitialValue) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AmountImpl_ResponseAdapter.Amount.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Follows the same two-pass pattern as InitialValue, pairing __typename with the TermsLink
   * fragment read from the same object.
   */
  object Footer : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Footer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Depends on being called through Footer.obj(true), as RepaymentMethod does, because the
     * rewind below needs the buffered copy of the object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Footer {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewind so the fragment adapter reads the same object from its start.
      reader.rewind()
      // TermsLink parses the whole footer object again from its start after the rewind.
      val termsLink = TermsLinkImpl_ResponseAdapter.TermsLink.fromJson(reader, customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Footer(
        __typename = _typename!!,
        termsLink = termsLink
      )
    }

    /**
     * The TermsLink fields are written flat next to __typename, inside the object that the
     * buffered wrapper opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Footer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TermsLinkImpl_ResponseAdapter.TermsLink.toJson(writer, customScalarAdapters, value.termsLink)
    }
  }

  /**
   * Every field is required here: none uses a nullable adapter, and each is checked with !! when
   * the model is built.
   */
  object PaymentMethod : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentMethod> {
    /**
     * The names are matched exactly as listed, and the when branches below depend on their
     * indexes.
     */
    val RESPONSE_NAMES: List<String> = listOf("fundingSourceID",
            "name",
            "imageURL",
            "lastFour",
            "isSelected",
            "expiry")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentMethod {
      var fundingSourceID: String? = null
      var name: String? = null
      var imageURL: String? = null
      var lastFour: String? = null
      var isSelected: Boolean? = null
      var expiry: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Expiry? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageURL = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastFour = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // expiry is a nested JSON object, so obj() opens and closes it around Expiry.fromJson.
          5 -> expiry = Expiry.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Any one of the six keys missing from the JSON makes the whole payment method fail to
      // parse, and that failure propagates out of the enclosing list.
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentMethod(
        fundingSourceID = fundingSourceID!!,
        name = name!!,
        imageURL = imageURL!!,
        lastFour = lastFour!!,
        isSelected = isSelected!!,
        expiry = expiry!!
      )
    }

    /**
     * Output order follows RESPONSE_NAMES. The expiry is written as its own nested object under
     * "expiry".
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentMethod) {
      writer.name("fundingSourceID")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)
      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("expiry")
      Expiry.obj().toJson(writer, customScalarAdapters, value.expiry)
    }
  }

  /**
   * Both integers pass through unchanged in both directions; IntAdapter does no further check on
   * them.
   */
  object Expiry : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Expiry> {
    val RESPONSE_NAMES: List<String> = listOf("year",
            "month")

    /**
     * If either year or month is absent, the !! below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Expiry {
      var year: Int? = null
      var month: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> month = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Expiry(
        year = year!!,
        month = month!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Expiry) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }

  /**
   * Holds the list of payment options. Each option carries an Input that in turn holds a buffered
   * InitialValue.
   */
  object PaymentAmount : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentAmount> {
    val RESPONSE_NAMES: List<String> = listOf("title",
            "subtitle",
            "paymentOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentAmount {
      var title: String? = null
      var subtitle: String? = null
      var paymentOptions: List<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentOption>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj().list() reads a JSON array and parses each element as an object. An empty array
          // gives an empty list, which passes the !! check below.
          2 -> paymentOptions = PaymentOption.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // title and paymentOptions are required, and subtitle may be null.
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentAmount(
        title = title!!,
        subtitle = subtitle,
        paymentOptions = paymentOptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentAmount) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("paymentOptions")
      // The list is written as an array, with each option opened and closed as its own object.
      PaymentOption.obj().list().toJson(writer, customScalarAdapters,
          value.paymentOptions)
    }
  }

  /**
   * One selectable option within PaymentAmount; its input field is parsed by the Input adapter
   * above.
   */
  object PaymentOption : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentOption> {
    val RESPONSE_NAMES: List<String> = listOf("id",
            "title",
            "subtitle",
            "isSelected",
            "input")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentOption {
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var isSelected: Boolean? = null
      var input: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Input? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This wrapper is not buffered. Buffering is needed only one level deeper, where Input
          // wraps its initialValue with obj(true).
          4 -> input = Input.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // subtitle is the only nullable field. A missing input throws even when the other fields are
      // present.
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentOption(
        id = id!!,
        title = title!!,
        subtitle = subtitle,
        isSelected = isSelected!!,
        input = input!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentOption) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("input")
      Input.obj().toJson(writer, customScalarAdapters, value.input)
    }
  }

  /**
   * Has the same shape as PaymentAmount, but its list holds DateOption elements.
   */
  object PaymentDate : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentDate> {
    val RESPONSE_NAMES: List<String> = listOf("title",
            "subtitle",
            "dateOptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentDate {
      var title: String? = null
      var subtitle: String? = null
      var dateOptions: List<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.DateOption>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element becomes one DateOption, and the list keeps the order of the array.
          2 -> dateOptions = DateOption.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentDate(
        title = title!!,
        subtitle = subtitle,
        dateOptions = dateOptions!!
      )
    }

    /**
     * Writes title, subtitle and then the dateOptions array, regardless of the order in which they
     * were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentDate) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("dateOptions")
      DateOption.obj().list().toJson(writer, customScalarAdapters,
          value.dateOptions)
    }
  }

  /**
   * Pairs a footer that needs the two-pass read with a list of PaymentMethod entries.
   */
  object RepaymentMethod : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.RepaymentMethod> {
    val RESPONSE_NAMES: List<String> = listOf("title",
            "subtitle",
            "footer",
            "paymentMethods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.RepaymentMethod {
      var title: String? = null
      var subtitle: String? = null
      var footer: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.Footer? = null
      var paymentMethods: List<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.PaymentMethod>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering is required here because Footer.fromJson rewinds the reader to read the same
          // object twice.
          2 -> footer = Footer.obj(true).fromJson(reader, customScalarAdapters)
          // Each element of the array is a separate object parsed by PaymentMethod.
          3 -> paymentMethods = PaymentMethod.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // footer and paymentMethods are both required, so a response without either one fails here.
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.RepaymentMethod(
        title = title!!,
        subtitle = subtitle,
        footer = footer!!,
        paymentMethods = paymentMethods!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.RepaymentMethod) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("footer")
      // The buffered write gathers the __typename and TermsLink fields into one footer object.
      Footer.obj(true).toJson(writer, customScalarAdapters, value.footer)
      writer.name("paymentMethods")
      PaymentMethod.obj().list().toJson(writer, customScalarAdapters,
          value.paymentMethods)
    }
  }

  /**
   * One choosable date within PaymentDate. Its calendar flag and selected day are read and written
   * together with its other fields.
   */
  object DateOption : Adapter<com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.DateOption> {
    val RESPONSE_NAMES: List<String> = listOf("id",
            "title",
            "subtitle",
            "isSelected",
            "calendarSelectable",
            "selectedCalendarDay")

    /**
     * selectedCalendarDay is read as an integer, and any other JSON type for that key fails in
     * IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.DateOption {
      var id: String? = null
      var title: String? = null
      var subtitle: String? = null
      var isSelected: Boolean? = null
      var calendarSelectable: Boolean? = null
      var selectedCalendarDay: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> calendarSelectable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> selectedCalendarDay = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Apart from subtitle, every field must be present. A missing calendarSelectable or
      // selectedCalendarDay throws even when the other fields are valid.
      return com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.DateOption(
        id = id!!,
        title = title!!,
        subtitle = subtitle,
        isSelected = isSelected!!,
        calendarSelectable = calendarSelectable!!,
        selectedCalendarDay = selectedCalendarDay!!
      )
    }

    /**
     * Emits all six keys in RESPONSE_NAMES order, writing subtitle as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.zalvetec.graphql.apolloGateway.directCredit.fragment.AutomaticPayment.DateOption) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("isSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
      writer.name("calendarSelectable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.calendarSelectable)
      writer.name("selectedCalendarDay")
      IntAdapter.toJson(writer, customScalarAdapters, value.selectedCalendarDay)
    }
  }
}
