/*
 * Converts the security questions query response between JSON and model objects through three
 * nested adapters. Data reads an optional customer, Customer reads its required list of questions,
 * and SecurityQuestion reads each entry's id and type, handing type to
 * SecurityQuestionType_ResponseAdapter. Each fromJson gathers fields into locals in a selectName
 * loop and then builds its model, and each toJson writes fields in RESPONSE_NAMES order.
 */
package com.zalvetec.graphql.apolloGateway.adapter

import com.zalvetec.graphql.apolloGateway.CustomerSecurityQuestionsQuery
import com.zalvetec.graphql.apolloGateway.type.SecurityQuestionType
import com.zalvetec.graphql.apolloGateway.type.adapter.SecurityQuestionType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
object CustomerSecurityQuestionsQuery_ResponseAdapter {
  object Data : Adapter<CustomerSecurityQuestionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSecurityQuestionsQuery.Data {
      // Stays null when the key is absent or holds JSON null, which the nullable() wrapper turns
      // into null.
      var customer: CustomerSecurityQuestionsQuery.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Customer so the nested JSON object is opened and closed around
          // Customer.fromJson, which reads only field names.
          0 -> customer =
              Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerSecurityQuestionsQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerSecurityQuestionsQuery.Data,
    ) {
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  object SecurityQuestion : Adapter<CustomerSecurityQuestionsQuery.SecurityQuestion> {
    /**
     * selectName indices follow this order: 0 is id and 1 is type.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSecurityQuestionsQuery.SecurityQuestion {
      var id: String? = null
      var type: SecurityQuestionType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = SecurityQuestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, and if either key never appeared the !! throws
      // NullPointerException.
      return CustomerSecurityQuestionsQuery.SecurityQuestion(
        id = id!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerSecurityQuestionsQuery.SecurityQuestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      SecurityQuestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object Customer : Adapter<CustomerSecurityQuestionsQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("securityQuestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerSecurityQuestionsQuery.Customer {
      var securityQuestions: List<CustomerSecurityQuestionsQuery.SecurityQuestion>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the wrapped SecurityQuestion adapter to each
          // element, so an array of two objects yields a two-element list in array order.
          0 -> securityQuestions =
              SecurityQuestion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike customer, this list is non-null, so a customer object without securityQuestions
      // fails here with NullPointerException.
      return CustomerSecurityQuestionsQuery.Customer(
        securityQuestions = securityQuestions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerSecurityQuestionsQuery.Customer,
    ) {
      writer.name("securityQuestions")
      SecurityQuestion.obj().list().toJson(writer, customScalarAdapters, value.securityQuestions)
    }
  }
}
