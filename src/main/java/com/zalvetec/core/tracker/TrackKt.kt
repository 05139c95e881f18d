/*
 * Registers the Track object as a single Koin definition so it can be injected.
 */
@file:JvmName("TrackKt")

package com.zalvetec.core.tracker

import org.koin.dsl.module

val track_singleton_module = module {
    single { Track }
}
