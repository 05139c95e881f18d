/*
 * Pairs a nullable referrer string with the ReferrerSource it came from.
 */
package app.referrer

data class ReferrerData(
    val payload: String?,
    val from: ReferrerSource
)
