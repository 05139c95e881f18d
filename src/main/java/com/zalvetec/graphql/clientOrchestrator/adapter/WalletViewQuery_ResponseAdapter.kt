/*
 * Converts the JSON data of WalletViewQuery to and from its Kotlin model classes, with one
 * stateless adapter object per response type. Data is the root: it reads walletView, WalletView
 * reads a list of WalletItemList entries, and each entry passes its nested objects to smaller
 * adapters such as Details, Spent, Amount and Expiry. Every fromJson follows the same pattern.
 * Local variables start as null, a loop fills whichever fields appear in any order, and the model
 * is built at the end, with `!!` on required fields. Each toJson writes the same fields back in
 * the order of its RESPONSE_NAMES list. Nested objects are wrapped with `obj()`, which supplies
 * the surrounding braces, while `nullable()` and `list()` add JSON null and array handling.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.WalletViewQuery
import com.zalvetec.graphql.clientOrchestrator.type.AccentColor
import com.zalvetec.graphql.clientOrchestrator.type.DirectCreditState
import com.zalvetec.graphql.clientOrchestrator.type.FaafsStatus
import com.zalvetec.graphql.clientOrchestrator.type.IconType
import com.zalvetec.graphql.clientOrchestrator.type.adapter.AccentColor_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.DirectCreditState_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.FaafsStatus_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.type.adapter.IconType_ResponseAdapter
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

/**
 * Groups the adapters so they can refer to each other by qualified name. None of them holds
 * mutable state, so a single instance of each serves every call.
 */
object WalletViewQuery_ResponseAdapter {
  /**
   * ## Amount
   */
  object Amount : Adapter<WalletViewQuery.Amount> {
    /**
     * The position of each name in this list is the number that selectName returns for it. The
     * numbered branches in fromJson depend on these positions, so reordering or inserting a name
     * means renumbering those branches to match.
     */
    val RESPONSE_NAMES = listOf<String>("currency", "exponent", "minorUnits")


    /**
     * Reads the fields of an Amount from inside an object that the caller has already opened. The
     * nested-object adapters open it through `obj()` before calling this method.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Amount {
      // Null here means that the field has not been seen yet. It does not mean the response sent
      // null, because these fields are read with non-nullable adapters.
      var currency: String? = null
      var exponent: Int? = null
      var minorUnits: Int? = null

      // Each pass consumes one field name and its value. Any result from selectName other than 0
      // to 2, which includes reaching the end of the object, leaves the loop through the else
      // branch.
      while (true) {
        // For `{"exponent":2,"currency":"X","minorUnits":1234}` the reader returns 1, then 0, then
        // 2, so exponent becomes 2, currency becomes "X" and minorUnits becomes 1234. After that
        // the end of the object breaks the loop. The values are copied as given and nothing is
        // scaled.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            currency = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)

          2 ->
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // A required field that never appeared is still null here, so `!!` throws
      // NullPointerException and parsing stops. If a name appeared twice, the last value read is
      // the one kept.
      return WalletViewQuery.Amount(
        currency = currency!!,
        exponent = exponent!!,
        minorUnits = minorUnits!!,
      )
    }

    /**
     * Writes only name/value pairs, in the order currency, exponent, minorUnits. The opening and
     * closing braces come from the `obj()` wrapper used by the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Amount
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("exponent")
      IntAdapter.toJson(writer, customScalarAdapters, value.exponent)

      writer.name("minorUnits")
      IntAdapter.toJson(writer, customScalarAdapters, value.minorUnits)
    }
  }

  /**
   * ## Balance
   */
  object Balance : Adapter<WalletViewQuery.Balance> {
    /**
     * Has the same three fields as Amount but in a different order. So here index 0 is minorUnits,
     * not currency, and the when branches below follow this order.
     */
    val RESPONSE_NAMES = listOf<String>("minorUnits", "currency", "exponent")


    /**
     * Uses the same fill-then-build loop as Amount. minorUnits, currency and exponent are all
     * required, and any of them missing fails at `!!`.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Balance {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            currency = StringAdapter.fromJson(reader, customScalarAdapters)

          2 ->
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // All three fields are non-null in the model. A Balance object therefore cannot be partly
      // filled, and a missing field throws here rather than producing defaults.
      return WalletViewQuery.Balance(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!,
      )
    }

    /**
     * Output order follows RESPONSE_NAMES, so minorUnits is written first. This differs from the
     * order Amount uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Balance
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
   * ## Month
   */
  object Month : Adapter<WalletViewQuery.Month> {
    /**
     * Has the same field set and order as Balance but builds a separate model type. Only Spent
     * reads and writes it here.
     */
    val RESPONSE_NAMES = listOf<String>("minorUnits", "currency", "exponent")


    /**
     * Reads minorUnits, currency and exponent in any order. Any of them missing throws at `!!`
     * below.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Month {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            currency = StringAdapter.fromJson(reader, customScalarAdapters)

          2 ->
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Builds Month only after the loop has ended, so every field reflects the last value seen
      // for its name.
      return WalletViewQuery.Month(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!,
      )
    }

    /**
     * Writes the fields in list order. A Month always has all three values to write, because none
     * of its fields is nullable.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Month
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
   * ## DirectCreditBalance
   */
  object DirectCreditBalance : Adapter<WalletViewQuery.DirectCreditBalance> {
    /**
     * Names map to indices 0 to 3: type, amount, date, description. Only date is optional.
     */
    val RESPONSE_NAMES = listOf<String>("type", "amount", "date", "description")


    /**
     * Reads one entry of the directCreditBalances list. Each entry arrives already opened by the
     * `obj()` wrapper that WalletItemList applies.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.DirectCreditBalance {
      var type: String? = null
      var amount: WalletViewQuery.Amount? = null
      // Stays null both when the date field is absent and when the response sends JSON null for
      // it, because NullableStringAdapter is used for it.
      var date: String? = null
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            type = StringAdapter.fromJson(reader, customScalarAdapters)

          // `obj()` opens the nested JSON object, lets Amount read its fields and then closes it.
          // That keeps the reader positioned for the next name in this object.
          1 ->
            amount = WalletViewQuery_ResponseAdapter.Amount.obj().fromJson(reader,
                customScalarAdapters)

          2 ->
            date = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          3 ->
            description = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // date is passed through without `!!`, so a missing date yields null. type, amount and
      // description are still required.
      return WalletViewQuery.DirectCreditBalance(
        type = type!!,
        amount = amount!!,
        date = date,
        description = description!!,
      )
    }

    /**
     * Writes all four names even when date is null. In that case NullableStringAdapter writes JSON
     * null for it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.DirectCreditBalance
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("amount")
      // Wraps Amount in `obj()` so that its fields are emitted inside their own braces under the
      // "amount" name.
      WalletViewQuery_ResponseAdapter.Amount.obj().toJson(writer, customScalarAdapters, value.amount)

      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * ## Verification
   */
  object Verification : Adapter<WalletViewQuery.Verification> {
    /**
     * status is index 0 and method is index 1. Both are plain strings and both are required.
     */
    val RESPONSE_NAMES = listOf<String>("status", "method")


    /**
     * Reads the verification object of a wallet item. Fields outside indices 0 and 1 end the loop
     * through the else branch.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Verification {
      var status: String? = null
      var method: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            status = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            method = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Throws at `!!` if either status or method did not appear in the object.
      return WalletViewQuery.Verification(
        status = status!!,
        method = method!!,
      )
    }

    /**
     * Writes status and then method, which matches the order of RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Verification
    ) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("method")
      StringAdapter.toJson(writer, customScalarAdapters, value.method)
    }
  }

  /**
   * ## Expiry
   */
  object Expiry : Adapter<WalletViewQuery.Expiry> {
    /**
     * year is index 0 and month is index 1, both integers. They are copied as given with no bounds
     * applied.
     */
    val RESPONSE_NAMES = listOf<String>("year", "month")


    /**
     * Reads the expiry object nested under Details.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Expiry {
      var year: Int? = null
      var month: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            year = IntAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            month = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Both parts of the expiry are required. A response with only year and no month throws at
      // `!!`.
      return WalletViewQuery.Expiry(
        year = year!!,
        month = month!!,
      )
    }

    /**
     * Writes year first and then month, as plain JSON numbers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Expiry
    ) {
      writer.name("year")
      IntAdapter.toJson(writer, customScalarAdapters, value.year)

      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
    }
  }

  /**
   * ## Topup
   */
  object Topup : Adapter<WalletViewQuery.Topup> {
    /**
     * Has a single name, so selectName can only yield 0 for "enabled" before the loop ends.
     */
    val RESPONSE_NAMES = listOf<String>("enabled")


    /**
     * Reads the topup object of a wallet item. WalletItemList wraps this adapter in `nullable()`,
     * so a JSON null topup never reaches this method.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Topup {
      var enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // enabled must be present inside a topup object, even though the topup object itself is
      // optional for a wallet item.
      return WalletViewQuery.Topup(
        enabled = enabled!!,
      )
    }

    /**
     * Writes the single enabled flag as a JSON boolean.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Topup
    ) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * ## DirectCreditFundingSourceState
   */
  object DirectCreditFundingSourceState :
      Adapter<WalletViewQuery.DirectCreditFundingSourceState> {
    /**
     * state is index 0, balance is index 1 and dueDate is index 2. Only state is required.
     */
    val RESPONSE_NAMES = listOf<String>("state", "balance", "dueDate")


    /**
     * Reads the directCreditFundingSourceState object of a wallet item.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.DirectCreditFundingSourceState {
      // Decoded through DirectCreditState_ResponseAdapter instead of a string adapter, so the
      // model holds a DirectCreditState value.
      var state: DirectCreditState? = null
      var balance: WalletViewQuery.Balance1? = null
      var dueDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            state = DirectCreditState_ResponseAdapter.fromJson(reader, customScalarAdapters)

          // Balance1 resolves to the sibling adapter object in this container, not to the model
          // class. `nullable()` lets a JSON null balance become null instead of reaching
          // Balance1.fromJson.
          1 ->
            balance = Balance1.obj().nullable().fromJson(reader, customScalarAdapters)

          2 ->
            dueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Only state uses `!!`. A missing balance or dueDate leaves null in the model.
      return WalletViewQuery.DirectCreditFundingSourceState(
        state = state!!,
        balance = balance,
        dueDate = dueDate,
      )
    }

    /**
     * Writes all three names every time. The nullable wrappers emit JSON null for an absent
     * balance or dueDate.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.DirectCreditFundingSourceState
    ) {
      writer.name("state")
      DirectCreditState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("balance")
      // Uses the same wrapper chain as fromJson, so a null balance is written as null and a
      // present one as a braced object.
      Balance1.obj().nullable().toJson(writer, customScalarAdapters, value.balance)

      writer.name("dueDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dueDate)
    }
  }

  /**
   * ## Balance1
   */
  object Balance1 : Adapter<WalletViewQuery.Balance1> {
    /**
     * Same three fields and order as Balance and Month. It builds its own Balance1 type and is
     * used only under directCreditFundingSourceState.
     */
    val RESPONSE_NAMES = listOf<String>("minorUnits", "currency", "exponent")


    /**
     * Reads the three amount fields in any order into local variables.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Balance1 {
      var minorUnits: Int? = null
      var currency: String? = null
      var exponent: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            minorUnits = IntAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            currency = StringAdapter.fromJson(reader, customScalarAdapters)

          2 ->
            exponent = IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Every field is required once a balance object is present. The outer `nullable()` only
      // covers the whole object being null.
      return WalletViewQuery.Balance1(
        minorUnits = minorUnits!!,
        currency = currency!!,
        exponent = exponent!!,
      )
    }

    /**
     * Writes minorUnits, currency and exponent in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Balance1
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
   * ## BannerType
   */
  object BannerType : Adapter<WalletViewQuery.BannerType> {
    /**
     * Names map to indices 0 to 4: title, message, accentColor, action, icon.
     */
    val RESPONSE_NAMES = listOf<String>("title", "message", "accentColor", "action", "icon")


    /**
     * Reads a banner object. Two of its fields go through enum adapters instead of string
     * adapters.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.BannerType {
      var title: String? = null
      var message: String? = null
      var accentColor: AccentColor? = null
      var action: String? = null
      var icon: IconType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            title = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            message = StringAdapter.fromJson(reader, customScalarAdapters)

          // Converted by AccentColor_ResponseAdapter into an AccentColor value. icon at index 4 is
          // handled the same way by IconType_ResponseAdapter.
          2 ->
            accentColor = AccentColor_ResponseAdapter.fromJson(reader, customScalarAdapters)

          3 ->
            action = StringAdapter.fromJson(reader, customScalarAdapters)

          4 ->
            icon = IconType_ResponseAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // All five fields are required, so a banner that lacks any one of them throws at `!!`.
      return WalletViewQuery.BannerType(
        title = title!!,
        message = message!!,
        accentColor = accentColor!!,
        action = action!!,
        icon = icon!!,
      )
    }

    /**
     * Writes the two enum fields back through their own adapters, so their JSON form is decided by
     * those adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.BannerType
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("accentColor")
      AccentColor_ResponseAdapter.toJson(writer, customScalarAdapters, value.accentColor)

      writer.name("action")
      StringAdapter.toJson(writer, customScalarAdapters, value.action)

      writer.name("icon")
      IconType_ResponseAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }

  /**
   * ## FaafsState
   */
  object FaafsState : Adapter<WalletViewQuery.FaafsState> {
    /**
     * Holds a single name, "status", read through the FaafsStatus enum adapter.
     */
    val RESPONSE_NAMES = listOf<String>("status")


    /**
     * Reads the faafsState object of a wallet item into a FaafsStatus value.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.FaafsState {
      var status: FaafsStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            status = FaafsStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // status is required inside the object. The object itself may be null at the wallet item
      // level.
      return WalletViewQuery.FaafsState(
        status = status!!,
      )
    }

    /**
     * Writes status through FaafsStatus_ResponseAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.FaafsState
    ) {
      writer.name("status")
      FaafsStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * ## Spent
   */
  object Spent : Adapter<WalletViewQuery.Spent> {
    /**
     * Holds a single name, "month", whose value is a nested object parsed by the Month adapter.
     */
    val RESPONSE_NAMES = listOf<String>("month")


    /**
     * Reads the spent object of a wallet item.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Spent {
      var month: WalletViewQuery.Month? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj()` without `nullable()` means a JSON null month is not accepted here. Only an
          // object with all three Month fields yields a value.
          0 ->
            month = WalletViewQuery_ResponseAdapter.Month.obj().fromJson(reader,
                customScalarAdapters)

          else -> break
        }
      }

      // month is required, so an empty spent object throws at `!!`.
      return WalletViewQuery.Spent(
        month = month!!,
      )
    }

    /**
     * Writes month as a braced object through the Month adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Spent
    ) {
      writer.name("month")
      WalletViewQuery_ResponseAdapter.Month.obj().toJson(writer, customScalarAdapters,
          value.month)
    }
  }

  /**
   * ## Details
   */
  object Details : Adapter<WalletViewQuery.Details> {
    /**
     * Six names map to indices 0 to 5. Indices 0 to 4 are strings and index 5 is the nested expiry
     * object.
     */
    val RESPONSE_NAMES = listOf<String>("fundingSourceID", "nameOnCard", "issuerName", "firstSix",
        "lastFour", "expiry")


    /**
     * Reads the details object of a wallet item. WalletItemList applies `nullable()` around it, so
     * a null details never reaches this method.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Details {
      var fundingSourceID: String? = null
      var nameOnCard: String? = null
      var issuerName: String? = null
      var firstSix: String? = null
      var lastFour: String? = null
      var expiry: WalletViewQuery.Expiry? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            nameOnCard = StringAdapter.fromJson(reader, customScalarAdapters)

          2 ->
            issuerName = StringAdapter.fromJson(reader, customScalarAdapters)

          3 ->
            firstSix = StringAdapter.fromJson(reader, customScalarAdapters)

          4 ->
            lastFour = StringAdapter.fromJson(reader, customScalarAdapters)

          // Expiry is wrapped in `obj()`, so its year and month are read inside their own braces
          // before this loop continues.
          5 ->
            expiry = WalletViewQuery_ResponseAdapter.Expiry.obj().fromJson(reader,
                customScalarAdapters)

          else -> break
        }
      }

      // All six fields are required once a details object is present. Any one of them missing
      // throws at `!!`.
      return WalletViewQuery.Details(
        fundingSourceID = fundingSourceID!!,
        nameOnCard = nameOnCard!!,
        issuerName = issuerName!!,
        firstSix = firstSix!!,
        lastFour = lastFour!!,
        expiry = expiry!!,
      )
    }

    /**
     * Writes the five strings and then the expiry object, following RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Details
    ) {
      writer.name("fundingSourceID")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)

      writer.name("nameOnCard")
      StringAdapter.toJson(writer, customScalarAdapters, value.nameOnCard)

      writer.name("issuerName")
      StringAdapter.toJson(writer, customScalarAdapters, value.issuerName)

      writer.name("firstSix")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstSix)

      writer.name("lastFour")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastFour)

      writer.name("expiry")
      WalletViewQuery_ResponseAdapter.Expiry.obj().toJson(writer, customScalarAdapters, value.expiry)
    }
  }

  /**
   * ## WalletItemList
   */
  object WalletItemList : Adapter<WalletViewQuery.WalletItemList> {
    /**
     * Seventeen names, indexed 0 to 16. The when branches in fromJson are numbered to these
     * positions, so the list and the branches must change together.
     */
    val RESPONSE_NAMES = listOf<String>("id", "type", "nickname", "verification", "imageURL",
        "spent", "defaultCurrency", "details", "balance", "directCreditBalances", "userSelected",
        "removed", "topup", "sendEmailReceipts", "directCreditFundingSourceState", "bannerType",
        "faafsState")


    /**
     * Reads one wallet item. WalletView calls this once per array element through `list()`.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.WalletItemList {
      var id: String? = null
      var type: String? = null
      var nickname: String? = null
      var verification: WalletViewQuery.Verification? = null
      var imageURL: String? = null
      var spent: WalletViewQuery.Spent? = null
      var defaultCurrency: String? = null
      var details: WalletViewQuery.Details? = null
      var balance: WalletViewQuery.Balance? = null
      // Both the list and each element may be null, which matches the
      // `nullable().list().nullable()` chain used to read it.
      var directCreditBalances: List<WalletViewQuery.DirectCreditBalance?>? = null
      var userSelected: Boolean? = null
      var removed: Boolean? = null
      var topup: WalletViewQuery.Topup? = null
      var sendEmailReceipts: Boolean? = null
      var directCreditFundingSourceState: WalletViewQuery.DirectCreditFundingSourceState? = null
      var bannerType: WalletViewQuery.BannerType? = null
      var faafsState: WalletViewQuery.FaafsState? = null

      // Each pass fills one of the seventeen fields. A field that never appears keeps its initial
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 ->
            type = StringAdapter.fromJson(reader, customScalarAdapters)

          2 ->
            nickname = StringAdapter.fromJson(reader, customScalarAdapters)

          3 ->
            verification = WalletViewQuery_ResponseAdapter.Verification.obj().fromJson(reader,
                customScalarAdapters)

          4 ->
            imageURL = StringAdapter.fromJson(reader, customScalarAdapters)

          5 ->
            spent = WalletViewQuery_ResponseAdapter.Spent.obj().fromJson(reader,
                customScalarAdapters)

          6 ->
            defaultCurrency = StringAdapter.fromJson(reader, customScalarAdapters)

          7 ->
            details = WalletViewQuery_ResponseAdapter.Details.obj().nullable().fromJson(reader,
                customScalarAdapters)

          8 ->
            balance = WalletViewQuery_ResponseAdapter.Balance.obj().nullable().fromJson(reader,
                customScalarAdapters)

          // The chain reads from the inside out: DirectCreditBalance reads one object, `obj()`
          // supplies its braces, `nullable()` allows a null element, `list()` reads the array, and
          // the last `nullable()` allows the whole field to be null. So `[{...}, null]` yields a
          // two-element list whose second entry is null.
          9 ->
            directCreditBalances =
                    WalletViewQuery_ResponseAdapter.DirectCreditBalance.obj().nullable().list().nullable().fromJson(
                    reader, customScalarAdapters)

          10 ->
            userSelected = BooleanAdapter.fromJson(reader, customScalarAdapters)

          11 ->
            removed = BooleanAdapter.fromJson(reader, customScalarAdapters)

          12 ->
            topup = WalletViewQuery_ResponseAdapter.Topup.obj().nullable().fromJson(reader,
                customScalarAdapters)

          13 ->
            sendEmailReceipts = BooleanAdapter.fromJson(reader, customScalarAdapters)

          14 ->
            directCreditFundingSourceState =
                    WalletViewQuery_ResponseAdapter.DirectCreditFundingSourceState.obj().nullable().fromJson(reader,
                    customScalarAdapters)

          15 ->
            bannerType = WalletViewQuery_ResponseAdapter.BannerType.obj().nullable().fromJson(reader,
                customScalarAdapters)

          16 ->
            faafsState = WalletViewQuery_ResponseAdapter.FaafsState.obj().nullable().fromJson(reader,
                customScalarAdapters)

          else -> break
        }
      }

      // Ten fields carry `!!` and must be present: id, type, nickname, verification, imageURL,
      // spent, defaultCurrency, userSelected, removed and sendEmailReceipts. The other seven may
      // be null, either because they were absent or because they were JSON null.
      return WalletViewQuery.WalletItemList(
        id = id!!,
        type = type!!,
        nickname = nickname!!,
        verification = verification!!,
        imageURL = imageURL!!,
        spent = spent!!,
        defaultCurrency = defaultCurrency!!,
        details = details,
        balance = balance,
        directCreditBalances = directCreditBalances,
        userSelected = userSelected!!,
        removed = removed!!,
        topup = topup,
        sendEmailReceipts = sendEmailReceipts!!,
        directCreditFundingSourceState = directCreditFundingSourceState,
        bannerType = bannerType,
        faafsState = faafsState,
      )
    }

    /**
     * Writes all seventeen names in list order. The nullable fields are written as JSON null
     * rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.WalletItemList
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      writer.name("verification")
      WalletViewQuery_ResponseAdapter.Verification.obj().toJson(writer, customScalarAdapters,
          value.verification)

      writer.name("imageURL")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageURL)

      writer.name("spent")
      WalletViewQuery_ResponseAdapter.Spent.obj().toJson(writer, customScalarAdapters, value.spent)

      writer.name("defaultCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultCurrency)

      writer.name("details")
      WalletViewQuery_ResponseAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters,
          value.details)

      writer.name("balance")
      WalletViewQuery_ResponseAdapter.Balance.obj().nullable().toJson(writer, customScalarAdapters,
          value.balance)

      writer.name("directCreditBalances")
      // Mirrors the read chain, so a null list is written as null, each null element as null and
      // each present element as a braced object inside an array.
      WalletViewQuery_ResponseAdapter.DirectCreditBalance.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.directCreditBalances)

      writer.name("userSelected")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.userSelected)

      writer.name("removed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.removed)

      writer.name("topup")
      WalletViewQuery_ResponseAdapter.Topup.obj().nullable().toJson(writer, customScalarAdapters,
          value.topup)

      writer.name("sendEmailReceipts")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.sendEmailReceipts)

      writer.name("directCreditFundingSourceState")
      WalletViewQuery_ResponseAdapter.DirectCreditFundingSourceState.obj().nullable().toJson(writer,
          customScalarAdapters, value.directCreditFundingSourceState)

      writer.name("bannerType")
      WalletViewQuery_ResponseAdapter.BannerType.obj().nullable().toJson(writer, customScalarAdapters,
          value.bannerType)

      writer.name("faafsState")
      WalletViewQuery_ResponseAdapter.FaafsState.obj().nullable().toJson(writer, customScalarAdapters,
          value.faafsState)
    }
  }

  /**
   * ## WalletView
   */
  object WalletView : Adapter<WalletViewQuery.WalletView> {
    /**
     * Holds a single name, "walletItemList", whose value must be an array.
     */
    val RESPONSE_NAMES = listOf<String>("walletItemList")


    /**
     * Reads the walletView object and collects its array of wallet items.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.WalletView {
      var walletItemList: List<WalletViewQuery.WalletItemList>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `list()` without `nullable()` on either side means that neither the array nor any of
          // its elements may be null. Each element is read by WalletItemList inside its own
          // braces.
          0 ->
            walletItemList =
                    WalletViewQuery_ResponseAdapter.WalletItemList.obj().list().fromJson(reader,
                    customScalarAdapters)

          else -> break
        }
      }

      // walletItemList is required. A walletView object without it throws at `!!`.
      return WalletViewQuery.WalletView(
        walletItemList = walletItemList!!,
      )
    }

    /**
     * Writes the wallet items as an array of braced objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.WalletView
    ) {
      writer.name("walletItemList")
      WalletViewQuery_ResponseAdapter.WalletItemList.obj().list().toJson(writer, customScalarAdapters,
          value.walletItemList)
    }
  }

  /**
   * Root adapter for the query data. It is not wrapped in `obj()` here, so whoever calls it must
   * already have opened the surrounding JSON object before fromJson or toJson runs.
   */
  object Data : Adapter<WalletViewQuery.Data> {
    val RESPONSE_NAMES = listOf<String>("walletView")


    /**
     * Reads the single top-level field. If walletView never appears, the result is Data with a
     * null walletView, not an exception.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): WalletViewQuery.Data {
      var walletView: WalletViewQuery.WalletView? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `nullable()` turns a JSON null walletView into null. Otherwise `obj()` opens the
          // object and WalletView reads it.
          0 ->
            walletView = WalletViewQuery_ResponseAdapter.WalletView.obj().nullable().fromJson(reader,
                customScalarAdapters)

          else -> break
        }
      }

      // No `!!` is used here, so walletView is the only field whose absence never throws.
      return WalletViewQuery.Data(
        walletView = walletView,
      )
    }

    /**
     * Writes walletView as JSON null or as a braced object, inside braces that the caller has
     * opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WalletViewQuery.Data
    ) {
      writer.name("walletView")
      WalletViewQuery_ResponseAdapter.WalletView.obj().nullable().toJson(writer, customScalarAdapters,
          value.walletView)
    }
  }
}
