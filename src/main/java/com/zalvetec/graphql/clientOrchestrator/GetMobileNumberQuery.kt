package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetMobileNumberQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetMobileNumberQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

/**
 * Fetches user phone number
 */
class GetMobileNumberQuery : u0_2<GetMobileNumberQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "1a5077cfc94bcdafea06dc68f6ed3d748217f3ae19ea511d0743487466cb4459"

    const val OPERATION_NAME: String = "getMobileNumber"

    /**
     * The document lets user and mobileNumber come back absent, so they are nullable. prefix,
     * number and verified are not nullable.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getMobileNumber { user { mobileNumber { prefix number verified } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * No variables are declared in this query, so this writes nothing.
   */
  override fun serializeVariables(writer: g_2, customScalarAdapters: y) {
  }

  override fun adapter(): b_2<Data> = d_2.d(GetMobileNumberQuery_ResponseAdapter.Data, false)

  override fun rootField(): p_2 {
    return p_2.a_2("data", Query.type)
        .e(GetMobileNumberQuerySelections.__root)
        .c()
  }

  /**
   * Every instance is equal to every other because there is no state. hashCode depends on the
   * class alone.
   */
  override fun equals(other: Any?): Boolean =
      other != null && other is GetMobileNumberQuery

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val user: User?
  ) : u0_2.a_2

  data class User(
    val mobileNumber: MobileNumber?
  )

  data class MobileNumber(
    val prefix: Int,
    val number: String,
    val verified: Boolean
  )
}
