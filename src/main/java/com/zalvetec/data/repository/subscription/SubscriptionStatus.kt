/*
 * Maps an integer status code to one of seven singleton subscription states, with Unknown as the
 * fallback.
 */
package com.zalvetec.data.repository.subscription

sealed class SubscriptionStatus {

    object Progress : SubscriptionStatus()
    object Active : SubscriptionStatus()
    object Error : SubscriptionStatus()
    object MissingVerification : SubscriptionStatus()
    object Pending : SubscriptionStatus()
    object Cancelled : SubscriptionStatus()
    object Unknown : SubscriptionStatus()

    companion object {
        /**
         * Codes 0 to 5 map in order to the first six states, and any other value, including
         * negatives, gives Unknown; for example, 3 gives MissingVerification and 6 gives Unknown.
         */
        fun getSubscriptionStatus(status: Int): SubscriptionStatus {
            return when (status) {
                0 -> Progress
                1 -> Active
                2 -> Error
                3 -> MissingVerification
                4 -> Pending
                5 -> Cancelled
                else -> Unknown
            }
        }

    }
}
