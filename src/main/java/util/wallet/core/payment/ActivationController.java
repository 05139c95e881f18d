/*
 * Decides whether the wallet may use each payment mode (QR, contactless, DSRP and their
 * combinations). It reads feature flags from the shared FlagStore.INSTANCE and, for a card code,
 * matches the code's bytes against the PaymentTypeCode values. Every method also advances two
 * static counters kept in 0..127 by adding constants modulo 128, and several methods branch on
 * whether an intermediate sum is even. canProcessPaymentWithMode calls the single-flag checks in a
 * fixed order and returns true only when all of them pass. isContactlessCode first runs
 * isContactlessSupported, then requires the code to be the default contactless card before
 * checking flags again.
 */
package util.wallet.core.payment;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Arrays;

import cards.PaymentTypeCode;
import payments.PaymentMode;
import util.wallet.core.preferences.DefaultCards;
import util.wallet.core.security.SdkGuard;
import util.wallet.core.storage.FlagKey;
import util.wallet.core.storage.FlagStore;
import util.wallet.core.text.Encoding;

/**
 * All members are static, so every caller in the process shares the counters, and the branches a
 * call takes depend on the calls made before it.
 */
public class ActivationController {
    // Both counters are mixed on every call; some parities lead to a failing path.
    private static int stateCounter;
    private static final String CLASS_NAME = "util.h.xy.q.rb";
    /**
     * Like stateCounter, this starts at 0. The static block sets it to 117, and it stays in 0..127
     * because every update takes a non-negative sum modulo 128.
     */
    private static int stateIndex;

    static {
        stateIndex = 1;
        // stateCounter still holds its default 0 here, so this gives (0 + 117) % 128 = 117 and
        // replaces the 1 assigned just above.
        stateIndex = (stateCounter + 117) % 128;
    }

    /**
     * Returns true only when the SESSION, QR_FLAG and DSRP_FLAG flags are all set.
     * SdkGuard.check() runs before any flag is read, and any exception it raises propagates to the
     * caller.
     */
    public static boolean isQrEnabled() throws InternalComponentException {
        int tempVar1 = stateIndex;
        boolean result = true;
        // The forms (a ^ b) + ((a & b) << 1), ((a | b) << 1) - (a ^ b) and (a & b) + (a | b) each
        // equal a + b. This line therefore sets stateCounter to (stateIndex + 0x31) % 128; for
        // stateIndex 117 that is 166 % 128 = 38.
        stateCounter = ((tempVar1 ^ 0x31) + ((tempVar1 & 0x31) << 1)) % 128;

        SdkGuard.check();

        FlagStore store = FlagStore.INSTANCE;
        // If SESSION or QR_FLAG is missing, DSRP_FLAG is never read and the method takes the false
        // branch.
        if (store.hasFlag(FlagKey.SESSION) && store.hasFlag(FlagKey.QR_FLAG)) {
            int tempVar2 = stateCounter;
            int tempVar3 = (tempVar2 & 0x21) + (tempVar2 | 0x21);
            stateIndex = tempVar3 % 128;

            if (tempVar3 % 2 == 0) {
                store.hasFlag(FlagKey.DSRP_FLAG);
                throw null;
            }

            if (store.hasFlag(FlagKey.DSRP_FLAG)) {
                int tempVar4 = stateCounter;
                stateIndex = (((tempVar4 | 0x17) << 1) - (tempVar4 ^ 0x17)) % 128;
            } else {
                int tempVar5 = stateCounter;
                stateIndex = (((tempVar5 | 0x27) << 1) - (tempVar5 ^ 0x27)) % 128;
                result = false;
            }
        } else {
            int tempVar5 = stateCounter;
            stateIndex = (((tempVar5 | 0x27) << 1) - (tempVar5 ^ 0x27)) % 128;
            result = false;
        }

        // Whichever branch ran, stateIndex ends as stateCounter + 53 modulo 128, replacing the
        // value set inside the branches.
        stateIndex = (stateCounter + 53) % 128;
        return result;
    }

    /**
     * Returns true only when CONTACTLESS_FLAG, QR_ENABLED and DSRP_ENABLED are all set. The parity
     * of stateCounter + 7 picks which path reads CONTACTLESS_FLAG.
     */
    public static boolean isDsrpQrSupported() throws InternalComponentException {
        int tempVar1 = stateCounter;
        int tempVar2 = (tempVar1 & 7) + (tempVar1 | 7);
        stateIndex = tempVar2 % 128;
        boolean result = false;

        // A break out of this labelled block on a missing flag skips the remaining reads. The
        // counter update after the block still runs.
        check:
        {
            if (tempVar2 % 2 == 0) {
                boolean contactless = FlagStore.INSTANCE.hasFlag(FlagKey.CONTACTLESS_FLAG);
                int tempVar3 = 11 / 0;
                if (!contactless) {
                    stateIndex = (stateCounter + 53) % 128;
                    break check;
                }
            } else if (!FlagStore.INSTANCE.hasFlag(FlagKey.CONTACTLESS_FLAG)) {
                stateIndex = (stateCounter + 53) % 128;
                break check;
            }

            int tempVar4 = stateCounter;
            stateIndex = ((tempVar4 & 0x3f) + (tempVar4 | 0x3f)) % 128;

            FlagStore store = FlagStore.INSTANCE;
            // DSRP_ENABLED is read only when QR_ENABLED is set, because && short-circuits.
            if (store.hasFlag(FlagKey.QR_ENABLED) && store.hasFlag(FlagKey.DSRP_ENABLED)) {
                int tempVar5 = (stateCounter + 113) % 128;
                stateIndex = tempVar5;
                stateCounter = ((tempVar5 ^ 0x6d) + ((tempVar5 & 0x6d) << 1)) % 128;
                result = true;
            } else {
                stateIndex = (stateCounter + 53) % 128;
            }
        }

        int tempVar6 = stateIndex;
        int tempVar7 = ((tempVar6 | 0x31) << 1) - (tempVar6 ^ 0x31);
        // This sum equals stateIndex + 0x31. Its parity, not the flag result, decides which branch
        // below runs.
        stateCounter = tempVar7 % 128;

        if (tempVar7 % 2 != 0)
            throw null;

        return result;
    }

    /**
     * Returns true only when three things hold: isContactlessSupported accepts the code, the code
     * equals the default contactless card code ignoring case, and the flags for its payment type
     * are set. Any InternalComponentException from the lookup or the flag reads is caught and
     * yields false.
     */
    public static boolean isContactlessCode(String code) {
        int tempVar1 = stateIndex;
        stateCounter = (((tempVar1 | 0x4f) << 1) - (tempVar1 ^ 0x4f)) % 128;

        // This runs before the card lookup, so an unsupported code returns false without touching
        // DefaultCards.
        boolean isSupported = isContactlessSupported(code);

        if (!isSupported) {
            return false;
        }

        try {
            // A null lookup means no default contactless card code is available, and the code is
            // then rejected.
            String contactlessCode = DefaultCards.lookup(PaymentMode.CONTACTLESS);

            if (contactlessCode == null) {
                return false;
            }

            int tempVar2 = stateIndex;
            int tempVar3 = ((tempVar2 | 0x39) << 1) - (tempVar2 ^ 0x39);
            stateCounter = tempVar3 % 128;

            if (tempVar3 % 2 == 0) {
                // The comparison ignores case, so "ab" and "AB" count as the same card.
                if (!contactlessCode.equalsIgnoreCase(code)) {
                    return false;
                }
            } else {
                boolean sameCode = contactlessCode.equalsIgnoreCase(code);
                int tempVar4 = 27 / 0;
                if (!sameCode) {
                    return false;
                }
            }

            int tempVar5 = stateIndex;
            stateCounter = ((tempVar5 & 0x27) + (tempVar5 | 0x27)) % 128;

            FlagStore store = FlagStore.INSTANCE;
            // The store turns the string into bytes so it can be compared by content against each
            // PaymentTypeCode array. Arrays.equals compares length and elements, not identity.
            byte[] byteCode = store.toBytes(code);

            // These checks read flags through hasFlag, which can throw, while
            // isContactlessSupported reads the same keys through checkFlag.
            if (Arrays.equals(PaymentTypeCode.QR.getCode(), byteCode)) {
                int tempVar6 = stateIndex;
                stateCounter = (((tempVar6 | 0x5d) << 1) - (tempVar6 ^ 0x5d)) % 128;
                return store.hasFlag(FlagKey.QR_ENABLED);
            }

            // A plain CONTACTLESS code depends only on CONTACTLESS_FLAG.
            if (Arrays.equals(PaymentTypeCode.CONTACTLESS.getCode(), byteCode)) {
                int tempVar6 = stateCounter;
                int tempVar7 = (tempVar6 ^ 0x61) + ((tempVar6 & 0x61) << 1);
                stateIndex = tempVar7 % 128;
                if (tempVar7 % 2 == 0) {
                    store.hasFlag(FlagKey.CONTACTLESS_FLAG);
                    throw null;
                }
                boolean contactless = store.hasFlag(FlagKey.CONTACTLESS_FLAG);
                stateIndex = (stateCounter + 7) % 128;
                return contactless;
            }

            // A plain DSRP code needs only DSRP_ENABLED.
            if (Arrays.equals(PaymentTypeCode.DSRP.getCode(), byteCode))
                return store.hasFlag(FlagKey.DSRP_ENABLED);

            // Combined codes need every component flag: here CONTACTLESS_FLAG and QR_ENABLED, with
            // QR_ENABLED read only if CONTACTLESS_FLAG is set.
            if (Arrays.equals(PaymentTypeCode.CONTACTLESS_AND_QR.getCode(), byteCode)) {
                boolean result = true;
                if (store.hasFlag(FlagKey.CONTACTLESS_FLAG)) {
                    int tempVar6 = stateIndex;
                    stateCounter = ((tempVar6 & 0x59) + (tempVar6 | 0x59)) % 128;
                    if (!store.hasFlag(FlagKey.QR_ENABLED)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                int tempVar7 = stateCounter;
                stateIndex = ((tempVar7 & 0x15) + (tempVar7 | 0x15)) % 128;
                return result;
            }

            // This type needs both CONTACTLESS_FLAG and DSRP_ENABLED. The && reads DSRP_ENABLED
            // only when the first flag is set.
            if (Arrays.equals(PaymentTypeCode.CONTACTLESS_AND_DSRP.getCode(), byteCode)) {
                int tempVar6 = stateIndex + 99;
                stateCounter = tempVar6 % 128;
                if (tempVar6 % 2 != 0) {
                    store.hasFlag(FlagKey.CONTACTLESS_FLAG);
                    throw null;
                }
                if (store.hasFlag(FlagKey.CONTACTLESS_FLAG) && store.hasFlag(FlagKey.DSRP_ENABLED)) {
                    stateCounter = (stateIndex + 85) % 128;
                    return true;
                }
                return false;
            }

            // A code that matches none of the known types is rejected here. In
            // isContactlessSupported the result for such a code depends on counter parity instead.
            if (!Arrays.equals(PaymentTypeCode.CONTACTLESS_AND_DSRP_AND_QR.getCode(), byteCode))
                return false;

            // The three-way type needs CONTACTLESS_FLAG, DSRP_ENABLED and QR_ENABLED together; if
            // any one is missing, control falls through to return false.
            if (store.hasFlag(FlagKey.CONTACTLESS_FLAG)) {
                int tempVar6 = stateCounter;
                stateIndex = ((tempVar6 & 0xd) + (tempVar6 | 0xd)) % 128;

                if (store.hasFlag(FlagKey.DSRP_ENABLED) && store.hasFlag(FlagKey.QR_ENABLED)) {
                    int tempVar7 = (stateCounter + 15) % 128;
                    stateIndex = tempVar7;
                    stateCounter = ((tempVar7 & 0x71) + (tempVar7 | 0x71)) % 128;
                    int tempVar8 = stateCounter;
                    stateIndex = (((tempVar8 | 0x4d) << 1) - (tempVar8 ^ 0x4d)) % 128;
                    return true;
                }
            }

            int tempVar9 = stateIndex;
            stateCounter = ((tempVar9 ^ 0x2f) + ((tempVar9 & 0x2f) << 1)) % 128;
            int tempVar10 = stateCounter;
            stateIndex = (((tempVar10 | 0x4d) << 1) - (tempVar10 ^ 0x4d)) % 128;
            return false;
        } catch (InternalComponentException e) {
            e.getMessage();
        }

        return false;
    }

    /**
     * Maps a payment type code to the flags it needs, read through checkFlag, without checking
     * which card is the default. The code is compared using the bytes from FlagStore.toBytes.
     */
    public static boolean isContactlessSupported(String code) {
        int tempVar1 = stateIndex + 67;
        stateCounter = tempVar1 % 128;

        byte[] byteCode = FlagStore.INSTANCE.toBytes(code);

        // Result for a code that matches none of the known payment types
        boolean unmatched = tempVar1 % 2 != 0;

        // The unmatched value above comes from the parity of stateIndex + 67. With stateIndex 117
        // the sum is 184, which is even, so an unrecognised code returns false. With stateIndex
        // 118 the sum is 185, which is odd, so it returns true.
        if (Arrays.equals(PaymentTypeCode.CONTACTLESS.getCode(), byteCode)) {
            int tempVar2 = stateCounter;
            int tempVar3 = (tempVar2 & 0xd) + (tempVar2 | 0xd);
            stateIndex = tempVar3 % 128;
            if (tempVar3 % 2 == 0) {
                FlagStore.INSTANCE.checkFlag(FlagKey.CONTACTLESS_FLAG);
                throw null;
            }
            return FlagStore.INSTANCE.checkFlag(FlagKey.CONTACTLESS_FLAG);
        }

        if (Arrays.equals(PaymentTypeCode.QR.getCode(), byteCode)) {
            stateCounter = (stateIndex + 117) % 128;
            return FlagStore.INSTANCE.checkFlag(FlagKey.QR_ENABLED);
        }

        if (Arrays.equals(PaymentTypeCode.DSRP.getCode(), byteCode)) {
            int tempVar2 = stateIndex + 35;
            stateCounter = tempVar2 % 128;
            boolean dsrp = FlagStore.INSTANCE.checkFlag(FlagKey.DSRP_ENABLED);
            if (tempVar2 % 2 != 0) {
                int tempVar3 = 73 / 0;
            }
            return dsrp;
        }

        // QR_ENABLED is read only after CONTACTLESS_FLAG has come back true; a false contactless
        // flag returns false at once.
        if (Arrays.equals(PaymentTypeCode.CONTACTLESS_AND_QR.getCode(), byteCode)) {
            int tempVar2 = stateCounter;
            int tempVar3 = (tempVar2 & 0x7) + (tempVar2 | 0x7);
            stateIndex = tempVar3 % 128;
            boolean contactless = FlagStore.INSTANCE.checkFlag(FlagKey.CONTACTLESS_FLAG);
            if (tempVar3 % 2 == 0) {
                int tempVar4 = 30 / 0;
            }
            if (!contactless)
                return false;

            if (FlagStore.INSTANCE.checkFlag(FlagKey.QR_ENABLED)) {
                int tempVar5 = stateIndex;
                stateCounter = (((tempVar5 | 0x39) << 1) - (tempVar5 ^ 0x39)) % 128;
                return true;
            }
            return false;
        }

        // Both CONTACTLESS_FLAG and DSRP_ENABLED must be set. DSRP_ENABLED is read only when the
        // first flag passes.
        if (Arrays.equals(PaymentTypeCode.CONTACTLESS_AND_DSRP.getCode(), byteCode)) {
            stateCounter = (stateIndex + 61) % 128;

            FlagStore store = FlagStore.INSTANCE;
            if (store.checkFlag(FlagKey.CONTACTLESS_FLAG)) {
                int tempVar2 = stateIndex;
                stateCounter = (((tempVar2 | 0x79) << 1) - (tempVar2 ^ 0x79)) % 128;

                if (store.checkFlag(FlagKey.DSRP_ENABLED)) {
                    int tempVar3 = stateCounter;
                    stateIndex = ((tempVar3 ^ 0x2b) + ((tempVar3 & 0x2b) << 1)) % 128;
                    return true;
                }
            }
            int tempVar4 = stateCounter;
            stateIndex = ((tempVar4 ^ 0x45) + ((tempVar4 & 0x45) << 1)) % 128;
            return false;
        }

        // Reaching this test means every other known type has been ruled out, so only the
        // three-way code remains before the fallback result.
        if (!Arrays.equals(PaymentTypeCode.CONTACTLESS_AND_DSRP_AND_QR.getCode(), byteCode))
            return unmatched;

        FlagStore store = FlagStore.INSTANCE;
        if (store.checkFlag(FlagKey.CONTACTLESS_FLAG)) {
            int tempVar2 = stateIndex;
            stateCounter = ((tempVar2 ^ 0x5d) + ((tempVar2 & 0x5d) << 1)) % 128;

            // DSRP_ENABLED and QR_ENABLED are read only after CONTACTLESS_FLAG passes, and
            // QR_ENABLED only if DSRP_ENABLED is set.
            if (store.checkFlag(FlagKey.DSRP_ENABLED) && store.checkFlag(FlagKey.QR_ENABLED)) {
                int tempVar3 = stateCounter;
                stateIndex = (((tempVar3 | 0x43) << 1) - (tempVar3 ^ 0x43)) % 128;
                return true;
            }
        }

        return false;
    }

    /**
     * Encodes the code with Encoding.charset and asks the store whether those bytes pass the
     * CODE_CHECK flag. The code must be non-null, since getBytes is called on it directly.
     */
    public static boolean isFlagEnabledForCode(String code) throws InternalComponentException {
        stateCounter = (stateIndex + 79) % 128;

        byte[] byteCode = code.getBytes(Encoding.charset);

        boolean result = FlagStore.INSTANCE.checkBytes(FlagKey.CODE_CHECK, byteCode);

        int tempVar1 = stateCounter;
        int tempVar2 = ((tempVar1 | 0x37) << 1) - (tempVar1 ^ 0x37);
        stateIndex = tempVar2 % 128;

        if ((tempVar2 % 2) == 0)
            throw null;

        return result;
    }

    /**
     * Reports the LOCAL_CHECK flag through hasFlag, whose exception propagates to the caller.
     */
    public static boolean canProcessPayment() throws InternalComponentException {
        int tempVar1 = stateCounter;
        int tempVar = (tempVar1 & 0x71) + (tempVar1 | 0x71);
        stateIndex = tempVar % 128;
        if (tempVar % 2 == 0) {
            FlagStore.INSTANCE.hasFlag(FlagKey.LOCAL_CHECK);
            throw null;
        }
        return FlagStore.INSTANCE.hasFlag(FlagKey.LOCAL_CHECK);
    }

    /**
     * Each mode maps to one flag: QR to QR_FLAG, CONTACTLESS to SESSION and DSRP to DSRP_FLAG. Any
     * other mode, including null, matches none of the == tests and yields false.
     */
    public static boolean isModeEnabled(PaymentMode mode) {
        int tempVar1 = stateIndex;
        int tempVar2 = (tempVar1 & 0x19) + (tempVar1 | 0x19);
        stateCounter = tempVar2 % 128;
        boolean result;

        if (mode == PaymentMode.QR) {
            stateIndex = (stateCounter + 85) % 128;
            result = FlagStore.INSTANCE.checkFlag(FlagKey.QR_FLAG);
        } else if (mode == PaymentMode.CONTACTLESS) {
            int tempVar3 = stateCounter;
            int tempVar4 = ((tempVar3 | 0x59) << 1) - (tempVar3 ^ 0x59);
            stateIndex = tempVar4 % 128;

            if ((tempVar4 % 2) == 0) {
                FlagStore.INSTANCE.checkFlag(FlagKey.SESSION);
                throw null;
            }

            result = FlagStore.INSTANCE.checkFlag(FlagKey.SESSION);
            stateCounter = (stateIndex + 15) % 128;
        } else if (mode == PaymentMode.DSRP) {
            int tempVar3 = stateIndex + 23;
            stateCounter = tempVar3 % 128;

            if ((tempVar3 % 2) != 0) {
                FlagStore.INSTANCE.checkFlag(FlagKey.DSRP_FLAG);
                throw null;
            }

            result = FlagStore.INSTANCE.checkFlag(FlagKey.DSRP_FLAG);
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Reports the WALLET flag. The flag is read before the parity test at the end, so the read
     * happens on both paths.
     */
    public static boolean isWalletEnabled() throws InternalComponentException {
        int tempVar1 = stateCounter;
        stateIndex = ((tempVar1 & 0x75) + (tempVar1 | 0x75)) % 128;
        boolean result = FlagStore.INSTANCE.hasFlag(FlagKey.WALLET);

        int tempVar = stateCounter;
        int tempVar2 = ((tempVar | 0x1d) << 1) - (tempVar ^ 0x1d);
        stateIndex = tempVar2 % 128;

        if ((tempVar2 % 2) == 0)
            throw null;
        else
            return result;
    }

    /**
     * Calls isDsrpQrSupported, isQrEnabled, canProcessPayment, isWalletEnabled, isDsrpEnabled,
     * isTransactionEnabled and isLocalCheckPassed in that order, each unconditionally. It returns
     * true only if all seven are true. Each local boolean holds the conjunction of the checks so
     * far, so a single false anywhere leaves result false. Every call advances the shared
     * counters, so reordering the calls changes which parity branches later calls take.
     */
    public static boolean canProcessPaymentWithMode() throws InternalComponentException {
        stateIndex = (stateCounter + 109) % 128;
        boolean isDsrpQrSupported = isDsrpQrSupported();

        boolean result = false;

        if (isDsrpQrSupported) {
            int tempVar1 = stateCounter;
            int tempVar2 = ((tempVar1 | 0x69) << 1) - (tempVar1 ^ 0x69);
            int tempVar3 = tempVar2 % 128;
            stateIndex = tempVar3;
            if (tempVar2 % 2 == 0) {
                int tempVar4 = 64 / 0;
            }
            tempVar3 += 107;
            stateCounter = tempVar3 % 128;
        }

        boolean contactless = false;
        // isQrEnabled sits on the left of &&, so it is called even when isDsrpQrSupported returned
        // false.
        if (isQrEnabled() && isDsrpQrSupported) {
            stateCounter = (stateIndex + 19) % 128;
            contactless = true;
        }

        boolean contactless_dsrp_qr = false;
        // contactless_dsrp_qr becomes true only when the earlier checks passed and
        // canProcessPayment is also true.
        if (canProcessPayment()) {
            int tempVar5 = stateCounter + 91;
            int tempVar6 = tempVar5 % 128;
            stateIndex = tempVar6;

            if (tempVar5 % 2 == 0)
                throw null;

            if (contactless) {
                stateCounter = ((tempVar6 & 0xf) + (tempVar6 | 0xf)) % 128;
                contactless_dsrp_qr = true;
            }
        }

        boolean wallet = false;
        // wallet is set only when contactless_dsrp_qr is true, so it carries the earlier results
        // plus the WALLET flag.
        if (isWalletEnabled()) {
            int tempVar7 = (stateIndex + 99) % 128;
            stateCounter = tempVar7;

            if (contactless_dsrp_qr) {
                tempVar7 += 53;
                stateIndex = tempVar7 % 128;
                wallet = true;
            }
        }

        boolean contactless_dsrp = false;
        // isDsrpEnabled is called whatever wallet holds. When wallet is false, both branches below
        // leave stateCounter at stateIndex + 0x29 modulo 128.
        if (isDsrpEnabled()) {
            int tempVar8 = stateCounter + 11;
            int tempVar9 = tempVar8 % 128;
            stateIndex = tempVar9;

            if (tempVar8 % 2 == 0) {
                int tempVar10 = 79 / 0;
            }

            if (wallet) {
                stateCounter = (((tempVar9 | 0x15) << 1) - (tempVar9 ^ 0x15)) % 128;
                contactless_dsrp = true;
            } else {
                int tempVar11 = stateIndex;
                stateCounter = (((tempVar11 | 0x29) << 1) - (tempVar11 ^ 0x29)) % 128;
            }
        } else {
            int tempVar11 = stateIndex;
            stateCounter = (((tempVar11 | 0x29) << 1) - (tempVar11 ^ 0x29)) % 128;
        }

        boolean contactless_dsrp_tran = false;
        // contactless_dsrp_tran adds the TRANSACTION flag to the chain and is true only when
        // contactless_dsrp already is.
        if (isTransactionEnabled()) {
            int tempVar12 = stateCounter + 93;
            int tempVar13 = tempVar12 % 128;
            stateIndex = tempVar13;

            if (tempVar12 % 2 == 0)
                throw null;

            if (contactless_dsrp) {
                tempVar13 += 55;
                stateCounter = tempVar13 % 128;
                contactless_dsrp_tran = true;
            }
        }

        // isLocalCheckPassed decides the final result together with contactless_dsrp_tran;
        // otherwise result stays false.
        if (isLocalCheckPassed()) {
            int tempVar14 = stateIndex;
            int tempVar15 = (tempVar14 ^ 0x29) + ((tempVar14 & 0x29) << 1);
            stateCounter = tempVar15 % 128;

            if (tempVar15 % 2 != 0)
                throw null;

            if (contactless_dsrp_tran)
                result = true;
            else
                stateIndex = (stateCounter + 57) % 128;
        } else {
            stateIndex = (stateCounter + 57) % 128;
        }

        // This last counter update runs after the whole chain and sets stateIndex from the final
        // stateCounter.
        stateIndex = (stateCounter + 19) % 128;
        return result;
    }

    /**
     * Reports the DSRP_READY flag, which is read once before either parity test.
     */
    public static boolean isDsrpEnabled() throws InternalComponentException {
        int tempVar1 = stateCounter + 75;
        stateIndex = tempVar1 % 128;
        boolean result = FlagStore.INSTANCE.hasFlag(FlagKey.DSRP_READY);
        if (tempVar1 % 2 == 0) {
            int tempVar2 = 15 / 0;
        }

        int tempVar3 = stateCounter + 21;
        stateIndex = tempVar3 % 128;

        if (tempVar3 % 2 == 0)
            throw null;
        else
            return result;
    }

    /**
     * Reports the TRANSACTION flag through hasFlag. The flag is read before the final parity test.
     */
    public static boolean isTransactionEnabled() throws InternalComponentException {
        int tempVar1 = stateCounter;
        stateIndex = (((tempVar1 | 0x59) << 1) - (tempVar1 ^ 0x59)) % 128;

        boolean isEnabled = FlagStore.INSTANCE.hasFlag(FlagKey.TRANSACTION);

        int tempVar = stateCounter;
        int tempVar2 = (tempVar ^ 0x47) + ((tempVar & 0x47) << 1);
        stateIndex = tempVar2 % 128;

        if ((tempVar2 % 2) == 0)
            throw null;

        return isEnabled;
    }

    /**
     * Unlike the other single checks, this asks FlagStore.isReady() instead of reading a flag key,
     * and it declares no checked exception.
     */
    public static boolean isLocalCheckPassed() {
        int tempVar1 = stateCounter;
        stateIndex = ((tempVar1 ^ 0x57) + ((tempVar1 & 0x57) << 1)) % 128;

        boolean isReady = FlagStore.INSTANCE.isReady();

        int tempVar2 = stateIndex;
        int tempVar3 = (tempVar2 ^ 0x1b) + ((tempVar2 & 0x1b) << 1);
        stateCounter = tempVar3 % 128;

        if (tempVar3 % 2 != 0)
            throw null;
        else
            return isReady;
    }
}
