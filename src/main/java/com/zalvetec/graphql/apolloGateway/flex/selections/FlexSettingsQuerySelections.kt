/*
 * Builds the Apollo selection tree for a settings query with two top-level fields that both take
 * the accountID variable: the customer's credit data and the AISP connection info for that
 * account. Under credit it reads the nickname of the repayment funding source. For IBL, FAAFS and
 * FAAFS_CREDIT_BIN accounts it reads the terms id, product details, the default term and two
 * amounts. The boolean variables termEnabled and aispEnabled gate parts of the tree, so callers
 * must supply them along with accountID. Lists are declared leaf-first because object properties
 * initialize in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.flexAispConnectionsByAccountSelections
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.AispConnectionInfo
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.CreditProduct
import com.zalvetec.graphql.apolloGateway.type.CreditProductAgreementType
import com.zalvetec.graphql.apolloGateway.type.CreditProductSupportedFeatures
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Term
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions
import com.zalvetec.graphql.apolloGateway.type.WalletItem

public object FlexSettingsQuerySelections {
  private val __repaymentFundingSource: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only the id is read here, unlike the full document fragment used by the terms and conditions
   * query.
   */
  private val __termsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * supportedFeatures is [CreditProductSupportedFeatures!]: the list may be null, but its entries
   * may not.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agreementType",
      type = CreditProductAgreementType.type
    ).build(),
    CompiledField.Builder(
      name = "supportedFeatures",
      type = CreditProductSupportedFeatures.type.notNull().list()
    ).build()
  )

  /**
   * Both fields are non-null, so any default term that is returned must carry both an interest
   * rate and a term length.
   */
  private val __defaultTerm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "termLength",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each amount field selects __typename so the CanonicalAmount fragment can be matched. The two
   * amount lists share the same fragment selections and differ only in the field they sit under.
   */
  private val __maxCreditGranted: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(canonicalAmountSelections.__root).build()
  )

  private val __maxCreditAvailable: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(canonicalAmountSelections.__root).build()
  )

  /**
   * The terms filter is a literal, so every run asks for accepted and latest terms. defaultTerm
   * carries CompiledCondition("termEnabled", false), where false marks an include rather than a
   * skip. With termEnabled true the field is requested, and with termEnabled false it is left out.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termsAndConditions",
      type = TermsAndConditions.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf(
          "accepted" to true,
          "latest" to true
        )
      ).build()
    )).selections(__termsAndConditions).build(),
    CompiledField.Builder(
      name = "product",
      type = CreditProduct.type
    ).selections(__product).build(),
    CompiledField.Builder(
      name = "defaultTerm",
      type = Term.type
    ).condition(listOf(
      CompiledCondition("termEnabled", false)
    )).selections(__defaultTerm).build(),
    CompiledField.Builder(
      name = "maxCreditGranted",
      type = CanonicalAmount.type
    ).selections(__maxCreditGranted).build(),
    CompiledField.Builder(
      name = "maxCreditAvailable",
      type = CanonicalAmount.type
    ).selections(__maxCreditAvailable).build()
  )

  /**
   * The productTypes filter lists three types, where the other Flex queries use IBL alone.
   * repaymentFundingSource sits beside accounts, so it is read once per customer rather than once
   * per account.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "repaymentFundingSource",
      type = WalletItem.type
    ).selections(__repaymentFundingSource).build(),
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf("productTypes" to listOf(
          "IBL",
          "FAAFS",
          "FAAFS_CREDIT_BIN"
        ))
      ).build()
    )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  /**
   * __typename is always selected. The fragment holding the AISP connection fields is included
   * only when aispEnabled is true, because its condition is not inverted. With aispEnabled false,
   * each item carries just its typename.
   */
  private val __getAispConnectionsByAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AispConnectionInfo",
      possibleTypes = listOf("AispConnectionInfo")
    ).condition(listOf(
      CompiledCondition("aispEnabled", false)
    )).selections(flexAispConnectionsByAccountSelections.__root).build()
  )

  /**
   * Both root fields bind accountID to the same variable, so one value scopes both the customer
   * data and the AISP connections. getAispConnectionsByAccount is [AispConnectionInfo!]!, so
   * neither the list nor any item may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()
    )).selections(__customer).build(),
    CompiledField.Builder(
      name = "getAispConnectionsByAccount",
      type = AispConnectionInfo.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      ).build()
    )).selections(__getAispConnectionsByAccount).build()
  )
}
