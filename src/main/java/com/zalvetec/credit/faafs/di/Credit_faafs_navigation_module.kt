/*
 * Registers in a Koin module a String singleton for each screen, holding that screen's class name
 * and keyed by the ACTIVITY_NAME of its navigation contract. Code that knows only a contract can
 * resolve the matching String and launch the screen without importing the screen class. Koin
 * creates each entry once, on first request, and then reuses it. None of these bindings can be
 * resolved until this module is loaded into Koin.
 */
package com.zalvetec.credit.faafs.di

import com.zalvetec.credit.faafs.accountstatusdetails.ui.FaafsAccountStatusDetailsActivity
import com.zalvetec.credit.faafs.cardinfo.FaafsCardInfoActivity
import com.zalvetec.credit.faafs.home.inactive.ui.FlexHomeInactiveActivity
import com.zalvetec.credit.faafs.home.ui.FlexHomeActivity
import com.zalvetec.credit.faafs.repaidtransactions.ui.FaafsRepaidTransactionsActivity
import com.zalvetec.credit.faafs.setuprepayments.FaafsSetupRepaymentsActivity
import com.zalvetec.credit.faafs.termsandconditions.ui.FaafsTermsAndConditionsActivity
import com.zalvetec.credit.faafs.upcomingrepayment.ui.FaafsUpcomingRepaymentActivity
import com.zalvetec.navigation.credit.FaafsAccountStatusDetailsActivityContract
import com.zalvetec.navigation.credit.FaafsCardInfoActivityContract
import com.zalvetec.navigation.credit.FaafsRepaidTransactionsActivityContract
import com.zalvetec.navigation.credit.FaafsSetupRepaymentsActivityContract
import com.zalvetec.navigation.credit.FaafsTermsAndConditionsActivityContract
import com.zalvetec.navigation.credit.FaafsUpcomingRepaymentActivityContract
import com.zalvetec.navigation.credit.FlexHomeActivityContract
import com.zalvetec.navigation.credit.FlexHomeInactiveActivityContract
import org.koin.dsl.module
import org.koin.core.qualifier.named

/**
 * There are eight qualified String bindings here, so each contract's ACTIVITY_NAME must be
 * distinct, or two definitions would collide on the same qualifier.
 */
val faafs_navigation_module =
    module {
        // Class.name gives the fully qualified binary name, e.g.
        // com.zalvetec.credit.faafs.setuprepayments.FaafsSetupRepaymentsActivity. Unlike a hard-coded
        // string, it follows renames and moves.
        single(named(FaafsSetupRepaymentsActivityContract.ACTIVITY_NAME)) {
            FaafsSetupRepaymentsActivity::class.java.name
        }

        // A lookup must use the same qualifier. For example,
        // get<String>(named(FaafsTermsAndConditionsActivityContract.ACTIVITY_NAME)) returns the
        // name of FaafsTermsAndConditionsActivity.
        single(named(FaafsTermsAndConditionsActivityContract.ACTIVITY_NAME)) {
            FaafsTermsAndConditionsActivity::class.java.name
        }

        single(named(FaafsCardInfoActivityContract.ACTIVITY_NAME)) {
            FaafsCardInfoActivity::class.java.name
        }

        single(named(FaafsAccountStatusDetailsActivityContract.ACTIVITY_NAME)) {
            FaafsAccountStatusDetailsActivity::class.java.name
        }

        single(named(FaafsUpcomingRepaymentActivityContract.ACTIVITY_NAME)) {
            FaafsUpcomingRepaymentActivity::class.java.name
        }

        single(named(FaafsRepaidTransactionsActivityContract.ACTIVITY_NAME)) {
            FaafsRepaidTransactionsActivity::class.java.name
        }

        // The two Flex home screens, active and inactive, get separate entries, so a caller
        // chooses one by picking its contract.
        single(named(FlexHomeActivityContract.ACTIVITY_NAME)) {
            FlexHomeActivity::class.java.name
        }

        single(named(FlexHomeInactiveActivityContract.ACTIVITY_NAME)) {
            FlexHomeInactiveActivity::class.java.name
        }
    }
