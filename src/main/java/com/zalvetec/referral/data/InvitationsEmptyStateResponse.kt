/*
 * Title and subtitle text pair, held as an immutable data class.
 */
package com.zalvetec.referral.data

data class InvitationsEmptyStateResponse(val title: String, val subtitle: String)
