/*
 * Re-exports the affordability-assessment Koin module under a common top-level name.
 */
package com.zalvetec.credit.affordabilityassessment.di

import org.koin.core.module.Module

val common_credit_affordability_assessment_modules: Module =
    CreditAffordabilityAssessmentModules.credit_affordability_assessment_modules
