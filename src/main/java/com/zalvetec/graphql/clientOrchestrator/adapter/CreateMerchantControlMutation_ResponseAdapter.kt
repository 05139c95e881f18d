/*
 * Converts the JSON response of the create-merchant-control mutation into
 * CreateMerchantControlMutation values and back. Data reads the top-level "createMerchantControl"
 * key and passes its value, through the obj() and nullable() wrappers, to CreateMerchantControl.
 * CreateMerchantControl fills one local per field and builds the result once its key loop ends.
 * Both toJson methods write only keys and values, so the enclosing braces come from the obj()
 * wrapper or from the caller.
 */
package com.zalvetec.graphql.clientOrchestrator.adapter

import com.zalvetec.graphql.clientOrchestrator.CreateMerchantControlMutation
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

public object CreateMerchantControlMutation_ResponseAdapter {
  /**
   * @see com.zalvetec.graphql.clientOrchestrator.CreateMerchantControlMutation.CreateMerchantControl
   */
  public object CreateMerchantControl : Adapter<CreateMerchantControlMutation.CreateMerchantControl> {
    /**
     * Positions in this list are the numbers the when branches in fromJson match on, so reordering
     * or inserting a name shifts every later field. For example, "transactionCategories" must stay
     * at index 4 to be read as a list of Int.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "accountID", "createdAt", "updatedAt",
        "transactionCategories", "fundingSourceID", "enabled")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CreateMerchantControlMutation.CreateMerchantControl {
      // Each local starts null so that a key absent from the JSON can still be detected when the
      // result is built.
      var _id: String? = null
      var _accountID: String? = null
      var _createdAt: String? = null
      var _updatedAt: String? = null
      var _transactionCategories: List<Int>? = null
      var _fundingSourceID: String? = null
      var _enabled: Boolean? = null

      // Keys may arrive in any order, and any selectName result outside 0 to 6 ends the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _transactionCategories = IntAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> _fundingSourceID = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make every field required. If "enabled" never appeared, for example,
      // _enabled is still null and construction throws NullPointerException.
      return CreateMerchantControlMutation.CreateMerchantControl(
        id = _id!!,
        accountID = _accountID!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        transactionCategories = _transactionCategories!!,
        fundingSourceID = _fundingSourceID!!,
        enabled = _enabled!!
      )
    }

    /**
     * Writes the seven keys in the same order as RESPONSE_NAMES, without opening or closing the
     * object itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMerchantControlMutation.CreateMerchantControl
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accountID")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountID)

      writer.name("createdAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("transactionCategories")
      IntAdapter.list().toJson(writer, customScalarAdapters, value.transactionCategories)

      writer.name("fundingSourceID")
      StringAdapter.toJson(writer, customScalarAdapters, value.fundingSourceID)

      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * @see com.zalvetec.graphql.clientOrchestrator.CreateMerchantControlMutation.Data
   */
  public object Data : Adapter<CreateMerchantControlMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createMerchantControl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMerchantControlMutation.Data {
      var _createMerchantControl: CreateMerchantControlMutation.CreateMerchantControl? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null or a missing key leave createMerchantControl null instead
          // of failing, unlike the required fields inside it.
          0 -> _createMerchantControl =
              CreateMerchantControl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateMerchantControlMutation.Data(
        createMerchantControl = _createMerchantControl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMerchantControlMutation.Data
    ) {
      writer.name("createMerchantControl")
      CreateMerchantControl.obj().nullable().toJson(writer, customScalarAdapters,
          value.createMerchantControl)
    }
  }
}
