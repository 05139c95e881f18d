package com.zalvetec.graphql.apolloGateway.cashback.fragment

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter
import ra.b_2
import ra.d_2
import ra.y
import va.f_2
import va.g_2

/**
 * Adapters for the cashback Settings fragment and its nested selections. Each nested object has
 * its own adapter with a matching fromJson and toJson.
 */
object SettingsImpl_ResponseAdapter {
  object Settings : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings> {
    /**
     * The branch numbers in fromJson follow the order of this list. Branch 0 fills
     * availableCategories and branch 6 fills limits, so reordering or inserting a name means
     * renumbering the branches.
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

    override fun fromJson(reader: f_2, customScalarAdapters: y):
        com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings {
      var availableCategories: List<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory>? = null
      var isUpgradeNeeded: Boolean? = null
      var selectedMerchants: List<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant>? = null
      var selections: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections? = null
      var earned: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned? = null
      var period: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period? = null
      var limits: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits? = null

      // The loop stops at the first result outside 0..6. If a key repeats, the later value
      // overwrites the earlier one.
      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 ->
            availableCategories = d_2.a(d_2.c(AvailableCategory,
                true)).fromJson(reader, customScalarAdapters)
          1 -> isUpgradeNeeded = d_2.f.fromJson(reader,
              customScalarAdapters)
          2 ->
            selectedMerchants = d_2.a(d_2.c(SelectedMerchant,
                true)).fromJson(reader, customScalarAdapters)
          // The flag is false only for Selections and Period, the two nested types whose adapters
          // read plain fields. The other four nested types start with __typename and then a
          // fragment.
          3 -> selections = d_2.c(Selections, false).fromJson(reader, customScalarAdapters)
          4 -> earned = d_2.c(Earned, true).fromJson(reader, customScalarAdapters)
          // Period is the only field that is not force-unwrapped below. A response without it
          // still builds Settings, with period set to null.
          5 -> period = d_2.b(d_2.c(Period, false)).fromJson(reader,
              customScalarAdapters)
          6 -> limits = d_2.c(Limits, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except period is required. If one was never read, the !! throws
      // NullPointerException instead of building a partial Settings.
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
     * Each field uses the same adapter chain here as in fromJson. A change to a field's wrapping
     * on one side needs the same change on the other.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings,
    ) {
      writer.y0("availableCategories")
      d_2.a(d_2.c(AvailableCategory,
          true)).toJson(writer, customScalarAdapters, value.availableCategories)
      writer.y0("isUpgradeNeeded")
      d_2.f.toJson(writer, customScalarAdapters, value.isUpgradeNeeded)
      writer.y0("selectedMerchants")
      d_2.a(d_2.c(SelectedMerchant, true)).toJson(writer, customScalarAdapters,
          value.selectedMerchants)
      writer.y0("selections")
      d_2.c(Selections, false).toJson(writer, customScalarAdapters, value.selections)
      writer.y0("earned")
      d_2.c(Earned, true).toJson(writer, customScalarAdapters, value.earned)
      writer.y0("period")
      d_2.b(d_2.c(Period, false)).toJson(writer, customScalarAdapters, value.period)
      writer.y0("limits")
      d_2.c(Limits, true).toJson(writer, customScalarAdapters, value.limits)
    }
  }

  object AvailableCategory : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Only __typename is read by name here. The category's own fields come from the fragment
     * adapter, which works on the same reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory {
      var __typename: String? = null

      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keep this call between the __typename loop and the fragment read, because both steps read
      // from the same reader.
      reader.s()
      val cashbackCategory =
          CashbackCategoryImpl_ResponseAdapter.CashbackCategory.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory(
        __typename = __typename!!,
        cashbackCategory = cashbackCategory
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.AvailableCategory,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own. This mirrors how fromJson reads them.
      CashbackCategoryImpl_ResponseAdapter.CashbackCategory.toJson(writer,
          customScalarAdapters, value.cashbackCategory)
    }
  }

  object SelectedMerchant : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant {
      var __typename: String? = null

      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same ordering as in AvailableCategory: this call sits between the __typename loop and the
      // merchant fragment read.
      reader.s()
      val cashbackMerchant =
          CashbackMerchantImpl_ResponseAdapter.CashbackMerchant.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant(
        __typename = __typename!!,
        cashbackMerchant = cashbackMerchant
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.SelectedMerchant,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      CashbackMerchantImpl_ResponseAdapter.CashbackMerchant.toJson(writer,
          customScalarAdapters, value.cashbackMerchant)
    }
  }

  object Selections : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections> {
    val RESPONSE_NAMES: List<String> = listOf(
      "current",
      "total"
    )

    /**
     * Both counts are required, and a missing one throws at !!. Nothing here checks that current
     * is at most total.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections {
      var current: Int? = null
      var total: Int? = null

      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> current = d_2.b.fromJson(reader, customScalarAdapters)
          1 -> total = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections(
        current = current!!,
        total = total!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Selections,
    ) {
      writer.y0("current")
      d_2.b.toJson(writer, customScalarAdapters, value.current)

      writer.y0("total")
      d_2.b.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Earned : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned {
      var __typename: String? = null

      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.s()
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Earned,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer,
          customScalarAdapters, value.monetaryAmount)
    }
  }

  object Period : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period> {
    val RESPONSE_NAMES: List<String> = listOf(
      "startDate",
      "renewalDate"
    )

    /**
     * Both dates stay as strings exactly as received. No date parsing or validation happens here,
     * and both are required.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period {
      var startDate: String? = null
      var renewalDate: String? = null

      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> startDate = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> renewalDate = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period(
        startDate = startDate!!,
        renewalDate = renewalDate!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Period,
    ) {
      writer.y0("startDate")
      d_2.a.toJson(writer, customScalarAdapters, value.startDate)

      writer.y0("renewalDate")
      d_2.a.toJson(writer, customScalarAdapters, value.renewalDate)
    }
  }

  object Limits : b_2<com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y): com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits {
      var __typename: String? = null

      while (true) {
        when(reader.C1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same ordering as the other fragment-backed adapters: this call sits between the __typename
      // loop and the limits fragment read.
      reader.s()
      val cashbackLimits =
          CashbackLimitsImpl_ResponseAdapter.CashbackLimits.fromJson(reader,
          customScalarAdapters)
      return com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits(
        __typename = __typename!!,
        cashbackLimits = cashbackLimits
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y,
      value: com.zalvetec.graphql.apolloGateway.cashback.fragment.Settings.Limits,
    ) {
      writer.y0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)

      CashbackLimitsImpl_ResponseAdapter.CashbackLimits.toJson(writer, customScalarAdapters,
          value.cashbackLimits)
    }
  }
}
