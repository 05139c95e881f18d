/*
 * Wraps a single FaafsStatusEntity value in a one-field data class.
 */
package com.zalvetec.credit.api.faafs.model

data class FaafsStateEntity(
    val status: FaafsStatusEntity,
)
