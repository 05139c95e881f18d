/*
 * Holds a GraphQL error extension's code and path as nullable strings.
 */
package com.zalvetec.data.datasource.graphql

data class GraphErrorExtension(
    val code: String?,
    val path: String?,
)
