/*
 * Gathers the Koin modules of the US onboarding screens into one list, which onboarding_module
 * then includes next to the other onboarding modules. Each entry is imported from its own feature
 * package, covering credit income, eligibility, terms, the funding card microcharge, the waitlist,
 * the beta welcome screen and credit payments.
 */
package com.zalvetec.onboarding_v2.common.di

import com.zalvetec.onboarding_v2.us_credit_annual_income.di.onboarding_us_credit_annual_income_module
import com.zalvetec.onboarding_v2.us_credit_intro.di.onboarding_us_credit_intro_module
import com.zalvetec.onboarding_v2.us_credit_make_payment.di.make_payment_module
import com.zalvetec.onboarding_v2.us_credit_success.di.onboarding_us_credit_success_module
import com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.di.onboarding_us_credit_terms_and_conditions_module
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.di.onboarding_us_force_funding_card_microcharge_module
import com.zalvetec.onboarding_v2.us_user_eligibility_approved.di.onboarding_us_user_eligibility_approved_module
import com.zalvetec.onboarding_v2.us_user_eligibility_check.di.onboarding_us_user_eligibility_check_module
import com.zalvetec.onboarding_v2.us_user_eligibility_manual_verification.di.onboarding_us_user_eligibility_manual_verification_module
import com.zalvetec.onboarding_v2.us_user_eligibility_review_in_progress.di.onboarding_us_user_eligibility_review_in_progress_module
import com.zalvetec.onboarding_v2.us_waitlist_join.di.onboarding_us_waitlist_join_module
import com.zalvetec.onboarding_v2.us_welcome_beta.di.onboarding_us_welcome_to_beta_module

import org.koin.core.module.Module

/**
 * Chaining with plus starts from a Module and yields a List<Module> that holds all twelve modules
 * in the order written, so a screen added here is registered wherever onboarding_module is loaded.
 */
val onboarding_us_modules: List<Module> = (
    onboarding_us_credit_annual_income_module
        + onboarding_us_user_eligibility_check_module
        + onboarding_us_user_eligibility_review_in_progress_module
        + onboarding_us_user_eligibility_manual_verification_module
        + onboarding_us_user_eligibility_approved_module
        + onboarding_us_credit_terms_and_conditions_module
        + onboarding_us_credit_intro_module
        + onboarding_us_credit_success_module
        + onboarding_us_force_funding_card_microcharge_module
        + onboarding_us_waitlist_join_module
        + onboarding_us_welcome_to_beta_module
        + make_payment_module
    )
