package com.zalvetec.credit.ibl.common.model

/**
 * The following enum class can be used to refer to the curve credit
 * product by a name rather than remembering a string version.
 */
enum class CreditProductName  {
    /**
     * Renaming any constant changes its name() string, which the doc ties to product strings.
     */
    CURVE_FLEX_EUR_LT_V1,
    CURVE_FLEX_UK_V1,
    CURVE_FLEX_FAAFS_GBP_V1,
    CURVE_FLEX_FAAFS_CREDIT_BIN_GBP_V1,
    UNKNOWN
}
