package com.zalvetec.domain.entity.card

/**
 * Carried by ServerError in both virtual card order response types.
 */
enum class OrderVirtualCardErrorState {
    INELIGIBLE, //user is ineligible to order
    OTHER // failed due to another reason
}
