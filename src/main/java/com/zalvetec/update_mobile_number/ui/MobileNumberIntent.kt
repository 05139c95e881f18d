/*
 * Inputs the screen sends to its logic: setup with an optional existing number, edits, validation,
 * support and tracking.
 */
package com.zalvetec.update_mobile_number.ui

import com.zalvetec.domain.entity.user.MobileNumber

sealed class MobileNumberIntent {
    data class InitializeUpdate(
        val number: MobileNumber?,
    ) : MobileNumberIntent()

    data class UpdateNumber(val prefix: Int, val number: String) : MobileNumberIntent()

    /**
     * Compares a possibly absent current number against the required amended one.
     */
    data class ValidateNumber(val current: MobileNumber?, val amended: MobileNumber) : MobileNumberIntent()

    object OpenSupport : MobileNumberIntent()

    object TrackScreen : MobileNumberIntent()

    object TrackBackPressed: MobileNumberIntent()
}
