/*
 * Stages native memory through JNA for one native call that returns an int. allocateText and
 * allocateData each build a three-level chain. The first level is a byte block sized to the input
 * plus padding. The second is a pointer-sized cell holding the block's address plus an offset, and
 * the third is a ref cell holding that cell's address XORed with a constant. writeString fills the
 * data block with encoded bytes, and bindText points the text cell at a caller's pointer.
 * readResultInt then builds a similar chain for an int result, passes the three refs to
 * NativeBindingL and reads the int back. The static counters are shared by every instance.
 */
package util.nativeio;

import android.graphics.ImageFormat;

import app.util.codec.LockStateC;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

public final class NativeBuffer {

	/**
	 * Mask XORed into every output character by decodeString.
	 */
	private static long key=3827010783243737781l;
	
	private int capacity=0;
	
	// Rolling counters updated on most calls; their parity selects the branch taken.
	private static int tickState = 0;
	
	/**
	 * Text chain of block, pointer cell and ref cell, built by allocateText and freed by
	 * releaseAll.
	 */
	private NativeMemory textBuffer=null;
	
	private NativeMemory textPointer=null;
	
	private NativeMemory textRef=null;
	
	private static int tockState =1;

	private int length=0;

	/**
	 * Data chain of block, pointer cell and ref cell, built by allocateData and freed by
	 * releaseResult.
	 */
	private NativeMemory data=null;
	
	private NativeMemory dataPointer=null;
	
	private NativeMemory dataRef=null;


	/**
	 * Boxes the value in a new long-sized native cell after XOR with a constant, so dataRef holds
	 * the masked address of dataPointer rather than the raw one.
	 */
	private NativeMemory wrapLong(long param) {
		NativeMemory ret2 = new NativeMemory(Native.getNativeSize(long.class));
		ret2.setLong(0l, param ^ 0x64a723b6l);
		tockState = ((tickState + 13) % 128);
		return ret2;
	}

	/**
	 * Works like wrapLong but with a different XOR constant; allocateText uses it for textRef.
	 */
	private NativeMemory wrapKeyedLong(long param) {
		NativeMemory ret2 = new NativeMemory(Native.getNativeSize(long.class));
		ret2.setLong(0l, param ^ 0x51169211l);
		tickState = ((tockState + 5) % 128);
		return ret2;
	}

	/**
	 * Replaces the data chain level by level. dataPointer must be rebuilt after data because it
	 * captures data's new address, and each field is nulled in a finally block so a failing
	 * dispose still drops the reference.
	 */
	public void allocateData(int inputSize) {
		capacity = inputSize;
		if(data != null) {
			try {
				data.dispose();
			}finally{
				data = null;
			}
		}

		// Example: allocateData(4) reserves 4 bytes plus 95 or 100 bytes of padding, chosen by the
		// counter parity in dataPadding.
		data = new NativeMemory(Native.getNativeSize(byte.class)*inputSize+dataPadding());
		if(dataPointer != null) {
			tockState = ((tickState + 49) % 128);
			try {
				dataPointer.dispose();
			}finally{
				dataPointer = null;
			}
		}
		dataPointer = new NativeMemory(Native.getNativeSize(long.class));
		// The cell points dataOffset (78) bytes into the block, so native code sees the byte area
		// starting there.
		dataPointer.setPointer(0l, new Pointer(Pointer.nativeValue(data)+dataOffset()));
		if(dataRef != null) {
			tickState = ((tockState + 67) % 128);
			try {
				dataRef.dispose();
			}finally{
				dataRef = null;
			}
			tickState = ((tockState + 57) % 128);
		}
		dataRef = wrapLong(Pointer.nativeValue(dataPointer));
	}

	/**
	 * Frees the text chain in block, pointer, ref order, nulling each field even if dispose fails.
	 */
	public void releaseAll() {
		int step = tockState + 17;
		int state = step % 128;
		tickState = state;
		if(step % 2 != 0)
			throw null;
		if(textBuffer!=null) {
			state += 17;
			tockState = state % 128;
			int parity = state % 2;
			try {
				textBuffer.dispose();
			}finally{
				textBuffer=null;
			}
			if(parity == 0) {
				int trap = 57 / 0;
			}
		}
		if(textPointer!=null) 
			try {
				textPointer.dispose();
			}finally{
				textPointer=null;
			}
		if(textRef!=null) 
			try {
				textRef.dispose();
			}finally{
				textRef=null;
			}
	}


	
	/**
	 * Needs both the text and data chains, or it falls through to the IOException. Any previous
	 * result chain is freed and rebuilt, so each call allocates fresh result memory.
	 */
	public int readResultInt() throws IOException {
		tickState = ((tockState + 79) % 128);
		if(textRef!=null) {
			tockState = ((tickState + 41) % 128);
			if(dataRef !=null) {
				if(result != null) {
					int step = tickState + 73;
					tockState = step % 128;
					try {
						result.dispose();
					}finally{
						result = null;
					}
					if(step % 2 == 0)
						throw null;
				}
				// Holds a 4-byte int plus 110 or 125 bytes of padding; the int sits at
				// resultOffset 96, spanning bytes 96 to 99.
				result=new NativeMemory(Native.getNativeSize(int.class)+resultPadding());
				if(resultPointer != null)
					try {
						resultPointer.dispose();
					}finally{
						resultPointer = null;
					}
				resultPointer=new NativeMemory(Native.getNativeSize(long.class));
				resultPointer.setPointer(0l,new Pointer(Pointer.nativeValue(result)+resultOffset()));
				if(resultRef != null)
					try {
						resultRef.dispose();
					}finally{
						resultRef = null;
					}
				// The result ref is built by packLong instead of a plain XOR mask.
				resultRef = packLong(Pointer.nativeValue(resultPointer));
				
				// Arguments are passed as result, text, data. The native return value is ignored
				// and the answer is read from the result block.
				NativeBindingL.INSTANCE._SqrNKXzQoV5wHLXuPvqkRa(resultRef, textRef, dataRef);
				
				return result.getInt(resultOffset());
			}
		}
		throw new IOException(decodeString("",55072 - ImageFormat.getBitsPerPixel(0)).intern());
	}

	/**
	 * Frees the data chain built by allocateData.
	 */
	public void releaseResult() {
		tickState = ((tockState + 97) % 128);
		if(data!=null) {
			int step = tickState + 23;
			tockState = step % 128;
			try {
				data.dispose();
			}finally{
				data=null;
			}
			if(step % 2 == 0)
				throw null;
		}
		if(dataPointer!=null) 
			try {
				dataPointer.dispose();
			}finally{
				dataPointer=null;
			}
		if(dataRef!=null) {
			int step = tickState + 51;
			tockState = step % 128;
			try {
				dataRef.dispose();
			}finally{
				dataRef=null;
			}
			if(step % 2 == 0)
				throw null;
		}
	}


	/**
	 * Mirrors allocateData for the text chain; length records the requested size.
	 */
	public void allocateText(int inputSize) {
		length=inputSize;
		if(textBuffer!=null) 
			try {
				textBuffer.dispose();
			}finally{
				textBuffer=null;
			}
		// Text padding is fixed at 113 bytes.
		textBuffer=new NativeMemory(Native.getNativeSize(byte.class)*inputSize+textPadding());
		if(textPointer!=null) {
			int step = tockState + 61;
			tickState = step % 128;
			try {
				textPointer.dispose();
			}finally{
				textPointer=null;
			}
			if(step % 2 != 0) {
				int trap = 56 / 0;
			}
		}
		textPointer=new NativeMemory(Native.getNativeSize(long.class));
		// Points textOffset (43 or 74) bytes into the block, which fits inside the 113-byte
		// padding.
		textPointer.setPointer(0l,new Pointer(Pointer.nativeValue(textBuffer)+textOffset()));
		if(textRef != null) {
			try {
				textRef.dispose();
			}finally{
				textRef = null;
			}
			tickState = ((tockState + 25) % 128);
		}
		textRef = wrapKeyedLong(Pointer.nativeValue(textPointer));
	}

	/**
	 * Encodes value with charset and copies it into a freshly allocated data block at offset 78,
	 * followed by one zero byte. Example: "abc" in UTF-8 gives 3 bytes, so allocateData(4) is
	 * called, the bytes land at 78 to 80 and the terminator at 81. A null value fails in getBytes.
	 */
	public void writeString(String value, Charset charset) throws IOException {
		tockState = ((tickState + 105) % 128);
		byte[] stringBytes = value.getBytes(charset);
		allocateData(stringBytes.length+1);
		data.write(dataOffset(), stringBytes, 0, stringBytes.length);
		data.setByte(dataOffset()+stringBytes.length,(byte)0);
		tickState = ((tockState + 65) % 128);
	}

	/**
	 * Same as writeString, using the platform default charset.
	 */
	public void writeStringDefault(String value) throws IOException {
		int step = tickState + 31;
		tockState = step % 128;
		if(step % 2 == 0) {
			writeString(value, Charset.defaultCharset());
			throw null;
		}
		writeString(value, Charset.defaultCharset());
	}

	/**
	 * Frees the text, data and result chains in that order through the three release methods.
	 */
	public void releaseData() {
		int step = tockState + 67;
		tickState = step % 128;
		releaseAll();
		releaseResult();
		releaseText();
		if(step % 2 != 0) {
			int trap = 81 / 0;
		}
	}

	/**
	 * Allocates a pointer-sized text block, then overwrites the text pointer cell with the
	 * caller's pointer. The native call therefore reads that pointer instead of the block's
	 * address.
	 */
	public void bindText(Pointer pointer) {
		tickState = ((tockState + 87) % 128);
		allocateText(Native.POINTER_SIZE);
		textPointer.setPointer(0L, pointer);
		int step = tickState + 19;
		tockState = step % 128;
		if(step % 2 == 0) {
			int trap = 86 / 0;
		}
	}

	// Decodes an obfuscated string under the shared lock.
	private static String decodeString(String input, int seed) {
		// Each output char is the input char XORed with seed times its index and with key. The
		// loop index and seed live in LockStateC's shared fields, which is why the loop runs under
		// the lock.
		char[] inputChars = input==null?null:input.toCharArray();
		char[] resultChars=null;
		synchronized(LockStateC.lockM){
			LockStateC.counterM = seed;
			resultChars = new char[inputChars.length];
			for( LockStateC.indexM = 0; LockStateC.indexM < inputChars.length; LockStateC.indexM++ ) {
				resultChars[LockStateC.indexM] = (char) (inputChars[LockStateC.indexM] ^ LockStateC.counterM * LockStateC.indexM ^ key);
			}
		}
		return new String(resultChars);
	}

	// Splits the value into bytes, scrambles them with a rolling seed and packs them back into a long.
	private NativeMemory packLong(long param) {
		NativeMemory ret3 = new NativeMemory(Native.getNativeSize(long.class));
		byte[] data = new byte[Native.getNativeSize(long.class)/Native.getNativeSize(byte.class)];
		for( int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++ ) {
			data[i] = (byte) ((param & 0xFFl << ( 8 * i )) >> ( 8 * i ));
		}
		tickState = ((tockState + 27) % 128);
		
		int seed = 0x3f64a421;
		for ( int i = 0; i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class); i++ ) {
			byte temp = data[i];
			data[i] = (byte) (temp ^ (byte)(seed & 0xFF));
			// The next mask mixes shifted copies of the seed and is multiplied by the complement
			// of the original byte, so each mask depends on the bytes before it.
			seed = ( seed << ( i % ( 8 * Native.getNativeSize(int.class) ) ) | ( seed >>> ( 8 * Native.getNativeSize(int.class) - 1 - ( i % ( 8 * Native.getNativeSize(int.class) ) ) ) )) * ~(temp & 0xFF);
		}

		long result = 0;
		int i = 0;
		// When the counter step is odd, byte i is reassembled into bits 8*i, in little-endian
		// order.
		while ( i < Native.getNativeSize(long.class)/Native.getNativeSize(byte.class) ) {
			int step = tickState + 53;
			tockState = step % 128;
			if (step % 2 == 0) {
				result = result & ((long)(data[i] | 0xddd)>>(i%0x0000003a));
				i+=4;
			} else {
				result |= (long)(data[i] & 0xFF) << (8*i);
				i++;
			}
		}
		ret3.setLong(0, result);
		return ret3;
	}

	/**
	 * Returns 100 or 95 by counter parity; the block size varies between calls while the data
	 * offset stays 78.
	 */
	private int dataPadding() {
		int step = tickState + 77;
		tockState = step % 128;
		int ret4 = (step % 2 == 0)?100:95;
		tickState = ((tockState + 87) % 128);
		return ret4;
	}

	private int textPadding() {
		int step = tockState + 89;
		tickState = step % 128;
		if(step % 2 != 0)
			throw null;
		return 113;
	}

	private int textOffset() {
		int step = tickState + 53;
		tockState = step % 128;
		int ret5 = (step % 2 == 0)?43:74;
		return ret5;
	}

	private NativeMemory result=null;
	
	private NativeMemory resultPointer=null;
	
	/**
	 * A fixed offset of 96, inside even the smaller 110-byte result padding.
	 */
	private int resultOffset() {
		tickState = ((tockState + 29) % 128);
		int ret6 = 96;
		return ret6;
	}

	private NativeMemory resultRef=null;

	private int dataOffset() {
		tickState = ((tockState + 45) % 128);
		int step = tickState + 105;
		tockState = step % 128;
		if(step % 2 == 0)
			throw null;
		return 78;
	}

	private int resultPadding() {
		int step = tickState + 1;
		tockState = step % 128;
		int ret7 = (step % 2 == 0)?110:125;
		return ret7;
	}


	/**
	 * Runs releaseData when the object is collected, freeing all three chains the caller left
	 * allocated.
	 */
	@Override
	public void finalize() {
		tickState = ((tockState + 73) % 128);
		releaseData();
		int step = tickState + 75;
		tockState = step % 128;
		if(step % 2 == 0)
			throw null;
	}


	/**
	 * Frees the result chain built by readResultInt.
	 */
	public void releaseText() {
		tickState = ((tockState + 123) % 128);
		if(result!=null) 
			try {
				result.dispose();
			}finally{
				result=null;
			}
		if(resultPointer!=null) {
			tickState = ((tockState + 3) % 128);
			try {
				resultPointer.dispose();
			}finally{
				resultPointer=null;
			}
		}
		if(resultRef!=null) 
			try {
				resultRef.dispose();
			}finally{
				resultRef=null;
			}
	}

	/**
	 * JNA Memory block used for every buffer and cell here; dispose frees the native allocation
	 * through super.dispose.
	 */
	public final class NativeMemory extends Memory  {

		
		private static int guardA;
		private static int guardB = 1;

		
		public NativeMemory(long size) {
			super(size);
		}

		@Override
		public void dispose() {
			int step = guardA + 51;
			guardB = step % 128;
			int parity = step % 2;
			super.dispose();
			if(parity == 0)
				throw null;
		}

	}

}
