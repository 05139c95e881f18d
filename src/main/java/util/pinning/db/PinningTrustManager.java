/*
 * Implements an X509TrustManager that accepts a server chain only when one of its certificates
 * matches a pin held in a PinStore for a certificate subject, and the chain then passes two
 * platform trust checks. The constructor builds and loads a KeyStore once, through reflective
 * calls, and keeps it in a field. checkServerTrusted looks up pins by subject name and calls
 * matchesPin, which on a match stores the matched certificate in that KeyStore. It then calls
 * checkWithSystemTrust (backed by that KeyStore) and checkWithDefaultTrust (backed by the platform
 * default), both through getTrustManager. The static tables read by the string decoders and the
 * counters state and nextState are shared by every instance.
 */
package util.pinning.db;

import android.annotation.SuppressLint;
import android.net.http.X509TrustManagerExtensions;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import util.net.codec.state.CharCipherState;
import util.net.codec.state.IntCipherState;

@SuppressLint("CustomX509TrustManager")
public final class PinningTrustManager implements X509TrustManager {

    /**
     * Set once by the constructor; matchesPin writes entries into it and checkWithSystemTrust
     * builds a trust manager from it, so its contents depend on the last matched chain.
     */
    private KeyStore keyStore;
    /**
     * Source of the pins, looked up by subject name in checkServerTrusted; its static computePin
     * turns encoded key bytes into the form a stored pin is compared against.
     */
    private final PinStore pinStore;

    public static int seedValue;
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    private static int[] keyTable;
    /**
     * Byte table read by decodeByteString; it is filled by initByteTable from the static
     * initializer before any instance exists.
     */
    public static byte[] encodedData;
    private static final String className;
    /**
     * state and nextState are shared counters; every update takes a non-negative sum modulo 128,
     * so both stay in 0 to 127, and several methods branch on the parity of such a sum.
     */
    private static int state;
    private static int nextState;

    /**
     * Builds a string of 34 - start characters: a running value begins at length + 99 and, at each
     * step, is written out and then reduced by the next table byte plus 3.
     */
    private static String decodeByteString(int offset, byte start, byte length) {
        // Read position in encodedData counts down from 207 as offset grows; offset 118, for
        // example, starts reading at index 89.
        int i1 = 207 - offset;
        byte[] bs = encodedData;
        int i2 = length + 99;
        // The index i4 starts at -1 and is incremented before each write, so i3 = 33 - start is
        // the last index filled and the loop stops there.
        byte[] bs1 = new byte[34 - start];
        int i3 = 33 - start;
        int i4 = -1;
        if (bs == null) {
            int i5 = i1;
            i5++;
            nextState = (state + 41) % 128;
            i4 = -1;
            i2 = i2 + -i1 - 3;
            i1 = i5;
        }
        while (true) {
            i4++;
            bs1[i4] = (byte) i2;
            if (i4 == i3) {
                // This String constructor sets every char's high byte to 0, so each stored byte
                // becomes one char of the result.
                return new String(bs1, 0);
            }
            byte b2 = bs[i1];
            nextState = (state + 81) % 128;
            i1++;
            nextState = (state + 41) % 128;
            i2 = i2 + -b2 - 3;
        }
    }

    /**
     * Fills the four char keys read by decodeCharString and the int table that decodeIntString
     * clones before each use.
     */
    public static void initCharKeys() {
        charKeyA = '\u86c4';
        charKeyC = '\u0154';
        charKeyB = '\uc62b';
        charKeyD = '\u9b7f';
        keyTable = (new int[] {
        });
    }

    /**
     * Also updates state and nextState; it must run before any decodeByteString call, because that
     * method indexes encodedData.
     */
    public static void initByteTable() {
        int i = state = (nextState + 51) % 128;
        encodedData = (new byte[] {
        });
        seedValue = 163;
        nextState = (i + 109) % 128;
    }

    /**
     * Stores the pin source, then builds the KeyStore by three reflective calls: a static
     * no-argument method gives a value, that value goes to a static String-argument method that
     * returns the KeyStore, and a method taking an InputStream and a char array is called on it
     * with two nulls.
     */
    public PinningTrustManager(final PinStore pinStore) throws KeyStoreException {
        this.pinStore = pinStore;

        try {
            // Obtains and loads the key store through reflective lookups of encoded names.
            Exception failure;
            try {
                Object keyStoreType;
                try {
                    Class<?> keyStoreClass = Class.forName(decodeByteString((short) 118, encodedData[36], (byte) (encodedData[36] - 5)));
                    String methodName = decodeByteString((short) 64, (byte) -encodedData[45], encodedData[199]);
                    failure = null;
                    // The value returned here is passed unchanged as the single String argument of
                    // the next lookup.
                    keyStoreType = keyStoreClass.getMethod(methodName, new Class[] {}).invoke(null, new Object[] {});
                } catch (Throwable t) {
                    // Reflection wraps an exception raised inside the target in another throwable;
                    // rethrowing its cause lets the real KeyStoreException, IOException or other
                    // type reach the catch clauses below.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                KeyStore store;
                try {
                    store = (KeyStore) Class.forName(decodeByteString((short) 118, encodedData[36], (byte) (encodedData[36] - 5)))
                            .getMethod(decodeByteString((short) encodedData[12], (byte) -encodedData[104], encodedData[199]), new Class[] {String.class})
                            .invoke(null, new Object[] {keyStoreType});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                keyStore = store;
                try {
                    // Runs only after the field has been assigned, since the store is the receiver
                    // of this call.
                    Class.forName(decodeByteString((short) 118, encodedData[36], (byte) (encodedData[36] - 5)))
                            .getMethod(decodeByteString((short) 148, encodedData[39], (byte) -encodedData[55]), new Class[] {InputStream.class, char[].class})
                            .invoke(keyStore, new Object[] {null, null});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
                failure = e;
            }
            if (failure != null) {
                throw new KeyStoreException(decodeCharString("",
                        ExpandableListView.getPackedPositionChild(0L) + 31).intern());
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables from the reflective calls leave a constructor
            // that declares only KeyStoreException.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns without examining the chain, so it throws nothing for any input; its only effect is
     * to update the shared counter.
     */
    @Override
    public void checkClientTrusted(final X509Certificate[] certChain, final String authType) throws CertificateException {
        state = (nextState + 55) % 128;
    }

    // Accepts the chain only when a certificate matches a pin for its subject and both trust checks pass.
    @Override
    public synchronized void checkServerTrusted(final X509Certificate[] certChain, final String authType) throws CertificateException {
        try {
            // A null chain, and a chain under the minimum length, skip the whole check and end in
            // the CertificateException thrown at the bottom.
            if (certChain != null) {
                int i = state + 85;
                nextState = i % 128;
                // The minimum length depends on the parity of state + 85: an odd sum needs at
                // least one certificate, an even one at least two.
                if (i % 2 != 0 ? certChain.length > 0 : certChain.length > 1) {
                    GeneralSecurityException exceptionWrapper = null;
                    boolean foundTrustedPin = false;
                    boolean awareOfAnyPinnings = false;
                    try {
                        // Certificates are tried in chain order, and the loop stops at the first
                        // one whose subject has a pin that matchesPin accepts.
                        for (X509Certificate cert : certChain) {
                            int certStep = state + 15;
                            nextState = certStep % 128;
                            if (certStep % 2 != 0) {
                                throw null;
                            }
                            X500Principal principal;
                            try {
                                principal = (X500Principal) Class.forName(decodeByteString((short) 203, encodedData[12], (byte) (encodedData[12] | 7)))
                                        .getMethod(decodeByteString((short) 170, encodedData[9], encodedData[199]), new Class[] {})
                                        .invoke(cert, new Object[] {});
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            // The name of the principal returned by the reflective call is both
                            // the PinStore key and the host name passed to both trust checks.
                            String hostName = principal.getName();
                            // A null or empty list means this subject has no pins, so the next
                            // certificate is tried.
                            final List<byte[]> expires = pinStore.getPins(hostName);
                            if (expires != null && expires.size() > 0) {
                                int pinStep = nextState + 23;
                                state = pinStep % 128;
                                awareOfAnyPinnings = pinStep % 2 != 0;
                                for (int p = 0; p < expires.size(); ++p) {
                                    int matchStep = state + 39;
                                    nextState = matchStep % 128;
                                    // Each pin is checked against the whole chain, not just the
                                    // current certificate, and the flag is overwritten on every
                                    // pass, so only the result for the last pin tried counts after
                                    // the loop.
                                    foundTrustedPin = matchesPin(certChain, expires.get(p));
                                    if (matchStep % 2 != 0) {
                                        int zero = 58 / 0;
                                    }
                                    if (foundTrustedPin) {
                                        int checkStep = state + 43;
                                        nextState = checkStep % 128;
                                        // The store-backed check runs first; a
                                        // CertificateException from either check leaves the loop
                                        // and is wrapped below.
                                        checkWithSystemTrust(certChain, authType, hostName);
                                        checkWithDefaultTrust(certChain, authType, hostName);
                                        if (checkStep % 2 != 0) {
                                            throw null;
                                        }
                                        // Ends the pin loop; the check after it ends the
                                        // certificate loop as well.
                                        break;
                                    }
                                    state = (nextState + 31) % 128;
                                }
                            }
                            if (foundTrustedPin) {
                                break;
                            }
                        }
                    } catch (CertificateException | NoSuchAlgorithmException | KeyStoreException e) {
                        exceptionWrapper = e;
                    }
                    if (exceptionWrapper != null) {
                        throw new CertificateException(exceptionWrapper);
                    }
                    // Reached with no exception; this rejects a chain for which the pin-presence
                    // flag was never set.
                    if (!awareOfAnyPinnings) {
                        throw new CertificateException(decodeIntString(new int[] {},
                                TextUtils.getCapsMode("", 0, 0) + 17).intern());
                    }
                    // Pins were present, but none of them matched a certificate in the chain.
                    if (!foundTrustedPin) {
                        throw new CertificateException(decodeIntString(new int[] {},
                                33 - TextUtils.getTrimmedLength("")).intern());
                    }
                    return;
                }
            }
            throw new CertificateException(decodeIntString(new int[] {}, 31 - TextUtils.lastIndexOf("", '0')).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Issuers come from the platform default trust manager (null key store), not from the pinned
     * store; null is returned when no X509TrustManager can be built.
     */
    @Override
    public X509Certificate[] getAcceptedIssuers() {
        final X509TrustManager trustManager = getTrustManager(null);
        if (trustManager != null) {
            int i = state + 93;
            nextState = i % 128;
            if (i % 2 != 0) {
                trustManager.getAcceptedIssuers();
                throw null;
            }
            final X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
            nextState = (state + 39) % 128;
            return acceptedIssuers;
        }
        return null;
    }

    /**
     * For one pin, first calls a String-argument method on the KeyStore with a decoded name, then
     * scans the chain. For each certificate it makes a no-argument call, gets the public key and
     * its encoded bytes, and compares PinStore.computePin of those bytes with the pin. On the
     * first match it stores the certificate in the KeyStore and returns true, and otherwise it
     * returns false.
     */
    private boolean matchesPin(final X509Certificate[] certChain, final byte[] pin) throws CertificateException, KeyStoreException, NoSuchAlgorithmException {
        try {
            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The packed position for child 0 of group 0 is compared with zero to pick a sign, and
            // that sign plus 10 gives the length of the decoded name.
            String entryName = decodeIntString(new int[] {}, (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 10).intern();
            state = (nextState + 69) % 128;
            try {
                Class.forName(decodeByteString((short) 118, encodedData[36], (byte) (encodedData[36] - 5)))
                        .getMethod(decodeByteString((short) encodedData[109], (byte) -encodedData[104], (byte) -encodedData[10]), new Class[] {String.class})
                        .invoke(keyStore, new Object[] {entryName});
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            for (final X509Certificate cert : certChain) {
                try {
                    Class.forName(decodeByteString((short) 203, encodedData[12], (byte) (encodedData[12] | 7)))
                            .getMethod(decodeByteString((short) 51, encodedData[129],
                                    encodedData[12]), new Class[] {})
                            .invoke(cert, new Object[] {});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                Object publicKey;
                try {
                    // The object returned here becomes the receiver of the next reflective call,
                    // which yields the encoded byte array that is hashed.
                    publicKey = Class.forName(decodeByteString((short) 203, encodedData[12], (byte) (encodedData[12] | 7)))
                            .getMethod(decodeByteString((short) 75, (byte) -encodedData[35], encodedData[199]), new Class[] {})
                            .invoke(cert, new Object[] {});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                byte[] encoded;
                try {
                    encoded = (byte[]) (Class.forName(decodeByteString((short) 97, encodedData[9], (byte) (encodedData[9] - 4)))
                            .getMethod(decodeByteString((short) 127, (byte) -encodedData[5], encodedData[199]), new Class[] {}).invoke(publicKey, new Object[] {}));
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Arrays.equals compares content and length, so a pin of a different length never
                // matches.
                if (Arrays.equals(pin, PinStore.computePin(encoded))) {
                    int i = state + 105;
                    nextState = i % 128;
                    String storedName;
                    if (i % 2 != 0) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(1);
                        storedName = decodeIntString(new int[] {}, (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 124);
                    } else {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        storedName = decodeIntString(new int[] {}, 9 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                    }
                    storedName = storedName.intern();
                    nextState = (state + 101) % 128;
                    try {
                        // Calls a two-argument method on the KeyStore with the decoded name and
                        // the matching certificate, so checkWithSystemTrust later sees a store
                        // that holds this certificate.
                        Class.forName(decodeByteString((short) 118, encodedData[36], (byte) (encodedData[36] - 5)))
                                .getMethod(decodeByteString((short) 145, (byte) -encodedData[85], encodedData[41]),
                                        new Class[] {String.class, Class.forName(decodeByteString((short) (encodedData[209] - 1), encodedData[199], (byte) (encodedData[199] + 3)))})
                                .invoke(keyStore, new Object[] {storedName, cert});
                        // Only the first matching certificate in the chain is written; later ones
                        // are not examined.
                        return true;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                nextState = (state + 117) % 128;
            }
            // Reached when the chain is empty or no certificate's encoded key matches the pin.
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A null key store makes TrustManagerFactory use the platform default trust anchors, while a
     * non-null store limits trust to its contents; returns the first X509TrustManager produced, or
     * null.
     */
    private X509TrustManager getTrustManager(final KeyStore keyStore) {
        try {
            // The default algorithm is chosen by the security provider, so the exact manager type
            // can differ between devices.
            final TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            instance.init(keyStore);
            final TrustManager[] trustManagers = instance.getTrustManagers();
            nextState = (state + 87) % 128;
            for (final TrustManager next : trustManagers) {
                int i = state + 7;
                nextState = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                if (next instanceof X509TrustManager) {
                    final X509TrustManager x509TrustManager = (X509TrustManager) next;
                    state = (nextState + 79) % 128;
                    return x509TrustManager;
                }
            }
            state = (nextState + 79) % 128;
        }
        catch (NoSuchAlgorithmException | KeyStoreException ex) {}
        return null;
    }

    /**
     * Validates the chain against the platform default trust anchors; when getTrustManager returns
     * null the chain is not checked and nothing is thrown.
     */
    private void checkWithDefaultTrust(X509Certificate[] certChain, String authType, String hostName) throws CertificateException {
        int i = nextState + 67;
        state = i % 128;
        if (i % 2 == 0) {
            getTrustManager(null);
            throw null;
        }
        final X509TrustManager trustManager = getTrustManager(null);
        if (trustManager != null) {
            // X509TrustManagerExtensions takes the host name as well as the chain and auth type,
            // and throws CertificateException when validation fails.
            new X509TrustManagerExtensions(trustManager).checkServerTrusted(certChain, authType, hostName);
            state = (nextState + 107) % 128;
        }
        nextState = (state + 73) % 128;
    }

    /**
     * Validates the chain against the KeyStore that matchesPin has just written to, so it depends
     * on that call having run first in checkServerTrusted.
     */
    private void checkWithSystemTrust(X509Certificate[] certChain, String authType, String hostName) throws CertificateException {
        int i = nextState + 97;
        state = i % 128;
        if (i % 2 == 0) {
            getTrustManager(keyStore);
            throw null;
        }
        final X509TrustManager trustManager = getTrustManager(keyStore);
        if (trustManager != null) {
            // Any CertificateException from this call propagates to checkServerTrusted, where it
            // is wrapped.
            new X509TrustManagerExtensions(trustManager).checkServerTrusted(certChain, authType, hostName);
            nextState = (state + 67) % 128;
        }
    }

    static {
        // The counter starts at 1, and the two table setups run before className is read and
        // before any decoding, since decodeByteString indexes encodedData.
        state = 1;
        encodedData = null;
        initCharKeys();
        initByteTable();
        className = PinningTrustManager.class.getName();
        int i = nextState + 93;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Turns pairs of chars into pairs of chars through 16 rounds keyed by the four static char
     * keys, then keeps only the first length chars.
     */
    private static String decodeCharString(String key, int length) {
        char[] data;
        if (key != null) {
            data = key.toCharArray();
        } else {
            data = null;
        }
        synchronized (CharCipherState.lock) {
            // The input is read two chars at a time, so its length must be even, or the read of
            // index + 1 runs past the array.
            char[] result = new char[data.length];
            CharCipherState.index = 0;
            char[] block = new char[(0 + 1 + 1)];
            // CharCipherState.index is shared static state, so it is changed only inside the lock
            // held on CharCipherState.lock.
            while (CharCipherState.index < data.length) {
                block[0] = data[CharCipherState.index];
                block[1] = data[CharCipherState.index + 1];
                // The round sum starts at 58224 and falls by 40503 each round, with char casts
                // truncating every result to 16 bits.
                int sum = 58224;
                int round = 0;
                while (round < 16) {
                    block[1] = (char) (block[1] - ((block[0] + sum) ^ ((block[0] << 4) + charKeyD) ^ ((block[0] >>> 5) + charKeyC)));
                    block[0] = (char) (block[0] - (((block[1] >>> 5) + charKeyB) ^ ((block[1] + sum) ^ ((block[1] << 4) + charKeyA))));
                    round++;
                    sum -= 40503;
                }
                result[CharCipherState.index] = block[0];
                result[CharCipherState.index + 1] = block[1];
                CharCipherState.index += 2;
            }
            return new String(result, 0, length);
        }
    }

    /**
     * Reads the ints in pairs, splits each pair into four chars, runs 16 Feistel rounds with a
     * copy of keyTable, and writes four chars per pair, so the output holds twice as many chars as
     * the input has ints, cut to length.
     */
    private static String decodeIntString(int[] key, int length) {
        int word;
        synchronized (IntCipherState.lock) {
            char[] block = new char[(0 + 1 + 1 + 1 + 1)];
            char[] result = new char[(key.length << 0x00000001)];
            // The table is cloned because reverseWords rearranges it in place before and after
            // each block, and keyTable itself must stay unchanged for later calls.
            int[] generatedKey = (int[]) keyTable.clone();
            IntCipherState.index = 0;
            while (IntCipherState.index < key.length) {
                word = key[IntCipherState.index];
                block[0 + 1 + -1] = (char) (word >> 16);
                block[1 + -1 + 1] = (char) word;
                block[1 + -1 + 2] = (char) (key[IntCipherState.index + 1] >> 16);
                block[2 + 1 + -1] = (char) key[IntCipherState.index + 1];
                IntCipherState.left = ((block[0] << 16) + block[1]);
                IntCipherState.right = ((block[2] << 16) + block[3]);

                IntCipherState.reverseWords(generatedKey);

                // Each round XORs the left half with the next key word, mixes it through
                // roundFunction into the right half, and then swaps the halves.
                for (int i = 0; i < 16; i++) {
                    IntCipherState.right = IntCipherState.roundFunction(IntCipherState.left ^= generatedKey[i]) ^ IntCipherState.right;
                    int previousLeft = IntCipherState.left;
                    IntCipherState.left = IntCipherState.right;
                    IntCipherState.right = previousLeft;
                }
                // After the rounds, one swap is undone and the last two key words, 16 and 17, are
                // XORed in, so keyTable must hold at least 18 ints.
                int previousLeft = IntCipherState.left;
                IntCipherState.left = IntCipherState.right;
                IntCipherState.right = previousLeft ^ generatedKey[16];
                IntCipherState.left ^= generatedKey[17];

                block[0] = (char) (IntCipherState.left >>> 16);
                block[1] = (char) IntCipherState.left;
                block[2] = (char) (IntCipherState.right >>> 16);
                block[3] = (char) IntCipherState.right;

                // Reversing a second time puts the cloned table back in its first order before the
                // next pair is processed.
                IntCipherState.reverseWords(generatedKey);

                result[IntCipherState.index << 1] = block[0];
                result[(IntCipherState.index << 1) + 1] = block[1];
                result[(IntCipherState.index << 1) + 2] = block[2];
                result[(IntCipherState.index << 1) + 3] = block[3];

                // The index moves two ints per block, so an odd-length input would read past the
                // end of the key array.
                IntCipherState.index += 2;
            }
            return new String(result, 0, length);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at call sites, so checked
        // throwables leave methods that do not declare them; callers write throw sneakyThrow(...)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
