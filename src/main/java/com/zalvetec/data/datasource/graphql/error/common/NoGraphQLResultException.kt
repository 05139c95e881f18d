/*
 * Exception subclass that, unlike its siblings, requires a non-null message.
 */
package com.zalvetec.data.datasource.graphql.error.common

class NoGraphQLResultException(message: String) : Exception(message)
