/*
 * Binds SmartRulesActivity's fully qualified class name as a single string under the contract's
 * activity-name qualifier. Code that knows only the contract can then resolve the name.
 */
package com.zalvetec.smartrules.di

import com.zalvetec.navigation.smart_rules.SmartRulesActivityContract
import com.zalvetec.smartrules.ui.main.SmartRulesActivity
import org.koin.core.qualifier.named
import org.koin.dsl.module

val smart_rules_navigation_module = module {
    single(named(SmartRulesActivityContract.ACTIVITY_NAME)) {
        SmartRulesActivity::class.java.name
    }
}
