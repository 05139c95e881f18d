/*
 * Collects the Koin definitions for the product selector. `module` joins the main and product
 * screen modules, and `navigationModule` stores concrete activity class names as strings under the
 * contract name qualifiers.
 */
package com.zalvetec.subscription.productSelector.di

import com.zalvetec.navigation.subscription.product_selector.ProductSelectorRootActivityContract
import com.zalvetec.navigation.subscription.product_selector.disclaimer.ProductDisclaimerActivityContract
import com.zalvetec.subscription.productSelector.disclaimer.ProductDisclaimerActivity
import com.zalvetec.subscription.productSelector.main.di.MainModule
import com.zalvetec.subscription.productSelector.product.di.ProductModule
import com.zalvetec.subscription.productSelector.root.ProductSelectorRootActivity
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ProductSelectorModule {

    /**
     * Koin's `plus` on two modules returns a `List<Module>`, so both are loaded together as one
     * list.
     */
    val module = MainModule.module + ProductModule.module

    val navigationModule = module {
        // Navigation code can resolve this string by the contract's `ACTIVITY_NAME` qualifier and
        // start the activity by class name.
        single<String>(named(ProductSelectorRootActivityContract.ACTIVITY_NAME)) {
            ProductSelectorRootActivity::class.java.name
        }

        single<String>(named(ProductDisclaimerActivityContract.ACTIVITY_NAME)) {
            ProductDisclaimerActivity::class.java.name
        }
    }
}
