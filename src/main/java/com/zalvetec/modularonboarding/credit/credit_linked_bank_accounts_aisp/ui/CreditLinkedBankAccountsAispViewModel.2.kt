package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui

private const val CONNECTED_ACCOUNTS_LIMIT_WARNING = 1

private const val TAG = "Sample Credit:"
