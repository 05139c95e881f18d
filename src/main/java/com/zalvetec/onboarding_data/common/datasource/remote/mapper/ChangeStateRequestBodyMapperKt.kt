/*
 * Converts a funding source input method into the string sent in the request body, with Camera
 * sent as "OCR".
 */
@file:JvmName("ChangeStateRequestBodyMapperKt")

package com.zalvetec.onboarding_data.common.datasource.remote.mapper

import com.zalvetec.onboarding_data.common.model.ChangeStateRequest.AddFundingSource

internal fun AddFundingSource.InputMethod.asString() = when (this) {
    AddFundingSource.InputMethod.Camera -> "OCR"
    AddFundingSource.InputMethod.Manual -> "MANUAL"
    AddFundingSource.InputMethod.Nfc -> "NFC"
}
