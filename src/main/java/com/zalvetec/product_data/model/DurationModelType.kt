/*
 * Plain enum of two duration units: MONTH and YEAR.
 */
package com.zalvetec.product_data.model

enum class DurationModelType {
    MONTH,
    YEAR
}
