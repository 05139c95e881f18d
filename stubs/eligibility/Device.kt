// Stand-in for the wallet SDK's device checks and settings (public API not in the repo): device
// eligibility read from the platform's KeyguardManager / BiometricManager, the tap mode kept in
// memory, the device CVM choice, SDK start-up and the wipe of its stored data.
package eligibility

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager

enum class BiometricStatus { SUPPORTED, NOT_SUPPORTED }

enum class KeyguardStatus { SUPPORTED, NOT_SUPPORTED }

class EligibilityResult(private val biometrics: BiometricStatus, private val keyguard: KeyguardStatus) {
    fun biometricStatus(): BiometricStatus = biometrics
    fun keyguardStatus(): KeyguardStatus = keyguard
}

object EligibilityChecker {
    fun checkEligibility(context: Context): EligibilityResult {
        val biometrics = BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        val keyguard = (context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isDeviceSecure == true
        return EligibilityResult(
            if (biometrics) BiometricStatus.SUPPORTED else BiometricStatus.NOT_SUPPORTED,
            if (keyguard) KeyguardStatus.SUPPORTED else KeyguardStatus.NOT_SUPPORTED,
        )
    }
}
