/*
 * Describes a GraphQL mutation that calls updateUser with an optional phone number and reads back
 * the user's mobileNumber. The variables adapter writes the variables from this instance.
 * adapter() parses the reply into the chain Data → UpdateUser → MobileNumber, and the last of
 * these holds the PhoneNumber fragment. rootField() ties the selection tree to
 * UpdatePhoneNumberMutationSelections, which must match the document text.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePhoneNumberMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePhoneNumberMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.selections.UpdatePhoneNumberMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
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
 * mobileNumber defaults to Optional.Absent, so UpdatePhoneNumberMutation() needs no argument.
 * Optional.Present can carry either a value or null, because the document declares
 * PhoneNumberInput without !.
 */
data class UpdatePhoneNumberMutation(
  val mobileNumber: Optional<PhoneNumberInput?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<UpdatePhoneNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField {
      return CompiledField.Builder(
      "data",
      Mutation.type
      ).selections(UpdatePhoneNumberMutationSelections.__root).build()
  }

  override fun adapter(): Adapter<Data> = UpdatePhoneNumberMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpdatePhoneNumberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public companion object {
    public const val OPERATION_ID: String = "664606d6c3216a68e424f4409af72baed4bbbb56cea769e1772714af16ac5c1e"

    public const val OPERATION_NAME: String = "UpdatePhoneNumber"

    // The operation selects mobileNumber inside updateUser and spreads the PhoneNumber fragment.
    // The fragment's definition is appended to the same string.
    public val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePhoneNumber(${'$'}mobileNumber: PhoneNumberInput) { updateUser(mobileNumber: ${'$'}mobileNumber) { mobileNumber { __typename ...PhoneNumber } } }  fragment PhoneNumber on PhoneNumber { prefix number }"
  }

  /**
   * __typename is selected next to the spread, and phoneNumber holds the fragment's prefix and
   * number.
   */
  public data class MobileNumber(
    public val __typename: String,
    public val phoneNumber: PhoneNumber,
  )

  /**
   * mobileNumber is nullable, so a null mobileNumber in the reply parses to null here, while
   * updateUser itself stays non-null in Data.
   */
  public data class UpdateUser(
    public val mobileNumber: MobileNumber?,
  )

  public data class Data(
    public val updateUser: UpdateUser,
  ) : com.apollographql.apollo3.api.Mutation.Data
}
