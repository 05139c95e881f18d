/*
 * Converts the createBalanceTransfer mutation's JSON response into
 * CreateBalanceTransferMutation.Data and back. Data reads one key and passes the nested object to
 * CreateBalanceTransfer, which reads id, captureStatus and status. Both readers gather fields into
 * nullables while scanning, then build the result, so a missing field fails only at construction.
 */
package com.zalvetec.graphql.apolloGateway.refi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.refi.CreateBalanceTransferMutation
import com.zalvetec.graphql.apolloGateway.type.BalanceOperationStatus
import com.zalvetec.graphql.apolloGateway.type.BalanceTransferStatus
import com.zalvetec.graphql.apolloGateway.type.adapter.BalanceOperationStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.BalanceTransferStatus_ResponseAdapter

object CreateBalanceTransferMutation_ResponseAdapter {
  object Data : Adapter<CreateBalanceTransferMutation.Data> {
    /**
     * A key's position in this list is the index selectName returns, so createBalanceTransfer goes
     * to branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("createBalanceTransfer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBalanceTransferMutation.Data {
      var createBalanceTransfer: CreateBalanceTransferMutation.CreateBalanceTransfer? = null
      while (true) {
        // The loop continues while selectName matches a listed key; any other result ends the
        // scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createBalanceTransfer =
              CreateBalanceTransfer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no createBalanceTransfer key, the variable is still null here and !!
      // throws a NullPointerException.
      return CreateBalanceTransferMutation.Data(
          createBalanceTransfer = createBalanceTransfer!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBalanceTransferMutation.Data,
    ) {
      writer.name("createBalanceTransfer")
      // obj() makes the child be written as its own nested JSON object, which matches how fromJson
      // reads it.
      CreateBalanceTransfer.obj().toJson(writer, customScalarAdapters,
          value.createBalanceTransfer)
    }
  }

  object CreateBalanceTransfer : Adapter<CreateBalanceTransferMutation.CreateBalanceTransfer> {
    /**
     * Keys are matched by name, so their order in the JSON does not matter. "status" is third
     * here, selectName returns 2 for it, and the value goes to the BalanceTransferStatus adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        *arrayOf("id", "captureStatus", "status"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateBalanceTransferMutation.CreateBalanceTransfer {
      var id: String? = null
      var captureStatus: BalanceOperationStatus? = null
      var status: BalanceTransferStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> captureStatus = BalanceOperationStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> status = BalanceTransferStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and any absent key makes its !! throw.
      return CreateBalanceTransferMutation.CreateBalanceTransfer(
          id = id!!,
          captureStatus = captureStatus!!,
          status = status!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateBalanceTransferMutation.CreateBalanceTransfer,
    ) {
      // Output order is fixed: id, then captureStatus, then status.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("captureStatus")
      BalanceOperationStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.captureStatus)
      writer.name("status")
      BalanceTransferStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
