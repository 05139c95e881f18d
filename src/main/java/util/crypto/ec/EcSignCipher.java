/*
 * Generates elliptic-curve key material from an ECGenParameterSpec, rebuilds key pairs from
 * encoded byte arrays, turns a string map and a key pair into bytes through ActivationController,
 * and runs byte data through reflective chains that use a public or private key. Every security
 * class and method is reached by reflection under names rebuilt at run time: tableString builds
 * them from the static byte table decodeTable, and decodeWithKey and decodeCharString build
 * messages and algorithm names from char state. The static initializer fills the char state and
 * the byte table, and these must be in place before any public method runs. signParams relies on
 * buildKeyPair and toQueryString. Failures end as KeyException or as IllegalArgumentException, or
 * leave unchanged through doRethrow, and most steps rewrite the shared counters flowState and
 * flowCounter.
 */
package util.crypto.ec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Iterator;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import util.security.crypto.cert.SigningContext;
import util.codec.ByteArrays;
import app.util.codec.CharStateC;
import app.util.codec.LockStateR;

/**
 * Holds only static members; the private constructor at the end keeps it from being instantiated,
 * so every call goes through the class itself.
 */
public final class EcSignCipher {
    /**
     * Char XORed into every char that decodeWithKey produces; initCharState sets it before any
     * decoding happens.
     */
    private static char charCodeML;
    /**
     * Shared counter. With flowState, it is rewritten at many steps as (other + k) % 128, so both
     * stay in 0..127, and the parity of such a sum picks between branches in several methods.
     */
    private static int flowCounter = 1;
    /**
     * Int XORed, together with charCodeSum and charCodeML, into each char decodeWithKey outputs.
     */
    private static int charCodeMul;
    /**
     * Set by initTable to 9 or 123 and masked with constants to derive tableString arguments; for
     * example 123 & 0x1f = 27, while 9 & 0x1f = 9.
     */
    public static int decodeMask;
    /**
     * Long XORed into each decodeWithKey output char; only its low 16 bits survive the char cast.
     */
    private static long charCodeSum;
    /**
     * Multiplied by the char position in decodeCharString, so each position gets a different XOR
     * term; the char cast keeps only the low 16 bits of the product.
     */
    private static long charKeyFactor;
    /**
     * Source of delta bytes for tableString and of the seed bytes read at the reflective call
     * sites. Call sites read fixed indexes up to 268, so the table must hold at least 269 bytes
     * before any of them runs.
     */
    public static byte[] decodeTable;
    /**
     * Read by decodeCharString from index mask up to mask + length - 1, so every caller's range
     * must fit inside it.
     */
    private static char[] charTable;
    /**
     * Fully qualified name of this class, assigned in the static initializer after both tables are
     * set up.
     */
    private static final String CLASS_NAME;
    /**
     * Second shared counter, kept in 0..127 like flowCounter; the two are updated from each other
     * throughout the class.
     */
    private static int flowState;

    static {
        // Resets the table fields before the init methods run, so the values they assign are the
        // ones that remain.
        decodeMask = 0;
        decodeTable = null;
        // The char state must exist before initTable and before anything calls decodeWithKey or
        // decodeCharString, since both decoders read these fields.
        initCharState();
        initTable();
        CLASS_NAME = EcSignCipher.class.getName();
        // By this point initTable has left flowCounter at 111, so next is 184 and flowState
        // becomes 56; the even sum does not take the branch below.
        int next = flowCounter + 73;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Joins the map entries as key=value pairs separated by a decoded delimiter.
     */
    private static String toQueryString(final Map<String, String> map) {
        // 1000 is only the starting capacity; the buffer grows as entries are appended.
        final StringBuffer ret = new StringBuffer(1000);
        // Entries come in the order of the map's key set iterator, so output order follows the map
        // implementation; an empty map yields an empty string.
        final Iterator<String> iter = map.keySet().iterator();
        int pos = 0;
        while (iter.hasNext()) {
            // The parity of flowState + 123 chooses which branch formats this entry, and
            // flowCounter takes the sum mod 128.
            int next = flowState + 123;
            flowCounter = next % 128;
            // This branch writes '9' between key and value and appends the separator after every
            // entry, because pos stays below map.size() on each pass.
            if (next % 2 == 0) {
                final String key = iter.next();
                ret.append(key);
                ret.append('9');
                ret.append(map.get(key));
                if (pos < map.size()) {
                    flowCounter = (flowState + 1) % 128;
                    // The separator text comes from decodeWithKey and is interned, so repeated
                    // separators share one String instance.
                    ret.append(decodeWithKey(-1 - ImageFormat.getBitsPerPixel(0), "",
                            (char) (TextUtils.indexOf("", "") + 595), "\0\0\0\0", "").intern());
                }
            } else {
                // This branch writes key=value and adds the separator only between entries: for
                // two entries, pos 0 < 1 adds it and pos 1 does not, giving k1=v1, separator,
                // k2=v2.
                final String key = iter.next();
                ret.append(key);
                ret.append('=');
                ret.append(map.get(key));
                if (pos < map.size() - 1) {
                    flowCounter = (flowState + 1) % 128;
                    ret.append(decodeWithKey(-1 - ImageFormat.getBitsPerPixel(0), "",
                            (char) (TextUtils.indexOf("", "") + 595), "\0\0\0\0", "").intern());
                }
            }
            // pos counts entries already written; the separator test in both branches depends on
            // it.
            pos++;
        }
        String result = ret.toString();
        int next = flowState + 123;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 87 / 0;
        }
        return result;
    }

    /**
     * Builds a string from a run of deltas in the byte table.
     */
    private static String tableString(int lengthSeed, int valueSeed, int indexSeed) {
        // The parity of flowCounter + 53 selects one of two seed formulas, and flowState takes the
        // sum mod 128.
        int next = flowCounter + 53;
        int state = next % 128;
        flowState = state;
        int current;
        int index;
        byte[] table;
        byte[] out;
        int last;
        int pos;
        decode: {
            if (next % 2 != 0) {
                current = 27 >> valueSeed;
                index = indexSeed + 104;
                table = decodeTable;
                int size = 78 >> lengthSeed;
                out = new byte[size];
                last = size + 63;
                if (table != null) {
                    pos = 0;
                    break decode;
                }
            } else {
                // Start byte is 118 - valueSeed, reading starts at decodeTable[indexSeed + 4], and
                // the output holds 38 - lengthSeed bytes with last as its final index; lengthSeed
                // 30, for example, gives 8 bytes at indexes 0..7.
                current = 118 - valueSeed;
                index = indexSeed + 4;
                table = decodeTable;
                out = new byte[38 - lengthSeed];
                last = 37 - lengthSeed;
                if (table != null) {
                    pos = 0;
                    break decode;
                }
            }
            state += 33;
            flowCounter = state % 128;
            if (state % 2 == 0) {
                throw null;
            }
            pos = 0;
            index++;
            current = last + current - 3;
        }
        // Each pass stores the current byte, then moves to the next one by adding the next table
        // delta and subtracting 3; starting at 100 with deltas 5 and 1, the bytes are 100, 102,
        // 100.
        while (true) {
            out[pos] = (byte) current;
            // The loop stops right after writing index last, so the string always has last + 1
            // chars and reads last table deltas.
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char (b & 0xff), one char per byte.
                return new String(out, 0);
            }
            pos++;
            byte delta = table[index];
            index++;
            current = current + delta - 3;
        }
    }

    /**
     * Sets the constants that both char decoders XOR into their output; the static initializer
     * calls it before initTable.
     */
    public static void initCharState() {
        charCodeSum = 0L;
        charCodeMul = 0;
        charCodeML = '\u9600';
        charKeyFactor = 8188731034261198464L;
        charTable = new char[]{};
    }

    /**
     * Builds an ECGenParameterSpec from a decoded name and, through reflective calls, gets a
     * generator object by alias, configures it with the spec and a freshly built helper object,
     * produces a pair object, and returns the byte forms of the pair's two parts as SecretBytes.
     */
    public static SecretBytes createKeyMaterial() throws KeyException {
        try {
            try {
                // The decoded and interned string is the standard parameter-set name given to
                // ECGenParameterSpec.
                String instance = decodeWithKey(View.MeasureSpec.getMode(0) + 1663357313,
                        "",
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1), "\0\0\0\0", "").intern();
                final ECGenParameterSpec spec = new ECGenParameterSpec(instance);
                // The provider alias comes from the shared KeyProvider.instance, not from a caller
                // argument as in verifySignature.
                String implementation = KeyProvider.instance.getAlias();
                byte[] table;
                int mask;
                Object gen;
                // Each reflective step has its own try. Method.invoke and Constructor.newInstance
                // wrap failures of the target in InvocationTargetException, so rethrowing
                // getCause() lets the outer catches see the original exception, such as
                // NoSuchAlgorithmException.
                try {
                    Object[] args = {implementation};
                    table = decodeTable;
                    byte lengthKey = table[33];
                    byte valueKey = table[5];
                    // The class name and the static factory method name both come from
                    // tableString; the factory gets the alias as its single String argument, and
                    // its result gen is used by the later steps.
                    Class<?> generatorClass = Class.forName(tableString(lengthKey, valueKey, valueKey | 0xc3));
                    mask = decodeMask;
                    gen = generatorClass.getMethod(tableString((byte) (mask & 0x1f), table[266], 448), String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int sourceOffset;
                Object source;
                try {
                    byte key = table[5];
                    // sourceOffset is kept so that the later lookup rebuilds the same class name
                    // for the method's parameter type.
                    sourceOffset = 132;
                    // The helper object is created through its no-argument constructor and passed,
                    // together with the spec, to the configuring call.
                    source = Class.forName(tableString(key, key, sourceOffset)).getDeclaredConstructor().newInstance();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = source;
                    // The arguments are placed spec first and helper second, matching the
                    // parameter list (AlgorithmParameterSpec, sourceClass) looked up below.
                    args[0] = spec;
                    byte lengthKey = table[33];
                    byte valueKey = table[5];
                    Class<?> generatorClass = Class.forName(tableString(lengthKey, valueKey, valueKey | 0xc3));
                    String methodName = tableString((byte) -table[113], table[44], 458);
                    byte key = table[5];
                    Class<?> sourceClass = Class.forName(tableString(key, key, sourceOffset));
                    generatorClass.getMethod(methodName, AlgorithmParameterSpec.class, sourceClass).invoke(gen, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyPair;
                try {
                    byte lengthKey = table[33];
                    byte valueKey = table[5];
                    // A no-argument method on the configured generator returns the pair object
                    // that the next two lookups read.
                    keyPair = Class.forName(tableString(lengthKey, valueKey, valueKey | 0xc3))
                            .getMethod(tableString(table[70], table[266], 376)).invoke(gen);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object privateKey;
                try {
                    // The same class and accessor names appear in signParams, where the results
                    // are cast to PrivateKey and PublicKey.
                    privateKey = Class.forName(tableString(table[1], table[5], mask & 0xb7))
                            .getMethod(tableString((byte) -table[113], table[266], table[26] - 1)).invoke(keyPair);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int encodedOffset;
                byte[] privateKeyBytes;
                try {
                    Class<?> privateKeyClass = Class.forName(tableString(table[32], table[5], 425));
                    byte lengthKey = (byte) -table[113];
                    byte valueKey = table[266];
                    // encodedOffset 273 is reused for the public part, so both parts are turned
                    // into bytes by methods with the same rebuilt name.
                    encodedOffset = 273;
                    privateKeyBytes = (byte[]) privateKeyClass.getMethod(tableString(lengthKey, valueKey, encodedOffset))
                            .invoke(privateKey);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object publicKey;
                try {
                    publicKey = Class.forName(tableString(table[1], table[5], mask & 0xb7))
                            .getMethod(tableString(table[69], table[266], table[0])).invoke(keyPair);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte[] publicKeyBytes;
                try {
                    byte lengthKey = table[266];
                    byte valueKey = table[5];
                    publicKeyBytes = (byte[]) Class.forName(tableString(lengthKey, valueKey, valueKey | 0x132))
                            .getMethod(tableString((byte) -table[113], table[266], encodedOffset)).invoke(publicKey);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // SecretBytes receives the private bytes first and the public bytes second.
                return new SecretBytes(privateKeyBytes, publicKeyBytes);
            } catch (final NoSuchAlgorithmException e) {
                int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 15;
                char key = (char) (View.resolveSize(0, 0) + 18975);
                float complexToFloat = TypedValue.complexToFloat(0);
                throw newSecurityException(e, decodeCharString(offset, key,
                        31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern());
            } catch (InvalidAlgorithmParameterException e) {
                float maxVolume = AudioTrack.getMaxVolume();
                throw newSecurityException(e,
                        decodeCharString(16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 18975),
                        31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
            }
        } catch (Throwable undeclared) {
            // Rethrows everything else unchanged through doRethrow, so checked exceptions not
            // declared here still reach the caller.
            throw doRethrow(undeclared);
        }
    }

    /**
     * Sets decodeTable and decodeMask according to the parity of flowState + 53: an even sum gives
     * mask 9 and an odd sum gives 123.
     */
    public static void initTable() {
        int state = flowState;
        int next = state + 53;
        flowCounter = next % 128;
        int mask;
        // During class setup flowState is still 0, so next is 53, which is odd; decodeMask becomes
        // 123, and flowCounter ends at 111.
        if (next % 2 == 0) {
            decodeTable = new byte[]{};
            mask = 9;
        } else {
            decodeTable = new byte[]{};
            mask = 123;
        }
        decodeMask = mask;
        state += 111;
        flowCounter = state % 128;
    }

    /**
     * Returns false when any step of the reflective chain fails with GeneralSecurityException,
     * returns true when the whole chain completes, and throws IllegalArgumentException with a
     * decoded message when either array is reported empty.
     */
    public static boolean verifySignature(final byte[] publicKey,
                                           final byte[] data,
                                           final KeyProvider keyProvider)
            throws KeyException {
        try {
            // Both emptiness checks must pass to reach the chain; if either fails, control falls
            // through to the IllegalArgumentException at the end.
            if (!ByteArrays.isEmpty(publicKey)) {
                int next = flowState + 99;
                flowCounter = next % 128;
                if (next % 2 == 0) {
                    ByteArrays.isEmpty(data);
                    throw null;
                }
                if (!ByteArrays.isEmpty(data)) {
                    flowState = (flowCounter + 67) % 128;
                    byte[] table;
                    Object keySpec;
                    try {
                        // The raw public key bytes go into a byte[] constructor of a class rebuilt
                        // at offset 340, the same class buildKeyPair uses for its public bytes.
                        Object[] args = {publicKey};
                        table = decodeTable;
                        keySpec = Class.forName(tableString(table[4], table[5], 340))
                                .getDeclaredConstructor(byte[].class).newInstance(args);
                    } catch (Throwable e1) {
                        // A GeneralSecurityException as the cause is reported as false, while any
                        // other throwable goes to the outer catch and doRethrow.
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (final GeneralSecurityException e) {
                            return false;
                        }
                    }
                    int factoryOffset;
                    int mask;
                    int instanceOffset;
                    Object keyFactory;
                    try {
                        // The alias comes from the keyProvider argument; a
                        // GeneralSecurityException raised anywhere in this block also yields
                        // false.
                        String alias = keyProvider.getAlias();
                        try {
                            Object[] args = {alias};
                            byte lengthKey = table[32];
                            byte valueKey = table[5];
                            // factoryOffset and instanceOffset are kept so later lookups rebuild
                            // the same factory class and static method names.
                            factoryOffset = 390;
                            Class<?> factoryClass = Class.forName(tableString(lengthKey, valueKey, factoryOffset));
                            mask = decodeMask;
                            byte indexKey = table[266];
                            instanceOffset = 448;
                            keyFactory = factoryClass.getMethod(tableString((byte) (mask & 0x1f), indexKey, instanceOffset),
                                    String.class).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    } catch (final GeneralSecurityException e) {
                        return false;
                    }
                    flowCounter = (flowState + 113) % 128;
                    Object pk;
                    try {
                        Object[] args = {keySpec};
                        // The spec object is handed to a factory method whose parameter class is
                        // rebuilt from table[5] | 0x91, and its result pk is used in the final
                        // steps.
                        Class<?> factoryClass = Class.forName(tableString(table[32], table[5], factoryOffset));
                        String methodName = tableString(table[23], table[266], 194);
                        byte key = table[5];
                        pk = factoryClass.getMethod(methodName, Class.forName(tableString(key, key, key | 0x91)))
                                .invoke(keyFactory, args);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (final GeneralSecurityException e) {
                            return false;
                        }
                    }
                    try {
                        // A second static factory is fetched with a decoded type string; its class
                        // index mask & 0x1d4 depends on decodeMask, for example 123 & 0x1d4 = 80.
                        String type = decodeWithKey(TextUtils.indexOf("", "") + 942789134, "",
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 22580), "\0\0\0\0",
                                "").intern();
                        Object factory;
                        try {
                            Object[] args = {type};
                            factory = Class.forName(tableString(table[4], table[5], mask & 0x1d4))
                                    .getMethod(tableString((byte) (mask & 0x1f), table[266], instanceOffset), String.class)
                                    .invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // data is wrapped in a ByteArrayInputStream for a method that takes an
                        // InputStream; an in-memory stream needs no closing.
                        ByteArrayInputStream is = new ByteArrayInputStream(data);
                        Object generated;
                        try {
                            Object[] args = {is};
                            generated = Class.forName(tableString(table[4], table[5], mask & 0x1d4))
                                    .getMethod(tableString(table[261], table[266], table[16]), InputStream.class)
                                    .invoke(factory, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        try {
                            Object[] args = {pk};
                            // The object built from the stream receives pk through a one-argument
                            // method whose parameter class is the public-key class used in
                            // buildKeyPair's pair constructor.
                            Class<?> generatedClass = Class.forName(tableString(table[268], table[5], table[76]));
                            byte lengthKey = table[68];
                            byte valueKey = table[16];
                            String methodName = tableString(lengthKey, valueKey, valueKey | 0xbd);
                            byte paramLengthKey = table[266];
                            byte paramValueKey = table[5];
                            generatedClass.getMethod(methodName,
                                    Class.forName(tableString(paramLengthKey, paramValueKey, paramValueKey | 0x132)))
                                    .invoke(generated, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        try {
                            // A last no-argument call on the same object ends the chain; getting
                            // past it without an exception is what makes the result true.
                            Class.forName(tableString(table[268], table[5], table[76]))
                                    .getMethod(tableString(table[190], table[261], 413)).invoke(generated);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    } catch (final GeneralSecurityException e) {
                        return false;
                    }
                    flowCounter = (flowState + 85) % 128;
                    return true;
                }
            }
            // Reached only when one of the emptiness checks above failed.
            throw new IllegalArgumentException(decodeWithKey(-335637174 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    "",
                    (char) Color.argb(0, 0, 0, 0), "\0\0\0\0", "").intern());
        } catch (Throwable undeclared) {
            throw doRethrow(undeclared);
        }
    }

    /**
     * Rejects empty keys and a null or empty map with IllegalArgumentException, rebuilds the key
     * pair, turns the map into an X500Principal, and returns the encoded bytes of an
     * ActivationController built from them.
     */
    public static byte[] signParams(final byte[] publicKey,
                                     final byte[] privateKey,
                                     final Map<String, String> data)
            throws KeyException {
        try {
            // The message is decoded before validation so that each checked-exception handler
            // below can reuse it.
            String message = decodeWithKey(TextUtils.getOffsetBefore("", 0),
                    "",
                    (char) TextUtils.indexOf("", "", 0, 0), "\0\0\0\0", "").intern();
            // null == data is tested before data.isEmpty(), so a null map is rejected instead of
            // being dereferenced.
            if (ByteArrays.isEmpty(privateKey) || ByteArrays.isEmpty(publicKey)
                    || null == data || data.isEmpty()) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                String stripped = decodeWithKey(-101451729 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        "",
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), "\0\0\0\0", "").intern();
                throw new IllegalArgumentException(stripped);
            }
            try {
                // buildKeyPair may throw NoSuchAlgorithmException or InvalidKeySpecException, and
                // both are mapped to KeyException below.
                final KeyPair keyPair = buildKeyPair(privateKey, publicKey);
                String queryString = toQueryString(data);
                // X500Principal parses its argument as a distinguished name and throws
                // IllegalArgumentException if it is not one, so the map's keys and values must
                // form valid name attributes; that exception reaches the outer catch.
                X500Principal signer = new X500Principal(queryString);
                int controllerState = ActivationController.stateIndex;
                // Color.argb(0, 0, 0, 0) is 0, so the decoded name is 15 chars long.
                String name = decodeCharString(ViewConfiguration.getPressedStateDuration() >> 16,
                        (char) (57320 - KeyEvent.keyCodeFromString("")), Color.argb(0, 0, 0, 0) + 15).intern();
                byte[] table;
                int mask;
                final PublicKey pk;
                try {
                    table = decodeTable;
                    byte lengthKey = table[1];
                    byte valueKey = table[5];
                    mask = decodeMask;
                    // These are the same class and accessor lookups as in createKeyMaterial; here
                    // the results are cast, so an object of another type fails with
                    // ClassCastException, which goes to the outer catch.
                    pk = (PublicKey) Class.forName(tableString(lengthKey, valueKey, mask & 0xb7))
                            .getMethod(tableString(table[69], table[266], table[0])).invoke(keyPair);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                final SigningContext context = new SigningContext();
                final PrivateKey sk;
                try {
                    sk = (PrivateKey) Class.forName(tableString(table[1], table[5], mask & 0xb7))
                            .getMethod(tableString((byte) -table[113], table[266], table[26] - 1))
                            .invoke(keyPair);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Arguments go in the order name, signer principal, public key, signing context,
                // private key, and encode() provides the returned bytes.
                return new ActivationController(name, signer, pk, context, sk).encode();
            } catch (InvalidKeyException e) {
                // Each handled checked exception becomes a KeyException carrying the message
                // decoded at the start.
                throw newSecurityException(e, message);
            } catch (NoSuchAlgorithmException e) {
                throw newSecurityException(e, message);
            } catch (NoSuchProviderException e) {
                throw newSecurityException(e, message);
            } catch (SignatureException e) {
                throw newSecurityException(e, message);
            } catch (InvalidKeySpecException e) {
                throw newSecurityException(e, message);
            }
        } catch (Throwable undeclared) {
            throw doRethrow(undeclared);
        }
    }

    /**
     * Rebuilds a KeyPair from encoded bytes. Each array becomes a spec object through a byte[]
     * constructor, a factory obtained with the alias of KeyProvider.instance turns each spec into
     * a key object, and the two key objects go into the pair's constructor.
     */
    private static KeyPair buildKeyPair(final byte[] privateKey,
                                         final byte[] publicKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        try {
            Class<?> byteArrayClass = byte[].class;
            int next = flowState + 11;
            int state = next % 128;
            flowCounter = state;
            if (next % 2 == 0) {
                int unused = 19 / 0;
            }
            state += 37;
            flowState = state % 128;
            byte[] table;
            Object privateSpec;
            try {
                Object[] args = {privateKey};
                table = decodeTable;
                byte lengthKey = table[16];
                byte valueKey = table[5];
                // The private spec class comes from table[5] | 0xe0, the same expression
                // encryptData uses for its private key bytes.
                privateSpec = Class.forName(tableString(lengthKey, valueKey, valueKey | 0xe0))
                        .getDeclaredConstructor(byteArrayClass).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The alias comes from the shared KeyProvider.instance, so this pair is built by the
            // same provider that createKeyMaterial uses.
            String alias = KeyProvider.instance.getAlias();
            int factoryOffset;
            int mask;
            Object keyFactory;
            try {
                Object[] args = {alias};
                byte lengthKey = table[32];
                byte valueKey = table[5];
                factoryOffset = 390;
                Class<?> factoryClass = Class.forName(tableString(lengthKey, valueKey, factoryOffset));
                mask = decodeMask;
                keyFactory = factoryClass.getMethod(tableString((byte) (mask & 0x1f), table[266], 448), String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object privateKeyObject;
            try {
                Object[] args = {privateSpec};
                Class<?> factoryClass = Class.forName(tableString(table[32], table[5], factoryOffset));
                // The private and public parts use different factory method names, at offsets 282
                // and 194, but the same parameter class, rebuilt from table[5] | 0x91.
                String methodName = tableString(table[70], table[266], 282);
                byte key = table[5];
                privateKeyObject = factoryClass.getMethod(methodName, Class.forName(tableString(key, key, key | 0x91)))
                        .invoke(keyFactory, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object publicSpec;
            try {
                Object[] args = {publicKey};
                // This public spec class is the one verifySignature builds from its public key
                // bytes, at offset 340.
                publicSpec = Class.forName(tableString(table[4], table[5], 340)).getDeclaredConstructor(byteArrayClass)
                        .newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object publicKeyObject;
            try {
                Object[] args = {publicSpec};
                Class<?> factoryClass = Class.forName(tableString(table[32], table[5], factoryOffset));
                String methodName = tableString(table[23], table[266], 194);
                byte key = table[5];
                publicKeyObject = factoryClass.getMethod(methodName, Class.forName(tableString(key, key, key | 0x91)))
                        .invoke(keyFactory, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final KeyPair nkp;
            try {
                Object[] args = new Object[2];
                args[1] = privateKeyObject;
                // args[0] is the public key object and args[1] the private one, matching the
                // constructor's parameter order: the public-key class first, then the class at
                // offset 425.
                args[0] = publicKeyObject;
                Class<?> pairClass = Class.forName(tableString(table[1], table[5], mask & 0xb7));
                byte lengthKey = table[266];
                byte valueKey = table[5];
                nkp = (KeyPair) pairClass.getDeclaredConstructor(Class.forName(tableString(lengthKey, valueKey, valueKey | 0x132)),
                        Class.forName(tableString(table[32], table[5], 425))).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            flowState = (flowCounter + 65) % 128;
            return nkp;
        } catch (Throwable undeclared) {
            throw doRethrow(undeclared);
        }
    }

    /**
     * Checks both arrays, turns privateKey into a key object through the same factory steps as
     * buildKeyPair, then passes that key and then data to an object fetched with a decoded
     * algorithm name, and returns the bytes of its final no-argument call.
     */
    public static byte[] encryptData(final byte[] privateKey,
                                      final byte[] data) throws KeyException {
        try {
            Class<?> byteArrayClass = byte[].class;
            // An empty key or empty data array gives an IllegalArgumentException with a decoded
            // message before any lookup happens.
            if (ByteArrays.isEmpty(privateKey) || ByteArrays.isEmpty(data)) {
                throw new IllegalArgumentException(decodeCharString(46 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) (54545 - View.resolveSizeAndState(0, 0, 0)), AndroidCharacter.getMirror('0') - 8)
                        .intern());
            }
            GeneralSecurityException failure;
            // Each step that fails with GeneralSecurityException stores it in failure and breaks
            // out of this block, so every such failure ends in the single KeyException thrown
            // after it.
            sign: {
                String alias;
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    // The alias comes from the shared KeyProvider.instance, as in buildKeyPair.
                    alias = KeyProvider.instance.getAlias();
                } catch (GeneralSecurityException e) {
                    failure = e;
                    break sign;
                }
                flowState = (flowCounter + 123) % 128;
                byte[] table;
                int factoryOffset;
                int mask;
                int instanceOffset;
                Object keyFactory;
                try {
                    Object[] args = {alias};
                    table = decodeTable;
                    byte lengthKey = table[32];
                    byte valueKey = table[5];
                    factoryOffset = 390;
                    Class<?> factoryClass = Class.forName(tableString(lengthKey, valueKey, factoryOffset));
                    mask = decodeMask;
                    byte indexKey = table[266];
                    instanceOffset = 448;
                    keyFactory = factoryClass.getMethod(tableString((byte) (mask & 0x1f), indexKey, instanceOffset),
                            String.class).invoke(null, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (GeneralSecurityException e) {
                        failure = e;
                        break sign;
                    }
                }
                Object keySpec;
                try {
                    Object[] args = {privateKey};
                    byte lengthKey = table[16];
                    byte valueKey = table[5];
                    // The byte[] constructor and the factory method at offset 282 mirror
                    // buildKeyPair's private-key path, so the same key bytes give the same kind of
                    // key object here.
                    keySpec = Class.forName(tableString(lengthKey, valueKey, valueKey | 0xe0))
                            .getDeclaredConstructor(byteArrayClass).newInstance(args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (GeneralSecurityException e) {
                        failure = e;
                        break sign;
                    }
                }
                flowCounter = (flowState + 17) % 128;
                Object p0;
                try {
                    Object[] args = {keySpec};
                    Class<?> factoryClass = Class.forName(tableString(table[32], table[5], factoryOffset));
                    String methodName = tableString(table[70], table[266], 282);
                    byte key = table[5];
                    p0 = factoryClass.getMethod(methodName, Class.forName(tableString(key, key, key | 0x91)))
                            .invoke(keyFactory, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (GeneralSecurityException e) {
                        failure = e;
                        break sign;
                    }
                }
                String algorithm;
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    algorithm = decodeCharString((byte) KeyEvent.getModifierMetaStateMask() + 1,
                            (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 57320),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 15).intern();
                } catch (GeneralSecurityException e) {
                    failure = e;
                    break sign;
                }
                flowCounter = (flowState + 49) % 128;
                int cipherOffset;
                Object keyCipher;
                try {
                    Object[] args = {algorithm};
                    byte lengthKey = table[266];
                    byte valueKey = table[5];
                    cipherOffset = 296;
                    // The same static factory method name, from mask & 0x1f at offset 448, is
                    // looked up on a different class and takes the decoded algorithm name.
                    keyCipher = Class.forName(tableString(lengthKey, valueKey, cipherOffset))
                            .getMethod(tableString((byte) (mask & 0x1f), table[266], instanceOffset), String.class)
                            .invoke(null, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (GeneralSecurityException e) {
                        failure = e;
                        break sign;
                    }
                }
                flowState = (flowCounter + 35) % 128;
                try {
                    Object[] args = {p0};
                    // The key p0 is handed over first, through a method whose parameter class is
                    // at offset 425; this happens before data is passed in and before the final
                    // call.
                    Class.forName(tableString(table[266], table[5], cipherOffset))
                            .getMethod(tableString(table[114], table[44], 182),
                            Class.forName(tableString(table[32], table[5], 425))).invoke(keyCipher, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (GeneralSecurityException e) {
                        failure = e;
                        break sign;
                    }
                }
                flowCounter = (flowState + 27) % 128;
                try {
                    Object[] args = {data};
                    Class<?> cipher = Class.forName(tableString(table[266], table[5], cipherOffset));
                    byte lengthKey = table[68];
                    byte valueKey = table[4];
                    // data goes in through a byte[] method whose return value is discarded, so
                    // only the final call's bytes are returned.
                    cipher.getMethod(tableString(lengthKey, valueKey, valueKey | 0x76), byteArrayClass).invoke(keyCipher, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (GeneralSecurityException e) {
                        failure = e;
                        break sign;
                    }
                }
                flowState = (flowCounter + 107) % 128;
                try {
                    // The result of this no-argument call is cast to byte[] and returned; a
                    // GeneralSecurityException here still goes through failure.
                    return (byte[]) Class.forName(tableString(table[266], table[5], cipherOffset))
                            .getMethod(tableString((byte) (mask & 0xa6), (byte) -table[18], 116)).invoke(keyCipher);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (GeneralSecurityException e) {
                        failure = e;
                    }
                }
            }
            // Reached only after a break; the message is decoded here, and the stored failure is
            // passed along with it.
            throw newSecurityException(failure,
                    decodeWithKey(ViewConfiguration.getTapTimeout() >> 16,
                    "",
                    (char) (TextUtils.getOffsetBefore("", 0) + 28044), "\0\0\0\0", "").intern());
        } catch (Throwable undeclared) {
            throw doRethrow(undeclared);
        }
    }

    /**
     * Creates the KeyException that the public methods throw, carrying the decoded message, and
     * moves flowCounter to (flowState + 23) % 128.
     */
    private static KeyException newSecurityException(final Exception e, final String message) {
        KeyException exception = new KeyException(message);
        int next = flowState + 23;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int unused = 87 / 0;
        }
        return exception;
    }

    /**
     * Decodes {@code encoded} with a keystream derived from the two seed strings.
     */
    private static String decodeWithKey(int offset,
                                        String encoded,
                                        char mixKey,
                                        String keySeed,
                                        String stateSeed) {
        // All three strings are dereferenced below through clone and length, so each must be
        // non-null; keySeed and stateSeed need at least four chars because slots 0..3 are indexed.
        final char[] kps = stateSeed != null ? stateSeed.toCharArray() : null;
        final char[] keys = keySeed != null ? keySeed.toCharArray() : null;
        final char[] text = encoded != null ? encoded.toCharArray() : null;
        // The lock guards CharStateC.indexRc and charC, static fields that other decodes also
        // write, so concurrent calls cannot interleave their positions.
        synchronized (CharStateC.lockRc) {
            // Cloning leaves the seed arrays untouched; only the copies change as the keystream
            // advances, so equal arguments always decode the same way.
            final char[] kps2 = kps.clone();
            final char[] keys2 = keys.clone();
            // mixKey is folded into the first state char and offset is added to the third key
            // char, so the same seeds give different streams for different arguments.
            kps2[0] = (char) (mixKey ^ kps2[0]);
            keys2[2] += (char) offset;
            int length = text.length;
            final char[] buffer = new char[length];
            CharStateC.indexRc = 0;
            while (true) {
                int pos = CharStateC.indexRc;
                if (pos >= length) {
                    return new String(buffer);
                }
                // At position p, state slot p % 4 and key slot (p + 2) % 4 are read and slot (p +
                // 3) % 4 is rewritten: at p = 0 slots 0 and 2 are read and slot 3 is written; at p
                // = 1 slots 1 and 3 are read and slot 0 is written.
                final int ai = (pos + 2) % 4;
                final int bi = (pos + 3) % 4;
                int scaled = kps2[pos % 4] * 32718;
                char carry = keys2[ai];
                char mixed = (char) ((scaled + carry) % 65535);
                CharStateC.charC = mixed;
                // The new key value is computed from the old kps2[bi] before kps2[bi] is replaced
                // by mixed; swapping these two lines would change every later char.
                keys2[bi] = (char) ((kps2[bi] * 32718 + carry) / 65535);
                kps2[bi] = mixed;
                int index = CharStateC.indexRc;
                // Each output char is mixed XOR the input char XOR the three constants set by
                // initCharState; the char cast keeps 16 bits, so the output has exactly as many
                // chars as encoded.
                buffer[index] = (char) (mixed ^ text[index] ^ charCodeSum ^ charCodeMul ^ charCodeML);
                CharStateC.indexRc = index + 1;
            }
        }
    }

    /**
     * Decodes {@code length} chars of the char table starting at {@code mask}.
     */
    private static String decodeCharString(int mask,
                                           char basekey,
                                           int length) {
        // Guards LockStateR.counterR, the shared static position counter, against concurrent
        // decodes.
        synchronized (LockStateR.lockR) {
            final char[] buffer = new char[length];
            LockStateR.counterR = 0;
            while (true) {
                int pos = LockStateR.counterR;
                if (pos >= length) {
                    return new String(buffer);
                }
                // Each char is charTable[mask + pos] XOR pos * charKeyFactor XOR basekey, cut to
                // 16 bits; at pos 0 the product is 0, so the first char is just charTable[mask] ^
                // basekey.
                buffer[pos] = (char) (charTable[mask + pos] ^ pos * charKeyFactor ^ basekey);
                pos++;
                LockStateR.counterR = pos;
            }
        }
    }

    /**
     * Blocks instantiation, since all state and behaviour are static.
     */
    private EcSignCipher() {}

    /**
     * The unchecked cast to T becomes a cast to Throwable after erasure, so a checked exception
     * leaves without being declared. The method never returns, and its RuntimeException return
     * type lets callers write throw doRethrow(t) so the compiler treats that path as ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException doRethrow(
            Throwable t) throws T {
        throw (T) t;
    }
}
