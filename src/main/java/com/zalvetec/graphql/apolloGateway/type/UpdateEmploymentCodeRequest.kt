/*
 * Wraps a single integer employment code as an immutable value object.
 */
package com.zalvetec.graphql.apolloGateway.type

data class UpdateEmploymentCodeRequest(
	val employmentCode: Int
)
