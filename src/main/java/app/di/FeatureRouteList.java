package app.di;

import collections.EmptyLists;

import java.util.List;

import koin.KoinModule;

import app.di2.AppModule;
import app.di2.AppModule2;
import app.di2.AppModules;
import app.di2.DataModule;
import app.di2.HomeStateModule;
import modules.InSixtySecModule;
import app.di2.InsightsModule;
import app.di2.MainModules;
import app.di2.ServiceModules;
import app.di2.VerifySubscriptionModule;
import app.di2.WalletMappersModule;
import app.di2.WalletModule;
import app.di2.WalletModule2;
import app.di2.WalletViewModelModule;

public final class FeatureRouteList {
    public static final FeatureRouteList INSTANCE = new FeatureRouteList();

    /**
     * Fourteen modules, kept in the order written in the array. Every getter runs once, when
     * FeatureRouteList is first initialised.
     */
    public static final List routes = EmptyLists.listOf(new KoinModule[]{AppModule.instance.getModule(), DataModule.INSTANCE.getModule(), ServiceModules.instance.getModule(), WalletModule.INSTANCE.getModule(), AppModules.instance.getModule(), WalletMappersModule.INSTANCE.getWalletMappersModule(), AppModule2.INSTANCE.getAppModule(), WalletViewModelModule.INSTANCE.getWalletViewModelModule(), WalletModule2.instance.getViewModelModule(), MainModules.instance.getModule(), InSixtySecModule.instance.getModule(), VerifySubscriptionModule.instance.getModule(), HomeStateModule.instance.getModule(), InsightsModule.instance.getModule()});

    /**
     * Returns the static field itself on every call.
     */
    public final List getRoutes() {
        return routes;
    }
}
