/*
 * Supplies the device identifier sent with offer requests; deviceId always returns one fixed
 * constant.
 */
package com.zalvetec.rewards.usecase

class AdvertisingIdProvider {

    fun deviceId(): String {
        return DEFAULT_ADVERTISING_ID
    }

    companion object {
        const val DEFAULT_ADVERTISING_ID = "00000000-0000-0000-0000-000000000000"
    }
}
