package com.zalvetec.product_data.model

/**
 * Paid or free
 */
enum class ContractModelType {
    /**
     * These names are parcelled by ContractModel and parsed back with valueOf.
     */
    PAID,
    FREE
}
