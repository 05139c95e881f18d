/*
 * Shared Moshi instance: BigDecimalAdapter is added before the reflective Kotlin factory, so it
 * takes precedence for BigDecimal.
 */
@file:JvmName("JsonExtKt")

package com.zalvetec.core.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

val moshi: Moshi = Moshi.Builder()
    .add(BigDecimalAdapter)
    .add(KotlinJsonAdapterFactory())
    .build()
