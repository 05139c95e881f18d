/*
 * Holds a product's name, its three panels and two click callbacks, and turns them into content
 * when invoked as a Function1 with an AnimatedContentScope. invoke passes the six stored values,
 * plus that scope last, to ProductKt.buildProductContent and returns its result.
 */
package com.zalvetec.subscription.productSelector.product.compose;

import androidx.compose.animation.AnimatedContentScope;

import com.zalvetec.subscription.productSelector.product.panels.FeaturesPanel;
import com.zalvetec.subscription.productSelector.product.panels.HighlightsPanel;
import com.zalvetec.subscription.productSelector.product.panels.MainPanel;

import kotlin.jvm.functions.Function1;

public final class ProductStateLambda implements Function1 {
    public final String productName;
    public final MainPanel mainPanel;
    public final Function1 onSelectProduct;
    public final Function1 onActionClick;
    public final HighlightsPanel highlightsPanel;
    public final FeaturesPanel featuresPanel;

    public ProductStateLambda(
        String productName,
        MainPanel mainPanel,
        Function1 onSelectProduct,
        Function1 onActionClick,
        HighlightsPanel highlightsPanel,
        FeaturesPanel featuresPanel
    ) {
        this.productName = productName;
        this.mainPanel = mainPanel;
        this.onSelectProduct = onSelectProduct;
        this.onActionClick = onActionClick;
        this.highlightsPanel = highlightsPanel;
        this.featuresPanel = featuresPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        return ProductKt.buildProductContent(
            this.productName,
            this.mainPanel,
            this.onSelectProduct,
            this.onActionClick,
            this.highlightsPanel,
            this.featuresPanel,
            (AnimatedContentScope) obj
        );
    }
}
