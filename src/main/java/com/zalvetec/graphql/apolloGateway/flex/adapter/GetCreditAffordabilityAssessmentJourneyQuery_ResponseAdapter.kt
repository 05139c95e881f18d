/*
 * Converts the JSON of the GetCreditAffordabilityAssessmentJourneyQuery response into its Kotlin
 * model classes and back. Reading starts at Data. Data hands the customer object to Customer,
 * which hands it to CreditAffordabilityAssessmentJourney. That adapter passes its three sections
 * to Intro, FinancialAffordability and ReadyToConnectAccounts, and FinancialAffordability passes
 * its description to Description. Each nested call goes through obj(), which opens and closes the
 * JSON object around the member-level work done here, so no fromJson or toJson in this file calls
 * beginObject or endObject itself. The adapters hold only immutable name lists and keep no state
 * between calls.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.GetCreditAffordabilityAssessmentJourneyQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetCreditAffordabilityAssessmentJourneyQuery_ResponseAdapter {
  /**
   * @type CreditAffordabilityAssessmentJourney 
   */
  public object CreditAffordabilityAssessmentJourney :
      Adapter<GetCreditAffordabilityAssessmentJourneyQuery.CreditAffordabilityAssessmentJourney> {
    /**
     * Order matters: selectName returns the position of a matched key in this list, and the when
     * branches in fromJson are numbered to match, so "intro" reads as 0 and
     * "readyToConnectAccounts" as 2. Adding or reordering a name means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("intro", "financialAffordability", "readyToConnectAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditAffordabilityAssessmentJourneyQuery.CreditAffordabilityAssessmentJourney {
      var _intro: GetCreditAffordabilityAssessmentJourneyQuery.Intro? = null
      var _financialAffordability: GetCreditAffordabilityAssessmentJourneyQuery.FinancialAffordability? = null
      var _readyToConnectAccounts: GetCreditAffordabilityAssessmentJourneyQuery.ReadyToConnectAccounts? = null
      // Keys may arrive in any order, and each pass matches one key and stores its value. A key
      // that repeats overwrites the earlier value. Any result outside the listed indices ends the
      // loop.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _intro = Intro.obj().fromJson(reader, customScalarAdapters)
          1 -> _financialAffordability = FinancialAffordability.obj().fromJson(reader, customScalarAdapters)
          2 -> _readyToConnectAccounts = ReadyToConnectAccounts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three sections are required. A section missing from the JSON leaves its local null,
      // and the !! then throws NullPointerException, so a partial journey never reaches the
      // caller.
      return GetCreditAffordabilityAssessmentJourneyQuery.CreditAffordabilityAssessmentJourney(
        intro = _intro!!,
        financialAffordability = _financialAffordability!!,
        readyToConnectAccounts = _readyToConnectAccounts!!
      )
    }

    /**
     * Writes only name/value pairs, in the fixed RESPONSE_NAMES order. The enclosing braces come
     * from the caller's obj() wrapper, so calling this directly would emit members outside any
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditAffordabilityAssessmentJourneyQuery.CreditAffordabilityAssessmentJourney
    ) {
      writer.name("intro")
      Intro.obj().toJson(writer, customScalarAdapters, value.intro)
      writer.name("financialAffordability")
      FinancialAffordability.obj().toJson(writer, customScalarAdapters, value.financialAffordability)
      writer.name("readyToConnectAccounts")
      ReadyToConnectAccounts.obj().toJson(writer, customScalarAdapters, value.readyToConnectAccounts)
    }
  }

  /**
   * @type Customer 
   */
  public object Customer : Adapter<GetCreditAffordabilityAssessmentJourneyQuery.Customer> {
    public val RESPONSE_NAMES: List<String> = listOf("creditAffordabilityAssessmentJourney")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditAffordabilityAssessmentJourneyQuery.Customer {
      var _creditAffordabilityAssessmentJourney:
          GetCreditAffordabilityAssessmentJourneyQuery.CreditAffordabilityAssessmentJourney? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _creditAffordabilityAssessmentJourney =
              CreditAffordabilityAssessmentJourney.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The journey is required here, unlike the customer one level up in Data. If it is absent,
      // the !! throws.
      return GetCreditAffordabilityAssessmentJourneyQuery.Customer(
        creditAffordabilityAssessmentJourney = _creditAffordabilityAssessmentJourney!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditAffordabilityAssessmentJourneyQuery.Customer
    ) {
      writer.name("creditAffordabilityAssessmentJourney")
      CreditAffordabilityAssessmentJourney.obj().toJson(writer, customScalarAdapters,
          value.creditAffordabilityAssessmentJourney)
    }
  }

  /**
   * @type Data 
   */
  public object Data : Adapter<GetCreditAffordabilityAssessmentJourneyQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditAffordabilityAssessmentJourneyQuery.Data {
      var _customer: GetCreditAffordabilityAssessmentJourneyQuery.Customer? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a Kotlin null instead of handing it to
          // Customer's object reader.
          0 -> _customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here. A missing "customer" key and an explicit null both leave customer
      // null, which makes Data the only level of this tree that accepts an absent child.
      return GetCreditAffordabilityAssessmentJourneyQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditAffordabilityAssessmentJourneyQuery.Data
    ) {
      writer.name("customer")
      // The same nullable() wrapper writes a JSON null when value.customer is null, keeping toJson
      // symmetric with fromJson.
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * @type Description 
   */
  public object Description : Adapter<GetCreditAffordabilityAssessmentJourneyQuery.Description> {
    /**
     * The indices are 0 for "title", 1 for "body" and 2 for "cta", and they must stay aligned with
     * the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "body", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditAffordabilityAssessmentJourneyQuery.Description {
      var _title: String? = null
      var _body: String? = null
      var _cta: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three strings is required, and a missing one throws at its !!.
      return GetCreditAffordabilityAssessmentJourneyQuery.Description(
        title = _title!!,
        body = _body!!,
        cta = _cta!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditAffordabilityAssessmentJourneyQuery.Description
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * @type FinancialAffordability 
   */
  public object FinancialAffordability :
      Adapter<GetCreditAffordabilityAssessmentJourneyQuery.FinancialAffordability> {
    /**
     * There are eight keys, indexed 0 to 7. Index 3, "exponent", is the only one read with
     * IntAdapter, and index 7, "description", is the only nested object, so these two positions
     * must stay aligned with their when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "currency", "exponent", "cta",
        "monthlyIncomePlaceholder", "monthlyExpenditurePlaceholder", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditAffordabilityAssessmentJourneyQuery.FinancialAffordability {
      var _title: String? = null
      var _subtitle: String? = null
      var _currency: String? = null
      var _exponent: Int? = null
      var _cta: String? = null
      var _monthlyIncomePlaceholder: String? = null
      var _monthlyExpenditurePlaceholder: String? = null
      var _description: GetCreditAffordabilityAssessmentJourneyQuery.Description? = null
      // Example: for {"exponent":2,"title":"T",...} the first pass matches index 3 and stores 2 in
      // _exponent, and the second matches 0 and stores "T" in _title. Arrival order does not
      // change the result.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _exponent = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _monthlyIncomePlaceholder = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _monthlyExpenditurePlaceholder = StringAdapter.fromJson(reader, customScalarAdapters)
          // Description is read through obj(), which consumes the nested object's braces around
          // Description's own member loop.
          7 -> _description = Description.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight fields are required. The first missing one, in the order the arguments are
      // listed, throws NullPointerException, and no partial FinancialAffordability is built.
      return GetCreditAffordabilityAssessmentJourneyQuery.FinancialAffordability(
        title = _title!!,
        subtitle = _subtitle!!,
        currency = _currency!!,
        exponent = _exponent!!,
        cta = _cta!!,
        monthlyIncomePlaceholder = _monthlyIncomePlaceholder!!,
        monthlyExpenditurePlaceholder = _monthlyExpenditurePlaceholder!!,
        description = _description!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditAffordabilityAssessmentJourneyQuery.FinancialAffordability
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
      writer.name("monthlyIncomePlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.monthlyIncomePlaceholder)
      writer.name("monthlyExpenditurePlaceholder")
      StringAdapter.toJson(writer, customScalarAdapters, value.monthlyExpenditurePlaceholder)
      writer.name("description")
      // description is written last, and obj() opens and closes the nested object around
      // Description's three strings.
      Description.obj().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * @type Intro 
   */
  public object Intro : Adapter<GetCreditAffordabilityAssessmentJourneyQuery.Intro> {
    /**
     * Here "imageRef" is index 2 and "cta" is index 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "imageRef", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditAffordabilityAssessmentJourneyQuery.Intro {
      var _title: String? = null
      var _subtitle: String? = null
      var _imageRef: String? = null
      var _cta: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _imageRef = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the four strings is required, and a missing one throws at its !!.
      return GetCreditAffordabilityAssessmentJourneyQuery.Intro(
        title = _title!!,
        subtitle = _subtitle!!,
        imageRef = _imageRef!!,
        cta = _cta!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditAffordabilityAssessmentJourneyQuery.Intro
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("imageRef")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageRef)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * @type ReadyToConnectAccounts 
   */
  public object ReadyToConnectAccounts :
      Adapter<GetCreditAffordabilityAssessmentJourneyQuery.ReadyToConnectAccounts> {
    /**
     * There are five keys. "footnote" sits at index 2 and pushes "imageRef" and "cta" to 3 and 4,
     * unlike Intro where they are 2 and 3, so branch numbers cannot be copied between the two
     * adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "footnote", "imageRef", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCreditAffordabilityAssessmentJourneyQuery.ReadyToConnectAccounts {
      var _title: String? = null
      var _subtitle: String? = null
      var _footnote: String? = null
      var _imageRef: String? = null
      var _cta: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _footnote = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imageRef = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five strings are required, and the first missing one throws at its !!.
      return GetCreditAffordabilityAssessmentJourneyQuery.ReadyToConnectAccounts(
        title = _title!!,
        subtitle = _subtitle!!,
        footnote = _footnote!!,
        imageRef = _imageRef!!,
        cta = _cta!!
      )
    }

    /**
     * Writes only the members, in RESPONSE_NAMES order, and leaves the braces to obj().
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCreditAffordabilityAssessmentJourneyQuery.ReadyToConnectAccounts
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("footnote")
      StringAdapter.toJson(writer, customScalarAdapters, value.footnote)
      writer.name("imageRef")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageRef)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }
}
