/*
 * Keys for the texts an error screen receives: title, body and first action label.
 */
package com.zalvetec.common.ui

import com.zalvetec.common.ui.navigation.EnumParameter

enum class ErrorViewParameter : EnumParameter {
    TITLE,
    BODY,
    ACTION_1,
}
