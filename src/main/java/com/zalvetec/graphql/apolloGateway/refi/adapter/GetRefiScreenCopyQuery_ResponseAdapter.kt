package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.zalvetec.graphql.apolloGateway.refi.GetRefiScreenCopyQuery
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Each nested object reads and writes one level of the GetRefiScreenCopyQuery result. The field
 * lists here and the model constructors must stay in step, because a required field is never
 * checked until construction.
 */
object GetRefiScreenCopyQuery_ResponseAdapter {
  object Data : b_2<GetRefiScreenCopyQuery.Data> {
    /**
     * The position of each name is the branch number in fromJson below. Adding, removing or
     * reordering a name means renumbering the matching when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("getRefiScreenCopy")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Data {
      var _getRefiScreenCopy: GetRefiScreenCopyQuery.GetRefiScreenCopy? = null
      // Loops until C1 yields a value with no branch. Fields may therefore come in any order, and
      // a repeated field overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _getRefiScreenCopy = d_2.d(GetRefiScreenCopy).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when getRefiScreenCopy never appeared, so a response
      // without it fails here rather than producing a partial Data.
      return GetRefiScreenCopyQuery.Data(
        getRefiScreenCopy = _getRefiScreenCopy!!
      )
    }

    /**
     * Writes only the single field name before delegating. No enclosing structure is written at
     * this level.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Data
    ) {
      writer.y0("getRefiScreenCopy")
      d_2.d(GetRefiScreenCopy).toJson(writer, customScalarAdapters, value.getRefiScreenCopy)
    }
  }

  object GetRefiScreenCopy : b_2<GetRefiScreenCopyQuery.GetRefiScreenCopy> {
    /**
     * The order differs from type to type, so the same index means different fields in different
     * objects. For example, index 2 here is "target", but in Intro it is "cta".
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "intro",
      "selection",
      "target",
      "review",
      "success",
      "summary"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.GetRefiScreenCopy {
      var _intro: GetRefiScreenCopyQuery.Intro? = null
      var _selection: GetRefiScreenCopyQuery.Selection? = null
      var _target: GetRefiScreenCopyQuery.Target? = null
      var _review: GetRefiScreenCopyQuery.Review? = null
      var _success: GetRefiScreenCopyQuery.Success? = null
      var _summary: GetRefiScreenCopyQuery.Summary? = null
      // All six sections are required. The loop does not check for them, but construction below
      // does.
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _intro = d_2.d(Intro).fromJson(reader, customScalarAdapters)
          1 -> _selection = d_2.d(Selection).fromJson(reader, customScalarAdapters)
          2 -> _target = d_2.d(Target).fromJson(reader, customScalarAdapters)
          3 -> _review = d_2.d(Review).fromJson(reader, customScalarAdapters)
          4 -> _success = d_2.d(Success).fromJson(reader, customScalarAdapters)
          5 -> _summary = d_2.d(Summary).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any section is absent, the first !! that meets a null throws, and the sections read
      // before it are discarded.
      return GetRefiScreenCopyQuery.GetRefiScreenCopy(
        intro = _intro!!,
        selection = _selection!!,
        target = _target!!,
        review = _review!!,
        success = _success!!,
        summary = _summary!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, which is also the order the reader maps to
     * indices 0 to 5.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.GetRefiScreenCopy
    ) {
      writer.y0("intro")
      d_2.d(Intro).toJson(writer, customScalarAdapters, value.intro)
      writer.y0("selection")
      d_2.d(Selection).toJson(writer, customScalarAdapters, value.selection)
      writer.y0("target")
      d_2.d(Target).toJson(writer, customScalarAdapters, value.target)
      writer.y0("review")
      d_2.d(Review).toJson(writer, customScalarAdapters, value.review)
      writer.y0("success")
      d_2.d(Success).toJson(writer, customScalarAdapters, value.success)
      writer.y0("summary")
      d_2.d(Summary).toJson(writer, customScalarAdapters, value.summary)
    }
  }

  object Intro : b_2<GetRefiScreenCopyQuery.Intro> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle", "cta")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Intro {
      var _title: String? = null
      var _subtitle: String? = null
      var _cta: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _cta = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRefiScreenCopyQuery.Intro(
        title = _title!!,
        subtitle = _subtitle!!,
        cta = _cta!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Intro
    ) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
      writer.y0("cta")
      d_2.a.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  object Selection : b_2<GetRefiScreenCopyQuery.Selection> {
    /**
     * ctaDebit sits at index 4 and ctaCredit at 5. Review lists the same two names the other way
     * round, so its branches must not be copied from here.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "sectionHeader",
      "purchases",
      "ctaDebit",
      "ctaCredit"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Selection {
      var _title: String? = null
      var _subtitle: String? = null
      var _sectionHeader: String? = null
      var _purchases: GetRefiScreenCopyQuery.Purchases? = null
      var _ctaDebit: String? = null
      var _ctaCredit: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _sectionHeader = d_2.a.fromJson(reader, customScalarAdapters)
          // purchases is the only nested object in Selection. Every other field goes through d_2.a
          // and is held as String?.
          3 -> _purchases = d_2.d(Purchases).fromJson(reader, customScalarAdapters)
          4 -> _ctaDebit = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> _ctaCredit = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Selection
    ) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
      writer.y0("sectionHeader")
      d_2.a.toJson(writer, customScalarAdapters, value.sectionHeader)
      writer.y0("purchases")
      d_2.d(Purchases).toJson(writer, customScalarAdapters, value.purchases)
      writer.y0("ctaDebit")
      d_2.a.toJson(writer, customScalarAdapters, value.ctaDebit)
      writer.y0("ctaCredit")
      d_2.a.toJson(writer, customScalarAdapters, value.ctaCredit)
    }
  }

  /**
   * "transferSection" here is read with TransferSection. Review uses the same response name with
   * the different type TransferSection1, so the two adapters cannot be swapped.
   */
  object Target : b_2<GetRefiScreenCopyQuery.Target> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "fundingCardDetails",
      "transferSection",
      "feesSection",
      "cta"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Target {
      var _title: String? = null
      var _subtitle: String? = null
      var _fundingCardDetails: String? = null
      var _transferSection: GetRefiScreenCopyQuery.TransferSection? = null
      var _feesSection: GetRefiScreenCopyQuery.FeesSection? = null
      var _cta: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _fundingCardDetails = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> _transferSection = d_2.d(TransferSection).fromJson(reader, customScalarAdapters)
          4 -> _feesSection = d_2.d(FeesSection).fromJson(reader, customScalarAdapters)
          5 -> _cta = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Target
    ) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
      writer.y0("fundingCardDetails")
      d_2.a.toJson(writer, customScalarAdapters, value.fundingCardDetails)
      writer.y0("transferSection")
      d_2.d(TransferSection).toJson(writer, customScalarAdapters, value.transferSection)
      writer.y0("feesSection")
      d_2.d(FeesSection).toJson(writer, customScalarAdapters, value.feesSection)
      writer.y0("cta")
      d_2.a.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  object TransferSection : b_2<GetRefiScreenCopyQuery.TransferSection> {
    /**
     * titleDebit is at index 0 here. Success lists titleCredit first, so the branch order differs
     * between the two objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("titleDebit", "titleCredit", "subtitle")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.TransferSection {
      var _titleDebit: String? = null
      var _titleCredit: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _titleDebit = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _titleCredit = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRefiScreenCopyQuery.TransferSection(
        titleDebit = _titleDebit!!,
        titleCredit = _titleCredit!!,
        subtitle = _subtitle!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.TransferSection
    ) {
      writer.y0("titleDebit")
      d_2.a.toJson(writer, customScalarAdapters, value.titleDebit)
      writer.y0("titleCredit")
      d_2.a.toJson(writer, customScalarAdapters, value.titleCredit)
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  /**
   * The names are the same as in Purchases, but the target type is different. Merging the two
   * would change the model class that is produced.
   */
  object FeesSection : b_2<GetRefiScreenCopyQuery.FeesSection> {
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.FeesSection {
      var _title: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRefiScreenCopyQuery.FeesSection(
        title = _title!!,
        subtitle = _subtitle!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.FeesSection
    ) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  object Review : b_2<GetRefiScreenCopyQuery.Review> {
    /**
     * ctaCredit is at index 4 and ctaDebit at 5, the reverse of Selection.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "subtitle",
      "cardDetails",
      "transferSection",
      "ctaCredit",
      "ctaDebit"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Review {
      var _title: String? = null
      var _subtitle: String? = null
      var _cardDetails: String? = null
      var _transferSection: GetRefiScreenCopyQuery.TransferSection1? = null
      var _ctaCredit: String? = null
      var _ctaDebit: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _cardDetails = d_2.a.fromJson(reader, customScalarAdapters)
          // Review's transferSection holds four amount strings, not the three titles that Target's
          // holds. That is why a separate adapter is used.
          3 -> _transferSection = d_2.d(TransferSection1).fromJson(reader,
              customScalarAdapters)
          4 -> _ctaCredit = d_2.a.fromJson(reader, customScalarAdapters)
          5 -> _ctaDebit = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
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
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Review
    ) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
      writer.y0("cardDetails")
      d_2.a.toJson(writer, customScalarAdapters, value.cardDetails)
      writer.y0("transferSection")
      d_2.d(TransferSection1).toJson(writer, customScalarAdapters, value.transferSection)
      writer.y0("ctaCredit")
      d_2.a.toJson(writer, customScalarAdapters, value.ctaCredit)
      writer.y0("ctaDebit")
      d_2.a.toJson(writer, customScalarAdapters, value.ctaDebit)
    }
  }

  /**
   * All four values are kept as String?, as read through d_2.a. Nothing here parses or sums them,
   * so totalCredit and totalDebit are stored exactly as received.
   */
  object TransferSection1 : b_2<GetRefiScreenCopyQuery.TransferSection1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "transferAmount",
      "refiFee",
      "totalCredit",
      "totalDebit"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.TransferSection1 {
      var _transferAmount: String? = null
      var _refiFee: String? = null
      var _totalCredit: String? = null
      var _totalDebit: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _transferAmount = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _refiFee = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _totalCredit = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> _totalDebit = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any of the four missing makes the matching !! throw. An empty string is still accepted.
      return GetRefiScreenCopyQuery.TransferSection1(
        transferAmount = _transferAmount!!,
        refiFee = _refiFee!!,
        totalCredit = _totalCredit!!,
        totalDebit = _totalDebit!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.TransferSection1
    ) {
      writer.y0("transferAmount")
      d_2.a.toJson(writer, customScalarAdapters, value.transferAmount)
      writer.y0("refiFee")
      d_2.a.toJson(writer, customScalarAdapters, value.refiFee)
      writer.y0("totalCredit")
      d_2.a.toJson(writer, customScalarAdapters, value.totalCredit)
      writer.y0("totalDebit")
      d_2.a.toJson(writer, customScalarAdapters, value.totalDebit)
    }
  }

  object Purchases : b_2<GetRefiScreenCopyQuery.Purchases> {
    /**
     * The field list is the same as FeesSection's, with its own model type. Keep the two lists
     * separate when either one changes.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "subtitle")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Purchases {
      var _title: String? = null
      var _subtitle: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _title = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRefiScreenCopyQuery.Purchases(
        title = _title!!,
        subtitle = _subtitle!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Purchases
    ) {
      writer.y0("title")
      d_2.a.toJson(writer, customScalarAdapters, value.title)
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }

  object Success : b_2<GetRefiScreenCopyQuery.Success> {
    /**
     * Index 0 is titleCredit and 1 is titleDebit. This matches neither TransferSection's order nor
     * Target's field layout.
     */
    val RESPONSE_NAMES: List<String> = listOf("titleCredit", "titleDebit", "cta")

    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Success {
      var _titleCredit: String? = null
      var _titleDebit: String? = null
      var _cta: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _titleCredit = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _titleDebit = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> _cta = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRefiScreenCopyQuery.Success(
        titleCredit = _titleCredit!!,
        titleDebit = _titleDebit!!,
        cta = _cta!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Success
    ) {
      writer.y0("titleCredit")
      d_2.a.toJson(writer, customScalarAdapters, value.titleCredit)
      writer.y0("titleDebit")
      d_2.a.toJson(writer, customScalarAdapters, value.titleDebit)
      writer.y0("cta")
      d_2.a.toJson(writer, customScalarAdapters, value.cta)
    }
  }

  object Summary : b_2<GetRefiScreenCopyQuery.Summary> {
    /**
     * subtitle is at 0 and transferredPayments at 1. Summary has no title field, unlike most of
     * the other sections.
     */
    val RESPONSE_NAMES: List<String> = listOf("subtitle", "transferredPayments")

    /**
     * Both fields are required. A response with only one of them throws at the !! in the
     * constructor call.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): GetRefiScreenCopyQuery.Summary {
      var _subtitle: String? = null
      var _transferredPayments: String? = null
      while (true) {
        when (reader.C1(RESPONSE_NAMES)) {
          0 -> _subtitle = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> _transferredPayments = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRefiScreenCopyQuery.Summary(
        subtitle = _subtitle!!,
        transferredPayments = _transferredPayments!!
      )
    }

    /**
     * Writes the same two names in index order, so reading the output back through fromJson gives
     * branch 0 and then branch 1.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: GetRefiScreenCopyQuery.Summary
    ) {
      writer.y0("subtitle")
      d_2.a.toJson(writer, customScalarAdapters, value.subtitle)
      writer.y0("transferredPayments")
      d_2.a.toJson(writer, customScalarAdapters, value.transferredPayments)
    }
  }
}
