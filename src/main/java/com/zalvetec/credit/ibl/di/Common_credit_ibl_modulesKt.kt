@file:JvmName("Common_credit_ibl_modulesKt")

package com.zalvetec.credit.ibl.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import org.koin.core.definition.Kind
import org.koin.core.module.Module

private val common_credit_ibl_module: Module = module(false) { val module: Module = this
  val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
  // The null qualifier means the mapper is keyed by type alone, with the Factory kind.
  val definition = BeanDefinition(
      rootScopeQualifier,
      CreditApolloGraphqlMapper::class,
      null,
      { _: Scope, _: ParametersHolder -> CreditApolloGraphqlMapper() },
      Kind.Factory,
      emptyList(),
  )
  // The key must use the same null qualifier and scope as the definition.
  val mappingKey = indexKey(definition.primaryType, null, rootScopeQualifier)
  val instanceFactory = FactoryInstanceFactory(definition)
  module.saveMapping(mappingKey, instanceFactory, false)
  // As the lambda's last expression, this Pair is its result.
  Pair(module, instanceFactory)
}

/** Dependency injection to inject credit-ibl module */
val common_credit_ibl_modules: List<Module> =
    CurveFlexModules.credit_ibl_presentation_module + common_credit_ibl_module
