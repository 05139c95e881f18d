/*
 * Sets this file's JVM class name and declares a file-private schema version string.
 */
@file:JvmName("EmploymentTypeTrackerKt")

package com.zalvetec.onboarding_v2.employment_type.ui

private const val SCHEMA_VERSION_1_0_1 = "1-0-1"
