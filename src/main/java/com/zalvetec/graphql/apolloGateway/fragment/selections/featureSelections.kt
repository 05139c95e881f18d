package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Link
import ra.p_2
import ra.r_2
import ra.v_2

public object featureSelections {
  /**
   * Selections for each entry of links, read only through __root below.
   */
  private val __links: List<v_2> = listOf(
    p_2.a_2(
      "name",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "url",
      r_2.b(GraphQLString.type)
    ).c(),
  )

  /**
   * details is the only string field here given GraphQLString.type without the r_2.b wrapper, as
   * modelUrl and termsAndConditions are elsewhere.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "id",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "title",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "summary",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "thumbnailUrl",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "imageUrl",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "description",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "details",
      GraphQLString.type
    ).c(),
    // nullable list of non-null links
    p_2.a_2(
      "links",
      r_2.a(r_2.b(Link.type))
    ).e(__links).c(),
  )
}
