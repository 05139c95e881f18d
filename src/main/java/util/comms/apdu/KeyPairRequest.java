/*
 * Holds a key identifier and an optional private key and turns them into request parameters. The
 * constructor copies both arrays, and buildParams starts from the superclass's map, hands it with
 * the keys to DeviceInfo.populateParams and returns that call's result. A private string helper
 * computes the name passed to the superclass constructor.
 */
package util.comms.apdu;

import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Map;

import util.tlv.ByteArrays;
import util.collect.RuntimeMethodMarker;
import util.h.xy.crypto.CryptoException2;
import app.util.codec.LockStateC;

public class KeyPairRequest extends AbstractParams {
    /**
     * HorseNP and READONLY are static counters shared by every instance, each kept in 0..127 by
     * the % 128 steps in buildParams.
     */
    private static int HorseNP = 1;
    private static int READONLY;
    private static long threadAttributeName = -5160184426181306376L;
    private final byte[] kid;
    private final byte[] privateKey;

    public KeyPairRequest(byte[] kid, byte[] privateKey) {
        super(xorString("",
                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 23399).intern());

        this.kid = ByteArrays.copyOf(kid);
        // A null or zero-length private key is stored as null, so populateParams gets one "no key"
        // value instead of an empty array.
        if (privateKey != null && privateKey.length != 0) {
            this.privateKey = ByteArrays.copyOf(privateKey);
        } else {
            this.privateKey = null;
        }
    }

    // Decodes an obfuscated string constant by XOR with a position-dependent key.
    private static String xorString(String key, int reverse) {
        char[] reversed = key == null ? null : key.toCharArray();
        // The loop index and the key live in LockStateC's static fields, so the lock keeps
        // concurrent calls from overwriting each other's state mid-loop.
        synchronized (LockStateC.lockM) {
            LockStateC.counterM = reverse;
            char[] og = new char[reversed.length];
            LockStateC.indexM = 0;
            while (LockStateC.indexM < reversed.length) {
                // The int product XORed with the long constant gives a long, and the cast to char
                // keeps only its low 16 bits.
                og[LockStateC.indexM] = (char) (reversed[LockStateC.indexM]
                        ^ LockStateC.counterM * LockStateC.indexM ^ threadAttributeName);
                LockStateC.indexM++;
            }
            return new String(og);
        }
    }

    @Override
    @RuntimeMethodMarker
    public Map<String, String> buildParams() throws CryptoException2, InternalComponentException {
        int counter = READONLY + 117;
        HorseNP = counter % 128;
        if (counter % 2 == 0) {
            Map<String, String> map = super.buildParams();
            DeviceInfo.populateParams(this, kid, privateKey, map);
            throw null;
        }
        Map<String, String> map = super.buildParams();
        Map<String, String> genesis = DeviceInfo.populateParams(this, kid, privateKey, map);
        READONLY = (HorseNP + 107) % 128;
        return genesis;
    }
}
