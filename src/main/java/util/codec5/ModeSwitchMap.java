/*
 * Builds, once when the class is initialised, a lookup from each ErrorKind constant's ordinal to a
 * fixed number from 1 to 84, the kind of table a switch over ErrorKind reads to choose its case.
 * Each assignment sits in its own try, so a constant that cannot be resolved is skipped and the
 * remaining ones still load. A few blocks also advance two private counters, step and phase, each
 * computed from the other and reduced below 128, so their final values depend on which blocks
 * succeeded.
 */
package util.codec5;

final class ModeSwitchMap {
    /**
     * Sized from ErrorKind.values(), so every ordinal is a valid index. A kind with no assignment
     * below keeps the default 0, which differs from every assigned number.
     */
    final static int[] errorKindOrdinals = new int[ErrorKind.values().length];
    /**
     * step starts at 1 and phase at 0. Both change only inside the initialiser below, and every
     * change is taken modulo 128.
     */
    private static int step = 1;
    private static int phase;

    static {
        try {
            // Numbers follow the KIND_ names, not positions: KIND_1 maps to 1 wherever it sits in
            // ErrorKind's declaration order.
            errorKindOrdinals[ErrorKind.KIND_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // If KIND_2 cannot be resolved, the NoSuchFieldError is swallowed, its slot stays 0,
            // and initialisation goes on with KIND_3. Slots already filled or filled later are not
            // affected.
            errorKindOrdinals[ErrorKind.KIND_2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_4.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_5.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_6.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_7.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_8.ordinal()] = 8;
            // Runs only if the KIND_8 assignment succeeded. With phase still 0, step becomes (0 +
            // 5) % 128 = 5.
            step = (phase + 5) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_9.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_10.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_11.ordinal()] = 11;
            int i = phase;
            // (i & 11) + (i | 11) always equals i + 11: bits set in both operands are counted once
            // by AND and once by OR, and bits set in one operand only by OR. From phase 0, step
            // becomes 11.
            step = ((i & 11) + (i | 11)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_12.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_13.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_14.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_15.ordinal()] = 15;
            int i3 = step;
            // Same identity with 119: from step 11 the sum is 130, and 130 % 128 leaves phase at
            // 2. Had the KIND_11 block failed, step would still be 5 and phase would become 124.
            phase = ((i3 & 119) + (i3 | 119)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_16.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_17.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_18.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_19.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_20.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_21.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            // The KIND_n to n pairing must stay one-to-one, because two kinds given the same
            // number would be indistinguishable through this table.
            errorKindOrdinals[ErrorKind.KIND_22.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_23.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_24.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_25.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_26.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_27.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_28.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_29.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_30.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_31.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_32.ordinal()] = 32;
            int i1 = phase;
            // (i ^ 61) + ((i & 61) << 1) is another way of writing i + 61, since XOR adds without
            // carries and the shifted AND supplies them. From phase 2, step becomes 63.
            step = ((i1 ^ 61) + ((i1 & 61) << 1)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_33.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_34.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_35.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_36.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_37.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_38.ordinal()] = 38;
            int i2 = phase;
            // Overwrites the 63 set under KIND_32: from phase 2, step becomes 69.
            step = ((i2 & 67) + (i2 | 67)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_39.ordinal()] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_40.ordinal()] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_41.ordinal()] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_42.ordinal()] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_43.ordinal()] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_44.ordinal()] = 44;
            // Reads step, so the result depends on which earlier blocks ran. When every block
            // succeeds, phase becomes (69 + 85) % 128 = 26.
            phase = (step + 85) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_45.ordinal()] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_46.ordinal()] = 46;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_47.ordinal()] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_48.ordinal()] = 48;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_49.ordinal()] = 49;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_50.ordinal()] = 50;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_51.ordinal()] = 51;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_52.ordinal()] = 52;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_53.ordinal()] = 53;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_54.ordinal()] = 54;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_55.ordinal()] = 55;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_56.ordinal()] = 56;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_57.ordinal()] = 57;
        } catch (NoSuchFieldError e) {
        }
        // Like every block here, a failed lookup of KIND_58 stops only its own assignment. No
        // NoSuchFieldError escapes the static initialiser, so class loading never fails on a
        // missing kind.
        try {
            errorKindOrdinals[ErrorKind.KIND_58.ordinal()] = 58;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_59.ordinal()] = 59;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_60.ordinal()] = 60;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_61.ordinal()] = 61;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_62.ordinal()] = 62;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_63.ordinal()] = 63;
            int i5 = phase;
            // From phase 26, step becomes 83, and the KIND_64 block then replaces it.
            step = ((i5 & 57) + (i5 | 57)) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_64.ordinal()] = 64;
            // Sets step to (26 + 75) % 128 = 101. No later block touches the counters, so when
            // every block succeeds they end at step 101 and phase 26.
            step = (phase + 75) % 128;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_65.ordinal()] = 65;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_66.ordinal()] = 66;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_67.ordinal()] = 67;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_68.ordinal()] = 68;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_69.ordinal()] = 69;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_70.ordinal()] = 70;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_71.ordinal()] = 71;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_72.ordinal()] = 72;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_73.ordinal()] = 73;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_74.ordinal()] = 74;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Ordinals come from ErrorKind at run time, so the ErrorKind constants can be
            // reordered and each kind still gets its own number.
            errorKindOrdinals[ErrorKind.KIND_75.ordinal()] = 75;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_76.ordinal()] = 76;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_77.ordinal()] = 77;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_78.ordinal()] = 78;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_79.ordinal()] = 79;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_80.ordinal()] = 80;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_81.ordinal()] = 81;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_82.ordinal()] = 82;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindOrdinals[ErrorKind.KIND_83.ordinal()] = 83;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Highest number assigned. Any ErrorKind constant outside KIND_1 to KIND_84 keeps 0 in
            // the table.
            errorKindOrdinals[ErrorKind.KIND_84.ordinal()] = 84;
        } catch (NoSuchFieldError e) {
        }
    }
}
