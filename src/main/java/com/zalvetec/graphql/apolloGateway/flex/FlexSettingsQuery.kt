package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexSettingsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexSettingsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount
import com.zalvetec.graphql.apolloGateway.flex.selections.FlexSettingsQuerySelections
import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.zalvetec.graphql.apolloGateway.type.CreditProductSupportedFeatures
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The three fields are sent as $accountID, $termEnabled and $aispEnabled. The same accountID
 * selects both the customer and the AISP connections.
 */
data class FlexSettingsQuery(
  val accountID: String,
  val termEnabled: Boolean,
  /**
   * Determines whether to query for AISP connection(s)
   */
  val aispEnabled: Boolean,
) : com.apollographql.apollo3.api.Query<FlexSettingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the constructor fields as the operation's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = FlexSettingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = FlexSettingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(FlexSettingsQuerySelections.__root)
      .build()

  /**
   * The connections list is always requested. Only the fragment inside each entry depends on
   * aispEnabled.
   */
  data class Data(
    val customer: Customer?,
    /**
     * Returns metadata of all AISP connection(s) for the given account
     */
    val getAispConnectionsByAccount: List<GetAispConnectionsByAccount>,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val repaymentFundingSource: RepaymentFundingSource?,
    val accounts: List<Account>?,
  )

  /**
   * A credit account.
   */
  data class Account(
    /**
     * List of terms and conditions that the account is subscribed to
     */
    val termsAndConditions: List<TermsAndCondition>?,
    val product: Product?,
    /**
     * Default term for the credit account
     */
    val defaultTerm: DefaultTerm?,
    /**
     * Maximum credit granted for the given credit account
     */
    val maxCreditGranted: MaxCreditGranted?,
    /**
     * Maximum credit available for the given credit account
     */
    val maxCreditAvailable: MaxCreditAvailable?,
  )

  /**
   * Terms & conditions account is subscribed to
   */
  data class TermsAndCondition(
    val id: String,
  )

  data class Product(
    val agreementType: CreditProductAgreementType?,
    val supportedFeatures: List<CreditProductSupportedFeatures>?,
  )

  /**
   * Default Term for the Credit account
   */
  data class DefaultTerm(
    val interestRate: Double,
    val termLength: Int,
  )

  /**
   * An amount, with a given currency, and its representation as integral minor units of the currency.
   */
  data class MaxCreditGranted(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  /**
   * An amount, with a given currency, and its representation as integral minor units of the currency.
   */
  data class MaxCreditAvailable(
    val __typename: String,
    val canonicalAmount: CanonicalAmount,
  )

  data class RepaymentFundingSource(
    val nickname: String?,
  )

  /**
   * Represents metadata of the AISP connection for the given account
   */
  data class GetAispConnectionsByAccount(
    val __typename: String,
    val flexAispConnectionsByAccount: FlexAispConnectionsByAccount?,
  )

  companion object {
    /**
     * Identifies this exact document, so it must change whenever OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "04aabd923c5b4029141c24de438460c58cc5cad2f653aecd40c67cef83e1a663"

    /**
     * Each account request filters to the fixed product types IBL, FAAFS and FAAFS_CREDIT_BIN, and
     * to terms that are both accepted and latest. The directive on defaultTerm skips it unless
     * termEnabled is true.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query flexSettings(\$accountID: String!, \$termEnabled: Boolean!, \$aispEnabled: Boolean!) { customer(accountID: \$accountID) { credit { repaymentFundingSource { nickname } accounts(filter: { productTypes: [IBL,FAAFS,FAAFS_CREDIT_BIN] } ) { termsAndConditions(filter: { accepted: true latest: true } ) { id } product { agreementType supportedFeatures } defaultTerm @include(if: \$termEnabled) { interestRate termLength } maxCreditGranted { __typename ...canonicalAmount } maxCreditAvailable { __typename ...canonicalAmount } } } } getAispConnectionsByAccount(accountID: \$accountID) { __typename ...flexAispConnectionsByAccount @include(if: \$aispEnabled) } }  fragment canonicalAmount on CanonicalAmount { minorUnits exponent currency }  fragment flexAispConnectionsByAccount on AispConnectionInfo { id accounts { id displayName } providerInfo { logoUrl displayName } expiresIn status }"

    const val OPERATION_NAME: String = "flexSettings"
  }
}
