/*
 * Acts on a challenge's transStatus. startChallenge is the entry point. A Y or N status creates a
 * TransactionLog, calls finishActivity to broadcast "finish_activity" through the stored context,
 * resets ChallengeState and cancels its timer. Other statuses with challengeCompletionInd N call
 * launchStepUp, which picks an activity from acsUiType and starts it with the parameters and UI
 * customization as extras. launchStepUp must run first for finishActivity to find a context. Once
 * finishRequested is set, startChallenge only updates stateA and stateB.
 */
package com.solretix.crypto;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import java.lang.ref.WeakReference;

import transaction.SdkException;
import transaction.TransactionLog;
import ui.UiCustomization;

public abstract class StepUpLauncher {

    // Opaque state counters updated on every call.
    public static int stateA;
    public static int stateB = 1;
    /**
     * Holds the application context. launchStepUp sets it and finishActivity reads it.
     */
    public static WeakReference contextRef;
    public static boolean finishRequested = false;

    public static void finishActivity() {
        // stateA becomes (stateB + 45) % 128. With the initial stateB of 1 that is 46, which is
        // even, so the method carries on.
        int i = stateB;
        int i2 = i ^ 45;
        int i3 = -(-((i & 45) << 1));
        int i4 = (i2 & i3) + (i3 | i2);
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        // If launchStepUp has not run, there is no context: no broadcast is sent and
        // finishRequested stays false.
        if (contextRef != null) {
            Intent intent = new Intent("finish_activity");
            // Once this is set, every later startChallenge call skips its status handling; nothing
            // in this class clears it.
            finishRequested = true;
            ((Context) contextRef.get()).sendBroadcast(intent);
            int i5 = stateA;
            stateB = (((i5 | 19) << 1) - ~-(~i5 & 19 | i5 & ~19) - 1) % 128;
        }
        int i6 = stateB;
        int i7 = (i6 ^ 45 | i6 & 45) << 1;
        int i8 = -(~i6 & 45 | i6 & ~45);
        int i9 = (i7 & i8) + (i8 | i7);
        stateA = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    public static void launchStepUp(Context context, ChallengeParameters challengeParameters, UiCustomization uiCustomization) {
        int i;
        Intent intent;
        // The application context is stored, not the given one, and startActivity and
        // sendBroadcast both use it.
        contextRef = new WeakReference(context.getApplicationContext());
        String str = challengeParameters.acsUiType;
        // hashCode picks a case and equals confirms it. For example, "01".hashCode() is 48 * 31 +
        // 49 = 1537. Codes 01 to 04 give routes 3, 1, 2 and 4, and 05 gives route 0. Anything
        // else, including a string whose hash collides, gives -1.
        switch (str.hashCode()) {
            case 1537:
                if (str.equals("01")) {
                    int i2 = stateB;
                    int i3 = i2 & ~117 | ~i2 & 117;
                    int i4 = (i2 & 117) << 1;
                    int i5 = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                    stateA = i5;
                    int i6 = i5 ^ 31;
                    int i7 = -(-((i5 & 31) << 1));
                    stateB = ((i6 & i7) + (i6 | i7)) % 128;
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case 1538:
                if (str.equals("02")) {
                    stateA = (stateB + 77) % 128;
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 1539:
                if (str.equals("03")) {
                    int i2 = stateA;
                    stateB = ((i2 & 79) + (i2 | 79)) % 128;
                    i = 2;
                    break;
                }
                i = -1;
                break;
            case 1540:
                if (str.equals("04")) {
                    int i2 = stateA;
                    int i3 = (((i2 | 87) << 1) - (i2 ^ 87)) % 128;
                    stateB = i3;
                    int i4 = i3 & 71;
                    int i5 = (i3 ^ 71 | i4) << 1;
                    int i6 = -((i3 | 71) & ~i4);
                    stateA = ((i5 & i6) + (i5 | i6)) % 128;
                    i = 4;
                    break;
                }
                i = -1;
                break;
            case 1541:
                if (str.equals("05")) {
                    int i2 = (stateA + 41) % 128;
                    stateB = i2;
                    int i3 = i2 ^ 95;
                    int i4 = -(-((i2 & 95) << 1));
                    stateA = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                    i = 0;
                    break;
                }
                i = -1;
                break;
            default:
                i = -1;
                break;
        }
        // Route 0 opens HtmlChallengeActivity, routes 1 to 4 share NativeChallengeActivity, and -1
        // leaves intent null, so no activity is started.
        switch (i) {
            case 0:
                Intent htmlIntent = new Intent(context.getApplicationContext(), HtmlChallengeActivity.class);
                int i2 = stateB;
                int i3 = i2 & 57;
                stateA = (i3 - ~-(-(i2 ^ 57 | i3)) - 1) % 128;
                intent = htmlIntent;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                intent = new Intent(context.getApplicationContext(), NativeChallengeActivity.class);
                // -2 - ~x equals x - 1, so stateB becomes (stateA + 99) % 128.
                stateB = (-2 - ~(stateA + 100)) % 128;
                break;
            default:
                intent = null;
                break;
        }
        if (intent != null) {
            int i4 = stateA;
            int i5 = i4 & 9;
            int i6 = (i4 | 9) & ~i5;
            int i7 = -(-(i5 << 1));
            int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
            stateB = i8 % 128;
            if (i8 % 2 == 0) {
                intent.putExtra("StepUpData", challengeParameters);
                intent.putExtra("UiCustomization", uiCustomization);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((Context) contextRef.get()).startActivity(intent);
                throw null;
            }
            // The started activity gets the whole ChallengeParameters under "StepUpData" and the
            // customization under "UiCustomization".
            intent.putExtra("StepUpData", challengeParameters);
            intent.putExtra("UiCustomization", uiCustomization);
            // Android requires NEW_TASK when an activity is started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Context appContext = (Context) contextRef.get();
            appContext.startActivity(intent);
            int i9 = stateB;
            int i10 = i9 & 117;
            int i11 = -(-(i9 ^ 117 | i10));
            stateA = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
        }
        // Whatever route was taken, stateA ends as (stateB + 99) % 128.
        stateA = (stateB + 99) % 128;
    }

    public static void startChallenge(ChallengeParameters challengeParameters, Context context, UiCustomization uiCustomization) {
        int i = stateB;
        // (i & 81) + (i | 81) is i + 81.
        stateA = ((i & 81) + (i | 81)) % 128;
        ChallengeState challengeState = ChallengeState.instance;
        if (!finishRequested) {
            int i2 = stateA;
            int i3 = i2 & 99;
            int i4 = i3 - ~(i2 ^ 99 | i3) - 1;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                challengeParameters.transStatus.equalsIgnoreCase("Y");
                throw null;
            }
            // The comparison ignores case, so "y" and "n" count as well. Y and N both go to the
            // cleanup below.
            if (!challengeParameters.transStatus.equalsIgnoreCase("Y")) {
                int i5 = stateA;
                int i6 = i5 & 51;
                int i7 = i5 ^ 51 | i6;
                stateB = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                if (!challengeParameters.transStatus.equalsIgnoreCase("N")) {
                    // A status other than Y or N opens a challenge screen only when
                    // challengeCompletionInd is N. Any other indicator builds an SdkException with
                    // code "101" and the status text, then ends with a throw.
                    if (!challengeParameters.challengeCompletionInd.equalsIgnoreCase("N")) {
                        new SdkException("101", challengeParameters.transStatus + " : ");
                        throw null;
                    }
                    int i8 = stateB;
                    // i10 + i11 is 2 * (i8 | 63) - (i8 ^ 63), which equals i8 + 63.
                    int i9 = i8 ^ 63;
                    int i10 = (i8 & 63 | i9) << 1;
                    int i11 = -i9;
                    int i12 = (i10 & i11) + (i10 | i11);
                    stateA = i12 % 128;
                    if (i12 % 2 != 0) {
                        launchStepUp(context, challengeParameters, uiCustomization);
                        throw null;
                    }
                    launchStepUp(context, challengeParameters, uiCustomization);
                    int i13 = stateB;
                    stateA = (((i13 ^ 85 | i13 & 85) << 1) - ~-(~i13 & 85 | i13 & ~85) - 1) % 128;
                    return;
                }
            }
            // The order here is: create the TransactionLog, broadcast the close, reset
            // ChallengeState, then stop its timer.
            new TransactionLog(challengeParameters.transactionId, challengeParameters.transStatus);
            finishActivity();
            ChallengeState.reset();
            CountDownTimer timer = ChallengeState.timer;
            if (timer != null) {
                int i14 = stateA;
                int i15 = i14 & 91;
                int i16 = -(-(i14 ^ 91 | i15));
                stateB = ((i15 ^ i16) + ((i16 & i15) << 1)) % 128;
                // The timer is cancelled and its field set to null, so a later pass through this
                // block finds null and does not cancel it again.
                timer.cancel();
                ChallengeState.timer = null;
                int i17 = stateA;
                int i18 = i17 & 45;
                int i19 = (i17 ^ 45 | i18) << 1;
                int i20 = -((i17 | 45) & ~i18);
                stateB = (((i19 | i20) << 1) - (i20 ^ i19)) % 128;
            }
            return;
        }
        stateA = (stateB + 77) % 128;
    }

}
