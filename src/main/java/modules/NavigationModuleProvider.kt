package modules

import com.zalvetec.navigation.UriNavigationContract
import com.britenix.curve.main.MainActivity
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Deep-link hosts that no feature module binds: the foreign card consent link opens the main
 * shell, whose DeeplinkViewModel takes it to the consent screen.
 */
object NavigationModuleProvider {
    fun navigationModule(): Module = module {
        single(named(UriNavigationContract.ScreenKeys.FOREIGN_CARD_CONSENT)) {
            MainActivity::class.java.name
        }
    }
}
