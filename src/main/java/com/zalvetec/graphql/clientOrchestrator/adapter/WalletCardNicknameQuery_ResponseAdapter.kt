/*
 * Converts the JSON response of the wallet card nickname query into WalletCardNicknameQuery
 * objects and back. Data holds a nullable "walletView" object read by WalletView, which holds a
 * required list of WalletItemList entries, each with a required "id" and "nickname" string. Every
 * fromJson loops on selectName, so fields may come in any order, and builds its result once no
 * listed name remains; every toJson writes the fields in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.WalletCardNicknameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WalletCardNicknameQuery_ResponseAdapter {

   object Data : Adapter<WalletCardNicknameQuery.Data> {
      val RESPONSE_NAMES: List<String> = listOf("walletView")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardNicknameQuery.Data {
         var walletView: WalletCardNicknameQuery.WalletView? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // A JSON null and an absent "walletView" both leave walletView null, so Data is
               // built either way.
               0 -> walletView = WalletView.obj().nullable().fromJson(reader, customScalarAdapters)
               else -> return WalletCardNicknameQuery.Data(
                  walletView = walletView,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardNicknameQuery.Data) {
         writer.name("walletView")
         WalletView.obj().nullable().toJson(writer, customScalarAdapters, value.walletView)
      }
   }

   object WalletView : Adapter<WalletCardNicknameQuery.WalletView> {
      val RESPONSE_NAMES: List<String> = listOf("walletItemList")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardNicknameQuery.WalletView {
         var walletItemList: List<WalletCardNicknameQuery.WalletItemList>? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // Unlike booleanPreferences in the preferences query, the elements here are not
               // wrapped in nullable(), so every array element must be an object, while the list
               // itself is checked by walletItemList!! on return.
               0 -> walletItemList = WalletItemList.obj().list().fromJson(reader, customScalarAdapters)
               else -> return WalletCardNicknameQuery.WalletView(
                  walletItemList = walletItemList!!,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardNicknameQuery.WalletView) {
         writer.name("walletItemList")
         // list() writes a JSON array with one object per item in list order; an empty list writes
         // an empty array.
         WalletItemList.obj().list().toJson(writer, customScalarAdapters, value.walletItemList)
      }
   }

   object WalletItemList : Adapter<WalletCardNicknameQuery.WalletItemList> {
      val RESPONSE_NAMES: List<String> = listOf(
         "id",
         "nickname",
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletCardNicknameQuery.WalletItemList {
         var id: String? = null
         var nickname: String? = null

         while (true) {
            // For {"nickname": "Work", "id": "c1"} selectName returns 1 and then 0, so both fields
            // are filled despite the order; if either one is missing, the !! in the else branch
            // throws NullPointerException.
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
               else -> return WalletCardNicknameQuery.WalletItemList(
                  id = id!!,
                  nickname = nickname!!,
               )
            }
         }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WalletCardNicknameQuery.WalletItemList) {
         writer.name("id")
         StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("nickname")
         StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      }
   }
}
