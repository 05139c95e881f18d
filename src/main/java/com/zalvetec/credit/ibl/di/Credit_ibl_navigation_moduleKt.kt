/*
 * Maps navigation contract keys to activity class names, so callers can find a screen's target
 * through its contract's qualifier. Each entry is a Koin single, so the string is built once per
 * container and then reused.
 */
@file:JvmName("Credit_ibl_navigation_moduleKt")

package com.zalvetec.credit.ibl.di

import org.koin.core.qualifier.named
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
import org.koin.core.module.Module

/**
 * Registers nine activity class names, each a String single qualified by its contract's
 * ACTIVITY_NAME.
 */
val flex_navigation_module: Module = module(false) {
  // A lookup by named(CurveFlexActivityContract.ACTIVITY_NAME) returns the fully qualified name
  // from Class.getName, the package plus CurveFlexActivity, a form that Intent.setClassName
  // accepts.
  single(named(CurveFlexActivityContract.ACTIVITY_NAME)) { CurveFlexActivity::class.java.name }
  single(named(CreditIBLTakeOutALoanActivityContract.ACTIVITY_NAME)) { CreditIBLTakeOutALoanActivity::class.java.name }
  single(named(CurveFlexLoanDetailsActivityContract.ACTIVITY_NAME)) { CurveFlexLoanDetailsActivity::class.java.name }
  single(named(CurveFlexSettingsActivityContract.ACTIVITY_NAME)) { CurveFlexSettingsActivity::class.java.name }
  single(named(FlexRepaymentDetailsActivityContract.ACTIVITY_NAME)) { FlexRepaymentDetailsActivity::class.java.name }
  single(named(CurveFlexAccountTermsAndConditionsActivityContract.ACTIVITY_NAME)) { CurveFlexAccountTermsAndConditionsActivity::class.java.name }
  // The qualifier comes from FlexTermsAndConditionsActivityContract, while the class is
  // CurveFlexTermsAndConditionsActivity from the loantermsandconditions package. The account terms
  // screen in the entry above uses a separate contract and class.
  single(named(FlexTermsAndConditionsActivityContract.ACTIVITY_NAME)) { CurveFlexTermsAndConditionsActivity::class.java.name }
  single(named(FlexSwipeTransactionActivityContract.ACTIVITY_NAME)) { FlexSwipeTransactionActivity::class.java.name }
  // CreditNavigationActivity lives outside the ibl packages, yet this module also registers its
  // name. Every ACTIVITY_NAME must be distinct, or two lookups would land on one definition.
  single(named(CreditNavigationActivityContract.ACTIVITY_NAME)) { CreditNavigationActivity::class.java.name }
}
