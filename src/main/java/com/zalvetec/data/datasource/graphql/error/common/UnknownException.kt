/*
 * Plain Exception subclass with an optional message, null by default.
 */
package com.zalvetec.data.datasource.graphql.error.common

class UnknownException(message: String? = null) : Exception(message)
