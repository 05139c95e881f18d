/*
 * Holds fixed file names, a 5 MB size limit and a 30-minute expiry for the GraphQL caches.
 */
package com.zalvetec.data.graphql

object GraphQLConfigs {
    const val databaseName = "curve_apollo.db"
    const val cacheSize = 5 * 1024 * 1024L // 5MB
    const val expirationTimeForCache = 30 * 60 * 1000L // 30 minutes
    const val databaseNameWithExpiration = "curve_apollo_exiration.db"
}
