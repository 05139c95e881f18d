/*
 * Defines a GraphQL query with no variables for the Apollo Kotlin runtime. It fetches the user's
 * name, mobile number and card with its billing address, plus the image URL of the current
 * subscription's product design. The runtime sends the operation using document(), id() and
 * name(), parses the response with adapter(), and reads the selection tree from rootField(). The
 * nested data classes mirror the query text's shape field for field.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.PushProvisionInfoQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.PushProvisionInfoQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "NAME_SHADOWING", "ConvertToStringTemplate",
    "RemoveRedundantQualifierName", "RemoveExplicitTypeArguments",
    "UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
class PushProvisionInfoQuery : com.apollographql.apollo3.api.Query<PushProvisionInfoQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object and builds Data from the response.
   */
  override fun adapter(): Adapter<Data> = PushProvisionInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of type Query, whose selections mirror the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(PushProvisionInfoQuerySelections.__root).build()

  // The query has no variables, so any two instances are equal.
  override fun equals(other: Any?): Boolean = this === other || other != null && other::class == this::class

  /**
   * Every instance is equal to every other, so all of them must share one hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val user: User?,
    val currentSubscription: CurrentSubscription?
  ) : com.apollographql.apollo3.api.Query.Data

  data class User(
    val firstName: String?,
    val lastName: String?,
    val mobileNumber: MobileNumber?,
    val curveCard: CurveCard?
  )

  /**
   * Unlike the parent's fields, number and prefix are non-null, so a present mobileNumber carries
   * both.
   */
  data class MobileNumber(
    val number: String,
    val prefix: Int
  )

  data class CurveCard(
    val globalId: Int?,
    val billingAddress: BillingAddress?,
    val lastFourDigits: String?
  )

  data class BillingAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val postcode: String?,
    val countryCode: String?
  )

  data class CurrentSubscription(
    val product: Product
  )

  data class Product(
    val design: Design
  )

  data class Design(
    val imageURL: String
  )

  companion object {
    /**
     * A fixed identifier returned by id(), kept separate from the query text.
     */
    const val OPERATION_ID: String =
        """facc9e78dd472a10fe5e68e47cbae9ef521c53b76e0445f89dcd3e758bbd6316"""

    /**
     * The query text must match the data classes and the response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query pushProvisionInfo { user { firstName lastName mobileNumber { number prefix } curveCard { globalId billingAddress { addressLine1 addressLine2 city postcode countryCode } lastFourDigits } } currentSubscription { product { design { imageURL } } } }"

    const val OPERATION_NAME: String = "pushProvisionInfo"
  }
}
