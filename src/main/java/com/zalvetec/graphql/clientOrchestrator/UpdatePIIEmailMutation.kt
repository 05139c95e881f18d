/*
 * Describes one GraphQL mutation that sends a single email string and reads back a single string.
 * The Apollo runtime calls serializeVariables to write the email variable and sends the text from
 * document() under the name from name(). It then parses the reply through adapter() into Data,
 * while rootField() gives the matching selection tree. The companion constants feed id(), name()
 * and document().
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePIIEmailMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePIIEmailMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.UpdatePIIEmailMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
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
 * email is non-null and maps to the String! variable declared in the document. Because this is a
 * data class, two instances with the same email compare equal.
 */
data class UpdatePIIEmailMutation(
  val email: String,
) : com.apollographql.apollo3.api.Mutation<UpdatePIIEmailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The root is named "data" and typed as Mutation, and its selections must stay in step with the
   * fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
      return CompiledField.Builder(
      "data",
      Mutation.type
      ).selections(UpdatePIIEmailMutationSelections.__root).build()
  }

  override fun adapter(): Adapter<Data> = UpdatePIIEmailMutation_ResponseAdapter.Data.obj()

  /**
   * Passes this instance to the variables adapter, so the email property is what gets written as
   * the variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpdatePIIEmailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  public companion object {
    public const val OPERATION_ID: String = "0da568654fcf08cd81992d35d4ae0f09f3ef8bc7f15901f2c9fa1b071a55a577"

    public const val OPERATION_NAME: String = "updatePIIEmail"

    // This is a getter, so the string is built on each read. ${'$'} yields a literal dollar sign,
    // which keeps $email out of Kotlin string templating.
    public val OPERATION_DOCUMENT: String
      get() = "mutation updatePIIEmail(${'$'}email: String!) { updatePIIEmail(email: ${'$'}email) }"
  }

  /**
   * updatePIIEmail is non-null, mirroring the single scalar field the document selects.
   */
  public data class Data(
    public val updatePIIEmail: String,
  ) : com.apollographql.apollo3.api.Mutation.Data
}
