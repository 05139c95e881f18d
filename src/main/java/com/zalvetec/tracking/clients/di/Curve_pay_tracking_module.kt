/*
 * Koin bindings for Curve Pay tracking. override = true lets these definitions replace earlier
 * ones of the same type, and factory creates a new instance on each injection.
 */
package com.zalvetec.tracking.clients.di

import com.zalvetec.tracking.clients.curve_pay.CurvePayTracker
import com.zalvetec.tracking.clients.curve_pay.CurvePayTrackerImpl
import com.zalvetec.tracking.clients.curve_pay.be_events.CurvePayBESnowplowTracker
import com.zalvetec.tracking.clients.curve_pay.be_events.CurvePayBETracker

import org.koin.dsl.module

val curve_pay_tracking_module = module(override = true) {
    // get() supplies the SnowplowTrackerHolder that the constructor requires.
    factory<CurvePayBETracker>{ CurvePayBESnowplowTracker(get())}
    factory<CurvePayTracker>{ CurvePayTrackerImpl(get()) }
}
