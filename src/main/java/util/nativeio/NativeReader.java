package util.nativeio;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;

/**
 * Brukes for å håndtere klassene i biblioteket.
 */
public final class NativeReader {

	/**
	 * Kaller den native koden for å lese inn verdien til objektet.
	 * 
	 * @return Det leste tallet
	 */
	public int readValue() throws IOException {

		secondaryCounter = ((primaryCounter | 105) + (primaryCounter & 105)) % 128;

		if (secondaryCounter % 2 != 0) {
			throw null;
		}

		// Rydder minnet til forrige allokering
		if (valueBuffer != null) {
			try {
				valueBuffer.dispose();
			} finally {
				valueBuffer = null;
			}
		}

		// Registerer minne med bufferet
		valueBuffer = new MemoryRegion(Native.getNativeSize(int.class)
		        + bufferOffset());

		// Rydder minnet til forrige allokering
		if (pointerBuffer != null) {

			secondaryCounter = ((primaryCounter | 123) + (primaryCounter & 123)) % 128;

			try {
				pointerBuffer.dispose();
			} finally {
				pointerBuffer = null;
			}

			if (secondaryCounter % 2 != 0) {
				for (@SuppressWarnings("unused")
				int x_m : new int[34 / 0]) {
					continue;

				}
			}
			secondaryCounter = ((primaryCounter | 63) + (primaryCounter & 63)) % 128;
		}

		// Oppretter en Pointer ut ifra long-verdien
		pointerBuffer = new MemoryRegion(Native.getNativeSize(long.class));

		// Setter pekerens verdi til å være lik adressen av verdien i
		// valueBuffer
		pointerBuffer.setPointer(0, new Pointer(Pointer.nativeValue(valueBuffer)
		        + pointerOffset()));

		// Rydder minnet til forrige allokering
		if (handleBuffer != null) {

			primaryCounter = (secondaryCounter + 91) % 128;

			try {
				handleBuffer.dispose();
			} finally {
				handleBuffer = null;
			}

			if (primaryCounter % 2 == 0) {
				throw null;
			}
		}

		// Pakker pekeren og lagrer den
		handleBuffer = keyLong(Pointer.nativeValue(pointerBuffer));

		// Kaller den native koden
		NativeBindingLibrary.INSTANCE._VXTcgisUsrRw8jW8YWcEix(handleBuffer);

		// Henter verdien fra valueBuffer
		int valueBufferL = valueBuffer.getInt(pointerOffset());

		secondaryCounter = ((primaryCounter | 63) + (primaryCounter & 63)) % 128;

		if (secondaryCounter % 2 != 0) {
			throw null;
		}

		return valueBufferL;
	}

	private MemoryRegion valueBuffer;
	private MemoryRegion pointerBuffer;
	private MemoryRegion handleBuffer;

	private static int primaryCounter = 1;
	private static int secondaryCounter = 0;

	/**
	 * Lager en kryptert pakke av et lang tall.
	 * 
	 * @param value
	 *            Verdien som skal krypteres
	 * @return Kryptert long
	 */
	private MemoryRegion keyLong(final long value) {

		// Registrerer MemoryRegion dataen blir lagret i
		MemoryRegion data = new MemoryRegion(Native.getNativeSize(long.class));

		// Krypterer pekeren med en logisk-XOR mot nøkkelen
		data.setLong(0, value ^ 0x246E9DD9);

		secondaryCounter = ((primaryCounter & 93) + (primaryCounter | 93)) % 128;

		return data;
	}

	/**
	 * Rydder minnet til forrige allokering.
	 */
	public void releaseAll() {

		primaryCounter = ((secondaryCounter | 11) + (secondaryCounter & 11)) % 128;

		disposeBuffers();

		secondaryCounter = (primaryCounter + 9) % 128;

	}

	/**
	 * Rydder minnet allokert.
	 */
	public void disposeBuffers() {

		primaryCounter = (secondaryCounter + 63) % 128;
		if (valueBuffer != null) {

			primaryCounter = ((secondaryCounter | 75) + (secondaryCounter & 75)) % 128;

			try {
				valueBuffer.dispose();
			} finally {
				valueBuffer = null;
			}

			if (primaryCounter % 2 == 0) {
				throw null;
			}
		}

		if (pointerBuffer != null) {

			primaryCounter = ((secondaryCounter | 39) + (secondaryCounter & 39)) % 128;

			try {
				pointerBuffer.dispose();
			} finally {
				pointerBuffer = null;
			}

			if (primaryCounter % 2 == 0) {
				for (@SuppressWarnings("unused")
				int x_m : new int[45 / 0]) {
					continue;
				}
			}

			secondaryCounter = (primaryCounter + 113) % 128;
		}

		if (handleBuffer != null) {

			primaryCounter = ((secondaryCounter | 1) + (secondaryCounter & 1)) % 128;

			try {
				handleBuffer.dispose();
			} finally {
				handleBuffer = null;
			}

			if (primaryCounter % 2 == 0) {
				for (@SuppressWarnings("unused")
				int x_m : new int[79 / 0]) {
					continue;
				}
			}
		}

		secondaryCounter = (primaryCounter + 113) % 128;
		if (secondaryCounter % 2 != 0) {
			throw null;
		}

	}

	/**
	 * Returnerer ekstra lengde for verdibufferet.
	 */
	private int bufferOffset() {
		secondaryCounter = ((primaryCounter & 21) + (primaryCounter | 21)) % 128;
		primaryCounter = ((secondaryCounter & 25) + (secondaryCounter | 25)) % 128;
		return 107;
	}

	/**
	 * Returnerer posisjonen til verdien i verdibufferet.
	 */
	private int pointerOffset() {
		secondaryCounter = ((primaryCounter & 123) + (primaryCounter | 123)) % 128;
		primaryCounter = (secondaryCounter + 15) % 128;
		return 76;

	}

	@Override
	public void finalize() {
		secondaryCounter = ((primaryCounter | 31) + (primaryCounter & 31)) % 128;
		boolean b = secondaryCounter % 2 != 0;
		this.releaseAll();
		if (b) {
			throw null;
		}
		primaryCounter = (secondaryCounter + 95) % 128;
	}

	/**
	 * Egen versjon av Memory med dispose-metode.
	 */
	public final class MemoryRegion extends Memory {

		private static int primaryCounter = 1;
		private static int secondaryCounter = 0;

		public MemoryRegion(long size) {
			super(size);
		}

		@Override
		public void dispose() {
			primaryCounter = ((secondaryCounter | 75) + (secondaryCounter & 75)) % 128;
			super.dispose();
			secondaryCounter = ((primaryCounter | 87) + (primaryCounter & 87)) % 128;
			if (secondaryCounter % 2 != 0) {
				throw null;
			}
		}
	}
}
