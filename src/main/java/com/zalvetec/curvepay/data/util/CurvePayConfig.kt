package com.zalvetec.curvepay.data.util

/**
 * Interface for managing the state of the payment service
 */

interface CurvePayConfig {

    /**
     * Get the payment service path
     */

    fun getPaymentServicePath(): String

    /**
     * Configure the payment service based on the current state
     */

    fun configurePaymentService()

    /**
     * Enable the payment service
     */

    fun enablePaymentService()

    /**
     * Disable the payment service
     */

    fun disablePaymentService()

    /**
     * @return True if payment service is enabled
     */

    fun isPaymentServiceEnabled(): Boolean
}
