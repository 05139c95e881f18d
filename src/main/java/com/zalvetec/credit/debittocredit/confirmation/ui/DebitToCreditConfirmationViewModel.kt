package com.zalvetec.credit.debittocredit.confirmation.ui

private const val MAPS_URL = "https://maps.google.com/maps/api/staticmap"

/**
 * Zoom level for the static map request. Higher values show more detail.
 */
private const val ZOOM = 15
