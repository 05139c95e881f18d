package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.creditBinBenefitSelections
import com.zalvetec.graphql.apolloGateway.type.Address
import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefit
import com.zalvetec.graphql.apolloGateway.type.CreditBinOnboarding
import com.zalvetec.graphql.apolloGateway.type.CreditBinTextLink
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfile
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.CreditProfile
import com.zalvetec.graphql.apolloGateway.type.CreditTextWithLinks
import com.zalvetec.graphql.apolloGateway.type.CurveCard
import com.zalvetec.graphql.apolloGateway.type.CurveCards
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * Gathers everything onboarding needs in one customer lookup: shipping address, onboarding copy,
 * credit products and the main card type.
 */
internal object GetCreditBinOnboardingDataQuerySelections {
  private val __shippingAddress: List<v_2> = listOf(p_2.a_2(
        "city",
        GraphQLString.type).c(),
      p_2.a_2(
        "postCode",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "addressLine1",
        GraphQLString.type).c(),
      p_2.a_2(
        "addressLine2",
        GraphQLString.type).c(),
      p_2.a_2(
        "houseNumber",
        GraphQLString.type).c(),
      p_2.a_2(
        "country",
        GraphQLString.type).c()
    )

  /**
   * Same benefit selection as the benefits-only query, built from the shared
   * creditBinBenefitSelections with __typename beside it.
   */
  private val __benefits: List<v_2> = listOf(p_2.a_2(
        "__typename",
        r_2.b(GraphQLString.type)).c(),
      q_2.a_2(
        "CreditBinBenefit",
        listOf("CreditBinBenefit")).c(creditBinBenefitSelections.__root).a()
    )

  /**
   * The key "text_value" uses an underscore, unlike the camelCase keys elsewhere. It must match
   * the schema exactly or the request fails.
   */
  private val __links: List<v_2> = listOf(p_2.a_2(
        "id",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "text_value",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "url",
        r_2.b(GraphQLString.type)).c()
    )

  /**
   * Terms text together with the links it contains, each link carrying an id, its text and a url.
   */
  private val __terms: List<v_2> = listOf(p_2.a_2(
        "text",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "links",
        r_2.b(r_2.a(r_2.b(CreditBinTextLink.type)))).e(__links).c()
    )

  private val __creditBinOnboarding: List<v_2> = listOf(p_2.a_2(
        "introTitle",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "introSubtitle",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "userInfoTitle",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "userInfoSubtitle",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "userInfoFootnote",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "benefits",
        r_2.b(r_2.a(r_2.b(CreditBinBenefit.type)))).e(__benefits).c(),
      p_2.a_2(
        "terms",
        r_2.b(CreditTextWithLinks.type)).e(__terms).c()
    )

  private val __products: List<v_2> = listOf(p_2.a_2(
        "name",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "type",
        r_2.b(CreditProductType.type)).c(),
      p_2.a_2(
        "productState",
        r_2.b(CreditProductProfileState.type)).c(),
      p_2.a_2(
        "productStateDescription",
        GraphQLString.type).c()
    )

  private val __creditProfile: List<v_2> = listOf(p_2.a_2(
        "products",
        r_2.a(r_2.b(CreditProductProfile.type))).e(__products).c()
    )

  /**
   * Only the main card's cardType is requested; other cards under curveCards are not selected.
   */
  private val __main: List<v_2> = listOf(p_2.a_2(
        "cardType",
        r_2.b(GraphQLString.type)).c()
    )

  private val __curveCards: List<v_2> = listOf(p_2.a_2(
        "main",
        CurveCard.type).e(__main).c()
    )

  /**
   * Of these four fields, only creditBinOnboarding takes arguments: isBusinessUser and isSamsung,
   * on top of accountID on customer. A request asks for onboarding under one combination of the
   * two.
   */
  private val __customer: List<v_2> = listOf(p_2.a_2(
        "shippingAddress",
        Address.type).e(__shippingAddress).c(),
      p_2.a_2(
        "creditBinOnboarding",
        r_2.b(CreditBinOnboarding.type)).b(listOf(n_2.a_2(
          "isBusinessUser",
          x_2("isBusinessUser")).a(), n_2.a_2(
          "isSamsung",
          x_2("isSamsung")).a())).e(__creditBinOnboarding).c(),
      p_2.a_2(
        "creditProfile",
        CreditProfile.type).e(__creditProfile).c(),
      p_2.a_2(
        "curveCards",
        CurveCards.type).e(__curveCards).c()
    )

  val __root: List<v_2> = listOf(p_2.a_2(
        "customer",
        Customer.type).b(listOf(n_2.a_2(
          "accountID",
          x_2("accountID")).a())).e(__customer).c()
    )
}
