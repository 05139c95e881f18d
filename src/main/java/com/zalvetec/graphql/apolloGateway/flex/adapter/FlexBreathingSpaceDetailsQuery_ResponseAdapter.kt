/*
 * Turns the breathing-space details response into nested FlexBreathingSpaceDetailsQuery objects
 * and writes them back, following the chain from Data to customer to credit to a list of flags.
 * Each flag carries an expiry and a type. Each fromJson loops over the names in RESPONSE_NAMES,
 * passes every matched value to the adapter for the next level, and builds its object when the
 * loop ends. Customer and credit may be null, but once credit is present its flags list is
 * required.
 */
package com.zalvetec.graphql.apolloGateway.flex.adapter

import com.zalvetec.graphql.apolloGateway.flex.FlexBreathingSpaceDetailsQuery
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.zalvetec.graphql.apolloGateway.type.adapter.CreditFlagType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FlexBreathingSpaceDetailsQuery_ResponseAdapter {
  object Data : Adapter<FlexBreathingSpaceDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexBreathingSpaceDetailsQuery.Data {
      var _customer: FlexBreathingSpaceDetailsQuery.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent customer gives Data with customer set to null, and the credit and
          // flag adapters then never run.
          0 -> _customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexBreathingSpaceDetailsQuery.Data(
        customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexBreathingSpaceDetailsQuery.Data
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object Customer : Adapter<FlexBreathingSpaceDetailsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("credit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexBreathingSpaceDetailsQuery.Customer {
      var _credit: FlexBreathingSpaceDetailsQuery.Credit? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _credit = Credit.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FlexBreathingSpaceDetailsQuery.Customer(
        credit = _credit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexBreathingSpaceDetailsQuery.Customer
    ) {
      writer.name("credit")
      Credit.obj().nullable().toJson(writer, customScalarAdapters, value.credit)
    }
  }

  object Credit : Adapter<FlexBreathingSpaceDetailsQuery.Credit> {
    val RESPONSE_NAMES: List<String> = listOf("flags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexBreathingSpaceDetailsQuery.Credit {
      var _flags: List<FlexBreathingSpaceDetailsQuery.Flag>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other levels, this read has no nullable() wrapper, so a JSON null in place
          // of the flags array is not accepted as a value.
          0 -> _flags = Flag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the flags key never appeared, _flags is still null and !! throws, so a credit object
      // always needs a flags array, even an empty one.
      return FlexBreathingSpaceDetailsQuery.Credit(
        flags = _flags!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexBreathingSpaceDetailsQuery.Credit
    ) {
      writer.name("flags")
      Flag.obj().list().toJson(writer, customScalarAdapters, value.flags)
    }
  }

  object Flag : Adapter<FlexBreathingSpaceDetailsQuery.Flag> {
    val RESPONSE_NAMES: List<String> = listOf("expiresAt", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FlexBreathingSpaceDetailsQuery.Flag {
      var _expiresAt: Any? = null
      var _type: CreditFlagType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // expiresAt is kept untyped: NullableAnyAdapter returns whatever JSON value sits there,
          // null included, without converting it to a specific type.
          0 -> _expiresAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // type goes through the CreditFlagType adapter wrapped in nullable(), so a null type is
          // accepted and stored as null.
          1 -> _type = CreditFlagType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FlexBreathingSpaceDetailsQuery.Flag(
        expiresAt = _expiresAt,
        type = _type
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FlexBreathingSpaceDetailsQuery.Flag
    ) {
      // Fields are written in the fixed order expiresAt and then type, each as an explicit value
      // even when it is null.
      writer.name("expiresAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
      writer.name("type")
      CreditFlagType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
