/*
 * Gathers the Koin modules of every credit onboarding sub-journey, plus the shared credit data
 * module, into one list. The list is built once, when the object is first accessed.
 */
package com.zalvetec.modularonboarding.credit.common

import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.di.onboarding_credit_connect_open_banking
import com.zalvetec.modularonboarding.credit.credit_dependents.di.onboarding_credit_dependents_module
import com.zalvetec.modularonboarding.credit.credit_employment_status.di.onboarding_credit_employment_status_module
import com.zalvetec.modularonboarding.credit.credit_financial_status.di.onboarding_credit_financial_status_module
import com.zalvetec.modularonboarding.credit.credit_introduction.di.onboarding_credit_introduction_module
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.di.onboarding_credit_linked_bank_accounts_aisp_module
import com.zalvetec.modularonboarding.credit.credit_living_status.di.onboarding_credit_living_status_module
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.di.onboarding_credit_monthly_income_expenditure_module
import com.zalvetec.modularonboarding.credit.credit_terms_and_conditions.di.onboarding_credit_terms_and_conditions_module
import com.zalvetec.modularonboarding.credit.credit_user_details.di.onboarding_credit_user_details_module
import com.zalvetec.onboarding_data.credit.di.onboarding_credit_common_data_module
import org.koin.core.module.Module

object CreditDependencyInjectionModules {

    /**
     * The read-only list keeps insertion order. Sub-journey modules come in the order below, with
     * the common data module placed among them.
     */
    val modules: List<Module> = buildList {
        /** Credit Onboarding Sub-journeys **/
        this.addAll(onboarding_credit_introduction_module)
        // This value is a list because its declaration appends its data module with plus, so it
        // has to be joined with addAll.
        this.addAll(onboarding_credit_connect_open_banking)
        this.addAll(onboarding_credit_terms_and_conditions_module)
        this.addAll(onboarding_credit_user_details_module)
        this.addAll(onboarding_credit_dependents_module)
        // Unlike the entries around it, this is a single Module. It must go in with add, because
        // addAll only accepts a collection.
        this.add(onboarding_credit_common_data_module)
        this.addAll(onboarding_credit_monthly_income_expenditure_module)
        this.addAll(onboarding_credit_living_status_module)
        this.addAll(onboarding_credit_employment_status_module)
        this.addAll(onboarding_credit_financial_status_module)
        this.addAll(onboarding_credit_linked_bank_accounts_aisp_module)

    }
}
