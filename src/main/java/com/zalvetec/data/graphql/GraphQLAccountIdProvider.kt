/*
 * Lets callers fetch the current account ID asynchronously, or null when there is none.
 */
package com.zalvetec.data.graphql

interface GraphQLAccountIdProvider {
    suspend fun getAccountId(): String?
}
