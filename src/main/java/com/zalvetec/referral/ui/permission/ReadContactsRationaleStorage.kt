/*
 * Persists whether the contacts rationale was due on a past request.
 */
package com.zalvetec.referral.ui.permission

interface ReadContactsRationaleStorage {
    fun isAlreadyAskedWithRationale(): Boolean
    fun setAlreadyAskedWithRationale(value: Boolean)
}
