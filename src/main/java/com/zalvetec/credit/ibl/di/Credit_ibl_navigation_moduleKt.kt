@file:JvmName("Credit_ibl_navigation_moduleKt")

package com.zalvetec.credit.ibl.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.zalvetec.credit.ibl.charges.details.ui.FlexRepaymentDetailsActivity
import com.zalvetec.credit.ibl.flexsettings.ui.CurveFlexSettingsActivity
import com.zalvetec.credit.ibl.loandetails.ui.CurveFlexLoanDetailsActivity
import com.zalvetec.credit.ibl.loantermsandconditions.ui.CurveFlexTermsAndConditionsActivity
import com.zalvetec.credit.ibl.mycredit.ui.CurveFlexActivity
import com.zalvetec.credit.ibl.swipetranscation.ui.FlexSwipeTransactionActivity
import com.zalvetec.credit.ibl.takeoutloan.CreditIBLTakeOutALoanActivity
import com.zalvetec.credit.ibl.termsandconditions.ui.CurveFlexAccountTermsAndConditionsActivity
import com.zalvetec.credit.navigationactivity.ui.CreditNavigationActivity
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.navigation.credit.CreditNavigationActivityContract
import com.zalvetec.navigation.credit.CurveFlexAccountTermsAndConditionsActivityContract
import com.zalvetec.navigation.credit.CurveFlexActivityContract
import com.zalvetec.navigation.credit.CurveFlexLoanDetailsActivityContract
import com.zalvetec.navigation.credit.CurveFlexSettingsActivityContract
import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.zalvetec.navigation.credit.FlexSwipeTransactionActivityContract
import com.zalvetec.navigation.credit.FlexTermsAndConditionsActivityContract
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Registers nine activity class names. Each block follows the same order: qualifier, definition,
 * key, factory, registration, then the conditional add. The key is derived from the definition, so
 * the definition must come first.
 */
val flex_navigation_module: Module = module(false) { val module: Module = this
  val scopeRegistry = ScopeRegistry
  // This one kind is shared by all nine definitions, so changing it changes every entry.
  val kind = Kind.Singleton

  // Each activity name is registered as a String single, qualified by its contract's name
  val flexQualifier = named(CurveFlexActivityContract.ACTIVITY_NAME)
  // Both lambda parameters are ignored. The value is the fully qualified class name, e.g.
  // "com.zalvetec.credit.ibl.mycredit.ui.CurveFlexActivity".
  val flexDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      flexQualifier,
      { _: Scope, _: ParametersHolder -> CurveFlexActivity::class.java.name },
      kind,
      emptyList(),
  )
  // Built from the definition's c(), the same qualifier and the same scope. Keys stay distinct
  // only while every contract's ACTIVITY_NAME differs; two equal names give equal keys.
  val flexKey = indexKey(flexDefinition.primaryType, flexQualifier, scopeRegistry.rootScopeQualifier)
  val flexFactory = SingleInstanceFactory(flexDefinition)
  module.saveMapping(flexKey, flexFactory, false)
  // The factory is added to module.eagerInstances only when module.createdAtStart is true, after saveMapping has registered
  // it.
  if (module.createdAtStart) {
    module.eagerInstances.add(flexFactory)
  }
  Pair(module, flexFactory)

  val takeOutLoanQualifier = named(CreditIBLTakeOutALoanActivityContract.ACTIVITY_NAME)
  // Same steps as above, yielding CreditIBLTakeOutALoanActivity's qualified name.
  val takeOutLoanDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      takeOutLoanQualifier,
      { _: Scope, _: ParametersHolder -> CreditIBLTakeOutALoanActivity::class.java.name },
      kind,
      emptyList(),
  )
  val takeOutLoanKey = indexKey(takeOutLoanDefinition.primaryType, takeOutLoanQualifier, scopeRegistry.rootScopeQualifier)
  val takeOutLoanFactory = SingleInstanceFactory(takeOutLoanDefinition)
  module.saveMapping(takeOutLoanKey, takeOutLoanFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(takeOutLoanFactory)
  }
  Pair(module, takeOutLoanFactory)

  // Same steps, yielding CurveFlexLoanDetailsActivity's qualified name.
  val loanDetailsQualifier = named(CurveFlexLoanDetailsActivityContract.ACTIVITY_NAME)
  val loanDetailsDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      loanDetailsQualifier,
      { _: Scope, _: ParametersHolder -> CurveFlexLoanDetailsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val loanDetailsKey = indexKey(loanDetailsDefinition.primaryType, loanDetailsQualifier, scopeRegistry.rootScopeQualifier)
  val loanDetailsFactory = SingleInstanceFactory(loanDetailsDefinition)
  module.saveMapping(loanDetailsKey, loanDetailsFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(loanDetailsFactory)
  }
  Pair(module, loanDetailsFactory)

  // Same steps, yielding CurveFlexSettingsActivity's qualified name.
  val settingsQualifier = named(CurveFlexSettingsActivityContract.ACTIVITY_NAME)
  val settingsDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      settingsQualifier,
      { _: Scope, _: ParametersHolder -> CurveFlexSettingsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val settingsKey = indexKey(settingsDefinition.primaryType, settingsQualifier, scopeRegistry.rootScopeQualifier)
  val settingsFactory = SingleInstanceFactory(settingsDefinition)
  module.saveMapping(settingsKey, settingsFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(settingsFactory)
  }
  Pair(module, settingsFactory)

  // Same steps, yielding FlexRepaymentDetailsActivity's qualified name.
  val repaymentDetailsQualifier = named(FlexRepaymentDetailsActivityContract.ACTIVITY_NAME)
  val repaymentDetailsDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      repaymentDetailsQualifier,
      { _: Scope, _: ParametersHolder -> FlexRepaymentDetailsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val repaymentDetailsKey =
      indexKey(repaymentDetailsDefinition.primaryType, repaymentDetailsQualifier, scopeRegistry.rootScopeQualifier)
  val repaymentDetailsFactory = SingleInstanceFactory(repaymentDetailsDefinition)
  module.saveMapping(repaymentDetailsKey, repaymentDetailsFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(repaymentDetailsFactory)
  }
  Pair(module, repaymentDetailsFactory)

  // Account terms and loan terms have separate contracts and activities, so each gets its own
  // qualifier.
  val accountTermsQualifier = named(CurveFlexAccountTermsAndConditionsActivityContract.ACTIVITY_NAME)
  val accountTermsDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      accountTermsQualifier,
      { _: Scope, _: ParametersHolder -> CurveFlexAccountTermsAndConditionsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val accountTermsKey = indexKey(accountTermsDefinition.primaryType, accountTermsQualifier, scopeRegistry.rootScopeQualifier)
  val accountTermsFactory = SingleInstanceFactory(accountTermsDefinition)
  module.saveMapping(accountTermsKey, accountTermsFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(accountTermsFactory)
  }
  Pair(module, accountTermsFactory)

  val loanTermsQualifier = named(FlexTermsAndConditionsActivityContract.ACTIVITY_NAME)
  val loanTermsDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      loanTermsQualifier,
      { _: Scope, _: ParametersHolder -> CurveFlexTermsAndConditionsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val loanTermsKey = indexKey(loanTermsDefinition.primaryType, loanTermsQualifier, scopeRegistry.rootScopeQualifier)
  val loanTermsFactory = SingleInstanceFactory(loanTermsDefinition)
  module.saveMapping(loanTermsKey, loanTermsFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(loanTermsFactory)
  }
  Pair(module, loanTermsFactory)

  // Same steps, yielding FlexSwipeTransactionActivity's qualified name.
  val swipeTransactionQualifier = named(FlexSwipeTransactionActivityContract.ACTIVITY_NAME)
  val swipeTransactionDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      swipeTransactionQualifier,
      { _: Scope, _: ParametersHolder -> FlexSwipeTransactionActivity::class.java.name },
      kind,
      emptyList(),
  )
  val swipeTransactionKey =
      indexKey(swipeTransactionDefinition.primaryType, swipeTransactionQualifier, scopeRegistry.rootScopeQualifier)
  val swipeTransactionFactory = SingleInstanceFactory(swipeTransactionDefinition)
  module.saveMapping(swipeTransactionKey, swipeTransactionFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(swipeTransactionFactory)
  }
  Pair(module, swipeTransactionFactory)

  val navigationQualifier = named(CreditNavigationActivityContract.ACTIVITY_NAME)
  // CreditNavigationActivity sits under com.zalvetec.credit.navigationactivity.ui, outside
  // com.zalvetec.credit.ibl, yet is registered the same way.
  val navigationDefinition = BeanDefinition(
      scopeRegistry.rootScopeQualifier,
      String::class,
      navigationQualifier,
      { _: Scope, _: ParametersHolder -> CreditNavigationActivity::class.java.name },
      kind,
      emptyList(),
  )
  val navigationKey = indexKey(navigationDefinition.primaryType, navigationQualifier, scopeRegistry.rootScopeQualifier)
  val navigationFactory = SingleInstanceFactory(navigationDefinition)
  module.saveMapping(navigationKey, navigationFactory, false)
  if (module.createdAtStart) {
    module.eagerInstances.add(navigationFactory)
  }
  // As the lambda's last expression, this Pair is its result.
  Pair(module, navigationFactory)
}
