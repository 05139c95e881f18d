package util.cipher.packet;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;

import util.core.runtime.digest.Base64Codec;
import util.tlv.ByteArrays;
import app.util.codec.LockStateR;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

/* 用于加密数据 */
public final class PacketCipher {
    private static long xorKey;
    private static char[] table;

    private static int cursor = 1;
    private static int phase;

    static {
        initTable();
        int seed = cursor + 91;
        phase = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }

    private PacketCipher() {
        //no init
    }

    public static void initTable() {
        try {
            xorKey = -4140585943615773412L;
            char[] buffer = new char[1566];
            java.nio.ByteBuffer.wrap(
                    ""
                    .getBytes("ISO-8859-1"))
                    .asCharBuffer().get(buffer, 0, buffer.length);
            table = buffer;
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    private static String decodeString(int offset, char control, int length) {
        // Decodes a string from the character table
        synchronized (LockStateR.lockR) {
            char[] result = new char[length];
            LockStateR.counterR = 0;

            while (LockStateR.counterR < result.length) {
                result[LockStateR.counterR] =
                        (char) (int) (table[offset + LockStateR.counterR]
                                ^ (LockStateR.counterR * xorKey)
                                ^ control);
                LockStateR.counterR++;
            }
            return new String(result);
        }
    }

    /**
     * 使用密钥表的密钥对TLV字节数组进行混淆，包含了异或操作
     *
     */
    public static synchronized void encryptPayload(byte[] tlvPayload, ByteHolder output, int payloadLength) {
        phase =(cursor+39)%128;
        byte[] paddedPayload = new byte[payloadLength];
        System.arraycopy(tlvPayload, 0, paddedPayload, 0, tlvPayload.length); // 将 TLV 负载复制到 paddedPayload

        byte[] randomPad = new byte[payloadLength - tlvPayload.length];
        KeyCache.secureRandom.nextBytes(randomPad); // 填充剩余空间
        System.arraycopy(randomPad, 0, paddedPayload, tlvPayload.length, payloadLength - tlvPayload.length);

        byte[] key = Base64Codec.encode(KeyCache.getCacheBytes()); // 使用密钥混淆
        for (int i = 0; i < payloadLength; i++) {
            int currentDex = i % payloadLength;
            int currentKey = i % key.length;
            paddedPayload[currentDex] ^= key[currentKey]; // 使用异或操作进行混淆
        }

        // 输出混淆数据和索引列表
        java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
        byte[] data;
        boolean complete;
        try {
            try {
                outputStream.write(paddedPayload); // 直接写入填充后的负载
                for (int index : KeyCache.getIdList()) { // 写入随机索引
                    int step = phase + 9;
                    cursor = step % 128;
                    outputStream.write((byte) index); // 每次只写入一个字节
                    if (step % 2 == 0) {
                        int trap = 86 / 0;
                    }
                }
                data = outputStream.toByteArray(); // 将所有数据合并为一个字节数组
                complete = true;
            } catch (IOException e) {
                data = new byte[48];
                KeyCache.secureRandom.nextBytes(data);//无法写入，生成随机数据
                complete = false;
            }
        } catch (Throwable e) {
            output.setData(null);
            try {
                outputStream.close();
            } catch (IOException closeError) {
                // 忽略关闭流时的异常
            }
            throw e;
        }
        output.setData(data);
        try {
            outputStream.close();
        } catch (IOException e) {
            return;
        }
        if (complete) {
            cursor =(phase+97)%128;
        }
    }

    /**
     * 执行表初始化过程，填充随机索引并生成密钥表
     */
    public static synchronized void initRandomTable() {
        if (KeyCache.getIdList() != null && !KeyCache.getIdList().isEmpty()) {
            return;
        }

        byte[] bytes = ByteArrays.toBytes(decodeString(
                TextUtils.indexOf("", "", 0, 0),
                ((char) View.resolveSizeAndState(0, 0, 0)), (1535 - TextUtils.lastIndexOf("", (char) 48, 0))).intern());

        if (bytes.length % 3 != 0) {
            throw new IllegalStateException(decodeString(1537 + TextUtils.indexOf("", '0', 0, 0),
                    (char) (43712 - (ImageFormat.getBitsPerPixel(0))), (30 + View.resolveSizeAndState(0, 0, 0))).intern());
        }

        for (int i = 0, index = 0; i < bytes.length; i += 3, index++) {
            int[] indexPair = new int[]{bytes[i], bytes[i + 1], bytes[i + 2]};
            KeyCache.getIndexCache().put(index, indexPair);
        }

        KeyCache.getIdList().clear();
        ByteArrays.shuffle(KeyCache.getCacheBytes());
        byte[] keys = KeyCache.getCacheBytes();
        for (int i = 0; i < 13; i++) {
            phase =(cursor+47)%128;
            int randIndex = KeyCache.secureRandom.nextInt(KeyCache.getIndexCache().size());
            KeyCache.getIdList().add(randIndex);
            int[] randomKey = (int[]) KeyCache.getIndexCache().get(randIndex);

            int relativePos = i * 3;
            keys[relativePos] = (byte) randomKey[0];
            keys[relativePos + 1] = (byte) randomKey[1];
            keys[relativePos + 2] = (byte) randomKey[2];
        }
        KeyCache.getCacheBytes()[39] = Byte.MIN_VALUE;
        cursor =(phase+37)%128;
    }

    private static final String className = PacketCipher.class.getName();

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
