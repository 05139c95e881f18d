/*
 * Converts the JSON response of GetRefiScreenCopyQuery to and from its Kotlin model classes, with
 * one adapter object per selection level. Data hands the getRefiScreenCopy object to
 * GetRefiScreenCopy, which hands its six screen sections to their own adapters. Those pass nested
 * objects on to TransferSection, FeesSection, TransferSection1 and Purchases, and every leaf value
 * goes through StringAdapter. Writing walks the same tree, emitting each name before its value.
 * Nested adapters are called through obj(), which opens and closes the JSON object, so each
 * fromJson and toJson here handles only the members inside the braces.
 */
package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.zalvetec.graphql.apolloGateway.refi.GetRefiScreenCopyQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Groups the adapters under one name so each can refer to its siblings unqualified. Purchases and
 * TransferSection1 are defined after the adapters that use them, which is allowed because all of
 * them are top-level objects of this holder.
 */
object GetRefiScreenCopyQuery_ResponseAdapter {
  /**
   * Root adapter for the operation's data object. Its one member is the getRefiScreenCopy field,
   * and nothing else is read or written at this level.
   */
  object Data : Adapter<GetRefiScreenCopyQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns for it, and
     * that number selects the branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("getRefiScreenCopy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Data {
      // Starts as null so that a response without getRefiScreenCopy can be told apart from one
      // that has it when the result is built below.
      var _getRefiScreenCopy: GetRefiScreenCopyQuery.GetRefiScreenCopy? = null
      // Loops until selectName yields a value with no branch. Fields may therefore come in any order, and
      // a repeated field overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps GetRefiScreenCopy so the reader enters the nested object before its
          // members are read and leaves it afterwards. Calling GetRefiScreenCopy.fromJson without
          // it would read the members at the wrong nesting level.
          0 -> _getRefiScreenCopy = GetRefiScreenCopy.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If getRefiScreenCopy never appeared, !! throws a NullPointerException here, so a partial
      // Data is never returned.
      return GetRefiScreenCopyQuery.Data(
        getRefiScreenCopy = _getRefiScreenCopy!!
      )
    }

    /**
     * Writes the name and the value but no surrounding braces, so an object must already be open
     * on the writer when this is called.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Data
    ) {
      writer.name("getRefiScreenCopy")
      GetRefiScreenCopy.obj().toJson(writer, customScalarAdapters, value.getRefiScreenCopy)
    }
  }

  /**
   * Reads and writes the six screen sections. Each section is a required object with its own
   * adapter, and each is called through obj().
   */
  object GetRefiScreenCopy : Adapter<GetRefiScreenCopyQuery.GetRefiScreenCopy> {
    /**
     * Branch numbers 0 to 5 in fromJson follow this order. Reordering the list without also
     * changing the branches would store each section in the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "intro",
      "selection",
      "target",
      "review",
      "success",
      "summary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.GetRefiScreenCopy {
      // One nullable slot per section. A slot is filled only when its name is matched, and if the
      // name appears twice the later object replaces the earlier one.
      var _intro: GetRefiScreenCopyQuery.Intro? = null
      var _selection: GetRefiScreenCopyQuery.Selection? = null
      var _target: GetRefiScreenCopyQuery.Target? = null
      var _review: GetRefiScreenCopyQuery.Review? = null
      var _success: GetRefiScreenCopyQuery.Success? = null
      var _summary: GetRefiScreenCopyQuery.Summary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _intro = Intro.obj().fromJson(reader, customScalarAdapters)
          1 -> _selection = Selection.obj().fromJson(reader, customScalarAdapters)
          2 -> _target = Target.obj().fromJson(reader, customScalarAdapters)
          3 -> _review = Review.obj().fromJson(reader, customScalarAdapters)
          4 -> _success = Success.obj().fromJson(reader, customScalarAdapters)
          5 -> _summary = Summary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six sections are required. For example, a response with intro, selection, target,
      // review and success but no summary fills five slots, and the !! on summary then throws
      // instead of returning an object.
      return GetRefiScreenCopyQuery.GetRefiScreenCopy(
        intro = _intro!!,
        selection = _selection!!,
        target = _target!!,
        review = _review!!,
        success = _success!!,
        summary = _summary!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.GetRefiScreenCopy
    ) {
      // Output order is fixed by these calls, not by the order in which fields were read, so a
      // response read in any order is written back as intro, selection, target, review, success,
      // summary.
      writer.name("intro")
      Intro.obj().toJson(writer, customScalarAdapters, value.intro)
      writer.name("selection")
      Selection.obj().toJson(writer, customScalarAdapters, value.selection)
      writer.name("target")
      Target.obj().toJson(writer, customScalarAdapters, value.target)
      writer.name("review")
      Review.obj().toJson(writer, customScalarAdapters, value.review)
      writer.name("success")
      Success.obj().toJson(writer, customScalarAdapters, value.success)
      writer.name("summary")
      Summary.obj().toJson(writer, customScalarAdapters, value.summary)
    }
  }

  /**
   * Adapter for the intro section, which has three required string fields and no nested objects.
   */
  object Intro : Adapter<GetRefiScreenCopyQuery.Intro> {
    /**
     * Index 0 is title, 1 is subtitle and 2 is cta, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Intro {
      var _title: String? = null
      var _subtitle: String? = null
      var _cta: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads the current value as a String, and the result is assigned to the
          // slot for title.
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Worked case: for {"cta":"Go","title":"T"}, selectName returns 2 and then 0, so cta and
      // title are set while subtitle stays null and the !! on subtitle throws.
      return GetRefiScreenCopyQuery.Intro(
        title = _title!!,
        subtitle = _subtitle!!,
        cta = _cta!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Intro
    ) {
      // The names passed to writer.name are written as literals, separate from RESPONSE_NAMES, so
      // renaming a field means changing both places for reading and writing to still match.
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Adapter for the selection section: five string fields plus the nested purchases object.
   */
  object Selection : Adapter<GetRefiScreenCopyQuery.Selection> {
    /**
     * Here ctaDebit is at index 4 and ctaCredit at index 5. Review lists the same two names in the
     * opposite order, so the branch numbers of one adapter cannot be copied to the other.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "sectionHeader",
      "purchases",
      "ctaDebit",
      "ctaCredit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Selection {
      var _title: String? = null
      var _subtitle: String? = null
      var _sectionHeader: String? = null
      var _purchases: GetRefiScreenCopyQuery.Purchases? = null
      var _ctaDebit: String? = null
      var _ctaCredit: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sectionHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          // purchases is the only nested object in Selection. Every other field goes through StringAdapter
          // and is held as String?.
          3 -> _purchases = Purchases.obj().fromJson(reader, customScalarAdapters)
          4 -> _ctaDebit = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _ctaCredit = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the six fields must have been read. A missing purchases object fails here just as
      // a missing string does.
      return GetRefiScreenCopyQuery.Selection(
        title = _title!!,
        subtitle = _subtitle!!,
        sectionHeader = _sectionHeader!!,
        purchases = _purchases!!,
        ctaDebit = _ctaDebit!!,
        ctaCredit = _ctaCredit!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Selection
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("sectionHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionHeader)
      // Purchases goes through obj() so that its title and subtitle are written inside their own
      // object rather than beside the strings of Selection.
      writer.name("purchases")
      Purchases.obj().toJson(writer, customScalarAdapters, value.purchases)
      writer.name("ctaDebit")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaDebit)
      writer.name("ctaCredit")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaCredit)
    }
  }

  /**
   * Adapter for the target section. Title, subtitle, fundingCardDetails and cta are strings, while
   * transferSection and feesSection are nested objects.
   */
  object Target : Adapter<GetRefiScreenCopyQuery.Target> {
    /**
     * transferSection is at index 3 and feesSection at index 4, which are the two branches below
     * that call object adapters instead of StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "fundingCardDetails",
      "transferSection",
      "feesSection",
      "cta"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Target {
      var _title: String? = null
      var _subtitle: String? = null
      // fundingCardDetails is held as a plain String and read through StringAdapter, not through a
      // nested adapter.
      var _fundingCardDetails: String? = null
      var _transferSection: GetRefiScreenCopyQuery.TransferSection? = null
      var _feesSection: GetRefiScreenCopyQuery.FeesSection? = null
      var _cta: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _fundingCardDetails = StringAdapter.fromJson(reader, customScalarAdapters)
          // Uses TransferSection, the three-title shape. Review reads a field with the same name
          // through TransferSection1, which has a different set of fields.
          3 -> _transferSection = TransferSection.obj().fromJson(reader, customScalarAdapters)
          4 -> _feesSection = FeesSection.obj().fromJson(reader, customScalarAdapters)
          5 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building fails with a NullPointerException if any of the six names did not appear in the
      // object.
      return GetRefiScreenCopyQuery.Target(
        title = _title!!,
        subtitle = _subtitle!!,
        fundingCardDetails = _fundingCardDetails!!,
        transferSection = _transferSection!!,
        feesSection = _feesSection!!,
        cta = _cta!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Target
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("fundingCardDetails")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingCardDetails)
      writer.name("transferSection")
      // Both nested sections are wrapped by obj(), so each one is written as its own JSON object
      // under its name.
      TransferSection.obj().toJson(writer, customScalarAdapters, value.transferSection)
      writer.name("feesSection")
      FeesSection.obj().toJson(writer, customScalarAdapters, value.feesSection)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Shape of transferSection when it sits under target: two alternative titles plus a subtitle,
   * all required strings.
   */
  object TransferSection : Adapter<GetRefiScreenCopyQuery.TransferSection> {
    /**
     * titleDebit is at index 0 and titleCredit at index 1. Success uses the opposite order for the
     * same two names.
     */
    val RESPONSE_NAMES: List<String> = listOf("titleDebit", "titleCredit", "subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.TransferSection {
      var _titleDebit: String? = null
      var _titleCredit: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _titleDebit = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleCredit = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If only titleDebit and subtitle arrive, titleCredit stays null and this construction
      // throws.
      return GetRefiScreenCopyQuery.TransferSection(
        titleDebit = _titleDebit!!,
        titleCredit = _titleCredit!!,
        subtitle = _subtitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.TransferSection
    ) {
      writer.name("titleDebit")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleDebit)
      writer.name("titleCredit")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleCredit)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * Adapter for the fee section under target: two required strings with no nesting.
   */
  object FeesSection : Adapter<GetRefiScreenCopyQuery.FeesSection> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.FeesSection {
      var _title: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both title and subtitle must be present, or the !! throws.
      return GetRefiScreenCopyQuery.FeesSection(
        title = _title!!,
        subtitle = _subtitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.FeesSection
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * Adapter for the review section: five strings plus transferSection, which is read as
   * TransferSection1.
   */
  object Review : Adapter<GetRefiScreenCopyQuery.Review> {
    /**
     * ctaCredit is at index 4 and ctaDebit at index 5, which is the reverse of Selection, so the
     * branches below follow this list and not that one.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "cardDetails",
      "transferSection",
      "ctaCredit",
      "ctaDebit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Review {
      var _title: String? = null
      var _subtitle: String? = null
      var _cardDetails: String? = null
      // Typed as TransferSection1, not TransferSection, because under review this field holds
      // amounts and totals rather than titles.
      var _transferSection: GetRefiScreenCopyQuery.TransferSection1? = null
      var _ctaCredit: String? = null
      var _ctaDebit: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cardDetails = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested object so that transferAmount, refiFee, totalCredit and
          // totalDebit are matched inside it.
          3 -> _transferSection = TransferSection1.obj().fromJson(reader,
              customScalarAdapters)
          4 -> _ctaCredit = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _ctaDebit = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are required. A missing ctaDebit, for example, stops the build at its !!.
      return GetRefiScreenCopyQuery.Review(
        title = _title!!,
        subtitle = _subtitle!!,
        cardDetails = _cardDetails!!,
        transferSection = _transferSection!!,
        ctaCredit = _ctaCredit!!,
        ctaDebit = _ctaDebit!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Review
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("cardDetails")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardDetails)
      writer.name("transferSection")
      // Writes through TransferSection1, so the four amount fields are emitted under the name
      // transferSection, the same name Target uses for its title fields.
      TransferSection1.obj().toJson(writer, customScalarAdapters, value.transferSection)
      writer.name("ctaCredit")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaCredit)
      writer.name("ctaDebit")
      StringAdapter.toJson(writer, customScalarAdapters, value.ctaDebit)
    }
  }

  /**
   * All four values are kept as String?, as read through StringAdapter. Nothing here parses or sums them,
   * so totalCredit and totalDebit are stored exactly as received.
   */
  object TransferSection1 : Adapter<GetRefiScreenCopyQuery.TransferSection1> {
    /**
     * Indices 0 to 3 map, in this order, to transferAmount, refiFee, totalCredit and totalDebit in
     * the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "transferAmount",
      "refiFee",
      "totalCredit",
      "totalDebit"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.TransferSection1 {
      var _transferAmount: String? = null
      var _refiFee: String? = null
      var _totalCredit: String? = null
      var _totalDebit: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transferAmount = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refiFee = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalCredit = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalDebit = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field among the four throws here. No default value is substituted.
      return GetRefiScreenCopyQuery.TransferSection1(
        transferAmount = _transferAmount!!,
        refiFee = _refiFee!!,
        totalCredit = _totalCredit!!,
        totalDebit = _totalDebit!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.TransferSection1
    ) {
      // Writes the four values in list order, whatever order they were read in.
      writer.name("transferAmount")
      StringAdapter.toJson(writer, customScalarAdapters, value.transferAmount)
      writer.name("refiFee")
      StringAdapter.toJson(writer, customScalarAdapters, value.refiFee)
      writer.name("totalCredit")
      StringAdapter.toJson(writer, customScalarAdapters, value.totalCredit)
      writer.name("totalDebit")
      StringAdapter.toJson(writer, customScalarAdapters, value.totalDebit)
    }
  }

  /**
   * Adapter for the purchases object inside selection, holding a required title and subtitle.
   */
  object Purchases : Adapter<GetRefiScreenCopyQuery.Purchases> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Purchases {
      var _title: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If subtitle is absent, for example, its slot stays null and the !! throws.
      return GetRefiScreenCopyQuery.Purchases(
        title = _title!!,
        subtitle = _subtitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Purchases
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * Adapter for the success section: a credit title, a debit title and a cta, all required
   * strings.
   */
  object Success : Adapter<GetRefiScreenCopyQuery.Success> {
    /**
     * titleCredit is at index 0 and titleDebit at index 1, the reverse of TransferSection.
     */
    val RESPONSE_NAMES: List<String> = listOf("titleCredit", "titleDebit", "cta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Success {
      var _titleCredit: String? = null
      var _titleDebit: String? = null
      var _cta: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _titleCredit = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _titleDebit = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cta = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction needs all three values, and the first null one met in argument order throws.
      return GetRefiScreenCopyQuery.Success(
        titleCredit = _titleCredit!!,
        titleDebit = _titleDebit!!,
        cta = _cta!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Success
    ) {
      // Writes the credit title before the debit title, following this adapter's own list order.
      writer.name("titleCredit")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleCredit)
      writer.name("titleDebit")
      StringAdapter.toJson(writer, customScalarAdapters, value.titleDebit)
      writer.name("cta")
      StringAdapter.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  /**
   * Adapter for the summary section, the last of the six sections that GetRefiScreenCopy reads.
   */
  object Summary : Adapter<GetRefiScreenCopyQuery.Summary> {
    /**
     * Index 0 is subtitle and index 1 is transferredPayments.
     */
    val RESPONSE_NAMES: List<String> = listOf("subtitle", "transferredPayments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRefiScreenCopyQuery.Summary {
      var _subtitle: String? = null
      var _transferredPayments: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
          // transferredPayments is held as a String as received. It is not parsed into a number
          // here.
          1 -> _transferredPayments = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a summary that carries only a subtitle throws at the !! on
      // transferredPayments.
      return GetRefiScreenCopyQuery.Summary(
        subtitle = _subtitle!!,
        transferredPayments = _transferredPayments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRefiScreenCopyQuery.Summary
    ) {
      // Writes the two members as name and value pairs only. The braces around them come from the
      // obj() wrapper that GetRefiScreenCopy uses.
      writer.name("subtitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("transferredPayments")
      StringAdapter.toJson(writer, customScalarAdapters, value.transferredPayments)
    }
  }
}
