package com.zalvetec.open_banking.link_curve.ui

/**
 * Keys for the redirect URL and third-party app name passed as the sheet's arguments.
 */
private const val ARG_REDIRECT_URL = "redirect_url"
private const val ARG_TPP_NAME = "third_party_app_name"
