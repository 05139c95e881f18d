/*
 * stages caller data in native memory for one native call through NativeBindingJ, then reads
 * results back. The write, input and int groups each keep a data buffer, an 8-byte cell pointing
 * into it, and a third cell holding that cell's address, XOR-masked or byte-scrambled. The aux and
 * output groups skip the middle cell and mask the data address directly. computeResult needs all
 * five groups allocated, passes their holders plus a fresh result holder to the native function,
 * and reads an int back. The static flowIndex and flowSeed counters are shared by every instance
 * and stepped by nearly every method, so the offsets and branches chosen depend on the order of
 * earlier calls.
 */
package util.nativeio;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import app.util.codec.LockStateC;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

public final class NativeChannel {
	// XOR key applied by decodeText
	private static long key = -6364440533409626772L;

	// opaque branch counters, stepped on almost every call
	private static int flowIndex;
	private static int flowSeed = 1;
	private int bufferLength = 0;
	/**
	 * byte storage filled by writeBytes; bufferAddress holds a pointer to it at aliasOffset, and
	 * addressHolder holds bufferAddress's own address scrambled, which is what the native call
	 * receives.
	 */
	private NativeBuffer writeBuffer = null;
	private NativeBuffer bufferAddress = null;
	private NativeBuffer addressHolder = null;
	private NativeBuffer auxBuffer = null;
	private NativeBuffer auxAddress = null;
	private int readLength = 0;
	/**
	 * the input group mirrors the write group: data buffer, pointer cell at readOffset, scrambled
	 * holder; readLength records how many bytes readInput copies back.
	 */
	private NativeBuffer inputBuffer = null;
	private NativeBuffer inputAddress = null;
	private NativeBuffer inputAddressHolder = null;
	private int intLength = 0;
	/**
	 * int group: intLength ints starting at countOffset, a pointer cell to them, and a scrambled
	 * holder.
	 */
	private NativeBuffer intBuffer = null;
	private NativeBuffer intAddress = null;
	private NativeBuffer intAddressHolder = null;
	/**
	 * outputBuffer holds one int set by allocateOutput; outputIntBuffer receives the int that
	 * computeResult returns.
	 */
	private NativeBuffer outputBuffer = null;
	private NativeBuffer outputAddressHolder = null;
	private NativeBuffer outputIntBuffer = null;
	private NativeBuffer outputIntAddress = null;
	private NativeBuffer outputIntAddressHolder = null;

	// stores the address XOR-masked in a fresh native long
	private NativeBuffer maskOutputAddress(long address) {
		// one native long (8 bytes under JNA) is enough because only the masked address is stored.
		// Example: address 0x1000 is stored as 0x1000 ^ 0x73D0A1D8 = 0x73D0B1D8.
		NativeBuffer buffer = new NativeBuffer(
				Native.getNativeSize(Long.TYPE));

		buffer.setLong(0L, address ^ 0x73D0A1D8L);
		int step = flowSeed + 45;
		flowIndex = step % 128;
		if (step % 2 != 0) {
			throw null;
		}

		return buffer;
	}

	// stores the address with its bytes scrambled by a rolling mask
	private NativeBuffer scrambleWriteAddress(long address) {
		NativeBuffer buffer = new NativeBuffer(
				Native.getNativeSize(Long.TYPE));

		// one slot per byte of a native long, so 8 slots.
		byte[] bytes = new byte[Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE)];

		flowIndex = (flowSeed + 29) % 128;

		int i = 0;
		int j = 0;
		while (j < Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE)) {
			int step = flowIndex + 79;
			flowSeed = step % 128;
			if (step % 2 == 0) {
				bytes[j] = ((byte) (address - (255L >>> (j << 23)) << j
					/ 100));
				j += 42;
				continue;
			}
			// on the usual path the address is split little-endian: byte j is bits 8j to 8j+7, so
			// address 0x1122 gives bytes[0]=0x22 and bytes[1]=0x11.
			int shift = j * 8;
			bytes[j] = ((byte) ((255L << shift & address) >> shift));
			j++;
		}
		// each byte is XORed with the low byte of mix, then mix is shifted left by k, ORed with
		// its own right shift and multiplied by the complement of the unmasked byte. Each later
		// mask therefore depends on the address bytes before it.
		int mix = 1874714628;
		for (int k = 0; k < Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE); k++) {
			byte b = bytes[k];
			bytes[k] = ((byte) (b ^ (byte) (mix & 0xFF)));
			int rotated = mix << k % (Native.getNativeSize(Integer.TYPE) * 8);
			mix = (mix >>> Native.getNativeSize(Integer.TYPE) * 8 - 1
					- k % (Native.getNativeSize(Integer.TYPE) * 8) | rotated)
					* ~(b & 0xFF);
		}
		long result = 0L;
		while (i < Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE)) {
			int step = flowSeed + 115;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				result /= (long) (bytes[i] & 0x363c) << i % 31;
				i += 122;
				continue;
			}
			// reassembles the masked bytes little-endian, undoing the split order but not the
			// masking.
			result |= (long) (bytes[i] & 0xFF) << i * 8;
			i++;
		}
		buffer.setLong(0L, result);

		return buffer;
	}

	/**
	 * the copy lands at aliasOffset (92), the same offset that allocate stores in bufferAddress,
	 * so the pointer handed to the native side refers to the first copied byte.
	 */
	public void writeBytes(byte[] data) throws IOException {
		int step = flowIndex + 65;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			allocate(data.length);
			this.writeBuffer.write(1 - aliasOffset(), data, 1,
				data.length);
		} else {
		allocate(data.length);
		this.writeBuffer.write(aliasOffset(), data, 0,
				data.length);
		}
		flowIndex = (flowSeed + 1) % 128;
	}

	/**
	 * rebuilds the whole write chain in order. The buffer must exist before its address is taken,
	 * and the pointer cell must exist before it is scrambled into addressHolder. Each old buffer
	 * is disposed in try/finally so its field is nulled even if dispose throws.
	 */
	public void allocate(int length) {
		this.bufferLength = length;
		if (this.writeBuffer != null)
			try {
				this.writeBuffer.dispose();
			} finally {
				this.writeBuffer = null;
			}
		// length plus 117 bytes, so data written from offset 92 fits. Example: length 10 gives 127
		// bytes and the data occupies offsets 92 to 101.
		this.writeBuffer = new NativeBuffer(Native.getNativeSize(Byte.TYPE)
				* length + sizeOffset());
		if (this.bufferAddress != null) {
			try {
				this.bufferAddress.dispose();
			} finally {
				this.bufferAddress = null;
			}
			flowIndex = (flowSeed + 107) % 128;
		}
		this.bufferAddress = new NativeBuffer(Native.getNativeSize(Long.TYPE));

		this.bufferAddress.setPointer(0L, new Pointer(
				Pointer.nativeValue(this.writeBuffer) + aliasOffset()));
		if (this.addressHolder != null) {
			int step = flowSeed + 51;
			flowIndex = step % 128;
			if (step % 2 == 0)
				try {
				this.addressHolder.dispose();
				} finally {
					this.addressHolder = null;
				}
			else {
			try {
				this.addressHolder.dispose();
			} finally {
				this.addressHolder = null;
			}
			throw null;
			}
		}
		// the holder encodes the pointer cell's address, not the data's, so the native side gets
		// two levels of indirection.
		this.addressHolder = scrambleWriteAddress(Pointer.nativeValue(this.bufferAddress));
		int step = flowIndex + 121;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			int fault = 7 / 0;
		}
	}

	/**
	 * frees the aux group built by allocateAux: the int buffer and its masked address.
	 */
	public void releaseBuffers() {
		flowSeed = (flowIndex + 85) % 128;
		if (this.auxBuffer != null)
			try {
				this.auxBuffer.dispose();
			} finally {
				this.auxBuffer = null;
			}
		if (this.auxAddress != null) {
			flowIndex = (flowSeed + 21) % 128;
			try {
				this.auxAddress.dispose();
			} finally {
				this.auxAddress = null;
			}
		}
	}

	/**
	 * frees the write group in allocation order: data buffer, pointer cell, then scrambled holder.
	 */
	public void freeBuffers() {
		if (this.writeBuffer != null) {
			int step = flowIndex + 91;
			flowSeed = step % 128;
			if (step % 2 != 0) {
				try {
				this.writeBuffer.dispose();
				} finally {
					this.writeBuffer = null;
				}
			} else {
				try {
					this.writeBuffer.dispose();
				} finally {
					this.writeBuffer = null;
				}
				throw null;
			}
		}
		if (this.bufferAddress != null) {
			int step = flowSeed + 121;
			flowIndex = step % 128;
			if (step % 2 == 0) {
				try {
				this.bufferAddress.dispose();
				} finally {
					this.bufferAddress = null;
				}
			} else {
				try {
					this.bufferAddress.dispose();
				} finally {
					this.bufferAddress = null;
				}
				throw null;
			}
		}
		if (this.addressHolder != null) {
			try {
			this.addressHolder.dispose();
			} finally {
				this.addressHolder = null;
			}
			flowIndex = (flowSeed + 111) % 128;
		}
		int step = flowSeed + 91;
		flowIndex = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
	}

	// stores the address XOR-masked in a fresh native long
	private NativeBuffer maskAuxAddress(long address) {
		NativeBuffer buffer = new NativeBuffer(
				Native.getNativeSize(Long.TYPE));

		buffer.setLong(0L, address ^ 0x4198B703L);

		flowIndex = ((flowSeed + 79) % 128);

		return buffer;
	}

	/**
	 * needs every group set up first: allocate or writeBytes, allocateAux, allocateInput or
	 * writeInput, allocateIntBuffer or writeInts, and allocateOutput. Otherwise it throws
	 * IOException.
	 */
	public int computeResult() throws IOException {
		int step = flowIndex + 27;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			int fault = 35 / 0;
		}
		if ((this.addressHolder != null) && (this.auxAddress != null)
				&& (this.inputAddressHolder != null)
				&& (this.intAddressHolder != null)
				&& (this.outputAddressHolder != null)) {
			if (this.outputIntBuffer != null)
				try {
				this.outputIntBuffer.dispose();
				} finally {
					this.outputIntBuffer = null;
				}
			// a fresh result buffer is built on each call, 4 plus 117 bytes, with the int slot at
			// bufferOffset (94).
			this.outputIntBuffer = new NativeBuffer(
					Native.getNativeSize(Integer.TYPE) + pointerOffset());
			if (this.outputIntAddress != null) {
				flowSeed = ((flowIndex + 101) % 128);
				try {
				this.outputIntAddress.dispose();
				} finally {
					this.outputIntAddress = null;
				}
			}
			this.outputIntAddress = new NativeBuffer(
					Native.getNativeSize(Long.TYPE));

			// outputIntAddress points at offset 94 of the result buffer, the same offset read back
			// after the native call, and its own address is masked into the first argument.
			this.outputIntAddress
					.setPointer(0L, new Pointer(
							Pointer.nativeValue(this.outputIntBuffer)
									+ bufferOffset()));
			if (this.outputIntAddressHolder != null)
				try {
				this.outputIntAddressHolder.dispose();
				} finally {
					this.outputIntAddressHolder = null;
				}
			this.outputIntAddressHolder = maskOutputAddress(Pointer
					.nativeValue(this.outputIntAddress));

			// arguments go in a fixed order: result holder, then write, aux, input, int and
			// output-value holders.
			NativeBindingJ.INSTANCE._BAvwmAysqzVm1rYZ1PJ4ge(
					this.outputIntAddressHolder, this.addressHolder,
					this.auxAddress, this.inputAddressHolder,
					this.intAddressHolder, this.outputAddressHolder);

			int result = this.outputIntBuffer.getInt(bufferOffset());
			flowIndex = (flowSeed + 113) % 128;

			return result;
		}
		throw new IOException(decodeText("",
				View.resolveSizeAndState(0, 0, 0) + 42043)
				.intern());
	}

	/**
	 * frees the input group; each field is checked for null first, so calling this twice is
	 * harmless.
	 */
	public void releaseInputs() {
		if (this.inputBuffer != null) {
			flowIndex = (flowSeed + 67) % 128;
			try {
			this.inputBuffer.dispose();
			} finally {
				this.inputBuffer = null;
			}
		}

		if (this.inputAddress != null) {
			flowIndex = (flowSeed + 53) % 128;
			try {
			this.inputAddress.dispose();
			} finally {
				this.inputAddress = null;
			}
		}
		if (this.inputAddressHolder != null) {
			flowSeed = (flowIndex + 119) % 128;
			try {
			this.inputAddressHolder.dispose();
			} finally {
				this.inputAddressHolder = null;
			}
		}
	}

	/**
	 * readLength is saved for readInput, which copies exactly that many bytes.
	 */
	public void allocateInput(int length) {
		int step = flowIndex + 93;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			this.readLength = length;
			throw null;
		}
		this.readLength = length;
		if (this.inputBuffer != null) {
			try {
			this.inputBuffer.dispose();
			} finally {
				this.inputBuffer = null;
			}
		}
		// padding comes from inputOffset (83 or 107, by counter parity) while data starts at
		// readOffset (80 or 86).
		this.inputBuffer = new NativeBuffer(Native.getNativeSize(Byte.TYPE)
				* length + inputOffset());
		if (this.inputAddress != null) {
			int inner = flowSeed + 9;
			flowIndex = inner % 128;
			if (inner % 2 == 0)
				try {
				this.inputAddress.dispose();
				} finally {
					this.inputAddress = null;
				}
			else {
			try {
				this.inputAddress.dispose();
			} finally {
				this.inputAddress = null;
			}
			throw null;
			}
		}
		this.inputAddress = new NativeBuffer(Native.getNativeSize(Long.TYPE));

		// the cell stores inputBuffer's address plus readOffset, so the native side sees the data
		// start and not the allocation start.
		this.inputAddress.setPointer(0L, new Pointer(
				Pointer.nativeValue(this.inputBuffer) + readOffset()));
		if (this.inputAddressHolder != null)
			try {
			this.inputAddressHolder.dispose();
			} finally {
				this.inputAddressHolder = null;
			}
		this.inputAddressHolder = scrambleInputAddress(Pointer
				.nativeValue(this.inputAddress));
	}

	/**
	 * stores one int at offset 90 and hands the native side its masked address directly.
	 */
	public void allocateAux(int value) {
		int step = flowIndex + 13;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			int fault = 81 / 0;
		}
		if (this.auxBuffer != null)
			try {
			this.auxBuffer.dispose();
			} finally {
				this.auxBuffer = null;
			}
		this.auxBuffer = new NativeBuffer(
				Native.getNativeSize(Integer.TYPE) + auxPadding());

		// auxOffset is called again for the masked address below, so both calls must yield 90 for
		// the address to point at the stored value.
		this.auxBuffer.setInt(auxOffset(), value);
		if (this.auxAddress != null) {
			try {
			this.auxAddress.dispose();
			} finally {
				this.auxAddress = null;
			}
			flowSeed = (flowIndex + 115) % 128;
		}
		this.auxAddress = maskAuxAddress(Pointer
				.nativeValue(this.auxBuffer) + auxOffset());
	}

	// stores the address with its bytes scrambled by a rolling mask
	private NativeBuffer scrambleInputAddress(long address) {
		NativeBuffer buffer = new NativeBuffer(
				Native.getNativeSize(Long.TYPE));

		byte[] bytes = new byte[Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE)];

		int i = 0;
		for (int j = 0; j < Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE); j++) {
			int shift = j * 8;
			bytes[j] = ((byte) ((255L << shift & address) >> shift));
		}
		flowSeed = (flowIndex + 45) % 128;
		int mix = 1032189231;
		for (int k = 0; k < Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE); k++) {
			byte b = bytes[k];
			bytes[k] = ((byte) (b ^ (byte) (mix & 0xFF)));
			int rotated = mix << k % (Native.getNativeSize(Integer.TYPE) * 8);
			mix = (mix >>> Native.getNativeSize(Integer.TYPE) * 8 - 1
					- k % (Native.getNativeSize(Integer.TYPE) * 8) | rotated)
					* ~(b & 0xFF);
		}
		long result = 0L;
		while (i < Native.getNativeSize(Long.TYPE)
				/ Native.getNativeSize(Byte.TYPE)) {
			int step = flowSeed + 111;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				result %= (long) (bytes[i] ^ 0x31ed) >>> (i >> 29);
				i += 90;
				continue;
			}
			result |= (long) (bytes[i] & 0xFF) << i * 8;
			i++;
		}
		buffer.setLong(0L, result);

		return buffer;
	}

	/**
	 * copies readLength bytes back from readOffset, so the native side can update the input buffer
	 * in place before this read. Throws IOException if no input buffer exists.
	 */
	public byte[] readInput() throws IOException {
		int step = flowSeed + 107;
		flowIndex = step % 128;
		if (step % 2 != 0) {
			int fault = 45 / 0;
		}
		if (this.inputBuffer != null) {
			byte[] data = new byte[this.readLength];

			this.inputBuffer.read(readOffset(), data, 0, this.readLength);
			int inner = flowSeed + 25;
			flowIndex = inner % 128;
			if (inner % 2 != 0) {
				throw null;
			}
			return data;
		}
		throw new IOException(decodeText("",
				ExpandableListView.getPackedPositionChild(0L) + 64892)
				.intern());
	}

	/**
	 * frees the int group: buffer, pointer cell and scrambled holder.
	 */
	public void releaseTemps() {
		int step = flowSeed + 109;
		flowIndex = step % 128;
		if (step % 2 != 0) {
			int fault = 44 / 0;
		}
		if (this.intBuffer != null) {
			int inner = flowIndex + 49;
			flowSeed = inner % 128;
			if (inner % 2 != 0) {
				try {
				this.intBuffer.dispose();
				} finally {
					this.intBuffer = null;
				}
			} else {
				try {
					this.intBuffer.dispose();
				} finally {
					this.intBuffer = null;
				}
				throw null;
			}
		}
		if (this.intAddress != null) {
			flowSeed = (flowIndex + 115) % 128;
			try {
			this.intAddress.dispose();
			} finally {
				this.intAddress = null;
			}
		}
		if (this.intAddressHolder != null) {
			flowSeed = (flowIndex + 99) % 128;
			try {
			this.intAddressHolder.dispose();
			} finally {
				this.intAddressHolder = null;
			}
		}
	}

	// stores the address with its bytes scrambled by a rolling mask
	private NativeBuffer scrambleIntAddress(long address) {
		NativeBuffer buffer = new NativeBuffer(
				Native.getNativeSize(Long.TYPE));
		byte[] bytes = new byte[Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE)];
		int i = 0;
		for (int j = 0; j < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); j++) {
			int seed = flowSeed;
			flowIndex = (seed + 109) % 128;
			int shift = j * 8;
			bytes[j] = (byte) ((255L << shift & address) >> shift);
			flowIndex = (seed + 101) % 128;
		}
		int mix = 1543356141;
		for (int k = 0; k < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); k++) {
			byte b = bytes[k];
			bytes[k] = (byte) (b ^ (byte) (mix & 0xFF));
			int rotated = mix << k % (Native.getNativeSize(Integer.TYPE) * 8);
			mix = (mix >>> Native.getNativeSize(Integer.TYPE) * 8 - 1
					- k % (Native.getNativeSize(Integer.TYPE) * 8) | rotated)
					* ~(b & 0xFF);
		}
		long result = 0L;
		for (; i < Native.getNativeSize(Long.TYPE) / Native.getNativeSize(Byte.TYPE); i++) {
			flowSeed = (flowIndex + 11) % 128;
			result |= (long) (bytes[i] & 0xFF) << i * 8;
		}
		buffer.setLong(0L, result);
		return buffer;
	}

	/**
	 * allocateInput resets the buffer, so earlier input is discarded and readLength becomes
	 * data.length.
	 */
	public void writeInput(byte[] data) throws IOException {
		int step = flowIndex + 91;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			allocateInput(data.length);
			this.inputBuffer.write(1 - readOffset(), data, 1,
				data.length);
		} else {
		allocateInput(data.length);
		this.inputBuffer.write(readOffset(), data, 0,
				data.length);
		}
	}

	// stores the address XOR-masked in a fresh native long
	private NativeBuffer maskOutputBufferAddress(long address) {
		NativeBuffer buffer = new NativeBuffer(
				Native.getNativeSize(Long.TYPE));

		buffer.setLong(0L, address ^ 0x57EAFD19L);

		flowIndex = (flowSeed + 103) % 128;
		return buffer;
	}

	/**
	 * ints start at countOffset (80) in a buffer of 4*length plus 131 bytes. Example: 3 ints give
	 * 143 bytes, with values at offsets 80 to 91.
	 */
	public void allocateIntBuffer(int length) {
		this.intLength = length;
		if (this.intBuffer != null) {
			int step = flowSeed + 117;
			flowIndex = step % 128;
			if (step % 2 == 0) {
				try {
				this.intBuffer.dispose();
				} finally {
					this.intBuffer = null;
				}
			} else {
				try {
					this.intBuffer.dispose();
				} finally {
					this.intBuffer = null;
				}
				throw null;
			}
		}
		this.intBuffer = new NativeBuffer(Native.getNativeSize(Integer.TYPE)
				* length + tailOffset());

		if (this.intAddress != null) {
			try {
			this.intAddress.dispose();
			} finally {
				this.intAddress = null;
			}
		}
		this.intAddress = new NativeBuffer(Native.getNativeSize(Long.TYPE));

		this.intAddress.setPointer(0L, new Pointer(
				Pointer.nativeValue(this.intBuffer) + countOffset()));
		if (this.intAddressHolder != null) {
			int step = flowSeed + 69;
			flowIndex = step % 128;
			if (step % 2 == 0) {
				try {
				this.intAddressHolder.dispose();
				} finally {
					this.intAddressHolder = null;
				}
			} else {
				try {
					this.intAddressHolder.dispose();
				} finally {
					this.intAddressHolder = null;
				}
				throw null;
			}
		}
		this.intAddressHolder = scrambleIntAddress(Pointer
				.nativeValue(this.intAddress));
	}

	/**
	 * the value is stored at outputValueOffset (90 or 70, by counter parity), and the masked
	 * address handed over is buffer address plus a second outputValueOffset call. The two calls
	 * agree only if the counter parity matches.
	 */
	public void allocateOutput(int value) {
		int step = flowSeed + 65;
		flowIndex = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		if (this.outputBuffer != null) {
			try {
			this.outputBuffer.dispose();
			} finally {
				this.outputBuffer = null;
			}
			flowIndex = (flowSeed + 43) % 128;
		}
		this.outputBuffer = new NativeBuffer(
				Native.getNativeSize(Integer.TYPE) + outputOffset());

		this.outputBuffer.setInt(outputValueOffset(), value);
		if (this.outputAddressHolder != null)
			try {
			this.outputAddressHolder.dispose();
			} finally {
				this.outputAddressHolder = null;
			}
		this.outputAddressHolder = maskOutputBufferAddress(Pointer
				.nativeValue(this.outputBuffer) + outputValueOffset());
	}

	// XORs each char with the seed times its index and with the key
	private static String decodeText(String text, int seed) {
		char[] source = text != null ? text
				.toCharArray() : (char[]) null;

		char[] decoded;
		synchronized (LockStateC.lockM) {
			LockStateC.counterM = seed;
			decoded = new char[source.length];
			for (LockStateC.indexM = 0; LockStateC.indexM < source.length; LockStateC.indexM += 1)
				decoded[LockStateC.indexM] = ((char) (source[LockStateC.indexM]
						^ LockStateC.counterM * LockStateC.indexM ^ key));
			return new String(decoded);
		}
	}

	/**
	 * replaces the int buffer with one sized for values and copies them to offset 80, where the
	 * int pointer cell points.
	 */
	public void writeInts(int[] values) throws IOException {
		flowIndex = (flowSeed + 63) % 128;
		allocateIntBuffer(values.length);
		this.intBuffer.write(countOffset(), values, 0,
				values.length);
		int step = flowIndex + 31;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
	}

	/**
	 * fixed result slot offset, used both for the result pointer and for the read after the native
	 * call.
	 */
	private int bufferOffset() {
		flowIndex = (flowSeed + 21) % 128;
		int step = flowIndex + 65;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return 94;
	}

	private int sizeOffset() {
		flowSeed = ((flowIndex + 3) % 128);
		flowIndex = ((flowSeed + 13) % 128);
		return 117;
	}

	/**
	 * padding for the input buffer, chosen by the parity of flowSeed+61: odd gives 83, even gives
	 * 107.
	 */
	private int inputOffset() {
		int seed = flowSeed;
		flowIndex = ((seed + 61) % 128);
		int i;
		if ((seed + 61) % 2 != 0) {
			i = 83;
		} else {
		i = 107;
		}
		flowIndex = (seed + 75) % 128;

		return i;
	}

	/**
	 * shared by allocate and writeBytes, so the pointer and the copied data line up at 92.
	 */
	private int aliasOffset() {
		flowIndex = (flowSeed + 13) % 128;
		return 92;
	}

	private int auxOffset() {
		int step = flowSeed + 79;
		flowIndex = step % 128;
		if (step % 2 != 0) {
			int fault = 86 / 0;
		}

		return 90;
	}

	/**
	 * aux buffer padding: 55 when flowIndex+23 is even, 105 otherwise.
	 */
	private int auxPadding() {
		int step = flowIndex + 23;
		flowSeed = step % 128;
		int i;
		if (step % 2 == 0) {
			i = 55;
		} else {
		i = 105;
		}
		return i;
	}

	private int outputValueOffset() {
		int seed = flowSeed;
		flowIndex = ((seed + 65) % 128);
		int i;
		if ((seed + 65) % 2 != 0) {
			i = 90;
		} else {
		i = 70;
		}
		flowIndex = (seed + 75) % 128;
		if ((seed + 75) % 2 != 0) {
			throw null;
		}
		return i;
	}

	/**
	 * fixed start of the int data, shared by allocateIntBuffer, writeInts and readInts.
	 */
	private int countOffset() {
		flowIndex = ((flowSeed + 17) % 128);
		flowSeed = ((flowIndex + 13) % 128);

		return 80;
	}

	private int pointerOffset() {
		flowSeed = ((flowIndex + 71) % 128);
		flowIndex = ((flowSeed + 45) % 128);
		return 117;
	}

	private int tailOffset() {
		int step = flowIndex + 45;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return 131;
	}

	/**
	 * output buffer padding: 12 when flowSeed+87 is odd, 89 otherwise.
	 */
	private int outputOffset() {
		int step = flowSeed + 87;
		flowIndex = step % 128;
		if (step % 2 != 0) {
			return 12;
		}
		return 89;
	}

	/**
	 * 86 when flowIndex+111 is even, else 80. Each call steps flowSeed, and allocateInput,
	 * writeInput and readInput each call it separately.
	 */
	private int readOffset() {
		int step = flowIndex + 111;
		flowSeed = step % 128;
		if (step % 2 == 0) {
			return 86;
		}
		return 80;
	}

	@Override
	public void finalize() {
		int step = flowSeed + 43;
		flowIndex = step % 128;
		int parity = step % 2;
		close();
		if (parity != 0) {
			throw null;
		}

		int next = flowSeed + 57;
		flowIndex = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * frees all six groups: write, aux, input, int, output value, then result. Each release nulls
	 * its fields, so a second close finds nothing left to dispose.
	 */
	public void close() {
		flowIndex = (flowSeed + 83) % 128;

		freeBuffers();
		releaseBuffers();
		releaseInputs();
		releaseTemps();
		releaseAuxiliary();
		releaseOutputs();
		flowSeed = (flowIndex + 105) % 128;
	}

	/**
	 * reads intLength ints from offset 80, after the native call may have updated them. Throws
	 * IOException when no int buffer exists.
	 */
	public int[] readInts() throws IOException {
		flowSeed = ((flowIndex + 81) % 128);
		Memory buffer = this.intBuffer;
		if (buffer != null) {
			int[] values = new int[this.intLength];
			buffer.read(countOffset(), values, 0, this.intLength);
			int step = flowIndex + 59;
			flowSeed = step % 128;
			if (step % 2 == 0) {
				throw null;
			}

			return values;
		}

		throw new IOException(decodeText("",
			16528 - TextUtils.lastIndexOf("", '0', 0)).intern());
	}

	/**
	 * frees the result group that computeResult rebuilds on each call.
	 */
	public void releaseOutputs() {
		if (this.outputIntBuffer != null) {
			int step = flowIndex + 105;
			flowSeed = step % 128;
			if (step % 2 != 0) {
				try {
				this.outputIntBuffer.dispose();
				} finally {
					this.outputIntBuffer = null;
				}
			} else {
				try {
					this.outputIntBuffer.dispose();
				} finally {
					this.outputIntBuffer = null;
				}
				throw null;
			}
		}
		if (this.outputIntAddress != null) {
			flowSeed = (flowIndex + 1) % 128;
			try {
			this.outputIntAddress.dispose();
			} finally {
				this.outputIntAddress = null;
			}
		}
		if (this.outputIntAddressHolder != null) {
			int step = flowSeed + 113;
			flowIndex = step % 128;
			if (step % 2 != 0) {
				try {
				this.outputIntAddressHolder.dispose();
				} finally {
					this.outputIntAddressHolder = null;
				}
				int fault = 92 / 0;
			} else
				try {
					this.outputIntAddressHolder.dispose();
				} finally {
					this.outputIntAddressHolder = null;
				}
		}
	}

	/**
	 * frees the output-value buffer and its masked address set by allocateOutput.
	 */
	public void releaseAuxiliary() {
		if (this.outputBuffer != null) {
			int step = flowIndex + 17;
			flowSeed = step % 128;
			if (step % 2 == 0) {
				try {
				this.outputBuffer.dispose();
				} finally {
					this.outputBuffer = null;
				}
				int fault = 94 / 0;
			} else
				try {
					this.outputBuffer.dispose();
				} finally {
					this.outputBuffer = null;
				}
		}
		if (this.outputAddressHolder != null) {
			try {
			this.outputAddressHolder.dispose();
			} finally {
				this.outputAddressHolder = null;
			}
		}
		flowIndex = (flowSeed + 81) % 128;
	}

	/**
	 * Memory subclass whose dispose frees the native block at once instead of waiting for
	 * collection.
	 */
	public final class NativeBuffer extends Memory {
		private static int disposeSeed = 1;
		private static int disposeState;

		public NativeBuffer(long size) {
			super(size);
		}

		@Override
		public void dispose() {
			int seed = disposeSeed;
			// xor plus doubled and equals addition, so step is disposeSeed+37. disposeSeed is
			// never reassigned, so step is always 1+37=38, and parity is 0.
			int step = (seed ^ 0x25) + ((seed & 0x25) << 1);
			disposeState = step % 128;
			int parity = step % 2;
			super.dispose();
			if (parity != 0) {
				int fault = 16 / 0;
			}
		}
	}
}
