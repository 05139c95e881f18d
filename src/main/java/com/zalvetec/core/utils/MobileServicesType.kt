/*
 * Lists the two mobile-services backends a MobileServicesUtil implementation can report.
 */
package com.zalvetec.core.utils

enum class MobileServicesType {
    Google,
    Huawei,
}
