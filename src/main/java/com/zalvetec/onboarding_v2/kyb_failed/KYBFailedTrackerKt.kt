/*
 * Holds a private schema version string visible only within this file.
 */
package com.zalvetec.onboarding_v2.kyb_failed

private const val SCHEMA_VERSION_1_0_1 = "1-0-1"
