@file:JvmName("Credit_ibl_navigation_moduleKt")

package com.zalvetec.credit.ibl.di

import an0.b_2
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
import rm0.d_2
import sm0.e_2
import um0.a_2

/**
 * Registers nine activity class names. Each block follows the same order: qualifier, definition,
 * key, factory, registration, then the conditional add. The key is derived from the definition, so
 * the definition must come first.
 */
val flex_navigation_module: a_2 = b_2.c(false, { module: a_2 ->
  val scopeRegistry = xm0.c_2.e
  // This one kind is shared by all nine definitions, so changing it changes every entry.
  val kind = d_2.Singleton

  // Each activity name is registered as a String single, qualified by its contract's name
  val flexQualifier = wm0.b_2.b(CurveFlexActivityContract.ACTIVITY_NAME)
  // Both lambda parameters are ignored. The value is the fully qualified class name, e.g.
  // "com.zalvetec.credit.ibl.mycredit.ui.CurveFlexActivity".
  val flexDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      flexQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> CurveFlexActivity::class.java.name },
      kind,
      emptyList(),
  )
  // Built from the definition's c(), the same qualifier and the same scope. Keys stay distinct
  // only while every contract's ACTIVITY_NAME differs; two equal names give equal keys.
  val flexKey = rm0.b_2.a(flexDefinition.c(), flexQualifier, scopeRegistry.a())
  val flexFactory = e_2(flexDefinition)
  a_2.h(module, flexKey, flexFactory, false, 4, null)
  // The factory is added to module.b() only when module.a() is true, after a_2.h has registered
  // it.
  if (module.a()) {
    module.b().add(flexFactory)
  }
  Pair(module, flexFactory)

  val takeOutLoanQualifier = wm0.b_2.b(CreditIBLTakeOutALoanActivityContract.ACTIVITY_NAME)
  // Same steps as above, yielding CreditIBLTakeOutALoanActivity's qualified name.
  val takeOutLoanDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      takeOutLoanQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> CreditIBLTakeOutALoanActivity::class.java.name },
      kind,
      emptyList(),
  )
  val takeOutLoanKey = rm0.b_2.a(takeOutLoanDefinition.c(), takeOutLoanQualifier, scopeRegistry.a())
  val takeOutLoanFactory = e_2(takeOutLoanDefinition)
  a_2.h(module, takeOutLoanKey, takeOutLoanFactory, false, 4, null)
  if (module.a()) {
    module.b().add(takeOutLoanFactory)
  }
  Pair(module, takeOutLoanFactory)

  // Same steps, yielding CurveFlexLoanDetailsActivity's qualified name.
  val loanDetailsQualifier = wm0.b_2.b(CurveFlexLoanDetailsActivityContract.ACTIVITY_NAME)
  val loanDetailsDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      loanDetailsQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> CurveFlexLoanDetailsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val loanDetailsKey = rm0.b_2.a(loanDetailsDefinition.c(), loanDetailsQualifier, scopeRegistry.a())
  val loanDetailsFactory = e_2(loanDetailsDefinition)
  a_2.h(module, loanDetailsKey, loanDetailsFactory, false, 4, null)
  if (module.a()) {
    module.b().add(loanDetailsFactory)
  }
  Pair(module, loanDetailsFactory)

  // Same steps, yielding CurveFlexSettingsActivity's qualified name.
  val settingsQualifier = wm0.b_2.b(CurveFlexSettingsActivityContract.ACTIVITY_NAME)
  val settingsDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      settingsQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> CurveFlexSettingsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val settingsKey = rm0.b_2.a(settingsDefinition.c(), settingsQualifier, scopeRegistry.a())
  val settingsFactory = e_2(settingsDefinition)
  a_2.h(module, settingsKey, settingsFactory, false, 4, null)
  if (module.a()) {
    module.b().add(settingsFactory)
  }
  Pair(module, settingsFactory)

  // Same steps, yielding FlexRepaymentDetailsActivity's qualified name.
  val repaymentDetailsQualifier = wm0.b_2.b(FlexRepaymentDetailsActivityContract.ACTIVITY_NAME)
  val repaymentDetailsDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      repaymentDetailsQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> FlexRepaymentDetailsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val repaymentDetailsKey =
      rm0.b_2.a(repaymentDetailsDefinition.c(), repaymentDetailsQualifier, scopeRegistry.a())
  val repaymentDetailsFactory = e_2(repaymentDetailsDefinition)
  a_2.h(module, repaymentDetailsKey, repaymentDetailsFactory, false, 4, null)
  if (module.a()) {
    module.b().add(repaymentDetailsFactory)
  }
  Pair(module, repaymentDetailsFactory)

  // Account terms and loan terms have separate contracts and activities, so each gets its own
  // qualifier.
  val accountTermsQualifier = wm0.b_2.b(CurveFlexAccountTermsAndConditionsActivityContract.ACTIVITY_NAME)
  val accountTermsDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      accountTermsQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> CurveFlexAccountTermsAndConditionsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val accountTermsKey = rm0.b_2.a(accountTermsDefinition.c(), accountTermsQualifier, scopeRegistry.a())
  val accountTermsFactory = e_2(accountTermsDefinition)
  a_2.h(module, accountTermsKey, accountTermsFactory, false, 4, null)
  if (module.a()) {
    module.b().add(accountTermsFactory)
  }
  Pair(module, accountTermsFactory)

  val loanTermsQualifier = wm0.b_2.b(FlexTermsAndConditionsActivityContract.ACTIVITY_NAME)
  val loanTermsDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      loanTermsQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> CurveFlexTermsAndConditionsActivity::class.java.name },
      kind,
      emptyList(),
  )
  val loanTermsKey = rm0.b_2.a(loanTermsDefinition.c(), loanTermsQualifier, scopeRegistry.a())
  val loanTermsFactory = e_2(loanTermsDefinition)
  a_2.h(module, loanTermsKey, loanTermsFactory, false, 4, null)
  if (module.a()) {
    module.b().add(loanTermsFactory)
  }
  Pair(module, loanTermsFactory)

  // Same steps, yielding FlexSwipeTransactionActivity's qualified name.
  val swipeTransactionQualifier = wm0.b_2.b(FlexSwipeTransactionActivityContract.ACTIVITY_NAME)
  val swipeTransactionDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      swipeTransactionQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> FlexSwipeTransactionActivity::class.java.name },
      kind,
      emptyList(),
  )
  val swipeTransactionKey =
      rm0.b_2.a(swipeTransactionDefinition.c(), swipeTransactionQualifier, scopeRegistry.a())
  val swipeTransactionFactory = e_2(swipeTransactionDefinition)
  a_2.h(module, swipeTransactionKey, swipeTransactionFactory, false, 4, null)
  if (module.a()) {
    module.b().add(swipeTransactionFactory)
  }
  Pair(module, swipeTransactionFactory)

  val navigationQualifier = wm0.b_2.b(CreditNavigationActivityContract.ACTIVITY_NAME)
  // CreditNavigationActivity sits under com.zalvetec.credit.navigationactivity.ui, outside
  // com.zalvetec.credit.ibl, yet is registered the same way.
  val navigationDefinition = rm0.a_2(
      scopeRegistry.a(),
      String::class,
      navigationQualifier,
      { _: ym0.a_2, _: vm0.a_2 -> CreditNavigationActivity::class.java.name },
      kind,
      emptyList(),
  )
  val navigationKey = rm0.b_2.a(navigationDefinition.c(), navigationQualifier, scopeRegistry.a())
  val navigationFactory = e_2(navigationDefinition)
  a_2.h(module, navigationKey, navigationFactory, false, 4, null)
  if (module.a()) {
    module.b().add(navigationFactory)
  }
  // As the lambda's last expression, this Pair is its result.
  Pair(module, navigationFactory)
}, 1, null)
