package app.di

import an0.b_2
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
import rm0.d_2
import um0.a_2
import xm0.c_2

object DataModule {
    /**
     * Only the two legacy services are declared in this module; the feature data modules are
     * combined below.
     */
    private val dataModule: a_2 = b_2.c(false, { module: a_2 ->
        val scopeRegistry = c_2.e
        run {
            val scopeQualifier = scopeRegistry.a()
            // Factory: each lookup gets a new LegacyDataServiceImpl over the Context resolved from
            // the scope.
            val definition = rm0.a_2<LegacyDataService>(
                scopeQualifier, LegacyDataService::class, null,
                { scope: ym0.a_2, _: vm0.a_2 ->
                    LegacyDataServiceImpl(scope.g<Context>(Context::class, null, null))
                },
                d_2.Factory, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeQualifier)
            val factory = sm0.a_2(definition)
            a_2.h(module, key, factory, false, 4, null)
        }
        run {
            val scopeQualifier = scopeRegistry.a()
            // CurveDatabase must be resolvable from the scope when this factory runs, because this
            // module does not define it.
            val definition = rm0.a_2<LegacyDBService>(
                scopeQualifier, LegacyDBService::class, null,
                { scope: ym0.a_2, _: vm0.a_2 ->
                    LegacyDBServiceImpl(scope.g<CurveDatabase>(CurveDatabase::class, null, null))
                },
                d_2.Factory, emptyList()
            )
            val key = rm0.b_2.a(definition.c(), null, scopeQualifier)
            val factory = sm0.a_2(definition)
            a_2.h(module, key, factory, false, 4, null)
        }
    }, 1, null)

    private val dataModules = SampleDataModule.module.f(subscription_data_module) + products_data_module +
        rewards_balance_data_modules + user_profile_data_module + user_product_profile_data_module +
        lounge_access_data_modules + referral_common_data_modules + user_features_data_module +
        open_banking_common_data_modules + curve_credit_data_module + smart_rules_data_module

    /**
     * allModules is the only public member; it joins dataModule with the combined feature data
     * modules.
     */
    val allModules = dataModule.e(dataModules)
}
