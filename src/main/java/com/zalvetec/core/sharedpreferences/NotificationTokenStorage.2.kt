package com.zalvetec.core.sharedpreferences

/**
 * Log tag for this file; being private, no other file can use it.
 */
private const val TAG = "NotificationTokenStorage"
