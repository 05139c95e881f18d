/*
 * A Function2 that holds the eleven arguments of a MainScreenKt.defaultContentWithModifier call,
 * with a Modifier first, so the call can be made later with only a Composer and an int. The
 * constructor stores them in final fields, and invoke forwards them in constructor order, followed
 * by its own two arguments cast to Composer and Integer.
 */
package com.zalvetec.killerFx.main.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zalvetec.killerFx.main.CashbackEarnedWidget;
import com.zalvetec.killerFx.main.MainContent;
import com.zalvetec.killerFx.main.SpendingLimitsWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenPartLambda implements Function2 {
    public final CashbackEarnedWidget cashbackEarned;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final Function0 secondCallback;
    public final Function0 firstCallback;
    public final Function2 firstContent;
    public final SpendingLimitsWidget spendingLimits;
    public final Function1 valueCallback;
    public final Function0 thirdCallback;
    public final MainContent mainContent;


    /**
     * Field declaration order differs from parameter order; invoke relies on the parameter order,
     * so the two must change together.
     */
    public MainScreenPartLambda(final Modifier modifier, final MainContent mainContent, final SpendingLimitsWidget spendingLimits, final CashbackEarnedWidget cashbackEarned, final Function1 valueCallback, final Function0 firstCallback, final Function0 secondCallback, final Function0 thirdCallback, final Function2 firstContent, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.mainContent = mainContent;
        this.spendingLimits = spendingLimits;
        this.cashbackEarned = cashbackEarned;
        this.valueCallback = valueCallback;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.firstContent = firstContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A caller passing other types than Composer and Integer gets a ClassCastException here;
        // the target's result is returned unchanged.
        return MainScreenKt.defaultContentWithModifier(this.modifier, this.mainContent, this.spendingLimits, this.cashbackEarned, this.valueCallback, this.firstCallback, this.secondCallback, this.thirdCallback, this.firstContent, this.changedFlags, this.defaultFlags, (Composer)o, (Integer)o2);
    }
}
