package com.zalvetec.onboarding_v2.user_data_personal_information.ui

/**
 * Day, month, four-digit year; uppercase MM means month, lowercase would mean minutes.
 */
internal val USER_PERSONAL_DATA_FORMAT = "dd/MM/yyyy"
