/*
 * Gathers the app's Koin data-layer definitions into one list, allModules, for the DI setup to
 * load. A local module binds the two legacy service interfaces, and the feature data modules are
 * joined onto it in a fixed order.
 */
package app.di

import android.content.Context
import com.zalvetec.data.curve_credit_data.di.curve_credit_data_module
import com.zalvetec.data.legacy.LegacyDBService
import com.zalvetec.data.legacy.LegacyDataService
import com.zalvetec.data.lounge.di.lounge_access_data_modules
import com.zalvetec.data.openBanking.di.open_banking_common_data_modules
import com.zalvetec.data.rewardsBalance.di.rewards_balance_data_modules
import com.zalvetec.data.sample.di.SampleDataModule
import com.zalvetec.data.smartrules.di.smart_rules_data_module
import com.zalvetec.data.userFeatures.di.user_features_data_module
import com.zalvetec.data.user_product_profile.di.user_product_profile_data_module
import com.zalvetec.product_data.di.products_data_module
import com.zalvetec.referral.di.referral_common_data_modules
import com.zalvetec.subscription_data.di.subscription_data_module
import com.zalvetec.user_profile_data.di.user_profile_data_module
import com.britenix.curve.content.service.LegacyDataServiceImpl
import com.britenix.curve.v2.application.CurveDatabase
import com.britenix.curve.v2.application.LegacyDBServiceImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object DataModule {
    private val dataModule: Module = module {
        // A factory, so each lookup builds a new LegacyDataServiceImpl; a Context definition must
        // be resolvable when that lookup happens.
        factory<LegacyDataService> {
            LegacyDataServiceImpl(get<Context>(Context::class, null, null))
        }
        // Also a factory; each lookup needs CurveDatabase to be bound by another loaded module, or
        // resolution fails.
        factory<LegacyDBService> {
            LegacyDBServiceImpl(get<CurveDatabase>(CurveDatabase::class, null, null))
        }
    }

    /**
     * Module.plus(Module) gives a List<Module>, and each later + appends a module or a list of
     * modules, keeping the written order.
     */
    private val dataModules = SampleDataModule.module.plus(subscription_data_module) + products_data_module +
        rewards_balance_data_modules + user_profile_data_module + user_product_profile_data_module +
        lounge_access_data_modules + referral_common_data_modules + user_features_data_module +
        open_banking_common_data_modules + curve_credit_data_module + smart_rules_data_module

    /**
     * The result is dataModule followed by every feature module in dataModules.
     */
    val allModules = dataModule.plus(dataModules)
}
