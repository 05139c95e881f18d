package com.dranebex.core.network.api

/**
 * The public tracking-token API; the token itself is fetched by KusTrackingTokenInterceptor.
 */
internal interface KusPublicTTApi
