/*
 * Captures every argument of one product composable call, plus two int flag values, so the call
 * can be run again later through the Function2 interface. The caller of invoke supplies a Composer
 * and an Integer. invoke passes the twelve stored values, in the order the constructor takes them,
 * to ProductKt.restartProduct, followed by those two values.
 */
package com.zalvetec.subscription.productSelector.product.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.zalvetec.subscription.productSelector.product.panels.FeaturesPanel;
import com.zalvetec.subscription.productSelector.product.panels.HighlightsPanel;
import com.zalvetec.subscription.productSelector.product.panels.MainPanel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final String title;
    public final MainPanel mainPanel;
    public final HighlightsPanel highlightsPanel;
    public final FeaturesPanel featuresPanel;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final State stateHolder;
    public final Function2 content;
    /**
     * Both flag ints are stored unchanged and passed on as given; nothing in this class reads or
     * alters them.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;

    public ProductContentLambda(
        boolean enabled,
        Modifier modifier,
        String title,
        MainPanel mainPanel,
        HighlightsPanel highlightsPanel,
        FeaturesPanel featuresPanel,
        Function1 primaryClick,
        Function1 secondaryClick,
        State stateHolder,
        Function2 content,
        int changedFlags,
        int changedFlagsExtra
    ) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.title = title;
        this.mainPanel = mainPanel;
        this.highlightsPanel = highlightsPanel;
        this.featuresPanel = featuresPanel;
        this.onPrimaryClick = primaryClick;
        this.onSecondaryClick = secondaryClick;
        this.stateHolder = stateHolder;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ProductKt.restartProduct(
            this.enabled,
            this.modifier,
            this.title,
            this.mainPanel,
            this.highlightsPanel,
            this.featuresPanel,
            this.onPrimaryClick,
            this.onSecondaryClick,
            this.stateHolder,
            this.content,
            this.changedFlags,
            this.changedFlagsExtra,
            (Composer) obj,
            (Integer) obj2
        );
    }
}
