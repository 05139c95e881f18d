package com.zalvetec.analytics.domain

/**
 * Multi analytics platforms supported in the app.
 */
enum class AnalyticsPlatform {
    /**
     * Each event lists the platforms it targets by these constants, so renaming or removing one
     * breaks every event that names it.
     */
    SnowPlow,
    Firebase,
    BranchIO,
    Braze
}
