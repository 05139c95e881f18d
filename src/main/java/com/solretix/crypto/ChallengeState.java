package com.solretix.crypto;

import android.os.CountDownTimer;

/** The challenge in progress, and the timer that ends it when the user takes too long. */
public final class ChallengeState {
    public static ChallengeState instance = new ChallengeState();
    public static CountDownTimer timer;

    public static void reset() {
        instance = new ChallengeState();
    }
}
