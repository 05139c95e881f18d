// Stand-in for the wallet SDK's business-service provider (public API not in the repo).
package provider

import business.AuthState
import business.EnrollingService
import business.Service

object CacheLoaderHost {
    fun getEnrollingBusinessService(): EnrollingService = EnrollingService
    fun getProvisioningBusinessService(): AuthState? = AuthState
    fun getWalletSecureEnrollmentBusinessService(): Service = Service
}
