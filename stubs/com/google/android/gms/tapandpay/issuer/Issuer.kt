// Stand-in for Google Pay push provisioning (com.google.android.gms:play-services-tapandpay), which the
// registry does not serve. The Tap and Pay API is not available here: its tasks fail with ApiException
// API_NOT_CONNECTED, as on a device without it, and the calls that would open Google Pay do nothing.
package com.google.android.gms.tapandpay.issuer

class TokenStatus(val tokenState: Int, val isSelected: Boolean)

class UserAddress private constructor(val fields: Map<String, String?>) {
    class Builder internal constructor() {
        private val fields = mutableMapOf<String, String?>()

        fun setName(name: String?) = apply { fields["name"] = name }
        fun setAddress1(address: String?) = apply { fields["address1"] = address }
        fun setAddress2(address: String?) = apply { fields["address2"] = address }
        fun setLocality(locality: String?) = apply { fields["locality"] = locality }
        fun setAdministrativeArea(area: String?) = apply { fields["administrativeArea"] = area }
        fun setCountryCode(code: String?) = apply { fields["countryCode"] = code }
        fun setPostalCode(code: String?) = apply { fields["postalCode"] = code }
        fun setPhoneNumber(number: String?) = apply { fields["phoneNumber"] = number }
        fun build() = UserAddress(fields.toMap())
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class PushTokenizeRequest private constructor(
    val opaquePaymentCard: ByteArray?,
    val network: Int,
    val tokenServiceProvider: Int,
    val displayName: String?,
    val lastDigits: String?,
    val userAddress: UserAddress?,
) {
    class Builder {
        private var opaquePaymentCard: ByteArray? = null
        private var network = 0
        private var tokenServiceProvider = 0
        private var displayName: String? = null
        private var lastDigits: String? = null
        private var userAddress: UserAddress? = null

        fun setOpaquePaymentCard(card: ByteArray) = apply { opaquePaymentCard = card }
        fun setNetwork(network: Int) = apply { this.network = network }
        fun setTokenServiceProvider(provider: Int) = apply { tokenServiceProvider = provider }
        fun setDisplayName(name: String?) = apply { displayName = name }
        fun setLastDigits(digits: String?) = apply { lastDigits = digits }
        fun setUserAddress(address: UserAddress) = apply { userAddress = address }
        fun build() = PushTokenizeRequest(opaquePaymentCard, network, tokenServiceProvider, displayName, lastDigits, userAddress)
    }
}
