/*
 * Lists the app's own dependency-injection modules as a flat sequence taken from one array. Each
 * array slot holds a single Module, so, unlike the feature list, no concatenation chain is needed.
 */
package app.di;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.module.Module;

import app.di2.AppModule;
import app.di2.StartupModule;
import app.di2.AppModules;
import app.di2.CurveInSixtySecModule;
import app.di2.DataModule;
import app.di2.HomeStateModuleKt;
import app.di2.InsightsModuleKt;
import app.di2.MainModulesKt;
import app.di2.ServiceModules;
import app.di2.VerifySubscriptionModuleKt;
import app.di2.WalletMappersModule;
import app.di2.WalletModule;
import app.di2.WalletListModule;
import app.di2.WalletViewModelModule;

/**
 * Several holders supply their module through differently named getters. WalletListModule supplies
 * two adjacent entries: its view-model module and its activity module.
 */
public final class FeatureRouteList {
    public static final FeatureRouteList INSTANCE = new FeatureRouteList();

    /**
     * The app's own modules (app/di2) that are in the build, kept in the order written in the array. Every getter runs once, when
     * FeatureRouteList is first initialised.
     */
    public static final List<Module> routes = CollectionsKt.listOf(new Module[]{AppModule.INSTANCE.getModule(), DataModule.INSTANCE.getModule(), ServiceModules.INSTANCE.getModule(), WalletModule.INSTANCE.getModule(), AppModules.INSTANCE.getModule(), WalletMappersModule.INSTANCE.getWalletMappersModule(), StartupModule.INSTANCE.getAppModule(), WalletViewModelModule.INSTANCE.getWalletViewModelModule(), WalletListModule.INSTANCE.getViewModelModule(), WalletListModule.INSTANCE.getActivityModule(), MainModulesKt.getMainModules(), CurveInSixtySecModule.INSTANCE.getModule(), VerifySubscriptionModuleKt.getVerifySubscriptionModule(), HomeStateModuleKt.getHomeStateModule(), InsightsModuleKt.getInsightsModule()});

    /**
     * Returns the same list object to every caller.
     */
    public final List<Module> getRoutes() {
        return routes;
    }
}
