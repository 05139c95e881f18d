/*
 * Outcomes of confirming the upload: no connection, server failure or success. None of them
 * carries data, so a when over them needs exactly three branches.
 */
package com.zalvetec.onboarding_v2.docandselfie.data.graphqldatasource.entity

sealed class ConfirmIxsafenDocumentsUploadedResponse {
    object NoInternet : ConfirmIxsafenDocumentsUploadedResponse()
    object ServerError : ConfirmIxsafenDocumentsUploadedResponse()
    object Success : ConfirmIxsafenDocumentsUploadedResponse()
}
