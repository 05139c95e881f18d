/*
 * Carries one design's response fields; of these, only modelURL may be null.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Design(
    val id: String,
    val name: String,
    val imageURL: String,
    val thumbnailURL: String,
    val modelURL: String?,
    val default: Boolean
) : Fragment.Data
