/*
 * Enumerates three named actions plus UNKNOWN; constants carry no extra data.
 */
package com.zalvetec.credit.ibl.common.model

enum class PermittedActions {
    PAY_NOW,
    EARLY_PAY_NOW,
    TOP_UP,
    UNKNOWN;
}
