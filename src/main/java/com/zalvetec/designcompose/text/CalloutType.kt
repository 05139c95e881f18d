/*
 * Picks the Callout typography for each type, and CALLOUT_4 also puts the description first.
 */
package com.zalvetec.designcompose.text

enum class CalloutType {
    LARGE,
    CALLOUT_1,
    CALLOUT_2,
    CALLOUT_3,
    CALLOUT_4,
}
