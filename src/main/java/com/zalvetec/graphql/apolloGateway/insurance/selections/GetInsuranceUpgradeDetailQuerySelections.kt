/*
 * Holds the selection tree for the insurance upgrade query: insurance(accountID: $accountID), then
 * upgradeDetails(input: $input), then six fields, one of them a list of BenefitLink objects. As in
 * the detail query, each level is a private list passed through selections to the field above it.
 * The lists are declared leaf first so that each one is initialized before a later list refers to
 * it.
 */
package com.zalvetec.graphql.apolloGateway.insurance.selections

import com.zalvetec.graphql.apolloGateway.insurance.fragment.selections.benefitLinkSelections
import com.zalvetec.graphql.apolloGateway.type.BenefitLink
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.InsuranceQueries
import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.zalvetec.graphql.apolloGateway.type.InsuranceUpgradeDetails
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetInsuranceUpgradeDetailQuerySelections {
  /**
   * __typename is selected next to the BenefitLink fragment, whose title and url come from
   * benefitLinkSelections.
   */
  private val __linkDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("BenefitLink", listOf("BenefitLink")).selections(benefitLinkSelections.__root)
    .build()
  )

  /**
   * All six fields are non-null: minimumTier is an Int, type is an InsuranceType, and linkDetails
   * is [BenefitLink!]!.
   */
  private val __upgradeDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = InsuranceType.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "buttonText",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "linkDetails",
      type = BenefitLink.type.notNull().list().notNull()
    )
    .selections(__linkDetails)
    .build(),
    CompiledField.Builder(
      name = "minimumTier",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * upgradeDetails binds the variable input to its input argument and, unlike current in the
   * detail query, may be null.
   */
  private val __insurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upgradeDetails",
      type = InsuranceUpgradeDetails.type
    )
    .arguments(listOf(CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      )
    .build()))
    .selections(__upgradeDetails)
    .build()
  )

  /**
   * The root field repeats the detail query's insurance(accountID: $accountID), so this query also
   * needs an accountID variable besides input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insurance",
      type = InsuranceQueries.type
    )
    .arguments(listOf(CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountID")
      )
    .build()))
    .selections(__insurance)
    .build()
  )
}
