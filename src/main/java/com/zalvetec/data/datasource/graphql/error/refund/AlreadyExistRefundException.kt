/*
 * Plain Exception subclass; the message may be omitted and is then null.
 */
package com.zalvetec.data.datasource.graphql.error.refund

class AlreadyExistRefundException(message: String? = null) : Exception(message)
