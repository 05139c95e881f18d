/*
 * Billing interval of a plan; NONE means no interval was given, and UNKNOWN means one that was not
 * recognised.
 */
package com.zalvetec.subscription_api.model

enum class PlanInterval {
    MONTH,
    YEAR,
    NONE,
    UNKNOWN
}
