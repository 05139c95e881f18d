/*
 * Koin module that builds a ScanCardLauncher from a host and a callback, with a feature flag
 * choosing the implementation.
 */
package com.zalvetec.fundingSource.di

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.flags.NorlaRenScan
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.fundingSource.scancard.MicroblinkScanCardLauncher
import com.zalvetec.fundingSource.scancard.ScanCardLauncher
import com.zalvetec.fundingSource.scancard.StripeScanCardLauncher
import org.koin.dsl.module

object FundingSourceModule {
    val module = module {
        // As a factory, it makes a new launcher on every request and reads the flag each time, so
        // a flag change affects only later launchers. Callers must pass the host first and the
        // callback second.
        factory<ScanCardLauncher> { (activityOrFragment: Any?, callback: ScanCardLauncher.Callback) ->
            val isScanNewFeatureEnabled = get<IsFeatureFlagEnabledUseCase>().invoke(NorlaRenScan)
            // Both host kinds choose the same way: with the flag on they get
            // MicroblinkScanCardLauncher, and with it off they get StripeScanCardLauncher with
            // AppConfigurations injected.
            when (activityOrFragment) {
                is ComponentActivity -> if (isScanNewFeatureEnabled) {
                    MicroblinkScanCardLauncher(activityOrFragment, callback)
                } else {
                    StripeScanCardLauncher(get<AppConfigurations>(), activityOrFragment, callback)
                }
                is Fragment -> if (isScanNewFeatureEnabled) {
                    MicroblinkScanCardLauncher(activityOrFragment, callback)
                } else {
                    StripeScanCardLauncher(get<AppConfigurations>(), activityOrFragment, callback)
                }
                else -> error("Parameter $activityOrFragment is not a ComponentActivity or a Fragment")
            }
        }
    }
}
