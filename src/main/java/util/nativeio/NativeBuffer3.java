/*
 * Builds native memory blocks and hands their addresses to one native routine. Data, byte and
 * int-array inputs each get three blocks: a data block, an 8-byte pointer block that points into
 * the data block at an offset, and a holder block that stores the pointer block's address
 * scrambled by an XOR mask or a rolling key. The two int inputs skip the pointer block, so their
 * holder stores the scrambled address of the int itself. The allocate and write methods build
 * these blocks, invokeNative passes every holder and reads back an int, the read methods copy data
 * out, and the dispose methods and finalize free the blocks. Most methods also advance two static
 * counters, stateA and stateB, whose parity picks offsets, sizes and branches.
 */
package util.nativeio;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

import util.nativeio.text.cipher.CipherState;

/**
 * Each instance owns its blocks through the fields below; a typical sequence fills the inputs,
 * calls invokeNative, then reads or disposes.
 */
public final class NativeBuffer3 {

    // keys for decodeString
    private static char keyA = '\u1e89';

    // opaque counters driving the branch noise
    private static int stateA = 1;
    /**
     * Both counters are static, so every instance and thread shares them; each update is (x + c) %
     * 128 with x already in 0..127 and c positive, which keeps both within 0..127.
     */
    private static int stateB;

    /**
     * keyA to keyD are the round keys decodeString mixes in; keyA and keyB enter the update of the
     * second char of a pair, keyC and keyD that of the first.
     */
    private static char keyC = '\uf7d4';
    private static char keyD = '\ue0d9';
    private static char keyB = '\ue3f7';

    // --- data buffers ---
    private int capacity = 0;
    /**
     * Data input: dataBuffer holds capacity bytes plus spare room, dataRefBuffer holds a pointer
     * into it, and dataRefHolder holds dataRefBuffer's address XOR-masked by scrambleLongC.
     */
    private NativeMemory dataBuffer = null;
    private NativeMemory dataRefBuffer = null;
    private NativeMemory dataRefHolder = null;

    // --- int value buffers (single-int param for native) ---
    private NativeMemory intValueBuffer = null;
    /**
     * Holds intValueBuffer's address plus the value offset, rolling-key scrambled by
     * scrambleLongB; no pointer block sits between holder and value.
     */
    private NativeMemory intValueRef = null;

    // --- byte buffers ---
    private int byteLength = 0;
    /**
     * Byte input chain, built like the data input, with the holder XOR-masked by scrambleLongF;
     * byteLength is the count readBytes copies.
     */
    private NativeMemory byteBuffer = null;
    private NativeMemory byteRefBuffer = null;
    private NativeMemory byteRefHolder = null;

    // --- int array buffers ---
    private int intArrayLength = 0;
    /**
     * Int-array input chain with the holder XOR-masked by scrambleLongD; intArrayLength is the
     * count readInts copies.
     */
    private NativeMemory intArrayBuffer = null;
    private NativeMemory intArrayRefBuffer = null;
    private NativeMemory intArrayRefHolder = null;

    // --- single int buffers ---
    private NativeMemory singleIntBuffer = null;
    /**
     * Holds the address of the int inside singleIntBuffer, rolling-key scrambled by scrambleLongE.
     */
    private NativeMemory singleIntRef = null;

    // --- return buffers ---
    private NativeMemory resultBuffer = null;
    /**
     * Output chain for invokeNative, rebuilt on every call; resultRefHolder holds
     * resultRefBuffer's address scrambled by scrambleLongA.
     */
    private NativeMemory resultRefBuffer = null;
    private NativeMemory resultRefHolder = null;

    /**
     * Stores the address {@code v} in a new 8-byte buffer after a byte-wise
     * rolling-key scramble.
     */
    private NativeMemory scrambleLongA(long v) {
        // Splits v into its 8 bytes, XORs each with the low byte of a key that changes after every
        // byte, and packs the bytes back into one long stored in a fresh 8-byte block.
        Class<Long> longType;
        NativeMemory buf = new NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] bs = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            stateB = (stateA + 99) % 128;
            int shift = i * 8;
            // Byte i is bits 8i to 8i+7 of v, so bs[0] is the lowest byte; e.g. v = 0x1234 gives
            // bs[0] = 0x34, bs[1] = 0x12 and zero in the rest.
            bs[i] = (byte) (int) ((255L << shift & v) >> shift);
        }
        stateA = (stateB + 115) % 128;
        // The starting key 1297616884 is 0x4D580FF4, so byte 0 is XORed with 0xF4; e.g. an address
        // whose low byte is 0x10 stores 0xE4 there.
        int key = 1297616884;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            stateA = (stateB + 27) % 128;
            byte b = bs[i];
            bs[i] = (byte) (b ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int rotated = key << i % (Native.getNativeSize(intType) * 8);
            // Next key: key shifted left by i, ORed with key shifted right by 31 - i, times the
            // complement of the plain byte b; with i = 0 and key 0x4D580FF4 the right shift by 31
            // yields 0, so a plain byte 0x10 makes the key key * ~0x10, which is key * -17.
            key = (key >>> Native.getNativeSize(intType) * 8 - 1 - i % (Native.getNativeSize(intType) * 8) | rotated) * ~(b & 0xff);
        }
        long result = 0L;
        for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            stateB = (stateA + 25) % 128;
            // Packs the XORed bytes back in the same little-endian order, so byte i returns to
            // bits 8i to 8i+7.
            result |= (long) (bs[index] & 0xff) << index * 8;
        }
        // The block holds the scrambled value, not a usable pointer; the caller keeps the block as
        // a holder field and frees it later.
        buf.setLong(0L, result);
        return buf;
    }

    /**
     * Same scramble as scrambleLongA with another starting key.
     */
    private NativeMemory scrambleLongB(long v) {
        Class<Long> longType;
        NativeMemory buf = new NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] bs = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            stateB = (stateA + 97) % 128;
            int shift = i * 8;
            bs[i] = (byte) (int) ((255L << shift & v) >> shift);
        }
        stateB = (stateA + 41) % 128;
        // The starting key 1434293148 is 0x557D939C, so byte 0 is XORed with 0x9C; the rest runs
        // as in scrambleLongA.
        int key = 1434293148;
        for (int i = 0; i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); i++) {
            byte b = bs[i];
            bs[i] = (byte) (b ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int rotated = key << i % (Native.getNativeSize(intType) * 8);
            key = (key >>> Native.getNativeSize(intType) * 8 - 1 - i % (Native.getNativeSize(intType) * 8) | rotated) * ~(b & 0xff);
        }
        long result = 0L;
        for (; index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); index++) {
            result |= (long) (bs[index] & 0xff) << index * 8;
        }
        buf.setLong(0L, result);
        return buf;
    }

    /** Stores the address {@code v} XOR-masked in a new 8-byte buffer. */
    private NativeMemory scrambleLongC(long v) {
        NativeMemory buf = new NativeMemory(Native.getNativeSize(long.class));
        // The mask 0x1ff94fbf reaches only bits 0 to 28, so the higher address bits pass through
        // unchanged; e.g. v = 0x1000 stores 0x1ff95fbf, and XORing with the mask again gives back
        // v.
        buf.setLong(0L, v ^ 0x1ff94fbfL);
        stateA = (stateB + 89) % 128;
        return buf;
    }

    /** Disposes the single-int buffer and its scrambled ref. */
    public void disposeByteRefs() {
        // Frees the single-int blocks that allocateSingleInt builds, not the byte blocks.
        stateA = (stateB + 95) % 128;
        NativeMemory buffer = singleIntBuffer;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                // Clearing the field in finally drops it even when dispose throws, so the field
                // never keeps pointing at a block whose dispose already ran.
                singleIntBuffer = null;
            }
        }
        NativeMemory ref = singleIntRef;
        if (ref != null) {
            int next = stateA + 35;
            stateB = next % 128;
            int parity = next % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        ref.dispose();
                        break disposed;
                    }
                    ref.dispose();
                } finally {
                    singleIntRef = null;
                }
                return;
            }
            int trap = 38 / 0;
        }
    }

    /** Calls the native routine with all scrambled refs and returns its int result. */
    public int invokeNative() throws IOException {
        int state = stateA;
        int next = state + 3;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // All five input holders must exist: dataRefHolder from allocate or writeBytes,
        // intValueRef from allocateIntValue, byteRefHolder from allocateByteBuffers or
        // writeBytesAt, intArrayRefHolder from allocateIntArray or writeInts, and singleIntRef
        // from allocateSingleInt; if any is null the call ends in the IOException below.
        if (dataRefHolder != null) {
            state += 23;
            int reduced = state % 128;
            stateB = reduced;
            if (state % 2 != 0) {
                throw null;
            }
            if (intValueRef != null && byteRefHolder != null && intArrayRefHolder != null && singleIntRef != null) {
                NativeMemory buffer = resultBuffer;
                if (buffer != null) {
                    reduced += 9;
                    stateA = reduced % 128;
                    try {
                        buffer.dispose();
                    } finally {
                        resultBuffer = null;
                    }
                }
                // The result block is 4 + 139 = 143 bytes; the int is read back at 7 or 90,
                // depending on counter parity, and both offsets fit inside the block.
                resultBuffer = new NativeMemory(Native.getNativeSize(int.class) + flowValueA());
                // Each earlier block is freed before its replacement is made, so repeated calls do
                // not pile up result blocks.
                NativeMemory ref = resultRefBuffer;
                if (ref != null) {
                    try {
                        ref.dispose();
                    } finally {
                        resultRefBuffer = null;
                    }
                }
                (resultRefBuffer = new NativeMemory(Native.getNativeSize(long.class)))
                        .setPointer(0L, new Pointer(Pointer.nativeValue(resultBuffer) + flowValueL()));
                NativeMemory holder = resultRefHolder;
                if (holder != null) {
                    try {
                        holder.dispose();
                    } finally {
                        resultRefHolder = null;
                    }
                    stateA = (stateB + 33) % 128;
                }
                // The native routine gets the scrambled result holder first, then the five input
                // holders in the order data, int value, byte, int array and single int.
                NativeMemory resultHolder = resultRefHolder = scrambleLongA(Pointer.nativeValue(resultRefBuffer));
                NativeApi.INSTANCE._GAsBZSW9wcqpxeenbXvtsW(resultHolder, dataRefHolder, intValueRef, byteRefHolder, intArrayRefHolder, singleIntRef);
                // The read offset comes from its own flowValueL call, made after scrambleLongA has
                // advanced the counters, not from the call that set resultRefBuffer's pointer.
                return resultBuffer.getInt(flowValueL());
            }
        }
        // Reached when a required holder is missing; the message text comes from decodeString.
        throw new IOException(decodeString("",
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 50).intern());
    }

    /**
     * Allocates a single-int buffer and its scrambled ref.
     */
    public void allocateSingleInt(int value) {
        int next = stateB + 19;
        int reduced = next % 128;
        stateA = reduced;
        if (next % 2 == 0) {
            throw null;
        }
        NativeMemory buffer = singleIntBuffer;
        released: {
            if (buffer != null) {
                reduced += 55;
                stateB = reduced % 128;
                int parity = reduced % 2;
                disposed: {
                    try {
                        if (parity != 0) {
                            buffer.dispose();
                            break disposed;
                        }
                        buffer.dispose();
                    } finally {
                        singleIntBuffer = null;
                    }
                    break released;
                }
                int trap = 98 / 0;
            }
        }
        (singleIntBuffer = new NativeMemory(Native.getNativeSize(int.class) + flowValueG())).setInt(flowValueI(), value);
        NativeMemory ref = singleIntRef;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                singleIntRef = null;
            }
            stateA = (stateB + 103) % 128;
        }
        // The holder gets the address of the int itself, from another flowValueI call, scrambled
        // by scrambleLongE, with no pointer block in between.
        singleIntRef = scrambleLongE(Pointer.nativeValue(singleIntBuffer) + flowValueI());
    }

    /** Allocates a data buffer, its pointer ref and the scrambled holder. */
    public void allocate(int cap) {
        int next = stateB + 83;
        stateA = next % 128;
        if (next % 2 == 0) {
            capacity = cap;
            throw null;
        }
        // capacity is recorded before any block is made, and both branches above set it.
        capacity = cap;
        NativeMemory buffer = dataBuffer;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
        // The block is cap bytes plus 117 spare; e.g. cap = 10 gives 127 bytes, and writeBytes
        // then stores the 10 bytes from offset 100 or 66, ending at 110 or 76.
        dataBuffer = new NativeMemory(Native.getNativeSize(byte.class) * cap + flowValueD());
        // The new pointer block holds dataBuffer's address plus the offset from flowValueE, 100 or
        // 66, so it points at the first data byte rather than at the block start.
        NativeMemory ref = dataRefBuffer;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                dataRefBuffer = null;
            }
            stateA = (stateB + 39) % 128;
        }
        (dataRefBuffer = new NativeMemory(Native.getNativeSize(long.class)))
                .setPointer(0L, new Pointer(Pointer.nativeValue(dataBuffer) + flowValueE()));
        NativeMemory holder = dataRefHolder;
        if (holder != null) {
            int step = stateA + 57;
            stateB = step % 128;
            int parity = step % 2;
            disposed: {
                try {
                    if (parity == 0) {
                        holder.dispose();
                        break disposed;
                    }
                    holder.dispose();
                } finally {
                    dataRefHolder = null;
                }
                throw null;
            }
        }
        // The holder stores dataRefBuffer's own address XOR-masked, giving the chain holder to
        // pointer block to data.
        dataRefHolder = scrambleLongC(Pointer.nativeValue(dataRefBuffer));
    }

    /** Writes bytes into a freshly allocated data buffer. */
    public void writeBytes(byte[] bs) throws IOException {
        int next = stateB + 103;
        stateA = next % 128;
        if (next % 2 == 0) {
            this.allocate(bs.length);
            Memory buffer = this.dataBuffer;
            flowValueE();
            buffer.write(0, bs, 1, bs.length);
        } else {
            // allocate replaces any earlier data blocks with ones sized to bs, then the bytes go
            // in at the offset from a fresh flowValueE call.
            this.allocate(bs.length);
            this.dataBuffer.write(flowValueE(), bs, 0, bs.length);
        }
    }

    /** Allocates the int array buffer, its pointer ref and the scrambled holder. */
    public void allocateIntArray(final int cap) {
        int next = (stateB + 25) % 128;
        stateA = next;
        // intArrayLength is what readInts later copies, so it is set here together with the block
        // size.
        this.intArrayLength = cap;
        NativeMemory buffer = intArrayBuffer;
        if (buffer != null) {
            next += 111;
            stateB = next % 128;
            int parity = next % 2;
            disposed: {
                try {
                    if (parity == 0) {
                        buffer.dispose();
                        break disposed;
                    }
                    buffer.dispose();
                } finally {
                    intArrayBuffer = null;
                }
                throw null;
            }
        }
        // The block is 4 * cap bytes plus 13 or 111, depending on counter parity; e.g. cap = 3
        // gives 12 + 111 = 123 bytes.
        intArrayBuffer = new NativeMemory(Native.getNativeSize(int.class) * cap + flowValueK());
        NativeMemory ref = intArrayRefBuffer;
        refReleased: {
            if (ref != null) {
                int step = stateA + 47;
                stateB = step % 128;
                int parity = step % 2;
                disposed: {
                    try {
                        if (parity != 0) {
                            ref.dispose();
                            break disposed;
                        }
                        ref.dispose();
                    } finally {
                        intArrayRefBuffer = null;
                    }
                    break refReleased;
                }
                int trap = 6 / 0;
            }
        }
        (intArrayRefBuffer = new NativeMemory(Native.getNativeSize(long.class)))
                .setPointer(0L, new Pointer(Pointer.nativeValue(intArrayBuffer) + flowValueH()));
        NativeMemory holder = intArrayRefHolder;
        if (holder != null) {
            try {
                holder.dispose();
            } finally {
                intArrayRefHolder = null;
            }
        }
        // The holder stores intArrayRefBuffer's address XOR-masked by scrambleLongD, the same
        // three-level chain as the data input.
        intArrayRefHolder = scrambleLongD(Pointer.nativeValue(intArrayRefBuffer));
    }

    @Override
    public void finalize() {
        int next = stateA + 117;
        stateB = next % 128;
        int parity = next % 2;
        // disposeAll runs when the collector finalizes the object, which releases any blocks the
        // caller left allocated.
        disposeAll();
        if (parity != 0) {
            throw null;
        }
        int step = stateA + 75;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /** Stores the address {@code v} XOR-masked in a new 8-byte buffer. */
    private NativeMemory scrambleLongD(long v) {
        NativeMemory buf = new NativeMemory(Native.getNativeSize(long.class));
        // The mask 0x2d310ca reaches only bits 0 to 25, so higher address bits are stored as they
        // are; e.g. v = 0 stores 0x2d310ca.
        buf.setLong(0L, v ^ 0x2d310caL);
        int next = stateB + 15;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return buf;
    }

    /** Writes ints into a freshly allocated int array buffer. */
    public void writeInts(int[] ar) throws IOException {
        stateB = (stateA + 103) % 128;
        // allocateIntArray sizes the blocks from ar.length, so readInts afterwards returns that
        // many ints.
        allocateIntArray(ar.length);
        // Memory.write with an int[] copies ar.length ints of 4 bytes each, starting at the byte
        // offset from flowValueH, 127 or 70.
        intArrayBuffer.write(flowValueH(), ar, 0, ar.length);
        int next = stateA + 77;
        stateB = next % 128;
        if (next % 2 != 0) {
            int trap = 32 / 0;
        }
    }

    /**
     * Same scramble as scrambleLongA with another starting key.
     */
    private NativeMemory scrambleLongE(long v) {
        Class<Long> longType;
        NativeMemory buf = new NativeMemory(Native.getNativeSize(longType = long.class));
        byte[] bs = new byte[Native.getNativeSize(longType) / Native.getNativeSize(byte.class)];
        int index = 0;
        int i = 0;
        while (i < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int shift = i * 8;
            bs[i] = (byte) (int) ((255L << shift & v) >> shift);
            i++;
            stateA = (stateB + 95) % 128;
        }
        // The starting key 1433686164 is 0x55745094, so byte 0 is XORed with 0x94; the key update
        // matches scrambleLongA.
        int key = 1433686164;
        for (int j = 0; j < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class); j++) {
            stateA = (stateB + 27) % 128;
            byte b = bs[j];
            bs[j] = (byte) (b ^ (byte) (key & 0xff));
            Class<Integer> intType = int.class;
            int rotated = key << j % (Native.getNativeSize(intType) * 8);
            key = (key >>> Native.getNativeSize(intType) * 8 - 1 - j % (Native.getNativeSize(intType) * 8) | rotated) * ~(b & 0xff);
        }
        long result = 0L;
        // On odd counter steps byte index goes back to bits 8*index as in scrambleLongA; on an
        // even step the loop folds in a shifted value instead and moves index far past 8, which
        // ends the packing.
        while (index < Native.getNativeSize(long.class) / Native.getNativeSize(byte.class)) {
            int step = stateB + 91;
            stateA = step % 128;
            if (step % 2 == 0) {
                result ^= (long) (bs[index] ^ 0x593f) >>> index * 83;
                index += 118;
                continue;
            }
            result |= (long) (bs[index] & 0xff) << index * 8;
            index++;
        }
        buf.setLong(0L, result);
        return buf;
    }

    /** Stores the address {@code v} XOR-masked in a new 8-byte buffer. */
    private NativeMemory scrambleLongF(long v) {
        NativeMemory buf = new NativeMemory(Native.getNativeSize(long.class));
        // The mask 0x281ed367 reaches only bits 0 to 29, so higher address bits pass through
        // unchanged.
        buf.setLong(0L, v ^ 0x281ed367L);
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return buf;
    }

    /** Writes bytes into a freshly allocated byte buffer. */
    public void writeBytesAt(byte[] ar) throws IOException {
        int next = stateB + 65;
        stateA = next % 128;
        if (next % 2 == 0) {
            allocateByteBuffers(ar.length);
            Memory buffer = byteBuffer;
            flowValueJ();
            buffer.write(0, ar, 1, ar.length);
        } else {
            // allocateByteBuffers replaces the byte blocks with ones sized to ar, so readBytes
            // later returns ar.length bytes.
            allocateByteBuffers(ar.length);
            byteBuffer.write(flowValueJ(), ar, 0, ar.length);
        }
    }

    /** Allocates the int value buffer, writes {@code v} into it and scrambles its address. */
    public void allocateIntValue(int v) {
        // The block is 4 + 117 = 121 bytes and the value is written at offset 100, so bytes 100 to
        // 103 hold it.
        NativeMemory buffer = intValueBuffer;
        if (buffer != null) {
            stateA = (stateB + 41) % 128;
            try {
                buffer.dispose();
            } finally {
                intValueBuffer = null;
            }
        }

        (intValueBuffer = new NativeMemory(Native.getNativeSize(int.class) + flowValueC())).setInt(flowValueB(), v);

        NativeMemory ref = intValueRef;
        if (ref != null) {
            int next = stateB + 123;
            stateA = next % 128;
            int parity = next % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        ref.dispose();
                        break disposed;
                    }
                    ref.dispose();
                } finally {
                    intValueRef = null;
                }
                throw null;
            }
        }

        // The holder gets the int's own address from a second flowValueB call, scrambled by
        // scrambleLongB.
        intValueRef = scrambleLongB(Pointer.nativeValue(intValueBuffer)
                + flowValueB());
    }

    public void disposeIntArrayBuffers() {
        // Frees the data block, the pointer block and then the holder; intArrayLength stays, but
        // readInts then finds intArrayBuffer null and throws IOException.
        NativeMemory buffer = intArrayBuffer;
        if (buffer != null) {
            int next = stateB + 31;
            stateA = next % 128;
            int parity = next % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        buffer.dispose();
                        break disposed;
                    }
                    buffer.dispose();
                } finally {
                    intArrayBuffer = null;
                }
                throw null;
            }
        }
        NativeMemory ref = intArrayRefBuffer;
        if (ref != null) {
            int next = stateB + 3;
            stateA = next % 128;
            int parity = next % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        ref.dispose();
                        break disposed;
                    }
                    ref.dispose();
                } finally {
                    intArrayRefBuffer = null;
                }
                throw null;
            }
        }
        NativeMemory holder = intArrayRefHolder;
        if (holder != null) {
            try {
                holder.dispose();
            } finally {
                intArrayRefHolder = null;
            }
        }
    }

    public void disposeIntBuffers() {
        int state = stateB;
        int next = state + 97;
        stateA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Frees the int value block, then the holder that stores its scrambled address;
        // invokeNative rejects calls until allocateIntValue runs again.
        NativeMemory buffer = intValueBuffer;
        if (buffer != null) {
            state += 43;
            stateA = state % 128;
            try {
                buffer.dispose();
            } finally {
                intValueBuffer = null;
            }
            stateA = (stateB + 3) % 128;
        }
        NativeMemory ref = intValueRef;
        if (ref != null) {
            stateA = (stateB + 73) % 128;
            try {
                ref.dispose();
            } finally {
                intValueRef = null;
            }
        }
    }

    /** Allocates the byte buffer, its pointer ref and the scrambled holder. */
    public void allocateByteBuffers(int size) {
        // byteLength is recorded first and is the count readBytes copies.
        byteLength = size;
        NativeMemory buffer = byteBuffer;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                byteBuffer = null;
            }
        }
        // The block is size bytes plus 68 or 113, depending on counter parity, and the data sits
        // at offset 33 or 86 from flowValueJ; e.g. size 5 with 113 gives 118 bytes.
        byteBuffer = new NativeMemory(Native.getNativeSize(byte.class) * size + flowValueF());
        NativeMemory ref = byteRefBuffer;
        refReleased: {
            if (ref != null) {
                int step = stateA + 77;
                stateB = step % 128;
                int parity = step % 2;
                disposed: {
                    try {
                        if (parity != 0) {
                            ref.dispose();
                            break disposed;
                        }
                        ref.dispose();
                    } finally {
                        byteRefBuffer = null;
                    }
                    break refReleased;
                }
                int trap = 37 / 0;
            }
        }
        (byteRefBuffer = new NativeMemory(Native.getNativeSize(long.class)))
                .setPointer(0L, new Pointer(Pointer.nativeValue(byteBuffer) + flowValueJ()));
        NativeMemory holder = byteRefHolder;
        if (holder != null) {
            int step = stateA + 85;
            stateB = step % 128;
            int parity = step % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        holder.dispose();
                        break disposed;
                    }
                    holder.dispose();
                } finally {
                    byteRefHolder = null;
                }
                byteRefHolder = scrambleLongF(Pointer.nativeValue(byteRefBuffer));
                return;
            }
            int trap = 58 / 0;
        }
        // The holder stores byteRefBuffer's address XOR-masked by scrambleLongF; the branch above
        // builds the same holder after freeing the old one.
        byteRefHolder = scrambleLongF(Pointer.nativeValue(byteRefBuffer));
    }

    /**
     * Reads {@code byteLength} bytes from {@code byteBuffer}.
     *
     * @throws IOException if the byte buffer was never allocated
     */
    public byte[] readBytes() throws IOException {
        int next = stateA + 125;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        Memory buffer = byteBuffer;
        if (buffer == null) {
            throw new IOException(decodeString("",
                    TextUtils.getOffsetAfter("", 0) + 39).intern());
        }
        // Copies byteLength bytes from the offset flowValueJ gives; byteLength 0 yields an empty
        // array.
        byte[] result = new byte[byteLength];
        buffer.read(flowValueJ(), result, 0, byteLength);
        int step = stateB + 9;
        stateA = step % 128;
        if (step % 2 == 0) {
            int trap = 45 / 0;
        }
        return result;
    }

    public void disposeAll() {
        stateA = (stateB + 63) % 128;
        // Frees each group in turn: data, int value, byte, int array, single int, then result;
        // each group's method skips null fields, so groups already freed are passed over.
        disposeDataBuffers();
        disposeIntBuffers();
        disposeByteBuffers();
        disposeIntArrayBuffers();
        disposeByteRefs();
        disposeResultBuffers();
        int next = stateA + 37;
        stateB = next % 128;
        if (next % 2 != 0) {
            int trap = 40 / 0;
        }
    }

    /**
     * Reads {@code intArrayLength} ints from {@code intArrayBuffer}.
     *
     * @throws IOException if the int array buffer was never allocated
     */
    public int[] readInts() throws IOException {
        stateB = (stateA + 73) % 128;
        Memory buffer = intArrayBuffer;
        if (buffer == null) {
            throw new IOException(decodeString("",
                    44 - KeyEvent.normalizeMetaState(0)).intern());
        }

        int[] dataToReturn = new int[intArrayLength];

        // Memory.read into an int[] copies intArrayLength ints from the offset flowValueH gives;
        // e.g. 3 ints at offset 70 read bytes 70 to 81.
        buffer.read(flowValueH(), dataToReturn, 0, intArrayLength);
        int next = stateA + 43;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return dataToReturn;
    }

    /** Disposes the result buffer, its pointer ref and the scrambled holder. */
    public void disposeResultBuffers() {
        stateA = (stateB + 123) % 128;
        // invokeNative rebuilds these blocks on every call, so this frees only the blocks left by
        // the last call.
        NativeMemory buffer = resultBuffer;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                resultBuffer = null;
            }
        }
        NativeMemory ref = resultRefBuffer;
        if (ref != null) {
            try {
                ref.dispose();
            } finally {
                resultRefBuffer = null;
            }
        }
        NativeMemory holder = resultRefHolder;
        if (holder != null) {
            try {
                holder.dispose();
            } finally {
                resultRefHolder = null;
            }
            stateA = (stateB + 103) % 128;
        }
    }

    public void disposeDataBuffers() {
        // Frees the data block, its pointer block and the holder; capacity keeps its last value.
        int next = stateB + 87;
        stateA = next % 128;
        released: {
            if (next % 2 == 0) {
                NativeMemory buffer = dataBuffer;
                int trap = 25 / 0;
                if (buffer == null) {
                    break released;
                }
            } else if (dataBuffer == null) {
                break released;
            }
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }
        NativeMemory ref = dataRefBuffer;
        if (ref != null) {
            stateA = (stateB + 31) % 128;
            try {
                ref.dispose();
            } finally {
                dataRefBuffer = null;
            }
            stateA = (stateB + 1) % 128;
        }
        NativeMemory holder = dataRefHolder;
        if (holder != null) {
            try {
                holder.dispose();
            } finally {
                dataRefHolder = null;
            }
        }
    }

    public void disposeByteBuffers() {
        // Frees the byte block, its pointer block and the holder; byteLength stays, but readBytes
        // throws IOException once byteBuffer is null.
        NativeMemory buffer = byteBuffer;
        if (buffer != null) {
            try {
                buffer.dispose();
            } finally {
                byteBuffer = null;
            }
            stateA = (stateB + 75) % 128;
        }
        NativeMemory ref = byteRefBuffer;
        if (ref != null) {
            int next = stateB + 23;
            stateA = next % 128;
            int parity = next % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        ref.dispose();
                        break disposed;
                    }
                    ref.dispose();
                } finally {
                    byteRefBuffer = null;
                }
                throw null;
            }
        }
        NativeMemory holder = byteRefHolder;
        if (holder != null) {
            int next = stateB + 103;
            stateA = next % 128;
            int parity = next % 2;
            disposed: {
                try {
                    if (parity != 0) {
                        holder.dispose();
                        break disposed;
                    }
                    holder.dispose();
                } finally {
                    byteRefHolder = null;
                }
                throw null;
            }
        }
    }

    // =============================================
    // Constant offsets and sizes behind branch noise
    // =============================================

    private int flowValueB() {
        // Int value offset that allocateIntValue uses both for the write and for the scrambled
        // address; the value is returned only when stateA + 41 is even.
        int next = stateA + 41;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return 100;
    }

    /**
     * Spare bytes added to the int value block; the call updates stateA from stateB, then stateB
     * from the new stateA.
     */
    private int flowValueC() {
        stateB = ((stateA = (stateB + 23) % 128) + 1) % 128;
        return 117;
    }

    private int flowValueA() {
        // Spare bytes added to the 4-byte result block in invokeNative.
        int next = (stateB = (stateA + 71) % 128) + 77;
        stateA = next % 128;
        if (next % 2 == 0) {
            int trap = 88 / 0;
        }
        return 139;
    }

    private int flowValueD() {
        // Spare bytes added to the data block; the value is returned only when stateA + 41 is
        // even.
        int next = stateA + 41;
        stateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return 117;
    }

    private int flowValueF() {
        // Spare bytes for the byte block: 68 when stateA + 33 is odd, else 113; e.g. stateA = 0
        // gives 33, which is odd, so 68.
        int next = stateA + 33;
        int reduced = next % 128;
        stateB = reduced;
        int value = next % 2 != 0 ? 68 : 113;
        reduced += 27;
        stateA = reduced % 128;
        if (reduced % 2 == 0) {
            throw null;
        }
        return value;
    }

    private int flowValueG() {
        // Spare bytes for the single-int block: 6285 when stateA + 7 is odd, else 149; e.g. stateA
        // = 2 gives 9, so 6285.
        int next = stateA + 7;
        int reduced = next % 128;
        stateB = reduced;
        int value = next % 2 != 0 ? 6285 : 149;
        reduced += 53;
        stateA = reduced % 128;
        if (reduced % 2 == 0) {
            throw null;
        }
        return value;
    }

    private int flowValueH() {
        // Int-array offset, used for the pointer in allocateIntArray and for the copies in
        // writeInts and readInts: 127 when stateA + 15 is odd, else 70.
        int next = stateA + 15;
        stateB = next % 128;
        return next % 2 != 0 ? 127 : 70;
    }

    private int flowValueE() {
        // Data offset: 100 when stateB + 47 is even, else 66; e.g. stateB = 1 gives 48, so 100.
        int next = stateB + 47;
        stateA = next % 128;
        return next % 2 == 0 ? 100 : 66;
    }

    private int flowValueJ() {
        // Byte offset, chosen by stateB + 97: 33 when even, 86 when odd; stateA then ends as
        // (stateB + 5) % 128, which replaces the first update.
        int state = stateB;
        int next = state + 97;
        stateA = next % 128;
        int value = next % 2 == 0 ? 33 : 86;
        state += 5;
        stateA = state % 128;
        return value;
    }

    private int flowValueI() {
        // Single-int offset: 93 when stateB + 27 is even, else 96.
        int next = stateB + 27;
        stateA = next % 128;
        return next % 2 == 0 ? 93 : 96;
    }

    private int flowValueK() {
        // Spare bytes for the int-array block: 13 when stateB + 65 is even, else 111.
        int next = stateB + 65;
        int reduced = next % 128;
        stateA = reduced;
        int value = next % 2 == 0 ? 13 : 111;
        reduced++;
        stateB = reduced % 128;
        if (reduced % 2 != 0) {
            throw null;
        }
        return value;
    }

    private int flowValueL() {
        // Result offset: 7 when stateB + 113 is even, else 90.
        int next = stateB + 113;
        stateA = next % 128;
        return next % 2 == 0 ? 7 : 90;
    }

    /** Decodes a string with a 16-round Feistel cipher over pairs of chars. */
    private static String decodeString(String encoded, int length) {
        char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // CipherState.position is shared static state, so the whole decode holds CipherState.lock;
        // without it, two decodes at once would move each other's position.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.position = 0;
            char[] pair = new char[2];
            while (true) {
                // Input is read two chars at a time, so its length must be even; the loop ends
                // once position reaches input.length.
                int pos = CipherState.position;
                if (pos >= input.length) {
                    // Only the first length chars of the output are kept.
                    return new String(output, 0, length);
                }
                pair[0] = input[pos];
                pos++;
                pair[1] = input[pos];
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds, ending at
                // -589824; the char casts make every result wrap modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    char left = pair[0];
                    // Each round first updates the second char from the first, then the first from
                    // the updated second, both by subtraction.
                    char updated = (char) (right - (left + sum ^ (left << 4) + keyB ^ (left >>> 5) + keyA));
                    pair[1] = updated;
                    int mixed = updated + sum ^ (updated << 4) + keyC;
                    pair[0] = (char) (left - ((updated >>> 5) + keyD ^ mixed));
                    sum -= 40503;
                }
                int at = CipherState.position;
                output[at] = pair[0];
                output[at + 1] = pair[1];
                CipherState.position = at + 2;
            }
        }
    }

    /** Native memory block whose dispose also advances its own opaque counters. */
    public final class NativeMemory extends Memory {
        /**
         * The counters are static, so every block shares them, whatever instance it belongs to.
         */
        private static int disposeCounterB;
        private static int disposeCounterA = 1;

        public NativeMemory(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            // super.dispose frees the block's native memory; the counters change before and after
            // it.
            disposeCounterB = (disposeCounterA + 83) % 128;
            super.dispose();
            int state = disposeCounterB;
            // (s ^ 0x6f) + ((s & 0x6f) << 1) equals s + 111, because XOR gives the sum without
            // carries and the shifted AND adds the carries; e.g. disposeCounterA = 1 gives
            // disposeCounterB = 84, next = 195 and disposeCounterA = 67.
            int next = (state ^ 0x6f) + ((state & 0x6f) << 1);
            disposeCounterA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
    }
}
