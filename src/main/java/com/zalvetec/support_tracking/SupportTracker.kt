/*
 * Lists the support button taps a caller can report, each taking no arguments.
 */
package com.zalvetec.support_tracking

interface SupportTracker {
    fun trackAboutCurve()
    fun trackAccountManagementHelp()
    fun trackGoBackInTimeTransactionDetails()
    fun trackGoBackInTimeTransactionDetailsHelp()
    fun trackTransactionDetailsHelp()
}
