@file:JvmName("Common_credit_ibl_modulesKt")

package com.zalvetec.credit.ibl.di

import an0.b_2
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import rm0.d_2
import um0.a_2

private val common_credit_ibl_module: a_2 = b_2.c(false, { module: a_2 ->
  val rootScopeQualifier = xm0.c_2.e.a()
  // The null qualifier means the mapper is keyed by type alone, with the Factory kind.
  val definition = rm0.a_2(
      rootScopeQualifier,
      CreditApolloGraphqlMapper::class,
      null,
      { _: ym0.a_2, _: vm0.a_2 -> CreditApolloGraphqlMapper() },
      d_2.Factory,
      emptyList(),
  )
  // The key must use the same null qualifier and scope as the definition.
  val mappingKey = rm0.b_2.a(definition.c(), null, rootScopeQualifier)
  val instanceFactory = sm0.a_2(definition)
  a_2.h(module, mappingKey, instanceFactory, false, 4, null)
  // As the lambda's last expression, this Pair is its result.
  Pair(module, instanceFactory)
}, 1, null)

/** Dependency injection to inject credit-ibl module */
val common_credit_ibl_modules: List<a_2> =
    CurveFlexModules.credit_ibl_presentation_module + common_credit_ibl_module
