/*
 * Describes a single GraphQL mutation that updates a user's email and mobile number. The data
 * class holds the two variables, and serializeVariables passes them to the variables adapter.
 * adapter() parses the reply into Data, which nests UpdateUser and MobileNumber. rootField builds
 * the compiled selection tree under the Mutation type. The companion object supplies the id, name
 * and query text that id(), name() and document() return.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateUserMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdateUserMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.PhoneNumber
import com.zalvetec.graphql.clientOrchestrator.selections.UpdateUserMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, which is a separate state from
 * Optional.Present(null), so leaving a field out and sending an explicit null stay
 * distinguishable.
 */
data class UpdateUserMutation(
  val email: Optional<String?> = Optional.Absent,
  val mobileNumber: Optional<PhoneNumberInput?> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<UpdateUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named data and typed as Mutation, matching the top-level key of a GraphQL
    // response body.
    val builder = CompiledField.Builder(name = "data", type = Mutation.type)
    return builder.selections(selections =
        UpdateUserMutationSelections.__root).build()
  }

  data class Data(
    val updateUser: UpdateUser,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Both fields are nullable, so a successful reply may still carry null for either of them.
   */
  data class UpdateUser(
    val email: String?,
    val mobileNumber: MobileNumber?,
  )

  /**
   * User's phone number
   */
  data class MobileNumber(
    val __typename: String,
    val phoneNumber: PhoneNumber,
  )

  companion object {
    /**
     * A fixed identifier returned by id(); nothing here derives it from the document string at
     * runtime.
     */
    const val OPERATION_ID: String =
        "99ad22d24ee2f6c77962426d3c453ed80b69542a298cbb832ca8d36ee91df0c6"

    const val OPERATION_NAME: String = "UpdateUser"

    /**
     * The text ends with the PhoneNumber fragment that mobileNumber spreads. Each ${'$'} writes a
     * literal dollar sign, because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateUser(${'$'}email: String, ${'$'}mobileNumber: PhoneNumberInput) { updateUser(email: ${'$'}email, mobileNumber: ${'$'}mobileNumber) { email mobileNumber { __typename ...PhoneNumber } } }  fragment PhoneNumber on PhoneNumber { prefix number }"
  }
}
