/*
 * Declares a Prod text flag given only its key as a positional argument.
 */
package com.zalvetec.core.flags

object UnfinishedWorkOnCardViewFlag : FeatureFlag.Prod.Text(
    "unfinish_work_on_card_view"
)
