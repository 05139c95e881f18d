/*
 * Builds the header map for a token request from a client id, with one shared instance held in the
 * companion object; the id goes in twice, once Base64-encoded in a Basic Authorization value and
 * once as plain text.
 */
package auth

import android.util.Base64

class AuthHeaders {

    companion object {
        private val instance = AuthHeaders()

        @JvmStatic
        fun getInstance(): AuthHeaders {
            return instance
        }
    }
    fun createHeaders(clientId: String): Map<String,String>{
        val clientData = clientId.toByteArray(charset = Charsets.UTF_8)
        // NO_WRAP keeps the encoded id on one line, so no line break lands inside the
        // Authorization header value.
        val clientDataBase64 = Base64.encodeToString(clientData, Base64.NO_WRAP)
        val pairingHeaders = HashMap<String, String>()
        pairingHeaders.put("Authorization", "Basic $clientDataBase64")
        pairingHeaders.put("client_id", clientId)
        pairingHeaders.put(
            "PAYPAL-ENTRY-POINT",
            "http://uri.paypal.com/API_UNKNOWN/Server/oauth2/PlatformApiServ/POST_token?flow_type=nativexo"
        )
        return pairingHeaders;
    }



}
