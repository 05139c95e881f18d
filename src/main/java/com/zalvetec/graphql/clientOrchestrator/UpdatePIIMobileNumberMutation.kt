/*
 * Describes a GraphQL mutation that sends a required PhoneNumberInput and reads back the stored
 * phone number. serializeVariables hands this instance to the variables adapter, and the runtime
 * sends the text from document(). adapter() parses the reply into Data, whose
 * updatePIIMobileNumber carries the PhoneNumber fragment's prefix and number. rootField() builds
 * the selection tree from UpdatePIIMobileNumberMutationSelections.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePIIMobileNumberMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePIIMobileNumberMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.selections.UpdatePIIMobileNumberMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress(
  "PROVIDED_RUNTIME_TOO_LOW",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "REDUNDANT_NULLABLE",
  "REDUNDANT_UNIT_EXPRESSION",
  "DOC_JAVA_NO_PARAM_TAGS_ON_CTOR",
  "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
/**
 * mobileNumber is non-null, matching the PhoneNumberInput! variable in the document.
 */
data class UpdatePIIMobileNumberMutation(
  val mobileNumber: PhoneNumberInput,
) : com.apollographql.apollo3.api.Mutation<UpdatePIIMobileNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField {
      return CompiledField.Builder(
      "data",
      Mutation.type
      ).selections(UpdatePIIMobileNumberMutationSelections.__root).build()
  }

  override fun adapter(): Adapter<Data> = UpdatePIIMobileNumberMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpdatePIIMobileNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public companion object {
    public const val OPERATION_ID: String = "9003c80580b883218328e9b34876e2245998d2094b5f01c7e19dff34b0332aed"

    public const val OPERATION_NAME: String = "UpdatePIIMobileNumber"

    // The fragment definition follows the operation in the same string because the operation
    // spreads ...PhoneNumber. Without it, the spread would refer to a fragment the document never
    // defines.
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePIIMobileNumber(${'$'}mobileNumber: PhoneNumberInput!) { updatePIIMobileNumber(mobileNumber: ${'$'}mobileNumber) { __typename ...PhoneNumber } }  fragment PhoneNumber on PhoneNumber { prefix number }"
  }

  /**
   * The document has no field named phoneNumber. This property holds the fragment's prefix and
   * number, read from the same object, and __typename is selected explicitly next to the spread.
   */
  public data class UpdatePIIMobileNumber(
    public val __typename: String,
    public val phoneNumber: PhoneNumber,
  )

  /**
   * The result object is non-null here, unlike the nullable mobileNumber in
   * UpdatePhoneNumberMutation.
   */
  public data class Data(
    public val updatePIIMobileNumber: UpdatePIIMobileNumber,
  ) : com.apollographql.apollo3.api.Mutation.Data
}
