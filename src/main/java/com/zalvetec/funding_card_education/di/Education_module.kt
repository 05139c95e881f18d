/*
 * Registers the Koin definitions for the education screen. One is a named String holding the
 * activity's class name. The other is a view-model factory that picks an info provider and a
 * tracker from the flow passed in as a parameter.
 */
package com.zalvetec.funding_card_education.di

import com.zalvetec.core.tracker.Track
import com.zalvetec.funding_card_education.ui.EducationActivity
import com.zalvetec.funding_card_education.ui.EducationViewModel
import com.zalvetec.funding_card_education.use_case.EducationInfoProviderVerifyMicrocharge
import com.zalvetec.funding_card_education.use_case.EducationTrackerVerifyMicroCharge
import com.zalvetec.navigation.fundingcard.fundingcardeducation.EducationContract
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

@JvmField
val education_navigation_module = module {

    // Anyone resolving a String with the contract's activity-name qualifier gets the fully
    // qualified class name, not a Class reference.
    single<String>(named(EducationContract.ACTIVITY_NAME)) {
        EducationActivity::class.java.name
    }

}

val education_module = module {

    // The flow must be supplied as an injection parameter. Each when is an expression and so must
    // cover every flow value, meaning a new flow fails to compile until both branches handle it.
    viewModel { (flow: EducationContract.EducationFlow) ->
        EducationViewModel(
            when (flow) {
                EducationContract.EducationFlow.VerifyCardMicrocharge -> EducationInfoProviderVerifyMicrocharge()
            },
            when (flow) {
                EducationContract.EducationFlow.VerifyCardMicrocharge -> EducationTrackerVerifyMicroCharge(get<Track>())
            }
        )
    }

}
