/*
 * Plain Exception subclass whose optional message defaults to null.
 */
package com.zalvetec.data.datasource.graphql.error.common

class InternalErrorException(message: String? = null) : Exception(message)
