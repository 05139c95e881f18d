/*
 * Parses and writes the result of the create-loyalty-card mutation. Data delegates its single
 * required field to the CreateLoyaltyCard adapter. That adapter first reads __typename, then
 * rewinds and hands the same object to the LoyaltyCard fragment adapter, so the result holds both
 * the type name and the fragment model. toJson writes __typename and then lets the fragment
 * adapter add its own fields into the same object.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.CreateLoyaltyCardMutation
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCard
import com.zalvetec.graphql.clientOrchestrator.fragment.LoyaltyCardImpl_ResponseAdapter

public object CreateLoyaltyCardMutation_ResponseAdapter {
  public object Data : Adapter<CreateLoyaltyCardMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createLoyaltyCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLoyaltyCardMutation.Data {
      var _createLoyaltyCard: CreateLoyaltyCardMutation.CreateLoyaltyCard? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests a buffered adapter, which provides the rewindable reader that
          // CreateLoyaltyCard.fromJson needs for reader.rewind().
          0 -> _createLoyaltyCard =
              CreateLoyaltyCard.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // createLoyaltyCard is required: a missing key leaves the local null and !! throws
      // NullPointerException.
      return CreateLoyaltyCardMutation.Data(
        createLoyaltyCard = _createLoyaltyCard!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateLoyaltyCardMutation.Data) {
      writer.name("createLoyaltyCard")
      // The write side uses the same obj(true) wrapping as the read side, so both go through one
      // adapter setup.
      CreateLoyaltyCard.obj(true).toJson(writer, customScalarAdapters, value.createLoyaltyCard)
    }
  }

  public object CreateLoyaltyCard : Adapter<CreateLoyaltyCardMutation.CreateLoyaltyCard> {
    /**
     * Only __typename is listed, so during the first pass the loop ends as soon as selectName
     * returns anything other than 0; the other fields are left for the fragment pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLoyaltyCardMutation.CreateLoyaltyCard {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // read the same object again for the fragment fields
      reader.rewind()
      // The fragment adapter reads from the start of the object and picks out its own fields,
      // independently of what the first pass matched.
      val loyaltyCard: LoyaltyCard = LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.fromJson(reader, customScalarAdapters)
      // The __typename key is required, so an object without it throws at !! even after the
      // fragment parsed successfully.
      return CreateLoyaltyCardMutation.CreateLoyaltyCard(
        __typename = __typename!!,
        loyaltyCard = loyaltyCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CreateLoyaltyCardMutation.CreateLoyaltyCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name call precedes this, because the fragment adapter writes its own keys into
      // the object that __typename started.
      LoyaltyCardImpl_ResponseAdapter.LoyaltyCard.toJson(writer, customScalarAdapters, value.loyaltyCard)
    }
  }
}
