/*
 * Converts the cashback Settings fragment between JSON and its Kotlin model in both directions,
 * with one nested adapter per sub-object. Settings.fromJson reads each named field through the
 * matching nested adapter, wrapped by obj() and, for lists, list(). Four nested adapters
 * (AvailableCategory, SelectedMerchant, Earned, Limits) read __typename, rewind the reader and
 * hand the same object to a separate fragment adapter. That rewind is why their wrappers in
 * Settings are built with obj(true), which buffers the object, while Selections and Period use
 * obj(false). toJson walks the same tree, writing each name and then delegating the value to the
 * same adapter chain that reads it.
 */
package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SettingsImpl_ResponseAdapter {
  object Settings : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings> {
    /**
     * The index of a name in this list is what selectName returns and what the when branches in
     * fromJson match, so reordering it without the branches would route values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "availableCategories",
      "isUpgradeNeeded",
      "selectedMerchants",
      "selections",
      "earned",
      "period",
      "limits"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings {
      var availableCategories: List<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory>? = null
      var isUpgradeNeeded: Boolean? = null
      var selectedMerchants: List<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant>? = null
      var selections: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections? = null
      var earned: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned? = null
      var period: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period? = null
      var limits: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits? = null

      // Fields may arrive in any order; each pass asks the reader for the next listed name and
      // reads its value, and any index outside 0..6 ends the loop.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each category object so AvailableCategory.fromJson can rewind inside
          // it; list() applies this per element, e.g. an array of 3 objects yields a list of 3
          // AvailableCategory values.
          0 ->
            availableCategories = AvailableCategory.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> isUpgradeNeeded = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 ->
            selectedMerchants = SelectedMerchant.obj(true).list().fromJson(reader, customScalarAdapters)
          // Selections never rewinds, so obj(false) reads it straight from the stream without
          // buffering.
          3 -> selections = Selections.obj(false).fromJson(reader, customScalarAdapters)
          4 -> earned = Earned.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null come through as a null period; this is the only field
          // allowed to stay null after the loop.
          5 -> period = Period.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> limits = Limits.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its field never appeared, so every field except
      // period is required; e.g. a response without "earned" fails here instead of producing a
      // partial Settings.
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings(
        availableCategories = availableCategories!!,
        isUpgradeNeeded = isUpgradeNeeded!!,
        selectedMerchants = selectedMerchants!!,
        selections = selections!!,
        earned = earned!!,
        period = period,
        limits = limits!!
      )
    }

    /**
     * Only names and values are written here; the enclosing braces come from the obj() wrapper
     * around this adapter. Each adapter choice mirrors fromJson so the output reads back through
     * the same path.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings,
    ) {
      writer.name("availableCategories")
      AvailableCategory.obj(true).list().toJson(writer, customScalarAdapters, value.availableCategories)
      writer.name("isUpgradeNeeded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpgradeNeeded)
      writer.name("selectedMerchants")
      SelectedMerchant.obj(true).list().toJson(writer, customScalarAdapters,
          value.selectedMerchants)
      writer.name("selections")
      Selections.obj(false).toJson(writer, customScalarAdapters, value.selections)
      writer.name("earned")
      Earned.obj(true).toJson(writer, customScalarAdapters, value.earned)
      writer.name("period")
      // A null period is written as JSON null through nullable(), matching how fromJson accepts
      // it.
      Period.obj(false).nullable().toJson(writer, customScalarAdapters, value.period)
      writer.name("limits")
      Limits.obj(true).toJson(writer, customScalarAdapters, value.limits)
    }
  }

  object AvailableCategory : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory {
      var __typename: String? = null

      // This pass captures only __typename; the loop ends once selectName gives an index other
      // than 0.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object so the category fragment adapter reads it
      // from its first field again, including fields the first loop went past; this depends on
      // Settings wrapping AvailableCategory with obj(true).
      reader.rewind()
      val cashbackCategory =
          CashbackCategoryImpl_ResponseAdapter.CashbackCategory.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory(
        __typename = __typename!!,
        cashbackCategory = cashbackCategory
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory,
    ) {
      // __typename goes first, then the category fragment adapter writes its part, so reading this
      // output back repeats the same two-pass order.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CashbackCategoryImpl_ResponseAdapter.CashbackCategory.toJson(writer,
          customScalarAdapters, value.cashbackCategory)
    }
  }

  object SelectedMerchant : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant {
      var __typename: String? = null

      while (true) {
        // Same single-name scan as AvailableCategory: only __typename is kept before the rewind
        // below.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The merchant fragment adapter re-reads this buffered object from its first field, so
      // SelectedMerchant must stay wrapped with obj(true) wherever it is read.
      reader.rewind()
      val cashbackMerchant =
          CashbackMerchantImpl_ResponseAdapter.CashbackMerchant.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant(
        __typename = __typename!!,
        cashbackMerchant = cashbackMerchant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The merchant fragment output follows __typename, mirroring the two reads in fromJson.
      CashbackMerchantImpl_ResponseAdapter.CashbackMerchant.toJson(writer,
          customScalarAdapters, value.cashbackMerchant)
    }
  }

  object Selections : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections> {
    val RESPONSE_NAMES: List<String> = listOf(
      "current",
      "total"
    )

    /**
     * Reads two plain integers; both are required, and the !! below throws if either is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections {
      var current: Int? = null
      var total: Int? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> current = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections(
        current = current!!,
        total = total!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections,
    ) {
      // Written as two integers in a fixed order, e.g. current 2 and total 5 become "current":2
      // then "total":5.
      writer.name("current")
      IntAdapter.toJson(writer, customScalarAdapters, value.current)

      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Earned : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is captured before the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the monetary amount fragment adapter parse this same object from the
      // start; Settings wraps Earned with obj(true) so that the rewind has a buffer to return to.
      reader.rewind()
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The monetary amount fragment writes its part after __typename, in the same order fromJson
      // reads them.
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer,
          customScalarAdapters, value.monetaryAmount)
    }
  }

  object Period : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period> {
    val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "renewalDate"
    )

    /**
     * Both dates are read as plain strings with no parsing or format check, and both are required
     * whenever a non-null period object is present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period {
      var startDate: String? = null
      var renewalDate: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewalDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period(
        startDate = startDate!!,
        renewalDate = renewalDate!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period,
    ) {
      // Dates are written back exactly as the strings that were read, so a round trip keeps their
      // text unchanged.
      writer.name("startDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.startDate)

      writer.name("renewalDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.renewalDate)
    }
  }

  object Limits : Adapter<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is kept here; the rest of the object is read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Earned, the limits fragment adapter re-reads the buffered object from its start,
      // which is why Settings reads Limits through obj(true).
      reader.rewind()
      val cashbackLimits =
          CashbackLimitsImpl_ResponseAdapter.CashbackLimits.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits(
        __typename = __typename!!,
        cashbackLimits = cashbackLimits
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The limits fragment writes its part after __typename, keeping the same two-part order that
      // fromJson reads.
      CashbackLimitsImpl_ResponseAdapter.CashbackLimits.toJson(writer, customScalarAdapters,
          value.cashbackLimits)
    }
  }
}
