/*
 * Contract for getting the list of delete-account reason string resource IDs.
 */
package com.zalvetec.deleteAccount.repository

interface DeleteAccountReasonRepository {
    fun getReasons(): List<Int>
}
