/*
 * Assembles the Koin module list the app starts with. Two local modules bind the mobile-services
 * helper and the URL and app configuration interfaces to their implementations as singletons.
 * allModules then joins these with the data, core, navigation, tracking, feature, UI and debug
 * modules declared elsewhere.
 */
package app.di

import app.mobileservices.MobileServicesUtilImpl
import com.zalvetec.common.ui.di.CommonUiModule
import com.zalvetec.common.ui.imageloader.di.ImageLoaderDiModule
import com.zalvetec.configuration.AppConfigurationsImpl
import com.zalvetec.configuration.UrlConfigurationsImpl
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.di.common_core_module
import com.zalvetec.core.url.UrlConfigurations
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.data.authentication.di.authenticationDataModule
import com.zalvetec.di.common_data_modules
import com.zalvetec.shared.di.DebugModule
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The core module definitions and the combined list of all application modules.
 */
object CoreDiModule {

    private val mobileServicesModule = module { defineMobileServicesModule() }

    private fun Module.defineMobileServicesModule() {
        // single means Koin builds one MobileServicesUtilImpl on the first request and returns
        // that same instance on every later lookup.
        single<MobileServicesUtil> { createMobileServicesUtil() }
    }

    private fun Scope.createMobileServicesUtil(): MobileServicesUtil {
        return MobileServicesUtilImpl()
    }

    private val configurationModule = module { defineConfigurationModule() }

    private fun Module.defineConfigurationModule() {
        // Both are bound under the interface types, so lookups must ask for UrlConfigurations or
        // AppConfigurations.
        single<UrlConfigurations> { createUrlConfigurations() }
        single<AppConfigurations> { createAppConfigurations() }
    }

    private fun Scope.createUrlConfigurations(): UrlConfigurations {
        return UrlConfigurationsImpl()
    }

    private fun Scope.createAppConfigurations(): AppConfigurations {
        return AppConfigurationsImpl()
    }

    /**
     * The + operator joins Module values and lists into one List<Module>. Any get() in these
     * modules must find its type somewhere in this list, or it fails when that instance is first
     * built.
     */
    val allModules = mobileServicesModule + configurationModule + common_data_modules + common_core_module + DataModule.allModules + authenticationDataModule + AppModuleList.modules + TrackingModuleList.trackingModules + FeatureRouteList.routes + NavigationModules.getAllModules() + FeatureDiModule.featureModule + ImageLoaderDiModule.module + NotificationModule.notificationModule + CommonUiModule.module + DebugModule.module
}
