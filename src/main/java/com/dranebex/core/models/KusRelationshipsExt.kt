package com.dranebex.core.models

/**
 * The id of the brand a document belongs to, if it names one.
 */
internal fun KusRelationships.getBrandId(): String? = brand?.data?.id
