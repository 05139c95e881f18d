/*
 * Two possible outcomes that choose the result screen's text, image and tracked events.
 */
package com.zalvetec.credit.ibl.charges.details.model

enum class FlexRepaymentResult {
    DECLINED,
    PROCESSING
}
