/*
 * Gives operation names their own type while holding just the string.
 */
package com.zalvetec.data.graphql

@JvmInline
value class OperationName(val value: String)
