/*
 * Holds a GraphQL error's path segments and extension data, both nullable.
 */
package com.zalvetec.data.datasource.graphql

data class GraphError(
    val path: List<String>?,
    val extensions: GraphErrorExtension?,
)
