package featurenavigation

import com.zalvetec.navigation.mymoney.MyMoneyActivityContract
import com.britenix.curve.main.mymoney.MyMoneyActivity
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The feature screens that no feature module names: My Money, which the launchpad opens through
 * MyMoneyActivityContract.
 */
fun featureNavigationModule(): Module = module {
    single(named(MyMoneyActivityContract.ACTIVITY_NAME)) {
        MyMoneyActivity::class.java.name
    }
}
