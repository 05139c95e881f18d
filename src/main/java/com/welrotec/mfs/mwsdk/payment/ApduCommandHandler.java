/*
 * Adapts ActivationController as an APDU handler: processCommandApdu forwards the command to the
 * inherited processApduAsync and returns its response, while onApduResponse always answers false.
 * Both methods update two static counters kept modulo 128.
 */
package com.welrotec.mfs.mwsdk.payment;

import android.os.Bundle;

import util.apdu.core.commands.ActivationController;

/**
 * Base APDU command handler built on {@link ActivationController}.
 *
 */
public abstract class ApduCommandHandler extends ActivationController {


    private static int judgmentIndex = 1;
    private static int userID;

    @Override
    public  boolean onApduResponse(byte[] apdu, Bundle bundle, byte[] sessionId) {
        judgmentIndex = (userID + 95) % 128;
        return false;
    }

    @Override
    public  byte[] processCommandApdu(byte[] apduCommand, Bundle bundle) {
        int current = userID;
        // ((c | 31) << 1) - (c ^ 31) equals c + 31, so with userID at 0 the value is 31. That is
        // odd, so the response branch runs.
        int next = ((current | 0x1f) << 1) - (current ^ 0x1f);
        judgmentIndex = next % 128;
        if (next % 2 == 0) {
            super.processApduAsync(apduCommand, bundle);
            throw null;
        }
        byte[] response = super.processApduAsync(apduCommand, bundle);
        userID = (judgmentIndex + 9) % 128;
        return response;
    }
}
