package util.nativeio;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.io.IOException;
import java.nio.charset.Charset;

import util.core.text.decode.DecoderState;

/**
 * Brukes for å håndtere klassene i biblioteket.
 */
public final class NativeBridge {

    private MemoryBlock dataBuffer;
    private MemoryBlock dataPointer;
    private MemoryBlock wrappedPointer;
    private MemoryBlock intBuffer;
    private MemoryBlock intPointer;
    private MemoryBlock altIntBuffer;
    private MemoryBlock altIntPointer;
    private MemoryBlock resultBuffer;
    private MemoryBlock resultPointer;
    private MemoryBlock resultHandle;

    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private int dataSize = 0;
    private static char[] charTable = new char[]{};

    /**
     * Pakker et long til et MemoryBlock.
     * 
     * @param value
     *            Verdien som skal pakkes
     * @return  MemoryBlock med den nye pakkede verdien.
     */
    private MemoryBlock packLong(final long value) {

        // Registrerer MemoryBlock dataen blir lagret i
        MemoryBlock data =
                new MemoryBlock(Native.getNativeSize(long.class));

        // Initaliserer array dataen skal pakkes i
        byte[] byteAr =
                new byte[Native.getNativeSize(long.class)
                        / Native.getNativeSize(byte.class)];

        // Deler long'en opp i byte array
        for (int i = 0; i < Native.getNativeSize(long.class)
                / Native.getNativeSize(byte.class); i++) {

            primaryCounter = (secondaryCounter + 35) % 128;

            // Deler opp i 8 tall (64 bit) i byte arrayen, bit 0 til og med bit
            // 7
            byteAr[i] =
                    (byte) ((value & (0xffL << (i * 8))) >> (i * 8));

        }

        // Initialiserer start key-value og temp-verdi
        int key = 0x7B3CF670, temp;

        // Går gjennom byte arrayen, og krypterer de med logisk-XOR mot key
        for (int i = 0; i < Native.getNativeSize(long.class)
                / Native.getNativeSize(byte.class); i++) {

            temp = byteAr[i]; // Temp blir et midlertidig verdient
            byteAr[i] ^= (byte) (key & 0xFF);

            int n = Native.getNativeSize(int.class) * 8;

            int s = i % n;

            int prev = key << s;
            int next = key >>> (n - 1 - s);
            int fahr = ~(temp & 0xFF);
            key = (prev | next) * fahr;

        }

        // Pakker byten til et lang tall
        long hash = 0;
        for (int i = 0; i < Native.getNativeSize(long.class)
                / Native.getNativeSize(byte.class); i++) {

            primaryCounter = (secondaryCounter + 41) % 128;

            hash |= (long) (byteAr[i] & 0xFF) << (i * 8);
        }

        data.setLong(0, hash);

        return data;
    }

    /**
     * Lager en kryptert pakke av et lang tall.
     * 
     * @param value
     *            Verdien som skal krypteres
     * @return Kryptert long
     */
    private MemoryBlock keyLong(final long value) {

        // Registrerer MemoryBlock dataen blir lagret i
        MemoryBlock data =
                new MemoryBlock(Native.getNativeSize(long.class));

        // Krypterer pekeren med en logisk-XOR mot nøkkelen
        data.setLong(0, value ^ 0x5458EBDB);

        secondaryCounter = (primaryCounter + 89) % 128;

        if (secondaryCounter % 2 != 0) {
            throw null;
        }

        return data;
    }

    /**
     * Lager et nytt kryptert heltall-objekt.
     * 
     * @param value
     *            verdien til int-objektet
     */
    public void setIntValue(final int value) {

        primaryCounter = (secondaryCounter + 69) % 128;

        if (primaryCounter % 2 == 0) {
            throw null;
        }

        // Rydder minnet til forrige allokering
        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }

        // Registrerer minne for heltallet + padding
        intBuffer =
                new MemoryBlock(Native.getNativeSize(int.class)
                        + intBufferPadding());

        // Setter objektets verdi
        intBuffer.setInt(intPointerOffset(), value);

        // Rydder minnet til forrige allokering
        if (intPointer != null) {
            try {
                intPointer.dispose();
            } finally {
                intPointer = null;
            }
        }

        // Krypterer pekerens verdi og setter den i pekeren
        intPointer = packLongAlt(Pointer.nativeValue(intBuffer)
                + intPointerOffset());

        secondaryCounter = (primaryCounter + 21) % 128;

        if (secondaryCounter % 2 != 0) {
            for (@SuppressWarnings("unused")
            int o : new int[15 / 0]) {
                continue;
            }
        }
    }

    /**
     * Allokerer minne for en peker av gitt int og en buffer av gitt størrelse.
     * 
     * @param size
     *            Størrelsen til bufferet
     */
    public void setDataSize(final int size) {

        dataSize = size;

        // Rydder minnet til forrige allokering
        if (dataBuffer != null) {

            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }

            secondaryCounter = (primaryCounter + 79) % 128;
        }

        // Registrerer minne for bufferet
        dataBuffer =
                new MemoryBlock(size * Native.getNativeSize(byte.class)
                        + dataBufferSize());

        // Rydder minnet til forrige allokering
        if (dataPointer != null) {

            secondaryCounter = (primaryCounter + 31) % 128;

            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }

            if (secondaryCounter % 2 != 0) {
                for (@SuppressWarnings("unused") int o : new int[7 / 0]) {
                    continue;
                }
            }
        }

        // Registrer minne for pekeren
        dataPointer = new MemoryBlock(Native.getNativeSize(long.class));

        // Setter objektets verdi
        dataPointer.setPointer(0,
                new Pointer(Pointer.nativeValue(dataBuffer)
                        + dataPointerOffset()));

        // Rydder minnet til forrige allokering
        if (wrappedPointer != null) {
            try {
                wrappedPointer.dispose();
            } finally {
                wrappedPointer = null;
            }

            secondaryCounter = (primaryCounter + 75) % 128;
        }

        // Krypterer pekerens verdi og setter den i pekeren
        wrappedPointer =
                keyLong(Pointer.nativeValue(dataPointer));
    }

    /**
     * Rydder den alloserte data.
     */
    public void disposeData() {

        secondaryCounter = (primaryCounter + 105) % 128;

        if (dataBuffer != null) {

            primaryCounter = (secondaryCounter + 93) % 128;
            try {
                dataBuffer.dispose();
            } finally {
                dataBuffer = null;
            }
        }

        if (dataPointer != null) {
            try {
                dataPointer.dispose();
            } finally {
                dataPointer = null;
            }
        }

        if (wrappedPointer != null) {
            try {
                wrappedPointer.dispose();
            } finally {
                wrappedPointer = null;
            }

            secondaryCounter = (primaryCounter + 37) % 128;
        }

        return;
    }

    /**
     * Lager et nytt kryptert alternativt heltall-objekt.
     * 
     * @param value
     *            verdien til det alternative int-objektet
     */
    public void setAltIntValue(final int value) {

        primaryCounter = (secondaryCounter + 85) % 128;

        if (primaryCounter % 2 == 0) {
            for (@SuppressWarnings("unused") int o : new int[53 / 0]) {
                continue;
            }
        }

        // Rydder minnet til forrige allokering
        if (altIntBuffer != null) {
            try {
                altIntBuffer.dispose();
            } finally {
                altIntBuffer = null;
            }
        }

        // Registrerer minne for heltallet + padding
        altIntBuffer =
                new MemoryBlock(Native.getNativeSize(int.class)
                        + longOffset());

        // Setter objektets verdi
        altIntBuffer.setInt(altPointerOffset(), value);

        // Rydder minnet til forrige allokering
        if (altIntPointer != null) {
            try {
                altIntPointer.dispose();
            } finally {
                altIntPointer = null;
            }
        }

        // Krypterer pekerens verdi og setter den i pekeren
        altIntPointer = keyPointer(Pointer.nativeValue(altIntBuffer)
                + altPointerOffset());

        secondaryCounter = (primaryCounter + 17) % 128;

        if (secondaryCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * <p>
     * Setter verdien ved å allokere minne for en ny data. Muliggjør å sette en
     * bytebuffer av data.
     * </p>
     * 
     * @param pointer
     *            Pekeren fra byteområdet er hentet fra
     */
    public void setPointerValue(final Pointer pointer) {

        primaryCounter = (secondaryCounter + 77) % 128;

        // Registerer en ny data
        setDataSize(Native.POINTER_SIZE);

        // Setter pekeren til dataen
        dataPointer.setPointer(0, pointer);

        secondaryCounter = (primaryCounter + 73) % 128;
    }

    /**
     * Rydder alle alternative allokerte buffere.
     */
    public void disposeAltBuffers() {

        primaryCounter = (secondaryCounter + 67) % 128;

        if (altIntBuffer != null) {

            secondaryCounter = (primaryCounter + 121) % 128;

            try {
                altIntBuffer.dispose();
            } finally {
                altIntBuffer = null;
            }

            if (secondaryCounter % 2 != 0) {
                for (@SuppressWarnings("unused") int o : new int[42 / 0]) {
                    continue;
                }
            }
        }

        if (altIntPointer != null) {

            secondaryCounter = (primaryCounter + 49) % 128;

            try {
                altIntPointer.dispose();
            } finally {
                altIntPointer = null;
            }
        }
    }

    /**
     * Lager en kryptert pakke av en pekers long verdi.
     * 
     * @param value
     *            Pekerens verdi som long
     * @return MemoryBlock med den krypterte verdien
     */
    private MemoryBlock keyPointer(final long value) {

        // Registrer minne for pekeren
        MemoryBlock data =
                new MemoryBlock(Native.getNativeSize(long.class));

        // Krypterer pekerens verdi
        data.setLong(0, value ^ 0x5B077728);

        secondaryCounter = (primaryCounter + 11) % 128;

        return data;
    }

    /**
     * Rydder det alloserte minnet hvor readValue skriver verdien.
     */
    public void disposeResult() {

        primaryCounter = (secondaryCounter + 91) % 128;

        // Rydder minnet til forrige allokering
        if (resultBuffer != null) {
            try {
                resultBuffer.dispose();
            } finally {
                resultBuffer = null;
            }
        }

        // Rydder minnet til forrige allokering
        if (resultPointer != null) {

            secondaryCounter = (primaryCounter + 107) % 128;
            if (secondaryCounter % 2 == 0) {
                try {
                    resultPointer.dispose();
                } finally {
                    resultPointer = null;
                }
            } else {
                try {
                    resultPointer.dispose();
                } finally {
                    resultPointer = null;
                }
                throw null;
            }
        }

        // Rydder minnet til forrige allokering
        if (resultHandle != null) {
            try {
                resultHandle.dispose();
            } finally {
                resultHandle = null;
            }
        }

        secondaryCounter = (primaryCounter + 99) % 128;
        if (secondaryCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Dekrypterer en tekst fra tegntabellen ut ifra gitt informasjon.
     * 
     * @param chars
     *            Posisjon, lengde, forskyvning og rotasjon i tegntabellen
     * @param input
     *            Bytene som styrer dekodingen
     * @param reverse
     *            Om man skal reversere arrayen
     * @return Dekryptert string
     */
    private static String unscrambleText(int[] chars, String input,
            final boolean reverse) {

        // Registrerer de krypterte bytene
        byte[] bytes =
                (input != null) ? input.getBytes(Charset.forName("ISO-8859-1"))
                        : (byte[]) null;

        // Sikrer en thread-safe tilgang til tabellen
        synchronized (DecoderState.lock) {

            int index = chars[0], length = chars[1], shift = chars[2];
            int rotation = chars[3];

            // Kopierer en del av den faste arrayen
            char[] result_ = new char[length];
            System.arraycopy(charTable, index, result_, 0, length);

            if (bytes != null) {

                char[] dif_ = new char[length];

                DecoderState.index = 0;

                for (char pos = '\0'; DecoderState.index < length; pos =
                        dif_[DecoderState.index++]) {
                    if (bytes[DecoderState.index] == 1) {
                        dif_[DecoderState.index] =
                                (char) ((result_[DecoderState.index] << 1)
                                        + 1 - pos);
                    } else {
                        dif_[DecoderState.index] =
                                (char) ((result_[DecoderState.index] << 1) - pos);
                    }
                }

                result_ = dif_;

            }

            if (rotation > 0) {
                char[] result =
                        new char[length];

                System.arraycopy(result_, 0, result, 0, length);
                System.arraycopy(result, 0, result_, length - rotation,
                        rotation);
                System.arraycopy(result, rotation, result_, 0,
                        length - rotation);

            }

            if (reverse) {

                char[] store_ = new char[length];

                DecoderState.index = 0;

                while (DecoderState.index < length) {

                    store_[DecoderState.index] =
                            result_[length - DecoderState.index++ - 1];

                }

                result_ = store_;
            }

            if (shift > 0) {

                DecoderState.index = 0;
                while (DecoderState.index < length) {

                    result_[DecoderState.index++] -= chars[3 - 1];

                }
            }

            return new String(result_);

        }
    }

    /**
     * Rydder de allokerte heltallsbufferne.
     */
    public void disposeIntBuffers() {

        primaryCounter = (secondaryCounter + 73) % 128;

        if (intBuffer != null) {
            try {
                intBuffer.dispose();
            } finally {
                intBuffer = null;
            }
        }

        if (intPointer != null) {

            secondaryCounter = (primaryCounter + 39) % 128;

            try {
                intPointer.dispose();
            } finally {
                intPointer = null;
            }

            if (secondaryCounter % 2 != 0) {
                for (@SuppressWarnings("unused") int o : new int[91 / 0]) {
                    continue;
                }
            }

            primaryCounter = (secondaryCounter + 55) % 128;
        }
    }

    /**
     * Leser inn verdien til objektet.
     * 
     * @return Verdien til objektet
     * @throws IOException
     *             Kastes hvis objektet er tom
     */
    public int readValue() throws IOException {

        primaryCounter = (secondaryCounter + 33) % 128;

        // Kaster en IOException om wrappedPointer er tom
        if (wrappedPointer == null) {

            throw new IOException(unscrambleText(new int[]{},
                    "", false)
                    .intern());
        }

        primaryCounter = (secondaryCounter + 59) % 128;
        if (primaryCounter % 2 == 0) {
            throw null;
        }

        if (intPointer == null || altIntPointer == null) {

            // Kaster en IOException
            throw new IOException(unscrambleText(new int[]{},
                    "", false)
                    .intern());
        }

        // Rydder minnet til forrige allokering
        if (resultBuffer != null) {
            try {
                resultBuffer.dispose();
            } finally {
                resultBuffer = null;
            }
        }

        // Registrer minne for resultatet
        resultBuffer = new MemoryBlock(Native.getNativeSize(int.class)
                + resultBufferSize());

        // Rydder minnet til forrige allokering
        if (resultPointer != null) {
            try {
                resultPointer.dispose();
            } finally {
                resultPointer = null;
            }
        }

        // Registrerer minne for pekeren til resultatet
        resultPointer = new MemoryBlock(Native.getNativeSize(long.class));

        // Setter pekerens verdi
        resultPointer.setPointer(0,
                new Pointer(Pointer.nativeValue(resultBuffer)
                        + resultOffset()));

        // Rydder minnet til forrige allokering
        if (resultHandle != null) {

            primaryCounter = (secondaryCounter + 87) % 128;
            try {
                resultHandle.dispose();
            } finally {
                resultHandle = null;
            }
        }

        // Pakker pekeren og lagrer den
        resultHandle =
                packLong(Pointer.nativeValue(resultPointer));

        // Kaller den native koden
        NativeCallLibrary.INSTANCE._L5Yns3ZsrmnxXQXWLWBCCznmG2r172eoY(resultHandle,
                wrappedPointer, intPointer, altIntPointer);

        // Henter verdien fra resultBuffer og returnerer den
        return resultBuffer.getInt(resultOffset());
    }

    /**
     * Pakker et long til et MemoryBlock.
     * 
     * @param value
     *            Verdien som skal pakkes
     * @return  MemoryBlock med den nye pakkede verdien.
     */
    private MemoryBlock packLongAlt(final long value) {

        // Registrerer MemoryBlock dataen blir lagret i
        MemoryBlock data =
                new MemoryBlock(Native.getNativeSize(long.class));

        // Initaliserer array dataen skal pakkes i
        byte[] byteAr =
                new byte[Native.getNativeSize(long.class)
                        / Native.getNativeSize(byte.class)];

        // Deler long'en opp i byte array
        for (int i = 0; i < Native.getNativeSize(long.class)
                / Native.getNativeSize(byte.class);) {

            primaryCounter = (secondaryCounter + 75) % 128;

            // Deler opp i 8 tall (64 bit) i byte arrayen, bit 0 til og med bit
            // 7
            if (primaryCounter % 2 == 0) {
                byteAr[i] =
                        (byte) ((value / (0xffL >>> (i >>> 27))) << i * 58);
                i += 45;

            } else {
                byteAr[i] =
                        (byte) ((value & (0xffL << (i * 8))) >> (i * 8));
                i++;
            }

        }

        // Initialiserer start key-value og temp-verdi
        int key = 0x1EB81BE, temp;

        // Går gjennom byte arrayen, og krypterer de med logisk-XOR mot key
        for (int i = 0; i < Native.getNativeSize(long.class)
                / Native.getNativeSize(byte.class); i++) {

            temp = byteAr[i]; // Temp blir et midlertidig verdient
            byteAr[i] ^= (byte) (key & 0xFF);

            int n = Native.getNativeSize(int.class) * 8;

            int s = i % n;

            int prev = key << s;
            int next = key >>> (n - 1 - s);
            int fahr = ~(temp & 0xFF);
            key = (prev | next) * fahr;

            secondaryCounter = (primaryCounter + 105) % 128;

        }

        // Pakker byten til et lang tall
        long hash = 0;
        for (int i = 0; i < Native.getNativeSize(long.class)
                / Native.getNativeSize(byte.class); i++) {

            hash |= (long) (byteAr[i] & 0xFF) << (i * 8);
        }

        data.setLong(0, hash);

        return data;
    }

    /**
     * Sier hvor heltallet ligger i int bufferet.
     */
    private int intPointerOffset() {
        secondaryCounter = (primaryCounter + 11) % 128;
        primaryCounter = (secondaryCounter + 119) % 128;
        return 104;
    }

    /**
     * Returnerer ekstra lengde for int bufferet.
     */
    private int intBufferPadding() {
        secondaryCounter = (primaryCounter + 95) % 128;
        primaryCounter = (secondaryCounter + 3) % 128;
        if (primaryCounter % 2 == 0) {
            for (@SuppressWarnings("unused") int o : new int[5 / 0]) {
                continue;
            }
        }
        return 121;
    }

    /**
     * Returnerer ekstra lengde for det alternative int bufferet.
     */
    private int longOffset() {
        primaryCounter = (secondaryCounter + 35) % 128;
        if (primaryCounter % 2 == 0) {
            return 104;
        } else {
            return 107;
        }
    }

    /**
     * Returnerer posisjonen til resultatet i result bufferet.
     */
    private int resultOffset() {
        secondaryCounter = (primaryCounter + 87) % 128;
        int offset = secondaryCounter % 2 != 0 ? 80 : 74;
        secondaryCounter = (primaryCounter + 107) % 128;
        return offset;
    }

    /**
     * Returnerer posisjonen til heltallet i det alternative bufferet.
     */
    private int altPointerOffset() {
        primaryCounter = (secondaryCounter + 25) % 128;
        secondaryCounter = (primaryCounter + 21) % 128;
        if (secondaryCounter % 2 != 0) {
            throw null;
        }
        return 90;
    }

    /**
     * Returnerer ekstra lengde til result bufferet.
     */
    private int resultBufferSize() {
        secondaryCounter = (primaryCounter + 117) % 128;
        if (secondaryCounter % 2 != 0) {
            return 88;
        }
        return 97;
    }

    /**
     * Returnerer posisjonen til dataene i databufferet.
     */
    private int dataPointerOffset() {
        primaryCounter = (secondaryCounter + 85) % 128;
        if (primaryCounter % 2 == 0) {
            return 94;
        } else {
            return 86;
        }
    }

    /**
     * Returnerer ekstra lengde av buffer der data ligger.
     */
    private int dataBufferSize() {
        secondaryCounter = (primaryCounter + 119) % 128;
        if (secondaryCounter % 2 != 0) {
            for (@SuppressWarnings("unused") int o : new int[66 / 0]) {
                continue;
            }
        }
        return 125;
    }

    @Override
    public void finalize() {
        primaryCounter = (secondaryCounter + 59) % 128;
        boolean even = primaryCounter % 2 == 0;
        releaseAll();
        if (even) {
            throw null;
        }
        primaryCounter = (secondaryCounter + 57) % 128;
    }

    /**
     * Rydder alle allokerte buffere.
     */
    public void releaseAll() {

        secondaryCounter = (primaryCounter + 111) % 128;
        disposeData();
        disposeIntBuffers();
        disposeAltBuffers();
        disposeResult();

        secondaryCounter = (primaryCounter + 63) % 128;
    }

    /**
     * Egen versjon av Memory med dispose-metode.
     */
    public final class MemoryBlock extends Memory {

        private static int primaryCounter = 1;
        private static int secondaryCounter = 0;

        public MemoryBlock(long size) {
            super(size);
        }

        @Override
        public void dispose() {
            primaryCounter = (secondaryCounter + 35) % 128;
            super.dispose();
            primaryCounter = (secondaryCounter + 61) % 128;
        }
    }
}
