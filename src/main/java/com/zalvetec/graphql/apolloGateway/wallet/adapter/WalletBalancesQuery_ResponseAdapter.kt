/*
 * Converts a JSON response for the wallet balances operation to and from nested Kotlin objects,
 * one adapter object per level: Data holds Wallet, which holds a list of WalletItem, whose
 * LegacyWalletItem part holds an optional Balance. Reading runs top-down, with each adapter
 * handing its nested value to the next one through obj, list and nullable wrappers. WalletItem and
 * Balance read their object twice: a first pass picks up their own fields, then reader.rewind()
 * restarts the same object for the fragment adapter. Writing mirrors this, putting fragment fields
 * into the same JSON object as the parent's fields.
 */
package com.zalvetec.graphql.apolloGateway.wallet.adapter

import com.zalvetec.graphql.apolloGateway.fragment.MonetaryAmountImpl_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.wallet.WalletBalancesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object WalletBalancesQuery_ResponseAdapter {
  object Data : Adapter<WalletBalancesQuery.Data> {
    /**
     * The position of each name is the index selectName returns, so it must match the numbered
     * branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "wallet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBalancesQuery.Data {
      var wallet: WalletBalancesQuery.Wallet? = null

      // Reads fields until selectName returns a value with no branch, which ends the object's
      // field list.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> wallet = Wallet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the response had no "wallet" field or it was null.
      return WalletBalancesQuery.Data(
        wallet = wallet!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBalancesQuery.Data,
    ) {
      writer.name("wallet")
      // Only the name and value are written here; obj() supplies the surrounding braces for the
      // nested object.
      Wallet.obj().toJson(writer, customScalarAdapters, value.wallet)
    }
  }

  object Wallet : Adapter<WalletBalancesQuery.Wallet> {
    val RESPONSE_NAMES: List<String> = listOf(
      "walletItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBalancesQuery.Wallet {
      var walletItems: List<WalletBalancesQuery.WalletItem>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element uses obj(true) because WalletItem.fromJson calls reader.rewind(), so
          // the element's object must be readable a second time.
          0 -> walletItems = WalletItem.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return WalletBalancesQuery.Wallet(
        walletItems = walletItems!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBalancesQuery.Wallet,
    ) {
      writer.name("walletItems")
      WalletItem.obj(true).list().toJson(writer, customScalarAdapters,
          value.walletItems)
    }
  }

  object WalletItem : Adapter<WalletBalancesQuery.WalletItem> {
    /**
     * "balance" is absent here, so the first pass skips it and only the rewound pass in
     * OnLegacyWalletItem reads it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBalancesQuery.WalletItem {
      var __typename: String? = null
      var id: String? = null
      var onLegacyWalletItem: WalletBalancesQuery.OnLegacyWalletItem? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when an item lacks __typename, since the
      // fragment choice below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // The inline fragment is read from the start of the object again
      if (possibleTypes("LegacyWalletItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // For example, with __typename "LegacyWalletItem" the reader returns to the item's first
        // field and OnLegacyWalletItem reads "balance" from that object; for any other type
        // onLegacyWalletItem stays null.
        reader.rewind()
        onLegacyWalletItem = OnLegacyWalletItem.fromJson(reader, customScalarAdapters)
      }

      // A missing or null id throws NullPointerException here, after the fragment has been read.
      return WalletBalancesQuery.WalletItem(
        __typename = __typename!!,
        id = id!!,
        onLegacyWalletItem = onLegacyWalletItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBalancesQuery.WalletItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The local copy lets the null check smart-cast the value for the call below.
      val `$onLegacyWalletItem` = value.onLegacyWalletItem
      if (`$onLegacyWalletItem` != null) {
        // Writes "balance" into the same JSON object as __typename and id, with no nested object
        // for the fragment.
        OnLegacyWalletItem.toJson(writer, customScalarAdapters, `$onLegacyWalletItem`)
      }
    }
  }

  object OnLegacyWalletItem : Adapter<WalletBalancesQuery.OnLegacyWalletItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "balance"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBalancesQuery.OnLegacyWalletItem {
      var balance: WalletBalancesQuery.Balance? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null balance instead of an error; buffered obj(true) again allows
          // Balance to rewind.
          0 -> balance =
              Balance.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return WalletBalancesQuery.OnLegacyWalletItem(
        balance = balance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBalancesQuery.OnLegacyWalletItem,
    ) {
      writer.name("balance")
      // "balance" is always written, as null when value.balance is null.
      Balance.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.balance)
    }
  }

  object Balance : Adapter<WalletBalancesQuery.Balance> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBalancesQuery.Balance {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // MonetaryAmount reads its fields from the start of this same balance object.
      reader.rewind()
      val monetaryAmount =
          MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException if __typename was absent, even though MonetaryAmount read
      // succeeded.
      return WalletBalancesQuery.Balance(
        __typename = __typename!!,
        monetaryAmount = monetaryAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBalancesQuery.Balance,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The monetary amount fields are written flat after __typename, inside the same balance
      // object.
      MonetaryAmountImpl_ResponseAdapter.MonetaryAmount.toJson(writer, customScalarAdapters,
          value.monetaryAmount)
    }
  }
}
