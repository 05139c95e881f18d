package com.zalvetec.core.config.dsl

/**
 * See [ThalesDSLBuilder] how to configure this object with DSL.
 */
public data class Thales(
    val walletProviderId: String,
    val mobileGatewayUrl: String,
    val language: String,
    val connectionTimeout: Int,
    val retryCount: Int,
    val retryInterval: Int
)
