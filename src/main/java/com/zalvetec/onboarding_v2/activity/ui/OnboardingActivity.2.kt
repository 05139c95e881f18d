package com.zalvetec.onboarding_v2.activity.ui

private const val SAVED_PARAMS_KEY = "saved_params"

private const val STEPS_HOLDER_KEY = "steps_holder_key"

/**
 * Dialog tags must stay distinct so each dialog is found separately.
 */
private const val DIALOG_NO_INTERNET_TAG = "dialog_no_internet"

private const val DIALOG_SERVER_ERROR_TAG = "dialog_server_error"
