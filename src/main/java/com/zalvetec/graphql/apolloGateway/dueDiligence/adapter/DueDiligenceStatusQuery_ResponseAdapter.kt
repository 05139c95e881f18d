/*
 * Reads and writes the DueDiligenceStatusQuery response in three nested levels. Data holds an
 * optional customer, Customer holds an optional list of CddStatus entries, and each entry holds a
 * required alert status and alert type. Each fromJson loops over selectName and hands nested
 * values to the next adapter, wrapped with obj(), list() and nullable() to match the field's
 * shape. toJson writes the same fields in the same order.
 */
package com.zalvetec.graphql.apolloGateway.dueDiligence.adapter

import com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
import com.zalvetec.graphql.apolloGateway.type.AlertStatus
import com.zalvetec.graphql.apolloGateway.type.AlertType
import com.zalvetec.graphql.apolloGateway.type.adapter.AlertStatus_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.type.adapter.AlertType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see com.zalvetec.graphql.apolloGateway.dueDiligence.DueDiligenceStatusQuery
 */
object DueDiligenceStatusQuery_ResponseAdapter {

  object Data : Adapter<DueDiligenceStatusQuery.Data> {

    val RESPONSE_NAMES: List<String> = listOf(
      "customer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DueDiligenceStatusQuery.Data {
      var _customer: DueDiligenceStatusQuery.Customer? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null customer into null. A missing customer key also leaves
          // null.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DueDiligenceStatusQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DueDiligenceStatusQuery.Data) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<DueDiligenceStatusQuery.Customer> {

    val RESPONSE_NAMES: List<String> = listOf(
      "cddStatus",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DueDiligenceStatusQuery.Customer {
      var _cddStatus: List<DueDiligenceStatusQuery.CddStatus>? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null or missing, giving null, and "cddStatus": [] gives an
          // empty list. Each element is read as an object by CddStatus.
          0 -> _cddStatus = CddStatus.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DueDiligenceStatusQuery.Customer(
        cddStatus = _cddStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DueDiligenceStatusQuery.Customer) {
      writer.name("cddStatus")
      CddStatus.obj().list().nullable().toJson(writer, customScalarAdapters, value.cddStatus)
    }
  }

  object CddStatus : Adapter<DueDiligenceStatusQuery.CddStatus> {

    /**
     * The position in this list is the index tested in fromJson: 0 is alertStatus and 1 is
     * alertType.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "alertStatus",
      "alertType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DueDiligenceStatusQuery.CddStatus {
      var _alertStatus: AlertStatus? = null
      var _alertType: AlertType? = null
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alertStatus = AlertStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alertType = AlertType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key is absent, the !! throws NullPointerException and
      // the whole response fails to parse.
      return DueDiligenceStatusQuery.CddStatus(
        alertStatus = _alertStatus!!,
        alertType = _alertType!!
      )
    }

    /**
     * Writes alertStatus before alertType, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DueDiligenceStatusQuery.CddStatus) {
      writer.name("alertStatus")
      AlertStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.alertStatus)

      writer.name("alertType")
      AlertType_ResponseAdapter.toJson(writer, customScalarAdapters, value.alertType)
    }
  }
}
