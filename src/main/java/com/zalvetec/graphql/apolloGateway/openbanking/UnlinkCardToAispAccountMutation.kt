package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.UnlinkCardToAispAccountMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.UnlinkCardToAispAccountMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.selections.UnlinkCardToAispAccountMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceInput
import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceResult
import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.y
import va.g_2

/**
 * Mutation carrying one non-null input. As a data class, two instances with equal input are equal
 * and hash alike.
 */
data class UnlinkCardToAispAccountMutation(
  val input: UnlinkAispAccountToFundingSourceInput
) : m0_2<UnlinkCardToAispAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: y): Unit =
      UnlinkCardToAispAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): b_2<Data> = UnlinkCardToAispAccountMutation_ResponseAdapter.Data.d()

  override fun rootField(): p_2 {
    return p_2.a_2("data", Mutation.type)
      .e(UnlinkCardToAispAccountMutationSelections.__root)
      .c()
  }

  /**
   * Holds the one non-null field the document selects.
   */
  data class Data(
    val unlinkFundingSourceToAispAccount: UnlinkAispAccountToFundingSourceResult
  ) : m0_2.a_2

  companion object {
    const val OPERATION_ID: String = "73385d22ea190f0919e0da096f4c128aab3d8757365721b1f4d54256ec223bfc"

    /**
     * The operation name differs from the field it calls; name() returns this operation name, not
     * the field.
     */
    const val OPERATION_NAME: String = "unlinkCardToAispAccount"

    /**
     * The `${'$'}` escape emits a literal dollar sign, so the document declares `$input` as
     * non-null and hands it unchanged to unlinkFundingSourceToAispAccount.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation unlinkCardToAispAccount(${'$'}input: UnlinkAispAccountToFundingSourceInput!) { unlinkFundingSourceToAispAccount(input: ${'$'}input) }"
  }
}
