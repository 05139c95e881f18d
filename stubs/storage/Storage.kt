// Stand-in for the wallet SDK's secure storage: wiping it forgets the cards, the enrolments and
// the gateway configuration.
package storage

import android.content.Context

object SecureStorage {
    fun wipeAll(context: Context) {
        card.TokenizedCardProvider.cards.clear()
        business.EnrollingService.reset()
        business.Service.reset()
        gateway.SecureConfig.reset()
        util.codec5.SettingsStore.getInstance().clear()
    }
}
