/*
 * Collects the Koin definitions for the AISP onboarding flow. A common module registers the
 * provider mapper and two named String entries that hold the authorisation activity's class name.
 * It is then joined with the feature modules and the data-layer modules into the single list
 * exposed as `modules`.
 */
package com.zalvetec.modularonboarding.aisp.common.di

import com.zalvetec.modularonboarding.aisp.AispAuthorisationFlowActivity
import com.zalvetec.modularonboarding.aisp.aispconsent.di.open_banking_aisp_consent_module
import com.zalvetec.modularonboarding.aisp.common.model.AispCommonMapper
import com.zalvetec.modularonboarding.aisp.intro.di.open_banking_intro_module
import com.zalvetec.modularonboarding.aisp.linkaccount.di.open_banking_link_account_module
import com.zalvetec.modularonboarding.aisp.providersselector.di.aisp_select_provider_module
import com.zalvetec.onboarding_data.openbanking.di.AispDiDataModule
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AispDependencyInjectionModules {
    private val common_aisp_onboarding_module = module {

        // Common
        factory {
            val aispCommonMapper: AispCommonMapper = AispCommonMapper()
            aispCommonMapper
        }

        // Both qualified singles resolve to the same activity class name, so either lookup leads
        // to AispAuthorisationFlowActivity. Callers must use these exact qualifier strings.
        single(qualifier = named(name = "openbankingconnection")) {
            AispAuthorisationFlowActivity::class.java.name
        }

        single(qualifier = named(name = "openbankingconnectionrenewed")) {
            AispAuthorisationFlowActivity::class.java.name
        }
    }

    /**
     * Adding one Module to another gives a List<Module>, and the data layer's module list is
     * appended to it.
     */
    val modules: List<Module> = common_aisp_onboarding_module +
        open_banking_link_account_module +
        open_banking_intro_module +
        aisp_select_provider_module +
        open_banking_aisp_consent_module +
        AispDiDataModule.modules
}
