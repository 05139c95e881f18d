/*
 * Describes a GraphQL mutation that submits a verification code for the user's mobile number and
 * gets back a single Boolean. The Apollo runtime writes code into the request variables through
 * serializeVariables and sends the document or its id under the name VerifyMobileNumber. It then
 * decodes the response through adapter() into Data, with rootField() supplying the selection tree
 * used to read the field. Being a data class, instances with the same code compare equal.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.clientOrchestrator.adapter.VerifyMobileNumberMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.VerifyMobileNumberMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.VerifyMobileNumberMutationSelections

data class VerifyMobileNumberMutation(
  val code: String
) : Mutation<VerifyMobileNumberMutation.Data> {



  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
// The adapter writes the code property. Its key must match the $code variable declared in
// OPERATION_DOCUMENT.
VerifyMobileNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyMobileNumberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", type=com.zalvetec.graphql.clientOrchestrator.type.Mutation.type)
      .selections(VerifyMobileNumberMutationSelections.__root)
      .build()


  data class Data(
    val verifyMobileNumber: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "f6545ced0ecbc684599e0bf9237295bc5e3063f42a852ba65169f3c0c8b3e276"


    const val OPERATION_NAME: String = "VerifyMobileNumber"


    val OPERATION_DOCUMENT: String
      get() = "mutation VerifyMobileNumber(${'$'}code: String!) { verifyMobileNumber(code: ${'$'}code) }"

  }
}
