/*
 * Enumerates the kinds of user flow a session can describe.
 */
package com.caltavia.and

enum class FlowType {
    P2P_TRANSFER, ACH_TRANSFER, LOGIN, ADD_CART, CHECKOUT, CUSTOM
}
