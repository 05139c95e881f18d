package com.zalvetec.modularonboarding.aisp.aispconsent.ui

/**
 * Private to this file, so the tag is visible only here.
 */
private const val TAG = "AISPConsent:"
