/*
 * Converts the wallet query's JSON response to and from WalletQuery model objects, with one
 * adapter object per level of the selection. Parsing goes down from Data to Wallet to each
 * WalletItem. WalletItem uses __typename and the includePayPal variable to decide which inline
 * fragments to fill, then always reads the BaseWalletItem fragment. Nested objects that carry
 * named fragments are opened with obj(true) so that their reader can be rewound and read again by
 * the fragment adapters. Writing follows reading field by field, and fragment fields are written
 * into the enclosing JSON object rather than under a key of their own.
 */
package com.zalvetec.graphql.apolloGateway.wallet.adapter

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.fragment.VerificationImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.LegacyWalletItemType
import com.zalvetec.graphql.apolloGateway.type.adapter.DirectCreditState_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.FlexState_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.LegacyWalletItemType_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.wallet.WalletQuery
import com.zalvetec.graphql.apolloGateway.wallet.fragment.BaseWalletItemImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.wallet.fragment.CardDetailsImpl_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.and
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.variable


/**
 * Holds no mutable state: each nested adapter keeps only its fixed RESPONSE_NAMES list, so the
 * same objects are shared by every parse and write.
 */
internal object WalletQuery_ResponseAdapter {
  /**
   * Root adapter for the query's data object, whose only selected field is wallet.
   */
  object Data : Adapter<WalletQuery.Data> {
    /**
     * selectName gives the position of a key in this list, so each name's index must match its
     * branch in the when inside fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "wallet"
    )

    /**
     * Loops over the object's keys until selectName returns something other than 0, then builds
     * Data; if no "wallet" key was seen, wallet!! throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Data {
      var wallet: WalletQuery.Wallet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Wallet so that the nested JSON object is opened and closed around Wallet's
          // own field loop.
          0 -> wallet = Wallet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.Data(
        wallet = wallet!!
      )
    }

    /**
     * Writes only the key and delegates the value; the caller has already opened the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Data) {
      writer.name("wallet")
      Wallet.obj().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  /**
   * Adapter for the wallet object, which holds the list of wallet items.
   */
  object Wallet : Adapter<WalletQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf(
      "walletItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Wallet {
      var walletItems: List<WalletQuery.WalletItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element uses a buffered object adapter because WalletItem.fromJson rewinds the
          // reader several times per element. An empty JSON array gives an empty list, while a
          // missing key leaves walletItems null and fails at walletItems!!.
          0 -> walletItems = WalletItem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.Wallet(
        walletItems = walletItems!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Wallet) {
      writer.name("walletItems")
      // Must use the same obj(true).list() wrapping as fromJson so that each item is written
      // inside its own JSON object.
      WalletItem.obj(true).list().toJson(writer, customScalarAdapters, value.walletItems)
    }
  }

  /**
   * Adapter for one polymorphic wallet item: its concrete type is known only after __typename is
   * read, so the object is read once for the type name and again by each fragment that applies.
   */
  object WalletItem : Adapter<WalletQuery.WalletItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads in a fixed order, rewinding before each fragment: __typename, then the
     * LegacyWalletItem fragment, then the PayPalWalletItem fragment, then BaseWalletItem
     * unconditionally. For __typename "LegacyWalletItem", onLegacyWalletItem is set and
     * onPayPalWalletItem stays null. For "PayPalWalletItem" with includePayPal true, it is the
     * reverse. For any other type name both stay null and only baseWalletItem is filled.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.WalletItem {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is listed here, so this first pass picks out the type name and leaves
          // the other keys to the fragment adapters that read after a rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException instead of a NullPointerException further on, since no
      // fragment condition can be evaluated without a type name.
      check(__typename != null) { "__typename was not found" }

      // Both stay null unless their condition below holds, which is how callers tell which
      // concrete type the item has.
      var onPayPalWalletItem: WalletQuery.OnPayPalWalletItem? = null
      var onLegacyWalletItem: WalletQuery.OnLegacyWalletItem? = null

      // Each matching fragment re-reads the same object from its start
      if (possibleTypes(
            "LegacyWalletItem"
          ).evaluate(customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        reader.rewind()
        onLegacyWalletItem = OnLegacyWalletItem.fromJson(reader, customScalarAdapters)
      }

      // The PayPal fragment needs two things: the type name must be PayPalWalletItem, and the
      // query variable includePayPal, taken from the adapter context's variables, must be true.
      // With includePayPal false, a PayPal item keeps onPayPalWalletItem null even though its type
      // matches.
      if (and(
            possibleTypes(
              "PayPalWalletItem"
            ),
            variable(
              "includePayPal"
            )
          ).evaluate(customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
        )
      ) {
        // The rewind is needed even when the legacy fragment has just been read, because that read
        // consumed the object's keys.
        reader.rewind()
        onPayPalWalletItem = OnPayPalWalletItem.fromJson(reader, customScalarAdapters)
      }

      // The base fragment applies to every type name, so it is read without a condition. This
      // rewind is needed even when neither fragment above ran, because the first pass already
      // consumed the keys.
      reader.rewind()
      val baseWalletItem = BaseWalletItemImpl_ResponseAdapter.BaseWalletItem.fromJson(reader, customScalarAdapters)

      return WalletQuery.WalletItem(
        __typename = __typename,
        onLegacyWalletItem = onLegacyWalletItem,
        onPayPalWalletItem = onPayPalWalletItem,
        baseWalletItem = baseWalletItem
      )
    }

    /**
     * Writes into the item's already-open JSON object: __typename, then whichever inline fragment
     * is present, then the base fragment. Each adds its keys to the same object rather than to a
     * nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.WalletItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment is skipped entirely, so its keys are absent from the output, matching an
      // item whose type did not match when it was read.
      if (value.onLegacyWalletItem != null) {
        OnLegacyWalletItem.toJson(writer, customScalarAdapters, value.onLegacyWalletItem)
      }
      if (value.onPayPalWalletItem != null) {
        OnPayPalWalletItem.toJson(writer, customScalarAdapters, value.onPayPalWalletItem)
      }
      BaseWalletItemImpl_ResponseAdapter.BaseWalletItem.toJson(writer, customScalarAdapters, value.baseWalletItem)
    }
  }

  /**
   * Fields of the LegacyWalletItem inline fragment. WalletItem calls this adapter directly on the
   * item's reader, not through obj(), so it reads the keys of the item object itself.
   */
  object OnLegacyWalletItem : Adapter<WalletQuery.OnLegacyWalletItem> {
    /**
     * Ten names map to indices 0 to 9 in fromJson; adding a field means appending it here and
     * adding a branch with the new index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "type", "balance", "directCreditBalances", "cardDetails", "defaultCurrency",
      "directCreditState", "expenditure", "flexState", "supportedCurrencies",
      "verification"
    )

    /**
     * The required fields type, directCreditBalances, defaultCurrency, supportedCurrencies and
     * verification go through !! and throw NullPointerException when their key is absent. balance,
     * cardDetails, directCreditState, expenditure and flexState are left null when their key is
     * missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.OnLegacyWalletItem {
      var type: LegacyWalletItemType? = null
      var balance: WalletQuery.Balance? = null
      var directCreditBalances: List<WalletQuery.DirectCreditBalance>? = null
      var cardDetails: WalletQuery.CardDetails? = null
      var defaultCurrency: String? = null
      var directCreditState: WalletQuery.DirectCreditState? = null
      var expenditure: WalletQuery.Expenditure? = null
      var flexState: WalletQuery.FlexState? = null
      var supportedCurrencies: List<String>? = null
      var verification: WalletQuery.Verification? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = LegacyWalletItemType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Nullable objects that carry fragments combine obj(true), for rewinding, with
          // nullable(), so that a JSON null comes back as null without an object being opened.
          1 -> balance = Balance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Elements use a plain obj() because DirectCreditBalance reads its keys in a single pass
          // without rewinding.
          2 -> directCreditBalances = DirectCreditBalance.obj().list().fromJson(reader, customScalarAdapters)
          3 -> cardDetails = CardDetails.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> defaultCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> directCreditState = DirectCreditState.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> expenditure = Expenditure.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> flexState = FlexState.obj().nullable().fromJson(reader, customScalarAdapters)
          // Non-null list of non-null strings; an empty array gives an empty list.
          8 -> supportedCurrencies = StringAdapter.list().fromJson(reader, customScalarAdapters)
          9 -> verification = Verification.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.OnLegacyWalletItem(
        type = type!!,
        balance = balance,
        directCreditBalances = directCreditBalances!!,
        cardDetails = cardDetails,
        defaultCurrency = defaultCurrency!!,
        directCreditState = directCreditState,
        expenditure = expenditure,
        flexState = flexState,
        supportedCurrencies = supportedCurrencies!!,
        verification = verification!!
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order, and writes JSON null for the nullable objects
     * instead of leaving them out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.OnLegacyWalletItem) {
      writer.name("type")
      LegacyWalletItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("balance")
      Balance.obj(true).nullable().toJson(writer, customScalarAdapters, value.balance)
      writer.name("directCreditBalances")
      DirectCreditBalance.obj().list().toJson(writer, customScalarAdapters, value.directCreditBalances)
      writer.name("cardDetails")
      CardDetails.obj(true).nullable().toJson(writer, customScalarAdapters, value.cardDetails)
      writer.name("defaultCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultCurrency)
      writer.name("directCreditState")
      DirectCreditState.obj().nullable().toJson(writer, customScalarAdapters, value.directCreditState)
      writer.name("expenditure")
      Expenditure.obj().nullable().toJson(writer, customScalarAdapters, value.expenditure)
      writer.name("flexState")
      FlexState.obj().nullable().toJson(writer, customScalarAdapters, value.flexState)
      writer.name("supportedCurrencies")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.supportedCurrencies)
      writer.name("verification")
      Verification.obj(true).toJson(writer, customScalarAdapters, value.verification)
    }
  }

  /**
   * Fields of the PayPalWalletItem inline fragment, filled only when both the type condition and
   * the includePayPal condition in WalletItem hold.
   */
  object OnPayPalWalletItem : Adapter<WalletQuery.OnPayPalWalletItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "defaultCurrency", "email"
    )

    /**
     * defaultCurrency and email are both required; a PayPal item missing either key throws at the
     * !! in the constructor call.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.OnPayPalWalletItem {
      var defaultCurrency: String? = null
      var email: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> defaultCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.OnPayPalWalletItem(
        defaultCurrency = defaultCurrency!!,
        email = email!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.OnPayPalWalletItem) {
      writer.name("defaultCurrency")
      StringAdapter.toJson(writer, customScalarAdapters, value.defaultCurrency)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  /**
   * Adapter for the legacy item's expenditure object, which wraps a single month amount.
   */
  object Expenditure : Adapter<WalletQuery.Expenditure> {
    val RESPONSE_NAMES: List<String> = listOf(
      "month"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Expenditure {
      var month: WalletQuery.Month? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Month is opened buffered because Month.fromJson rewinds to hand the object to the
          // MonetaryAmount fragment.
          0 -> month = Month.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.Expenditure(
        month = month!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Expenditure) {
      writer.name("month")
      Month.obj(true).toJson(writer, customScalarAdapters, value.month)
    }
  }

  /**
   * Holds a type name plus the MonetaryAmount fragment; Balance, Amount and Balance1 repeat the
   * same two-pass shape.
   */
  object Month : Adapter<WalletQuery.Month> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * The first pass reads only __typename; after rewind() the MonetaryAmount fragment adapter
     * reads the whole object again for its own fields. Unlike in WalletItem, the fragment here is
     * read unconditionally. A missing __typename shows up as a NullPointerException from !!, but
     * only after the fragment has been parsed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Month {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      return WalletQuery.Month(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    /**
     * The fragment's keys go into the same object right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Month) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters, value.monetaryAmount)
    }
  }

  /**
   * Adapter for flexState; the enum type of status is written with its package because the simple
   * name FlexState here refers to this adapter object.
   */
  object FlexState : Adapter<WalletQuery.FlexState> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    /**
     * status is optional: a JSON null or a missing "status" key both give status = null, so this
     * adapter has no error path of its own.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.FlexState {
      var status: com.zalvetec.graphql.apolloGateway.type.FlexState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = FlexState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.FlexState(
        status = status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.FlexState) {
      writer.name("status")
      FlexState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Two-pass adapter for the legacy item's required verification object: the type name first, then
   * the Verification fragment after rewinding.
   */
  object Verification : Adapter<WalletQuery.Verification> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Verification {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val verification = VerificationImpl_ResponseAdapter.Verification.fromJson(reader, customScalarAdapters)

      return WalletQuery.Verification(
        __typename = __typename!!,
        verification = verification
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Verification) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VerificationImpl_ResponseAdapter.Verification.toJson(writer, customScalarAdapters, value.verification)
    }
  }

  /**
   * Same two-pass shape for cardDetails, with the remaining fields left to the CardDetails
   * fragment adapter.
   */
  object CardDetails : Adapter<WalletQuery.CardDetails> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.CardDetails {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val cardDetails = CardDetailsImpl_ResponseAdapter.CardDetails.fromJson(reader, customScalarAdapters)

      return WalletQuery.CardDetails(
        __typename = __typename!!,
        cardDetails = cardDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.CardDetails) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CardDetailsImpl_ResponseAdapter.CardDetails.toJson(writer, customScalarAdapters, value.cardDetails)
    }
  }

  /**
   * Adapter for the legacy item's top-level balance; DirectCreditState uses the separate Balance1
   * adapter for its own balance of the same shape.
   */
  object Balance : Adapter<WalletQuery.Balance> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Balance {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      return WalletQuery.Balance(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Balance) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters, value.monetaryAmount)
    }
  }

  /**
   * Reads one direct credit entry in a single pass; there is no fragment here, so nothing is
   * rewound.
   */
  object DirectCreditBalance : Adapter<WalletQuery.DirectCreditBalance> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount", "date", "description", "type"
    )

    /**
     * amount, description and type are required and throw at !! when absent; date is read through
     * NullableStringAdapter and may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.DirectCreditBalance {
      var amount: WalletQuery.Amount? = null
      var date: String? = null
      var description: String? = null
      var type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is buffered because Amount.fromJson rewinds for the MonetaryAmount fragment.
          0 -> amount = Amount.obj(true).fromJson(reader, customScalarAdapters)
          1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.DirectCreditBalance(
        amount = amount!!,
        date = date,
        description = description!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.DirectCreditBalance) {
      writer.name("amount")
      Amount.obj(true).toJson(writer, customScalarAdapters, value.amount)
      writer.name("date")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Two-pass adapter for a direct credit entry's amount, the same in shape as Balance.
   */
  object Amount : Adapter<WalletQuery.Amount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Amount {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      return WalletQuery.Amount(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Amount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters, value.monetaryAmount)
    }
  }

  /**
   * Adapter for directCreditState; the enum type of state is written with its package because
   * DirectCreditState here refers to this object.
   */
  object DirectCreditState : Adapter<WalletQuery.DirectCreditState> {
    val RESPONSE_NAMES: List<String> = listOf(
      "balance", "dueDate", "state"
    )

    /**
     * balance and dueDate may be null or absent; state is required, and a missing key throws at
     * state!!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.DirectCreditState {
      var balance: WalletQuery.Balance1? = null
      var dueDate: String? = null
      var state: com.zalvetec.graphql.apolloGateway.type.DirectCreditState? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> balance = Balance1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> dueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = DirectCreditState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletQuery.DirectCreditState(
        balance = balance,
        dueDate = dueDate,
        state = state!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.DirectCreditState) {
      writer.name("balance")
      Balance1.obj(true).nullable().toJson(writer, customScalarAdapters, value.balance)
      writer.name("dueDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.dueDate)
      writer.name("state")
      DirectCreditState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
    }
  }

  /**
   * Balance shape used under directCreditState. It is its own adapter because it produces
   * WalletQuery.Balance1, a different model type from WalletQuery.Balance.
   */
  object Balance1 : Adapter<WalletQuery.Balance1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletQuery.Balance1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val monetaryAmount = MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      return WalletQuery.Balance1(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletQuery.Balance1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters, value.monetaryAmount)
    }
  }
}
