/*
 * A Function2 that holds every argument of a MainScreenKt.mainScreenWithContent call, so the call
 * can be made later with only a Composer and an int supplied. The constructor stores sixteen
 * values in final fields. invoke passes them on in constructor order and appends its two
 * arguments, cast to Composer and Integer. Because the fields never change, every invocation
 * forwards the same content, callbacks and flag values.
 */
package com.zalvetec.killerFx.main.compose;

import androidx.compose.runtime.Composer;

import com.zalvetec.killerFx.main.CashbackEarnedWidget;
import com.zalvetec.killerFx.main.MainContent;
import com.zalvetec.killerFx.main.SpendingLimitsWidget;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainScreenLambda implements Function2 {
    public final CashbackEarnedWidget cashbackEarned;
    /**
     * Passed through unchanged as one of the two ints that follow the content lambdas; nothing in
     * this class reads or changes it.
     */
    public final int changedFlags;
    public final Function0 firstCallback;
    public final Function2 firstContent;
    public final Function0 fourthCallback;
    public final Function2 fourthContent;
    public final Function0 fifthCallback;
    public final int defaultFlags;
    public final Function0 secondCallback;
    public final Function2 secondContent;
    public final Function0 sixthCallback;
    public final SpendingLimitsWidget spendingLimits;
    public final Function1 valueCallback;
    public final Function0 thirdCallback;
    public final Function2 thirdContent;
    public final MainContent mainContent;


    /**
     * Parameter order differs from field declaration order; invoke follows the parameter order, so
     * any change to one has to be mirrored in the other to keep each value in its slot.
     */
    public MainScreenLambda(final MainContent mainContent, final SpendingLimitsWidget spendingLimits, final CashbackEarnedWidget cashbackEarned, final Function0 firstCallback, Function0 secondCallback, Function1 valueCallback, Function0 thirdCallback, Function0 fourthCallback, final Function0 fifthCallback, final Function0 sixthCallback, final Function2 firstContent, final Function2 secondContent, final Function2 thirdContent, final Function2 fourthContent, final int changedFlags, final int defaultFlags) {
        this.mainContent = mainContent;
        this.spendingLimits = spendingLimits;
        this.cashbackEarned = cashbackEarned;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.valueCallback = valueCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The casts throw ClassCastException if the caller passes anything other than a Composer
        // and an Integer. The result is whatever the target returns, handed straight back.
        return MainScreenKt.mainScreenWithContent(this.mainContent, this.spendingLimits, this.cashbackEarned, this.firstCallback, this.secondCallback, this.valueCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.firstContent, this.secondContent, this.thirdContent, this.fourthContent, this.changedFlags, this.defaultFlags, (Composer)o, (Integer)o2);
    }
}
