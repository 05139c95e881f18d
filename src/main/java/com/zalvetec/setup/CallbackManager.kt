/*
 * Holds optional no-argument callbacks that other code assigns and later invokes, one nullable
 * field per action. @JvmField exposes each as a plain field, so Java callers read and write it
 * directly with no getter or setter.
 */
package com.zalvetec.setup

class CallbackManager {
    @JvmField
    var logoutCallback: (() -> Unit)? = null
    @JvmField
    var sendPaymentCallback: (() -> Unit)? = null
    @JvmField
    var cardLimitsCallback: (() -> Unit)? = null
    @JvmField
    var updateCardStatus: (() -> Unit)? = null
    @JvmField
    var activateCurveEnterDigitsCallback: (() -> Unit)? = null
    @JvmField
    var chatWithUsCallback: (() -> Unit)? = null
    @JvmField
    var refreshAccountTabCallback: (() -> Unit)? = null
    @JvmField
    var refreshWalletTabCallback: (() -> Unit)? = null
    @JvmField
    var updateSubscriptionCache: (() -> Unit)? = null

    /**
     * Drops references to the callbacks assigned below, so they can no longer be invoked through
     * this object and whatever they capture can be released.
     */
    fun clear() {
        this.logoutCallback = null
        this.sendPaymentCallback = null
        this.cardLimitsCallback = null
        this.activateCurveEnterDigitsCallback = null
        this.updateCardStatus = null
        this.chatWithUsCallback = null
        this.refreshAccountTabCallback = null
        this.refreshWalletTabCallback = null
    }
}
