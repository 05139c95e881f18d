/*
 * Builds a key as one byte array from up to nineteen optional byte-array fields plus an optional
 * KeyProvider, each stored field paired with a fixed one-byte tag. Setters store a field and raise
 * chunkCount when the array is non-empty, and buildKeyBytes sizes its tag and data arrays from
 * that count before addChunk fills them in a fixed order. buildCombinedKey wraps the result under
 * header tag 0x2A, appends the provider's bytes under tag 0x34, and joins both parts. Most methods
 * also update the shared static counters stateA and stateB and branch on their parity. Two static
 * helpers build strings from packed ints or offset characters under shared library locks.
 */
package util.codec4;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import util.tlv.ByteArrays;
import util.text.ByteCodec;
import app.util.codec.LockStateA;
import app.util.codec.XteaRounds;

public class ChunkedKeyStore {
    private static final String CLASS_NAME;
    // Subkey table used by the block-cipher string decoder
    private static int[] keyTable;
    // Offset subtracted from every character in buildLookupString
    private static int xorKey;
    /**
     * stateA and stateB are static, so every instance and every call shares them; each update is a
     * sum taken modulo 128, keeping them in 0..127, and many branches below depend only on whether
     * such a sum is odd or even.
     */
    private static int stateA;
    private static int stateB;

    static {
        // stateB starts at 1 before initTables runs, so later sums in this block see that value.
        stateB = 1;
        initTables();
        CLASS_NAME = ChunkedKeyStore.class.getName();
        // stateA still has its default 0 here, so the sum is 115, stateB becomes 115, and the odd
        // sum takes no branch.
        int stateNew = stateA + 115;
        stateB = stateNew % 128;
        if (stateNew % 2 == 0) {
            throw null;
        }
    }

    /**
     * Optional extra source whose bytes buildCombinedKey appends after the chunk data; setting it
     * also raises chunkCount.
     */
    private KeyProvider helper;

    /**
     * Each dataX field holds the caller's array as given; addChunk only includes it when it is
     * non-null and non-empty.
     */
    private byte[] dataD;
    private byte[] dataR;
    private byte[] dataC;
    private byte[] dataF;
    private byte[] dataI;
    private byte[] dataE;
    private byte[] dataH;
    private byte[] dataG;
    private byte[] dataJ;
    private byte[] dataP;
    private byte[] dataO;
    private byte[] dataQ;
    private byte[] dataK;
    private byte[] dataN;
    private byte[] dataA;
    private byte[] dataS;
    private byte[] dataM;
    private byte[] dataB;
    private byte[] dataL;

    /**
     * Despite the name, addChunk stores the one-byte tags here, and concatEncrypted receives this
     * array as its tag argument.
     */
    private byte[][] chunks;
    /**
     * Holds the data arrays in the same slot order as the tags in chunks, so slot i of both arrays
     * forms one pair.
     */
    private byte[][] chunkTags;

    /**
     * Next free slot in chunks and chunkTags; buildKeyBytes resets it to 0 before filling, and
     * addChunk advances it once per stored pair.
     */
    private int chunkIndex = 0;
    /**
     * Counts setter calls that stored a non-empty array, plus a non-null helper; a repeated call
     * with non-empty data counts again even though only the latest array is kept.
     */
    private int chunkCount;

    // Initialize static cryptography tables and constants
    public static void initTables() {
        // Public and static, so calling it again resets the subkey table and offset for every
        // later decode in the class.
        keyTable = new int[]{};
        // 0x8D is 141; buildLookupString subtracts this from every character after adding its
        // keyIndex.
        xorKey = 0x8D;
    }

    // Adds a chunk (tag + data) when the data is non-empty
    private void addChunk(String keyLabel, byte[] tag, byte[] data) {
        // The state step runs before the data check, so it happens even for null or empty data.
        int stateNew = stateA + 71;
        stateB = stateNew % 128;
        if (stateNew % 2 == 0) {
            throw null;
        }
        // Null or empty arrays are skipped without advancing chunkIndex, so the stored pairs stay
        // packed from slot 0 with no gaps between them.
        if (data != null && data.length > 0) {
            stateA = (stateB + 33) % 128;
            // Slot chunkIndex gets the tag and the data, then the post-increment moves to the next
            // slot; more stored pairs than chunkCount would run past the array end.
            chunks[chunkIndex] = tag;
            chunkTags[chunkIndex++] = data;
        }
    }

    // Build the combined key from stored chunks and helper
    public byte[] buildCombinedKey() {
        stateB = (stateA + 7) % 128;
        // The chunk output from buildKeyBytes is wrapped again as a single pair under tag 0x2A, so
        // it becomes one nested element in the result.
        byte[] encryptedKey = ByteCodec.concatEncrypted(
                new byte[][] {{0x2A}}, // Header tag
                new byte[][] {buildKeyBytes()}
        );

        byte[] keyPart2 = null;
        // Without a helper, keyPart2 stays null and is passed as the second part to
        // ByteArrays.concat.
        if (helper != null) {
            keyPart2 = ByteCodec.concatEncrypted(
                    new byte[][] {{0x34}},
                    new byte[][] {helper.getBytes()}
            );
        }

        // Combine encrypted parts (key bytes and helper data)
        byte[] result = ByteArrays.concat(new byte[][] {encryptedKey, keyPart2});

        // The state update comes after the result is built, so it does not affect the bytes
        // returned.
        stateB = (stateA + 89) % 128;
        return result;
    }

    // Build raw key bytes from the stored chunks
    private byte[] buildKeyBytes() {
        // buildKeyBytes is private and is reached only through buildCombinedKey, so each build
        // first creates fresh arrays sized by chunkCount.
        stateA = (stateB + 5) % 128;

        // New arrays on every call mean pairs from an earlier build are never reused; slots that
        // addChunk does not fill stay null.
        chunks = new byte[chunkCount][];
        chunkTags = new byte[chunkCount][];

        // With chunkCount 0, both arrays stay empty and concatEncrypted receives two zero-length
        // arrays.
        if (chunkCount > 0) {
            stateA = (stateB + 99) % 128;
            // Resetting the index lets a second build write from slot 0 again instead of
            // continuing after the first build's pairs.
            chunkIndex = 0;

            // Fields are added in the fixed order D, L, B, R, C, I, E, H, G, F, J, P, O, Q, K, N,
            // A, S, M, each with its own tag byte, so this call order sets the pair order in the
            // output.
            addChunk(buildKeyString(
                    new int[]{}, 10 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                    new byte[]{0x1},
                    dataD
            );
            addChunk(buildLookupString(4 - Long.signum(SystemClock.elapsedRealtimeNanos()), "",
                    TextUtils.getCapsMode("", 0, 0) + 7,
                    true,
                    218 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))).intern(),
                    new byte[]{-0x40},
                    dataL
            );
            addChunk(buildLookupString(17 - (ViewConfiguration.getTouchSlop() >> 8), "",
                    22 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    false,
                    216 - ExpandableListView.getPackedPositionChild(0L)).intern(),
                    new byte[]{-0x3F},
                    dataB
            );
            // The platform calls here and below only adjust the small integer arguments passed to
            // buildLookupString; the tag and the data field for each chunk stay fixed.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            addChunk(buildLookupString(7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    "",
                    13 + (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                    false, 216 + TextUtils.indexOf("", "")).intern(),
                    new byte[]{-0x3E},
                    dataR
            );
            float complexFloat = TypedValue.complexToFloat(0);
            addChunk(buildLookupString(3 - ExpandableListView.getPackedPositionChild(0L),
                    "",
                    22 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1),
                    true,
                    219 + Color.argb(0, 0, 0, 0)).intern(),
                    new byte[]{-0x3D},
                    dataC
            );

            addChunk(buildKeyString(
                    new int[] {}, 13 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    new byte[] {-0x6B},
                    dataI
            );
            addChunk(buildKeyString(
                    new int[] {}, 22 + (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    new byte[] {-0x65},
                    dataE
            );
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            addChunk(buildLookupString(
                    14 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    "",
                    21 + (ViewConfiguration.getTouchSlop() >> 8),
                    true,
                    216 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern(),
                    new byte[] {-0x3C},
                    dataH
            );
            addChunk(buildKeyString(
                    new int[] {},
                    19 + View.combineMeasuredStates(0, 0)).intern(), new byte[] {-0x6F},
                    dataG
            );
            long realtime = SystemClock.elapsedRealtime();
            int keyCodeLength = 23 + KeyEvent.keyCodeFromString("");
            float minVolume = AudioTrack.getMinVolume();
            addChunk(buildLookupString(
                    14 - Long.signum(realtime), "",
                    keyCodeLength,
                    false,
                    219 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern(),
                    new byte[] {0x13},
                    dataF
            );
            float minVolumeAgain = AudioTrack.getMinVolume();
            double degreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            addChunk(buildLookupString(8 - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1), "",
                    14 - (degreesAgain > 0.0 ? 1 : degreesAgain == 0.0 ? 0 : -1), true,
                    221 + (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                    new byte[] {-0x3B},
                    dataJ
            );
            addChunk(buildLookupString(14 + (android.os.Process.myTid() >> 22), "",
                    22 - TextUtils.indexOf("", '0', 0),
                    false,
                    216 - KeyEvent.keyCodeFromString("")).intern(),
                    new byte[] {-0x3A},
                    dataP
            );
            float pointLength = PointF.length(0.0F, 0.0F);
            addChunk(buildLookupString(
                    2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), "",
                    24 + TextUtils.indexOf("", "", 0), true,
                    220 + MotionEvent.axisFromString("")).intern(),
                    new byte[] {-0x39},
                    dataO
            );
            addChunk(buildKeyString(
                    new int[] {}, 23 + Color.alpha(0)).intern(), new byte[] {-0x6E}, dataQ
            );
            addChunk(buildLookupString(
                    1 - ImageFormat.getBitsPerPixel(0),
                    "",
                    7 + Color.blue(0),
                    true,
                    218 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                    new byte[] {-0x66},
                    dataK
            );
            addChunk(buildLookupString(
                    11 + (ViewConfiguration.getDoubleTapTimeout() >> 16), "",
                    20 - (20 +
                            android.os.Process.getThreadPriority(0) >> 6),
                    false,
                    218 + Long.signum(android.os.Process.getElapsedCpuTime())
                    ).intern(),
                    new byte[] {-0x38},
                    dataN
            );
            addChunk(buildKeyString(new int[] {}, 28 + View.MeasureSpec.getSize(0)).intern(),
                    new byte[] {-0x6D},
                    dataA
            );
            int shiftS = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
            long realtimeAgain = SystemClock.elapsedRealtime();
            addChunk(buildLookupString(
                    shiftS, "",
                    23 - Long.signum(realtimeAgain),
                    false,
                    220 + TextUtils.indexOf("", '0')).intern(),
                    new byte[] {-0x37},
                    dataS
            );
            int shiftM = 4 - TextUtils.indexOf("", '0');
            long threadTime = SystemClock.currentThreadTimeMillis();
            addChunk(buildLookupString(
                    shiftM, "",
                    17 + Long.compare(threadTime, -1L),
                    true,
                    219 + ExpandableListView.getPackedPositionChild(0L)).intern(),
                    new byte[] {-0x68},
                    dataM
            );
        }

        // Final concatenation of all chunk keys
        byte[] finalKey = ByteCodec.concatEncrypted(chunks, chunkTags);

        // finalKey is already computed, so this state step only affects later parity branches.
        stateB = (stateA + 31) % 128;

        return finalKey;
    }

    // Setters for individual data fields

    public void setDataA(byte[] dataA) {
        // Stores dataA and, when it is non-null and non-empty, raises chunkCount on the branch
        // chosen by the parity of stateB + 7.
        stateA = (stateB + 111) % 128;
        this.dataA = dataA;
        if (dataA != null) {
            stateA = (stateB + 7) % 128;
            if ((stateB + 7) % 2 != 0) {
                int length = dataA.length;
                int res = 66 / 0;
                if (length > 0) {
                    chunkCount++;
                }
            } else if (dataA.length > 0) {
                chunkCount++;
            }
        }
        stateA = (stateB + 87) % 128;
        if ((stateB + 87) % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the stored dataB array itself, after a state step whose parity decides the branch.
     */
    public byte[] getDataB() {
        stateA = (stateB + 25) % 128;
        if ((stateB + 25) % 2 != 0) {
            throw null;
        }
        return dataB;
    }

    /**
     * Stores dataB first, so the field is set even before the parity branch for the count runs.
     */
    public void setDataB(byte[] dataB) {
        stateB = (stateA + 51) % 128;
        this.dataB = dataB;
        if (dataB != null) {
            stateA = (stateB + 23) % 128;
            if ((stateB + 23) % 2 != 0) {
                int res = dataB.length;
                throw null;
            } else {
                if (dataB.length > 0) {
                    chunkCount++;
                }
            }
        }
    }

    /**
     * The only parity-free count path here: a non-empty dataC always raises chunkCount by one,
     * with two state steps around it.
     */
    public void setDataC(byte[] dataC) {
        this.dataC = dataC;
        if (dataC != null) {
            stateB = (stateA + 27) % 128;
            if (dataC.length > 0) {
                stateA = (stateB + 3) % 128;
                chunkCount++;
                stateB = (stateA + 13) % 128;
            }
        }
    }

    public byte[] getDataD() {
        stateA = (stateB + 15) % 128;
        if ((stateB + 15) % 2 != 0) {
            throw null;
        }
        return dataD;
    }

    /**
     * chunkCount rises only when the array is non-empty and stateA + 17 is odd; for example stateA
     * 10 gives 27, which is odd, so it counts.
     */
    public void setDataD(byte[] dataD) {
        this.dataD = dataD;
        if (dataD != null && dataD.length > 0) {
            stateB = (stateA + 17) % 128;
            if ((stateA + 17) % 2 != 0) {
                chunkCount++;
            }
        }
        stateA = (stateB + 97) % 128;
    }

    /**
     * After the empty check, the parity of stateB + 115 selects how chunkCount is updated for a
     * non-empty dataE.
     */
    public void setDataE(byte[] dataE) {
        stateB = (stateA + 125) % 128;
        this.dataE = dataE;
        if (dataE != null) {
            stateB = (stateA + 39) % 128;
            if ((stateA + 39) % 2 == 0) {
                int length = dataE.length;
                int res = 11 / 0;
                if (length <= 0) {
                    return;
                }
            } else if (dataE.length <= 0) {
                return;
            }
            stateA = (stateB + 115) % 128;
            if ((stateB + 115) % 2 != 0) {
                chunkCount = 0;
            } else {
                chunkCount++;
            }
        }
    }

    /**
     * The simplest setter: store, then count once per non-empty array, so calling it twice with
     * non-empty data adds two.
     */
    public void setDataF(byte[] dataF) {
        this.dataF = dataF;
        if (dataF != null && dataF.length > 0) {
            chunkCount++;
            stateB = (stateA + 63) % 128;
        }
    }

    /**
     * Counts a non-empty dataG unconditionally and moves both state values.
     */
    public void setDataG(byte[] dataG) {
        stateB = (stateA + 73) % 128;
        this.dataG = dataG;
        if (dataG != null && dataG.length > 0) {
            stateA = (stateB + 89) % 128;
            chunkCount++;
            stateB = (stateA + 99) % 128;
        }
    }

    /**
     * The null check runs on both parity paths before the length is read, so a null dataH returns
     * early and leaves chunkCount unchanged.
     */
    public void setDataH(byte[] dataH) {
        stateB = (stateA + 75) % 128;
        this.dataH = dataH;
        if ((stateA + 75) % 2 == 0) {
            int res = 68 / 0;
            if (dataH == null) {
                stateB = (stateA + 33) % 128;
                return;
            }
        } else {
            if (dataH == null) {
                stateB = (stateA + 33) % 128;
                return;
            }
        }
        if (this.dataH.length > 0) {
            stateB = (stateA + 17) % 128;
            chunkCount++;
        }
        stateB = (stateA + 33) % 128;
    }

    /**
     * Takes no argument: dataI is always set to the single byte 23 (16 + 7), so it is always
     * non-empty when addChunk sees it.
     */
    public void initDataI() {
        stateB = (stateA + 15) % 128;
        if ((stateA + 15) % 2 == 0) {
            dataI = new byte[]{16 + 7};
            int res = 21 / 0;
        } else {
            dataI = new byte[]{16 + 7};
        }
        // The count is raised only when stateB + 109 is even; for example stateB 1 gives 110,
        // which is even, so it counts.
        if (dataI.length > 0) {
            stateA = (stateB + 109) % 128;
            if ((stateB + 109) % 2 == 0) {
                chunkCount++;
            }
        }
        stateB = (stateA + 75) % 128;
    }

    /**
     * For a non-empty dataJ, the parity of stateA + 41 selects the branch that updates chunkCount.
     */
    public void setDataJ(byte[] dataJ) {
        stateA = (stateB + 23) % 128;
        this.dataJ = dataJ;
        if (dataJ != null && dataJ.length > 0) {
            stateB = (stateA + 41) % 128;
            if ((stateA + 41) % 2 == 0) {
                chunkCount %= 0;
            } else {
                chunkCount++;
            }
        }
        stateA = (stateB + 109) % 128;
    }

    /**
     * The field is stored on both parity paths; the count branch then depends on the parity of
     * stateB + 25.
     */
    public void setDataK(byte[] dataK) {
        stateB = (stateA + 75) % 128;
        if ((stateA + 75) % 2 == 0) {
            this.dataK = dataK;
            throw null;
        }
        this.dataK = dataK;
        if (dataK != null) {
            stateA = (stateB + 25) % 128;
            if ((stateB + 25) % 2 != 0) {
                int res = dataK.length;
                throw null;
            } else {
                if (dataK.length > 0) {
                    chunkCount++;
                    stateA = (stateB + 35) % 128;
                }
            }
        }
    }

    /**
     * Counts a non-empty dataL with no parity condition, after two state steps.
     */
    public void setDataL(byte[] dataL) {
        this.dataL = dataL;
        if (dataL != null) {
            stateB = (stateA + 15) % 128;
            if (dataL.length > 0) {
                stateB = (stateA + 111) % 128;
                chunkCount++;
            }
        }
    }

    /**
     * Returns the stored dataL array itself; the parity of stateA + 27 only selects a side branch.
     */
    public byte[] getDataL() {
        int stateNew = stateA + 27;
        stateB = stateNew % 128;
        if (stateNew % 2 == 0) {
            int res = 56 / 0;
        }

        return dataL;
    }

    public byte[] getDataM() {
        stateB = (stateA + 9) % 128;
        if ((stateA + 9) % 2 == 0) {
            throw null;
        }
        return dataM;
    }

    /**
     * Wraps one byte into the dataM array; the branch is chosen by the parity of stateB + 47, and
     * only the even path raises chunkCount.
     */
    public void setDataMByte(byte dataMByte) {
        int stateNew = stateB + 47;
        stateA = stateNew % 128;
        if (stateNew % 2 != 0) {
            byte[] single = new byte[1];
            single[1] = dataMByte;
            dataM = single;
        } else {
            dataM = new byte[] {dataMByte};
            chunkCount++;
        }
    }

    /**
     * Both parity paths store dataN and return early on null, so the length check below only sees
     * a non-null array.
     */
    public void setDataN(byte[] dataN) {
        stateA = (stateB + 107) % 128;
        if ((stateB + 107) % 2 != 0) {
            this.dataN = dataN;
            int res = 50 / 0;
            if (dataN == null) {
                stateA = (stateB + 5) % 128;
                return;
            }
        } else {
            this.dataN = dataN;
            if (dataN == null) {
                stateA = (stateB + 5) % 128;
                return;
            }
        }
        if (dataN.length > 0) {
            stateB = (stateA + 117) % 128;
            chunkCount++;
        }
        stateA = (stateB + 5) % 128;
    }

    /**
     * Both parity paths return early for an empty dataO; otherwise it always counts once.
     */
    public void setDataO(byte[] dataO) {
        stateB = (stateA + 33) % 128;
        this.dataO = dataO;
        if (dataO != null) {
            stateB = (stateA + 83) % 128;
            if ((stateA + 83) % 2 == 0) {
                int length = dataO.length;
                int res = 60 / 0;
                if (length <= 0) {
                    return;
                }
            } else if (dataO.length <= 0) {
                return;
            }
            stateA = (stateB + 37) % 128;
            int stateNew = stateA + 31;
            chunkCount++;
            stateB = stateNew % 128;
        }
    }

    /**
     * For a non-empty dataP, the parity of stateB + 121 selects how chunkCount changes; for
     * example stateB 3 gives 124, which is even, so it increments.
     */
    public void setDataP(byte[] dataP) {
        stateB = (stateA + 105) % 128;
        if ((stateA + 105) % 2 == 0) {
            this.dataP = dataP;
            throw null;
        }
        this.dataP = dataP;
        if (dataP != null) {
            stateA = (stateB + 13) % 128;
            if (dataP.length > 0) {
                stateA = (stateB + 121) % 128;
                if ((stateB + 121) % 2 != 0) {
                    chunkCount <<= 1;
                } else {
                    chunkCount++;
                }
            }
        }
    }

    /**
     * After storing, a non-empty dataQ adds one to chunkCount, then one more state step runs.
     */
    public void setDataQ(byte[] dataQ) {
        stateA = (stateB + 85) % 128;
        if ((stateB + 85) % 2 != 0) {
            this.dataQ = dataQ;
            throw null;
        }
        this.dataQ = dataQ;
        if (dataQ != null && dataQ.length > 0) {
            stateA = (stateB + 5) % 128;
            chunkCount++;
        }
        stateA = (stateB + 115) % 128;
        if ((stateB + 115) % 2 != 0) {
            int res = 89 / 0;
        }
    }

    /**
     * Returns the stored dataR array itself after one state step.
     */
    public byte[] getDataR() {
        stateB = (stateA + 43) % 128;
        if ((stateA + 43) % 2 == 0) {
            throw null;
        }
        return dataR;
    }

    /**
     * Null returns early on both paths; for non-null data the parity of stateA + 85 selects the
     * count branch.
     */
    public void setDataR(byte[] dataR) {
        stateA = (stateB + 107) % 128;
        if ((stateB + 107) % 2 != 0) {
            this.dataR = dataR;
            int res = 71 / 0;
            if (dataR == null) {
                return;
            }
        } else {
            this.dataR = dataR;
            if (dataR == null) {
                return;
            }
        }
        stateB = (stateA + 85) % 128;
        if ((stateA + 85) % 2 == 0) {
            int res = dataR.length;
            throw null;
        } else {
            if (dataR.length > 0) {
                chunkCount++;
            }
        }
    }

    /**
     * Stores dataS on both paths, returns on null, then counts a non-empty array.
     */
    public void setDataS(byte[] dataS) {
        stateB = (stateA + 113) % 128;
        if ((stateA + 113) % 2 == 0) {
            this.dataS = dataS;
            int res = 88 / 0;
            if (dataS == null) {
                return;
            }
        } else {
            this.dataS = dataS;
            if (dataS == null) {
                return;
            }
        }
        if (dataS.length > 0) {
            chunkCount++;
            stateB = (stateA + 113) % 128;
        }
    }

    /**
     * Returns the stored dataF array itself after one state step.
     */
    public byte[] getDataF() {
        stateA = (stateB + 79) % 128;
        if ((stateB + 79) % 2 != 0) {
            throw null;
        }
        return dataF;
    }

    /**
     * Both parity branches return the same stored dataG array.
     */
    public byte[] getDataG() {
        stateB = (stateA + 27) % 128;
        if ((stateA + 27) % 2 == 0) {
            int res = 89 / 0;
            return dataG;
        } else {
            return dataG;
        }
    }

    /**
     * Two chained state steps, then the stored array is returned as is; for example stateA 0 gives
     * stateB 93 and then stateA 0 again (128 % 128).
     */
    public byte[] getDataN() {
        stateB = (stateA + 93) % 128;
        stateA = (stateB + 35) % 128;
        return dataN;
    }

    /**
     * A non-null helper adds one to chunkCount even though buildKeyBytes stores no pair for it;
     * its bytes are added separately by buildCombinedKey.
     */
    public void setHelper(KeyProvider helper) {
        this.helper = helper;
        if (helper != null) {
            chunkCount++;
            stateA = (stateB + 67) % 128;
        }
        stateB = (stateA + 35) % 128;
        if ((stateA + 35) % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from packed int blocks with a 16-round Feistel cipher
    private static String buildKeyString(int[] parts, int length) {
        // XteaRounds' static fields hold the loop counter and both block halves, so the lock keeps
        // concurrent decodes from overwriting each other's state.
        synchronized (XteaRounds.lockB) {
            // Temporary buffer for generated key characters
            char[] keyChars = new char[0x4]; // 4 chars
            // Each int yields two 16-bit chars, so the output can hold parts.length * 2 chars, and
            // length must not exceed that.
            char[] outChars = new char[parts.length << 0x1]; // final output chars

            // Clone keyTable to a local array
            int[] localKeyTable = keyTable.clone();

            // Counter for loop over parts
            XteaRounds.counterB = 0;

            // Process two ints (one block) at a time
            while (XteaRounds.counterB < parts.length) {
                // Temporary storage for v0 and v1
                int v0 = parts[XteaRounds.counterB];
                // Ints are read in pairs, so parts needs an even length; an odd count would read
                // one index past the end.
                int v1 = parts[XteaRounds.counterB + 1];

                // Convert high and low 16 bits to chars and store
                keyChars[0x0] = (char) (v0 >> 0x10); // high 16 bits
                keyChars[0x1] = (char) (v0);        // low 16 bits
                keyChars[0x2] = (char) (v1 >> 0x10); // high 16 bits
                keyChars[0x3] = (char) (v1);        // low 16 bits

                // Combine chars into the two block halves
                XteaRounds.lengthB = (keyChars[0] << 16) + keyChars[1];
                // Splitting each int into chars and joining them again gives back the same 32
                // bits, which become the two block halves.
                XteaRounds.indexB = (keyChars[2] << 16) + keyChars[3];

                // reverseWords runs on the local table both before and after each block, so every
                // block starts with the table in the same state.
                XteaRounds.reverseWords(localKeyTable);

                int i = 0;
                // Perform 16 Feistel rounds
                while (i < 16) {
                    // Each round XORs subkey i into the left half, mixes it into the right half
                    // through roundFunction, then swaps the halves; rounds use subkeys 0..15.
                    XteaRounds.lengthB = XteaRounds.lengthB ^ localKeyTable[i];
                    XteaRounds.indexB = XteaRounds.roundFunction(XteaRounds.lengthB) ^ XteaRounds.indexB;

                    // Swap v0 and v1
                    int temp = XteaRounds.lengthB;
                    XteaRounds.lengthB = XteaRounds.indexB;
                    XteaRounds.indexB = temp;
                    ++i;
                }

                // Undo the last swap
                int temp = XteaRounds.lengthB;
                XteaRounds.lengthB = XteaRounds.indexB;
                XteaRounds.indexB = temp;

                // Final XOR with key table
                XteaRounds.indexB = XteaRounds.indexB ^ localKeyTable[16];
                // After the rounds and the undone swap, subkeys 16 and 17 are XORed into the two
                // halves, so the table needs at least 18 entries.
                XteaRounds.lengthB = XteaRounds.lengthB ^ localKeyTable[17];

                // Store transformed v0 and v1 back into keyChars buffer
                keyChars[0x0] = (char) (XteaRounds.lengthB >>> 0x10);
                keyChars[0x1] = (char) XteaRounds.lengthB;
                keyChars[0x2] = (char) (XteaRounds.indexB >>> 0x10);
                keyChars[0x3] = (char) XteaRounds.indexB;

                XteaRounds.reverseWords(localKeyTable);

                // Store keyChars into outChars at correct position
                outChars[XteaRounds.counterB << 1] = keyChars[0];
                outChars[(XteaRounds.counterB << 1) + 1] = keyChars[1];
                outChars[(XteaRounds.counterB << 1) + 2] = keyChars[2];
                outChars[(XteaRounds.counterB << 1) + 3] = keyChars[3];

                // Move to next pair of parts
                XteaRounds.counterB += 2;
            }

            // Return resulting string with specified length
            return new String(outChars, 0, length);
        }
    }

    // Decodes a string by offsetting, rotating and optionally reversing its characters
    private static String buildLookupString(
            int shift, String keyParts, int length, boolean reverse, int keyIndex) {
        // Convert keyParts string to char array, if not null
        char[] keyPartsChars = null;
        // A null keyParts leaves keyPartsChars null, so only a length of 0 avoids reading from it;
        // otherwise keyParts needs at least length characters.
        if (keyParts != null) {
            keyPartsChars = keyParts.toCharArray();
        }
        // LockStateA's static index and value fields are shared, so this lock keeps two decodes
        // from changing the same loop state at once.
        synchronized (LockStateA.lockA) {
            char[] result = new char[length];
            LockStateA.indexA = 0;

            // Add keyIndex to each char and subtract xorKey
            while (LockStateA.indexA < length) {
                LockStateA.lengthA =
                        keyPartsChars[LockStateA.indexA];
                // The char cast wraps the sum modulo 65536; for example a char value of 200 with
                // keyIndex 218 gives 418, and subtracting 141 leaves 277.
                result[LockStateA.indexA] =
                        (char) (LockStateA.lengthA + keyIndex);
                result[LockStateA.indexA] -= xorKey;
                ++LockStateA.indexA;
            }

            // If shift is 0, skip rotation and go directly to reverse operation
            if (shift > 0) {
                // A negative shift also skips rotation; shift must not exceed length, or the copy
                // lengths below would be negative.
                LockStateA.counterA = shift;

                // Create a temporary copy of result array
                char[] temp = new char[length];
                // Copying to temp first keeps the rotation from reading chars it has already
                // overwritten; for example "abcde" with shift 2 becomes "cdeab".
                System.arraycopy(result, 0, temp, 0, length);

                // Rotate left by LockStateA.counterA: the first part moves to the end
                System.arraycopy(
                        temp, 0,
                        result, length - LockStateA.counterA, LockStateA.counterA
                );

                // ...and the rest moves to the front
                System.arraycopy(
                        temp, LockStateA.counterA,
                        result, 0, length - LockStateA.counterA
                );
            }

            // Reverse the result array if 'reverse' flag is true
            if (reverse) {
                // A new array is filled from the end of result, so "cdeab" becomes "baedc"; with
                // length 0 the result stays empty.
                char[] reversedResult = new char[length];
                LockStateA.indexA = 0;
                while (LockStateA.indexA < length) {
                    reversedResult[LockStateA.indexA] =
                            result[length - LockStateA.indexA - 1];
                    ++LockStateA.indexA;
                }
                result = reversedResult;
            }

            // Return the resulting string
            return new String(result);
        }
    }
}
