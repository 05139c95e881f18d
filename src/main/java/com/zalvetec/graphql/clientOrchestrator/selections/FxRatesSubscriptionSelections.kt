package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.FXRate
import com.zalvetec.graphql.clientOrchestrator.type.FXView
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLFloat
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

internal object FxRatesSubscriptionSelections {
  private val __fxRates1: List<v_2> = listOf(
    p_2.a_2(
      "base",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "quote",
      r_2.b(GraphQLString.type)
    ).c(),
    p_2.a_2(
      "rate",
      r_2.b(GraphQLFloat.type)
    ).c()
  )

  /**
   * Declared after __fxRates1 because object properties initialise in textual order; a reference
   * to a later property would still be null at this point.
   */
  private val __fxRates: List<v_2> = listOf(
    p_2.a_2(
      "fxRates",
      r_2.b(r_2.a(r_2.b(FXRate.type)))
    ).e(__fxRates1)
    .c()
  )

  /**
   * The outer fxRates field takes two arguments, base and rates, and its selection holds a second,
   * inner fxRates field, which is why __fxRates1 names the deeper level.
   */
  public val __root: List<v_2> = listOf(
    p_2.a_2(
      "fxRates",
      FXView.type
    ).b(listOf(
        n_2.a_2(
          "base",
          x_2("base")
        ).a(),
        n_2.a_2(
          "rates",
          x_2("rates")
        ).a()
      )).e(__fxRates)
    .c()
  )
}
