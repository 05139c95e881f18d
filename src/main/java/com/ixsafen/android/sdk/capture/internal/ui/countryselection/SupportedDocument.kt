package com.ixsafen.android.sdk.capture.internal.ui.countryselection

/** One document type that a country issues and the capture flow accepts, as country selection lists it. */
internal data class SupportedDocument(
    val countryCode: String,
    val countryName: String,
    val documentType: String,
    val backRequired: Boolean,
)
