/*
 * Declares the Koin module for the affordability-assessment feature. It binds the activity's class
 * name as a String under the contract's ACTIVITY_NAME qualifier. The mapper, the two use cases and
 * the view model are factories, so each get() builds a new instance. The journey use case receives
 * this mapper. The graphql client and the flex-state use case are not declared here, so another
 * loaded module must supply them.
 */
package com.zalvetec.credit.affordabilityassessment.di

import com.zalvetec.credit.affordabilityassessment.mapper.CreditAffordabilityMapper
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentActivity
import com.zalvetec.credit.affordabilityassessment.ui.CreditAffordabilityAssessmentViewModel
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentDataUseCase
import com.zalvetec.credit.affordabilityassessment.usecase.GetAffordabilityAssessmentJourneyUseCase
import com.zalvetec.navigation.credit.CreditAffordabilityAssessmentActivityContract
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object CreditAffordabilityAssessmentModules {

    val credit_affordability_assessment_modules: Module = module {

        // Contract: the affordability-assessment activity class name, bound under the contract's qualifier
        single<String>(named(CreditAffordabilityAssessmentActivityContract.ACTIVITY_NAME)) {
            // Because this is a single, the name is computed once and shared by every lookup with
            // this qualifier.
            CreditAffordabilityAssessmentActivity::class.java.name
        }

        // Mapper
        factory<CreditAffordabilityMapper> { CreditAffordabilityMapper() }

        factory<GetAffordabilityAssessmentJourneyUseCase> { GetAffordabilityAssessmentJourneyUseCase(
            graphql = get(),
            mapper = get(),
        ) }

        factory<GetAffordabilityAssessmentDataUseCase> { GetAffordabilityAssessmentDataUseCase(
            graphql = get(),
            getFlexStateUseCase = get(),
        ) }

        // ViewModel
        factory<CreditAffordabilityAssessmentViewModel> { CreditAffordabilityAssessmentViewModel(
            getAffordabilityAssessmentJourneyUseCase = get()
        ) }
    }
}
