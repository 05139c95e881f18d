/*
 * Converts the availableFundingSourceTypeStatus fragment between JSON and its Kotlin model. The
 * outer adapter reads or writes one "status" field and hands that nested object to Status. Status
 * reads the shared fields first, then uses __typename to decide which type-specific adapters
 * re-read the same object, so a decoded status carries only the branches whose type condition
 * matched. The adapters are stateless objects, and Status must finish its shared-field loop before
 * it rewinds the reader for the branches.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object AvailableFundingSourceTypeStatusImpl_ResponseAdapter {
  /**
   * Reads and writes the fragment's top-level object, whose single field "status" is delegated to
   * the Status adapter.
   */
  object AvailableFundingSourceTypeStatus : Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus> {
    /**
     * Each index returned by selectName maps to a position in this list, so index 0 is "status" in
     * the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus {
      var status: com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.Status? = null

      // Loops until selectName no longer returns an index from RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) wraps Status so it reads a whole nested JSON object with buffering, which is
          // what lets Status call rewind on that object.
          0 -> status = com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatusImpl_ResponseAdapter.Status.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without "status" leaves it null, and the !! then throws a NullPointerException
      // instead of building a partial model.
      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus(
          status = status!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus) {
      writer.name("status")
      com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatusImpl_ResponseAdapter.Status.obj(true).toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Decodes a status object whose concrete type is known only from __typename, filling zero, one
   * or both inline-branch fields.
   */
  object Status : Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.Status> {
    /**
     * Lists only the fields read here; "limit" is not read in this loop and is picked up by the
     * account-limit adapter after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.Status {
      var __typename: String? = null
      var description: String? = null
      var onAvailablePaymentMethodStatus:
          com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAvailablePaymentMethodStatus? = null
      var onAccountLimitExceededPaymentMethodStatus:
          com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAccountLimitExceededPaymentMethodStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // __typename is needed to choose the branches, so a missing one fails at once with an
      // IllegalStateException, while a missing description fails only when the model is built.
      check (__typename != null) {
        "__typename was not found"
      }

      // Prune branches that are not taken for the type condition 'AvailablePaymentMethodStatus'
      if (possibleTypes("AvailablePaymentMethodStatus").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of this status object so the branch adapter reads
        // __typename again along with its own fields.
        reader.rewind()
        // Example: {"__typename":"AvailablePaymentMethodStatus","description":"ok"} matches only
        // this condition, so this field is set and the account-limit field stays null.
        onAvailablePaymentMethodStatus =
            com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatusImpl_ResponseAdapter.OnAvailablePaymentMethodStatus.fromJson(reader, customScalarAdapters)
      }

      // Prune branches that are not taken for the type condition 'AccountLimitExceededPaymentMethodStatus'
      if (possibleTypes("AccountLimitExceededPaymentMethodStatus").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // Rewinds again because the previous branch, if it was taken, has already consumed the
        // object.
        reader.rewind()
        // Example:
        // {"__typename":"AccountLimitExceededPaymentMethodStatus","description":"over","limit":500}
        // sets this field with limit 500; if limit is absent, that adapter's limit!! throws.
        onAccountLimitExceededPaymentMethodStatus =
            com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatusImpl_ResponseAdapter.OnAccountLimitExceededPaymentMethodStatus.fromJson(reader, customScalarAdapters)
      }

      // description!! throws if the response omitted it, which happens only after the branch
      // adapters have run.
      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.Status(
          __typename = __typename,
          description = description!!,
          onAvailablePaymentMethodStatus = onAvailablePaymentMethodStatus,
          onAccountLimitExceededPaymentMethodStatus =
              onAccountLimitExceededPaymentMethodStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.Status) {
      // Writes the shared fields first; the present branches then append their fields into this
      // same JSON object, because no new name or object is opened for them.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      // A null branch writes nothing, so the output holds only the fields of branches that were
      // decoded or set.
      if (value.onAvailablePaymentMethodStatus != null) {
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatusImpl_ResponseAdapter.OnAvailablePaymentMethodStatus.toJson(writer, customScalarAdapters, value.onAvailablePaymentMethodStatus)
      }
      if (value.onAccountLimitExceededPaymentMethodStatus != null) {
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatusImpl_ResponseAdapter.OnAccountLimitExceededPaymentMethodStatus.toJson(writer, customScalarAdapters, value.onAccountLimitExceededPaymentMethodStatus)
      }
    }
  }

  /**
   * Reads the AvailablePaymentMethodStatus branch. It selects only __typename, so its model mainly
   * records that the type condition matched.
   */
  object OnAvailablePaymentMethodStatus :
      Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAvailablePaymentMethodStatus> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * Runs after a rewind in Status, so __typename is normally present; if it is absent, the !!
     * below throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAvailablePaymentMethodStatus {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAvailablePaymentMethodStatus(
          __typename = __typename!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAvailablePaymentMethodStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the AccountLimitExceededPaymentMethodStatus branch, which adds an integer limit to
   * __typename.
   */
  object OnAccountLimitExceededPaymentMethodStatus :
      Adapter<com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAccountLimitExceededPaymentMethodStatus> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "limit"
    )

    /**
     * Both fields are required: if the object lacks either "__typename" or "limit", the matching
     * !! throws a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAccountLimitExceededPaymentMethodStatus {
      var __typename: String? = null
      var limit: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> limit = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAccountLimitExceededPaymentMethodStatus(
          __typename = __typename!!,
          limit = limit!!
      )
    }

    /**
     * Writes two fields without opening an object, so a caller such as Status.toJson must already
     * have one open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.zalvetec.graphql.apolloGateway.fundingSource.fragment.AvailableFundingSourceTypeStatus.OnAccountLimitExceededPaymentMethodStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("limit")
      IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
