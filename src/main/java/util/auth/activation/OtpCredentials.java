/*
 * Mutable holder of a challenge option's type, id, value and OTP-required flag, exposed through
 * the ChallengeOption interface. Setters store their argument without checks. getId, getType and
 * getValue each first log two strings decoded from the static table through Logger2 and then
 * return the stored field, while isOtpRequired returns its flag without logging. Every accessor
 * also advances the static counters stateA and stateB, which all instances share with no
 * synchronization.
 */
package util.auth.activation;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import provisioning.ChallengeOption;
import util.auth.codec.crypto.XorCipherState;
import util.h.xy.wrap.Logger2;

public final class OtpCredentials implements ChallengeOption {
    private static int stateA = 1;
    private static long key = -8856752236242970673L;
    private static int stateB;
    private static char[] table = new char[]{};
    /**
     * All four fields stay null or false until their setters run; getters return whatever was last
     * stored, null included.
     */
    private String type;
    private String id;
    private String value;
    private boolean otpRequired;

    public void setId(String id) {
        stateA = (stateB + 83) % 128;
        this.id = id;
        int next = stateA + 69;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setOtpRequired(boolean otpRequired) {
        int next = stateB + 95;
        stateA = next % 128;
        int parity = next % 2;
        this.otpRequired = otpRequired;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Decodes an obfuscated string constant from the lookup table.
     */
    private static String decryptString(final int offset, final char iv, final int callerId) {
        synchronized (XorCipherState.lock) {
            char[] array = new char[callerId];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= callerId) {
                    return new String(array);
                }
                // callerId is used as the output length; char index reads table[offset + index],
                // XORed with index * key and iv, and at index 0 the key term is zero.
                array[index] = (char) (table[offset + index] ^ index * key ^ iv);
                index++;
                XorCipherState.index = index;
            }
        }
    }

    public void setType(String type) {
        stateB = (stateA + 5) % 128;
        this.type = type;
        stateA = (stateB + 103) % 128;
    }

    @Override
    public String getId() {
        stateA = (stateB + 65) % 128;

        // Offset, iv and length for both decodes are computed from Android framework calls at run
        // time.
        final int offset = KeyEvent.getMaxKeyCode() >> 16;
        final char iv = (char) Color.red(0);
        final float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction, as -1, 0 or 1, is added to 3, so the decoded length is
        // 2, 3 or 4.
        final String decryptedString = decryptString(offset, iv, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3).intern();
        final int offset2 = Color.red(0) + 4;
        final char iv2 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 20886);
        final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Same sign mapping on the converted degrees, added to 8, gives a length of 7, 8 or 9.
        final String decryptedString2 = decryptString(offset2, iv2, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 8);

        // Logging happens on every call, before the id is read and returned.
        Logger2.log(decryptedString, decryptedString2.intern());

        final String str = this.id;
        stateB = (stateA + 103) % 128;
        return str;
    }

    @Override
    public String getType() {
        stateB = (stateA + 9) % 128;
        final int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The iv is the timeout's sign minus 1, so it ranges from -2 to 0 before the cast; for
        // example, -1 becomes char 65535.
        final String decryptedString = decryptString(offset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), (ViewConfiguration.getTapTimeout() >> 16) + 4).intern();
        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The offset is 12 minus the sign of the packed position, so it is 11, 12 or 13.
        final String decryptedString2 = decryptString(12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), (char) KeyEvent.keyCodeFromString(""), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8);
        Logger2.log(decryptedString, decryptedString2.intern());

        final String str = this.type;
        stateA = (stateB + 87) % 128;
        return str;
    }

    @Override
    public String getValue() {
        stateA = (stateB + 103) % 128;

        final int packedPositionType = ExpandableListView.getPackedPositionType(0L);
        final float length = PointF.length(0.0F, 0.0F);
        final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        final String decryptedString = decryptString(packedPositionType, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3).intern();
        // The shift divides by 64, so the offset drops below 20 only when priority + 20 reaches 64
        // or more.
        final int i = 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        final float length2 = PointF.length(0.0F, 0.0F);
        // Length is 8 minus the trimmed length of the argument, and the iv is 15690 plus the sign
        // of the vector length.
        final String decryptedString2 = decryptString(i, (char) ((length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1) + 15690), 8 - TextUtils.getTrimmedLength(""));

        Logger2.log(decryptedString, decryptedString2.intern());

        final String str = this.value;

        final int next = stateB + 111;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public boolean isOtpRequired() {
        stateA = (stateB + 95) % 128;

        // Unlike the other getters, this one logs nothing before returning the flag.
        final boolean required = otpRequired;

        stateB = (stateA + 79) % 128;

        return required;
    }

    public void setValue(String value) {
        stateB = (stateA + 69) % 128;

        // Stored as given; getValue returns it later unchanged.
        this.value = value;
    }
}
