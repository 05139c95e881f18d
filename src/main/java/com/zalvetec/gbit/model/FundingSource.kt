package com.zalvetec.gbit.model

/**
 * Represents a Funding Source.
 */
data class FundingSource(
    val id: String, /* The identifier of the funding source. */
    val imageUrl: String, /* The url of an image that represents the funding source. */
    val name: String, /* The name of the funding source. */
    val description: String?, /* An optional description of the funding source. */
    val status: FundingSourceStatus /* The status of the funding source - if it is currently available. */
)
