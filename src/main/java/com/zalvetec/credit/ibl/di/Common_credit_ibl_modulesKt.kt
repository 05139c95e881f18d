/*
 * Combines the presentation modules with a module that builds a new CreditApolloGraphqlMapper for
 * each injection, through factory, into the list to load.
 */
@file:JvmName("Common_credit_ibl_modulesKt")

package com.zalvetec.credit.ibl.di

import com.zalvetec.credit.ibl.common.mapper.CreditApolloGraphqlMapper
import org.koin.core.module.Module
import org.koin.dsl.module

private val common_credit_ibl_module: Module = module(false) {
  factory { CreditApolloGraphqlMapper() }
}

/** Dependency injection to inject credit-ibl module */
val common_credit_ibl_modules: List<Module> =
    CurveFlexModules.credit_ibl_presentation_module + common_credit_ibl_module
