/*
 * Runs a 16-byte zero-filled block through Cipher2.instance.process and packs the first two output
 * bytes into an int. If processing throws InternalComponentException, the result is 0. The static
 * fields sA and sB are mod-128 counters that the method updates as it runs.
 */
package util.text;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;

import java.util.Arrays;

import util.codec5.Cipher2;

public class ChecksumProbe
{
    private static final String EMPTY_TEXT = "";
    private static int sA;
    private static int sB;

    static
    {
        sB = 1;

        int j3 = (sA ^ 29) + ((sA & 29) << 1);
        sB = j3 % 128;
        if (j3 % 2 == 0)
        {
            int j4 = 59 / 0;
        }
    }

    /**
     * The result never exceeds 16 bits. An output that starts 0x12, 0x34 returns 0x1234, which is
     * 4660.
     */
    public static int runSelfTest()
    {
        int j3;
        sA = (sB + 121) % 128;
        int j2 = 0;
        byte abyte0bytes[] = new byte[16];
        try
        {
            byte abyte0[] = Cipher2.instance.process(abyte0bytes);
            Arrays.toString(abyte0);
            byte abyte1[] = new byte[2];
            j3 = 0;
            while (j3 < 2)
            {
                int j4 = (sB ^ 23) + ((sB & 23) << 1);
                sA = j4 % 128;
                if (j4 % 2 != 0)
                {
                    abyte1[j3] = abyte0[j3];
                    j3 += 77;
                    j3 = (j3 & ~9) + (j3 | 0xfffffff6);
                    continue;
                }
                abyte1[j3] = abyte0[j3];
                j3++;
            }
            sA = ((sB & 109) + (sB | 109)) % 128;
            j3 = 0;
            // first two bytes of the result, big-endian
            for (int j5 = j2; j5 < 2;)
            {
                int j6 = (sB & 95) + (sB | 95);
                sA = j6 % 128;
                if (j6 % 2 != 0)
                {
                    j3 = j3 >>> 90 << (abyte1[j5] & 0x28e7);
                    int j7 = ((j5 | 0xfffffff4) << 1) - (j5 ^ 0xfffffff4);
                    j5 = ((j7 | 83) << 1) - (j7 ^ 83);
                    continue;
                }
                // Masking with 0xff stops sign extension, so a byte of -1 adds 255 instead of
                // setting every higher bit.
                j3 = j3 << 8 | abyte1[j5] & 0xff;
                j5++;
            }
            sB = (((sA | 15) << 1) - (sA ^ 15)) % 128;
        }
        catch (InternalComponentException internalcomponentexception)
        {
            // j2 is still 0 here, so a cipher failure returns 0.
            internalcomponentexception.getMessage();
            j3 = j2;
        }
        return j3;
    }
}
