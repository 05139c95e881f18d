package util.codec4;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import sdk.payment.token.LockConstants;
import util.tlv.ByteArrays;
import util.payment.core.bytes.TagFinder;
import util.lock.LockInfo;
import util.lock.LockTlvCodec;
import util.payment.core.tlv.TlvEncoder;
import util.payment.strings.decode.DecodeState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CardRecord {

    private byte[] issuerCountry;
    private byte[] cardholderName;
    private byte[] serviceCode;
    private ByteSegment[] recordEntries;
    private byte[] expiryDate;
    private byte[] panSequence;
    private byte[] track2Equivalent;
    private byte[] applicationId;
    private byte[] appLabel;
    private byte[] appPreferredName;
    private byte[] track1Data;
    private byte[] pan;
    private byte[] track2Data;
    private byte[] issuerAction;
    private byte[] aid;
    private byte[] transactionLog;
    private byte[] fci;
    private byte[] upperLimit;
    private Integer atc;
    private byte[] pinData;
    private byte[] dataObject;
    private byte[] cvmList;
    private byte[] signature;
    private byte[] iccPublicKey;
    private SegmentedPayload primaryRecord;
    private byte[] cryptogram;
    private byte[] issuerCert;
    private byte[] ppseData;
    private byte[] aflList;
    private byte[] cdol1;
    private byte[] cdol2;
    private byte[] rawResponse;
    private byte[] terminalCapabilities;
    private byte[] sdaTag;
    private byte[] issuerScript;
    private byte[] issuerApplicationData;
    private int fieldCount;
    private byte[] appUsageControl;
    private byte[] transactionDate;
    private byte[] pdolData;
    private int offset;
    private byte[] terminalType;
    private byte[] countryCode;
    private byte[] lowerLimit;
    private byte[] ddol;
    private byte[] authResponse;
    private byte[] ivData;
    private byte[] tagList;
    private byte[] responseCode;
    private byte[] cdaHash;
    private byte[] ffpData;
    private byte[] cvm;
    private byte[] cardType;
    private byte[] unpredictableNumber;
    private SegmentedPayload[] records;
    private byte[] cardRiskData;
    private byte[] fciData;
    private SegmentedPayload payload = new SegmentedPayload();
    private KeyProvider header = new KeyProvider();

    private static char[] charKey;
    private static int opState = 1;
    private static int opStateAlt;
    private static final String className = CardRecord.class.getName();

    static {
        initCharKey();
        int next = opState + 29;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void initCharKey() {
        charKey = new char[] {
            '2',
            'm',
            's',
            's'
        };
    }

    public void parseRecord(byte[] data) {
        opState = (opStateAlt + 81) % 128;
        parseTlv(data, true);
        int next = opStateAlt + 19;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setCardRiskData(byte[] data) {
        this.cdaHash = data;

        if (data != null && data.length > 0) {
            int next = opState + 75;
            opStateAlt = next % 128;
            fieldCount = next % 2 != 0 ? fieldCount : fieldCount + 1;
        }

        opState = (opStateAlt + 53) % 128;
    }

    public void setAppLabel(byte[] data) {
        this.appLabel = data;

        if (data != null) {

            int state = opState;
            int next = state + 19;
            opStateAlt = next % 128;

            if (next % 2 != 0) {
                int length = data.length;
                throw null;
            }

            if (data.length > 0) {
                fieldCount++;
                state += 23;
                opStateAlt = state % 128;
            }
        }
    }

    // Splits a template into its first element (tag bytes) and second element (value bytes).
    private void parseTlv(byte[] data, boolean isTlv) {

        if (data == null || data.length <= 0) {
            return;
        }

        final int tagLenMask255 = 0xFF;

        int state = opStateAlt;
        opState = (state + 59) % 128;

        int tagLengthByteIndex;
        if (data[1] == (byte) 0x81) {

            state += 73;
            opState = state % 128;
            tagLengthByteIndex = (state % 2 == 0) ? 0 : 3;

        } else {
            tagLengthByteIndex = 2;
        }

        int tagValueOffset = tagLengthByteIndex + 2;

        byte[] tagBytes = new byte[data[tagLengthByteIndex + 1]];
        System.arraycopy(data, tagValueOffset, tagBytes, 0, tagBytes.length);

        int tagValueLengthOffset = tagValueOffset + tagBytes.length;

        int lengthByteIndex = tagValueLengthOffset + 1;

        int dataLength = data[lengthByteIndex];

        if (dataLength == (byte) 0x81) {
            int next = opState + 37;
            opStateAlt = next % 128;

            if (next % 2 != 0) {
                lengthByteIndex = tagValueLengthOffset + 73;
                dataLength = data[lengthByteIndex] & 0x1a0c;
            } else {
                lengthByteIndex = tagValueLengthOffset + 2;
                dataLength = data[lengthByteIndex] & tagLenMask255;
            }
        }

        int dataOffset = lengthByteIndex + 1;
        byte[] tagData = new byte[dataLength];

        System.arraycopy(data, dataOffset, tagData, 0, tagData.length);

        if (isTlv) {
            setCryptogram(tagBytes);
            setCardRiskData(tagData);
        } else {
            setFciData(tagBytes);
            setAppUsageControl(tagData);
        }
    }

    public void setRecordPan(byte[] data) {

        int next = opState + 57;
        opStateAlt = next % 128;

        if (next % 2 != 0) {
            payload.setNonceBytes(data);
            throw null;
        }

        payload.setNonceBytes(data);

        if (data != null && data.length > 0) {

            int countState = opStateAlt + 29;
            opState = countState % 128;
            fieldCount = (countState % 2 == 0) ? fieldCount % 1 : fieldCount + 1;
        }

        opStateAlt = (opState + 47) % 128;
    }

    public void setRecordTrack2(byte[] data) {

        payload.headerBytes = data;

        if (data != null) {

            int next = opStateAlt + 115;
            int state = next % 128;
            opState = state;

            if (next % 2 == 0) {
                throw null;
            }

            if (data.length > 0) {
                state += 103;
                opStateAlt = state % 128;
                fieldCount++;
            }
        }
    }

    public void setTransactionLog(byte[] bytes) {

        int next = opStateAlt + 53;
        opState = next % 128;

        if (next % 2 == 0) {
            payload.setFooterBytes(bytes);
            throw null;
        }

        payload.setFooterBytes(bytes);

        if (bytes != null) {
            ByteArrays.toHex(bytes);
        }

        this.transactionLog = bytes;

        if (bytes != null && bytes.length > 0) {

            int countState = opState + 11;
            opStateAlt = countState % 128;
            fieldCount = (countState % 2 != 0) ? fieldCount % 0 : fieldCount + 1;
        }
    }

    public SegmentedPayload getRecord() {
        int state = opState;
        SegmentedPayload record = payload;
        opStateAlt = (state + 37) % 128;
        return record;
    }

    public void setRecordBody(byte[] bytes) {

        int next = opState + 3;
        opStateAlt = next % 128;

        if (next % 2 != 0) {
            payload.setMacBytes(bytes);
            throw null;
        }

        payload.setMacBytes(bytes);

        if (bytes != null) {

            int lengthState = opState + 67;
            opStateAlt = lengthState % 128;

            if (lengthState % 2 != 0) {
                int length = bytes.length;
                int unused = 76 / 0;
                if (length > 0) {
                    fieldCount++;
                }
            } else {
                if (bytes.length > 0) {
                    fieldCount++;
                }
            }
        }

        int endState = opState + 89;
        opStateAlt = endState % 128;

        if (endState % 2 != 0) {
            throw null;
        }
    }

    public void setRecordTemplate(byte[] bytes) {

        opStateAlt = (opState + 51) % 128;

        payload.setKeyBytes(bytes);

        if (bytes != null) {
            int next = opState + 111;
            opStateAlt = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (bytes.length > 0) {
                fieldCount++;
            }
        }
        opState = (opStateAlt + 113) % 128;
    }

    public void setExpiryDate(byte[] data) {
        int state = opState;
        opStateAlt = (state + 45) % 128;
        this.expiryDate = data;

        if (data != null) {

            state += 97;
            opStateAlt = state % 128;

            if (state % 2 != 0) {
                int length = data.length;
                throw null;
            }

            if (data.length > 0) {
                fieldCount++;
            }
        }
    }

    public void setAtc(int value) {

        opStateAlt = (opState + 75) % 128;
        this.atc = value;
        fieldCount++;
        int next = opStateAlt + 7;
        opState = next % 128;

        if (next % 2 == 0) {
            int unused = 68 / 0;
        }
    }

    public void setRecordData(byte[] data) {

        int next = opState + 35;
        int state = next % 128;
        opStateAlt = state;

        if (next % 2 != 0) {
            payload.checksumBytes = data;
            int unused = 33 / 0;
            if (data == null) {
                return;
            }
        } else {
            payload.checksumBytes = data;
            if (data == null) {
                return;
            }
        }

        if (data.length > 0) {
            state += 47;
            opState = state % 128;
            fieldCount++;
        }
    }

    public void setAppPreferredName(byte[] data) {
        this.appPreferredName = data;

        if (data != null && data.length > 0) {
            int state = opStateAlt;
            fieldCount++;
            opState = (state + 87) % 128;
        }
    }

    public void setTrack1Data(byte[] data) {

        int next = opStateAlt + 101;
        int state = next % 128;
        opState = state;

        if (next % 2 == 0) {
            this.track1Data = data;
            int unused = 29 / 0;
            if (data == null) {
                state += 9;
                opStateAlt = state % 128;
                return;
            }
        } else {
            this.track1Data = data;
            if (data == null) {
                state += 9;
                opStateAlt = state % 128;
                return;
            }
        }

        if (this.track1Data.length > 0) {
            fieldCount++;
        }

        state += 9;
        opStateAlt = state % 128;
    }

    public void setPan(byte[] data) {

        int next = opState + 61;
        int state = next % 128;
        opStateAlt = state;

        if (next % 2 != 0) {

            this.pan = data;
            int unused = 37 / 0;

            if (data == null) {
                return;
            }

        } else {

            this.pan = data;

            if (data == null) {
                return;
            }
        }

        if (this.pan.length > 0) {
            state += 63;
            opState = state % 128;
            int parity = state % 2;
            fieldCount++;
        }
    }

    public void setIssuerAction(byte[] data) {

        int next = opStateAlt + 87;
        int state = next % 128;
        opState = state;

        if (next % 2 == 0) {
            this.issuerAction = data;
            throw null;
        }

        this.issuerAction = data;

        if (data != null && data.length > 0) {
            fieldCount++;
            state += 25;
            opStateAlt = state % 128;
        }
    }

    public void setRecordAid(byte[] bytes) {

        payload.setBodyBytes(bytes);

        if (bytes != null && bytes.length > 0) {
            int state = opStateAlt;
            fieldCount++;
            opState = (state + 83) % 128;
        }
    }

    public void setAid(byte[] aid) {
        this.aid = aid;

        if (aid != null) {

            int state = opStateAlt;
            int next = state + 97;
            opState = next % 128;

            if (next % 2 == 0) {
                int length = aid.length;
                int unused = 14 / 0;
                if (length <= 0) {
                    return;
                }
            } else if (aid.length <= 0) {
                return;
            }

            fieldCount++;
            state += 17;
            opState = state % 128;
        }
    }

    public void setIccPublicKey(byte[] bytes) {

        int next = opState + 19;
        int state = next % 128;
        opStateAlt = state;

        if (next % 2 != 0) {
            this.iccPublicKey = bytes;
            throw null;
        }

        this.iccPublicKey = bytes;

        if (bytes != null && bytes.length > 0) {
            state += 123;
            opState = state % 128;
            fieldCount = (state % 2 == 0) ? fieldCount : fieldCount + 1;
        }
    }

    public void setFci(byte[] bytes) {

        int state = (opStateAlt + 115) % 128;
        opState = state;
        this.fci = bytes;

        if (bytes != null && bytes.length > 0) {
            fieldCount++;
            state += 109;
            opStateAlt = state % 128;
        }
    }

    public void setCryptogram(byte[] data) {

        this.cryptogram = data;

        if (data != null) {

            int next = opState + 105;
            int state = next % 128;
            opStateAlt = state;

            if (next % 2 != 0) {
                int length = data.length;
                int unused = 32 / 0;
                if (length <= 0) {
                    return;
                }
            } else if (data.length <= 0) {
                return;
            }

            fieldCount++;
            state += 93;
            opState = state % 128;
        }
    }

    public void setSignature(byte[] data) {

        int state = opStateAlt;
        opState = (state + 77) % 128;
        signature = data;

        if (data != null && data.length > 0) {
            state += 13;
            opState = state % 128;
            fieldCount++;
        }
    }

    public void setUpperLimit(byte[] data) {

        this.upperLimit = data;

        if (data != null && data.length > 0) {
            opState = (opStateAlt + 115) % 128;
            fieldCount++;
        }

        int next = opStateAlt + 111;
        opState = next % 128;

        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setPinData(byte[] bytes) {

        int state = (opStateAlt + 71) % 128;
        opState = state;

        if (bytes != null) {

            state += 89;
            opStateAlt = state % 128;

            if (bytes.length != 0) {
                this.pinData = bytes.clone();
                fieldCount++;
            } else {
                this.pinData = new byte[0];
            }
        } else {
            this.pinData = new byte[0];
        }

        int next = opStateAlt + 17;
        opState = next % 128;

        if (next % 2 == 0) {
            throw null;
        }
    }

    public void setDataObject(byte[] bytes) {

        int state = (opStateAlt + 7) % 128;
        opState = state;

        if (bytes != null) {

            state += 15;
            opStateAlt = state % 128;

            if (state % 2 != 0) {
                int length = bytes.length;
                int unused = 25 / 0;
                if (length != 0) {
                    this.dataObject = bytes.clone();
                    fieldCount++;
                    return;
                }
            } else if (bytes.length != 0) {
                this.dataObject = bytes.clone();
                fieldCount++;
                return;
            }
        }

        this.dataObject = new byte[0];
        opState = (opStateAlt + 65) % 128;
    }

    public void setCvmList(byte[] bytes) {

        if (bytes != null) {

            int next = opState + 107;
            opStateAlt = next % 128;

            if (next % 2 != 0) {
                int length = bytes.length;
                throw null;
            }

            if (bytes.length != 0) {
                this.cvmList = bytes.clone();
                fieldCount++;
                opStateAlt = (opState + 121) % 128;
                return;
            }
        }

        this.cvmList = new byte[0];
    }

    public byte[] getPinData() {

        byte[] value = pinData;

        if (value != null) {

            int next = opState + 45;
            opStateAlt = next % 128;

            if (next % 2 != 0) {
                int length = value.length;
                throw null;
            }

            if (value.length != 0) {
                return value.clone();
            }
        }

        byte[] emptyData = new byte[0];
        int next = opStateAlt + 17;
        opState = next % 128;

        if (next % 2 == 0) {
            throw null;
        }
        return emptyData;
    }

    public void setLowerLimit(byte[] data) {

        int state = opStateAlt;
        int next = state + 63;
        opState = next % 128;

        if (next % 2 == 0) {
            this.lowerLimit = data;
            throw null;
        }

        this.lowerLimit = data;

        if (data != null && data.length > 0) {
            state += 49;
            opState = state % 128;
            fieldCount = (state % 2 == 0) ? fieldCount : fieldCount + 1;
        }
    }

    public void setServiceCode(byte[] bits) {

        int state = opStateAlt;
        opState = (state + 71) % 128;

        if (bits != null) {

            int next = state + 39;
            opState = next % 128;

            if (next % 2 == 0) {
                int length = bits.length;
                int unused = 70 / 0;
                if (length != 0) {
                    this.serviceCode = bits.clone();
                    fieldCount++;
                    return;
                }
            } else if (bits.length != 0) {
                this.serviceCode = bits.clone();
                fieldCount++;
                return;
            }
        }

        this.serviceCode = new byte[0];
        state += 13;
        opState = state % 128;
    }

    public void applyPdolFlag(String encodedValue) {

        boolean matchesFlag = encodedValue
            .equals(decodeText(new int[] {
                0,
                4,
                0,
                0
            }, "\u0001\0\u0001\0", true).intern());

        if (matchesFlag) {
            opState = (opStateAlt + 51) % 128;
            pdolData = new byte[] {
                1
            };
        } else {
            pdolData = new byte[] {
                0
            };
        }

        byte[] flag = pdolData;
        if (flag != null && flag.length > 0) {
            int next = opState + 63;
            opStateAlt = next % 128;
            fieldCount = (next % 2 != 0) ? fieldCount : fieldCount + 1;
        }

        opState = (opStateAlt + 99) % 128;
    }

    // Decodes an obfuscated string from a slice of charKey.
    private static String decodeText(int[] params, String input, boolean reverseOrder) {
        try {
            byte[] inputBytes = input != null ? input.getBytes("ISO-8859-1") : null;
            synchronized (DecodeState.lock) {
                int offsetParam = params[0];
                int length = params[1];
                int seedAdjust = params[2];
                int shift = params[3];
                char[] keyArray = charKey;
                char[] sliceArray = new char[length];
                System.arraycopy(keyArray, offsetParam, sliceArray, 0, length);
                if (inputBytes != null) {
                    char[] decodedChars = new char[length];
                    char previous = 0;
                    DecodeState.counter = 0;
                    while (DecodeState.counter < length) {
                        if (inputBytes[DecodeState.counter] == 1) {
                            decodedChars[DecodeState.counter] = (char) ((sliceArray[DecodeState.counter]
                                << 1) + 1 - previous);
                        } else {
                            decodedChars[DecodeState.counter] = (char) ((sliceArray[DecodeState.counter]
                                << 1) - previous);
                        }
                        previous = decodedChars[DecodeState.counter];
                        DecodeState.counter++;
                    }
                    sliceArray = decodedChars;
                }
                if (shift > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(sliceArray, 0, temp, 0, length);
                    System.arraycopy(temp, 0, sliceArray, length - shift, shift);
                    System.arraycopy(temp, shift, sliceArray, 0, length - shift);
                }
                if (reverseOrder) {
                    char[] flipped = new char[length];
                    DecodeState.counter = 0;
                    while (DecodeState.counter < length) {
                        flipped[DecodeState.counter] =
                            sliceArray[length - DecodeState.counter - 1];
                        DecodeState.counter++;
                    }
                    sliceArray = flipped;
                }
                if (seedAdjust > 0) {
                    DecodeState.counter = 0;
                    while (DecodeState.counter < length) {
                        sliceArray[DecodeState.counter] -= params[2];
                        DecodeState.counter++;
                    }
                }
                return new String(sliceArray);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setIssuerCountry(byte[] country) {

        int state = (opStateAlt + 107) % 128;
        opState = state;
        this.issuerCountry = country;
        if (country != null) {

            state += 63;
            int next = state % 128;
            opStateAlt = next;

            if (state % 2 != 0) {
                int length = country.length;
                int unused = 55 / 0;
                if (length <= 0) {
                    return;
                }
            } else if (country.length <= 0) {
                return;
            }

            fieldCount++;
            next += 111;
            opState = next % 128;
        }
    }

    public void setCardholderName(byte[] data) {

        int state = opStateAlt;
        int next = state + 125;
        opState = next % 128;

        if (next % 2 == 0) {
            this.cardholderName = data;
            throw null;
        }

        this.cardholderName = data;

        if (data != null) {

            int lengthState = state + 111;
            opState = lengthState % 128;

            int countState;
            if (lengthState % 2 == 0) {
                int length = data.length;
                int unused = 97 / 0;
                if (length > 0) {
                    countState = state + 17;
                    opState = countState % 128;
                    fieldCount = (countState % 2 == 0) ? fieldCount : fieldCount + 1;
                }
            } else if (data.length > 0) {
                countState = state + 17;
                opState = countState % 128;
                fieldCount = (countState % 2 == 0) ? fieldCount : fieldCount + 1;
            }
        }

        state += 125;
        opState = state % 128;

        if (state % 2 == 0) {
            throw null;
        }
    }

    public void setTrack2Data(byte[] data) {

        int state = opStateAlt;
        int next = state + 13;
        opState = next % 128;

        if (next % 2 == 0) {
            this.track2Data = data;
            throw null;
        }

        this.track2Data = data;

        if (data != null && data.length > 0) {
            state += 57;
            opState = state % 128;
            fieldCount = (state % 2 == 0) ? fieldCount % 1 : fieldCount + 1;
        }
    }

    public void setPanSequence(byte[] bytes) {

        int next = opState + 113;
        opStateAlt = next % 128;
        int parity = next % 2;
        this.panSequence = bytes;

        if (parity != 0) {
            int unused = 79 / 0;
        }
    }

    public void setTrack2Equivalent(byte[] bytes) {

        int state = opState;
        opStateAlt = (state + 15) % 128;
        this.track2Equivalent = bytes;

        if (bytes != null) {

            state += 75;
            int next = state % 128;
            opStateAlt = next;

            if (bytes.length > 0) {
                next += 57;
                opState = next % 128;

                int count = fieldCount;
                if (next % 2 == 0) {
                    count <<= 1;
                } else {
                    count++;
                }
                fieldCount = count;
            }
        }
    }

    public void setApplicationId(byte[] data) {

        int state = opState;
        int next = state + 21;
        opStateAlt = next % 128;

        if (next % 2 != 0) {
            applicationId = data;
            int unused = 66 / 0;
        } else {
            applicationId = data;
        }

        if (data != null && applicationId.length > 0) {
            state += 85;
            int countState = opStateAlt = state % 128;
            fieldCount++;
            opState = (countState + 91) % 128;
        }

        int endState = opState + 11;
        opStateAlt = endState % 128;

        if (endState % 2 != 0) {
            throw null;
        }
    }

    public void setAppUsageControl(byte[] data) {

        int state = (opState + 67) % 128;
        opStateAlt = state;
        appUsageControl = data;

        if (data != null) {

            int next = state + 73;
            opState = next % 128;

            if (next % 2 == 0) {
                int length = data.length;
                throw null;
            }

            if (data.length > 0) {
                fieldCount++;
                state += 93;
                opState = state % 128;
            }
        }

        int endState = opState + 33;
        opStateAlt = endState % 128;

        if (endState % 2 != 0) {
            throw null;
        }
    }

    public void setIssuerCert2(byte[] rid) {

        terminalType = rid;
        if (rid != null && rid.length > 0) {
            int state = opState;
            fieldCount++;
            opStateAlt = (state + 113) % 128;
        }
    }

    public void setIssuerCert(byte[] data) {

        issuerCert = data;
        if (data != null) {

            int state = opStateAlt;
            int next = state + 53;
            opState = next % 128;

            if (next % 2 == 0) {
                int length = data.length;
                int unused = 20 / 0;
                if (length <= 0) {
                    return;
                }
            } else if (data.length <= 0) {
                return;
            }

            fieldCount++;
            state += 15;
            opState = state % 128;
        }
    }

    public void setTagList(byte[] data) {

        int state = opState;
        opStateAlt = (state + 61) % 128;
        tagList = data;

        if (data != null) {

            int next = state + 37;
            opStateAlt = next % 128;

            if (next % 2 != 0) {
                int length = data.length;
                throw null;
            }

            if (data.length > 0) {
                fieldCount++;
            }
        }

        state += 77;
        opStateAlt = state % 128;
    }

    public void setResponseCode(byte[] data) {

        this.responseCode = data;

        if (data != null && data.length > 0) {
            int state = opStateAlt;
            int next = state + 95;
            opState = next % 128;
            fieldCount = (next % 2 == 0) ? fieldCount : fieldCount + 1;
            state += 69;
            opState = state % 128;
        }
    }

    public void setDdol(byte[] bytes) {

        int state = opStateAlt;
        opState = (state + 123) % 128;
        this.ddol = bytes;

        if (bytes != null && bytes.length > 0) {
            state += 9;
            opState = state % 128;
            fieldCount++;
        }
    }

    public void setPpseData(byte[] bytes) {

        int state = (opState + 35) % 128;
        opStateAlt = state;
        this.ppseData = bytes;

        if (bytes != null) {

            int next = state + 39;
            opState = next % 128;

            if (next % 2 == 0) {
                int length = bytes.length;
                throw null;
            }

            if (bytes.length > 0) {
                fieldCount++;
                state += 45;
                opState = state % 128;
            }
        }
    }

    public void setRecordPin(byte[] bytes) {

        payload.paddingBytes = bytes;

        if (bytes != null) {

            int next = opStateAlt + 63;
            int state = next % 128;
            opState = state;

            if (next % 2 == 0) {
                int length = bytes.length;
                throw null;
            }

            if (bytes.length > 0) {
                state += 51;
                opStateAlt = state % 128;
                fieldCount++;
            }
        }
    }

    public void setCvm(byte[] data) {

        int state = opState;
        opStateAlt = (state + 109) % 128;
        this.unpredictableNumber = data;

        if (data != null) {

            state += 37;
            int next = state % 128;
            opStateAlt = next;

            if (data.length > 0) {
                next += 13;
                opState = next % 128;
                fieldCount++;
            }
        }
    }

    public void setRecordDdol(byte[] bytes) {

        payload.trailerPadBytes = bytes;

        if (bytes != null && bytes.length > 0) {
            opStateAlt = (opState + 41) % 128;
            fieldCount++;
        }

        opState = (opStateAlt + 83) % 128;
    }

    public void setRecordIssuer(byte[] bytes) {

        payload.ivBytes = bytes;

        if (bytes != null) {

            int next = opState + 87;
            opStateAlt = next % 128;

            if (next % 2 != 0) {
                int length = bytes.length;
                throw null;
            }

            if (bytes.length > 0) {
                fieldCount++;
            }
        }

        opState = (opStateAlt + 39) % 128;
    }

    public void setFfpData(byte[] bytes) {

        int state = opStateAlt;
        opState = (state + 1) % 128;
        this.cardType = bytes;

        if (bytes != null && bytes.length > 0) {
            fieldCount++;
        }

        state += 3;
        opState = state % 128;
    }

    public void setIvData(byte[] bytes) {

        this.ivData = bytes;

        if (bytes != null) {

            int state = opStateAlt;
            int next = state + 77;
            opState = next % 128;

            if (next % 2 == 0) {
                int length = bytes.length;
                throw null;
            }

            if (bytes.length > 0) {
                fieldCount++;
                state += 111;
                opState = state % 128;
            }
        }
    }

    public void setAflList(byte[] bits) {

        int state = opStateAlt;
        opState = (state + 117) % 128;
        aflList = bits;

        if (bits != null) {

            opState = (state + 19) % 128;

            if (bits.length > 0) {
                fieldCount++;
            }
        }

        state += 93;
        opState = state % 128;
    }

    public void setCdaHash(byte[] bytes) {

        if (bytes != null) {

            int next = opStateAlt + 51;
            opState = next % 128;

            if (next % 2 == 0) {
                throw null;
            }

            if (bytes.length != 0) {
                cvm = bytes.clone();
                fieldCount++;
                opStateAlt = (opState + 75) % 128;
                return;
            }
        }

        cvm = new byte[0];
    }

    public void setCdol1(byte[] bytes) {

        int next = opStateAlt + 119;
        opState = next % 128;

        if (next % 2 == 0) {

            int unused = 22 / 0;

            if (bytes == null) {
                cdol1 = new byte[0];
                return;
            }

        } else {

            if (bytes == null) {
                cdol1 = new byte[0];
                return;
            }
        }

        if (bytes.length != 0) {
            cdol1 = bytes.clone();
            fieldCount++;
            opStateAlt = (opState + 83) % 128;
            return;
        }

        cdol1 = new byte[0];
    }

    public void setRawResponse(byte[] bytes) {

        int state = opState;
        int next = state + 13;
        opStateAlt = next % 128;

        if (next % 2 != 0) {
            rawResponse = bytes;
            throw null;
        }

        rawResponse = bytes;

        if (bytes != null) {

            state += 59;
            opStateAlt = state % 128;

            if (state % 2 != 0) {
                int length = bytes.length;
                throw null;
            }

            if (bytes.length > 0) {
                fieldCount++;
            }
        }
    }

    public void setCdol2(byte[] bits) {

        int next;
        if (bits != null && bits.length != 0) {
            cdol2 = bits.clone();
            fieldCount++;
            next = opStateAlt + 3;
        } else {
            cdol2 = new byte[0];
            next = opStateAlt + 63;
        }
        opState = next % 128;
    }

    public void setSdaTag(byte[] tag) {

        int next = opState + 69;
        int state = next % 128;
        opStateAlt = state;

        if (next % 2 != 0) {
            sdaTag = tag;
            throw null;
        }

        sdaTag = tag;

        if (tag != null && tag.length > 0) {
            fieldCount++;
            state += 61;
            opState = state % 128;
        }
    }

    public void setAuthResponse(byte[] data) {

        int state = opStateAlt;
        int next = state + 119;
        opState = next % 128;

        if (next % 2 == 0) {
            authResponse = data;
            throw null;
        }

        authResponse = data;

        if (data != null && data.length > 0) {
            fieldCount++;
        }

        state += 21;
        opState = state % 128;
    }

    public void setUnpredictableNumber(byte[] data) {

        int state = (opState + 61) % 128;
        opStateAlt = state;

        if (data != null) {

            state += 37;
            opState = state % 128;

            if (data.length != 0) {
                fciData = data.clone();
                fieldCount++;
                return;
            }
        }

        fciData = new byte[0];
    }

    public void parseTemplate(byte[] data) {

        int next = opState + 5;
        opStateAlt = next % 128;
        parseTlv(data, next % 2 != 0);
        opState = (opStateAlt + 57) % 128;
    }

    public void setFciData(byte[] data) {
        this.ffpData = data;

        if (data != null) {

            int state = (opState + 29) % 128;
            opStateAlt = state;

            if (data.length > 0) {
                state += 91;
                int next = opState = state % 128;
                fieldCount++;
                opStateAlt = (next + 1) % 128;
            }
        }
    }

    public void setRecordSegments(ByteSegment[] segments) {

        opStateAlt = (opState + 97) % 128;
        payload.setSegments(segments);

        if (segments != null && segments.length > 0) {
            int next = opState + 75;
            opStateAlt = next % 128;
            int parity = next % 2;
            fieldCount++;
        }
    }

    public void setPrimaryRecord(SegmentedPayload record) {

        int next = opState + 77;
        int state = next % 128;
        opStateAlt = state;
        int parity = next % 2;
        primaryRecord = record;

        if (parity != 0) {
            throw null;
        }

        state += 41;
        opState = state % 128;

        if (state % 2 == 0) {
            throw null;
        }
    }

    public void setRecordEntries(ByteSegment[] entries) {

        int next = opStateAlt + 15;
        int state = next % 128;
        opState = state;
        int parity = next % 2;
        recordEntries = entries;

        if (parity == 0) {
            throw null;
        }

        state += 7;
        opStateAlt = state % 128;

        if (state % 2 != 0) {
            int unused = 36 / 0;
        }
    }

    public void setRecords(SegmentedPayload[] records) {

        int state = opState;
        this.records = records;
        int next = state + 23;
        opStateAlt = next % 128;

        if (next % 2 != 0) {
            throw null;
        }
    }

    public void setHeader(KeyProvider header) {

        this.header = header;

        if (header != null) {
            offset = header.getOffset();
            opState = (opStateAlt + 57) % 128;
        }

        opStateAlt = (opState + 57) % 128;
    }

    public byte[] getExpiryDate() {
        int state = opState;
        byte[] value = expiryDate;
        int next = state + 5;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public byte[] getRecordKey() {
        opStateAlt = (opState + 65) % 128;
        byte[] value = payload.getKeyBytes();
        int next = opStateAlt + 85;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public byte[] getFfpData() {
        int state = opStateAlt;
        byte[] value = ffpData;
        opState = (state + 57) % 128;
        return value;
    }

    public byte[] getResponseCode() {
        int next = opState + 79;
        opStateAlt = next % 128;
        byte[] value;
        if (next % 2 != 0) {
            value = responseCode;
            int unused = 13 / 0;
        } else {
            value = responseCode;
        }
        return value;
    }

    public byte[] getCryptogram() {
        int next = opState + 29;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return cryptogram;
    }

    public byte[] getIccPublicKey() {
        int state = opStateAlt = (opState + 99) % 128;
        byte[] value = iccPublicKey;
        int next = state + 107;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public byte[] getRecordNonce() {
        int next = opStateAlt + 33;
        opState = next % 128;
        if (next % 2 == 0) {
            payload.getNonceBytes();
            throw null;
        }
        byte[] value = payload.getNonceBytes();
        int endState = opState + 69;
        opStateAlt = endState % 128;
        if (endState % 2 != 0) {
            throw null;
        }
        return value;
    }

    public byte[] getPan() {
        int state = opState = (opStateAlt + 49) % 128;
        byte[] value = pan;
        opStateAlt = (state + 17) % 128;
        return value;
    }

    public List<LockInfo> getLockInfos() throws InternalComponentException {
        List<LockInfo> lockInfos = new ArrayList<>();
        List entries = LockTlvCodec.parseEntries(getAid());
        Map<String, LockConstants.LockState> states = LockTlvCodec.parseStates(getPan());
        byte[][] tags = {{79}, {80}, {-121}};
        Iterator iterator = entries.iterator();
        int next = opStateAlt + 89;
        while (true) {
            opState = next % 128;
            if (!iterator.hasNext()) {
                return lockInfos;
            }
            opState = (opStateAlt + 55) % 128;
            byte[] entry = (byte[]) iterator.next();
            String identifier = ByteArrays.toIdentifier(TagFinder.find(entry, tags[0]));
            String label = ByteArrays.toText(TagFinder.find(entry, tags[1]));
            int priority = Integer.parseInt(ByteArrays.toHex(TagFinder.find(entry, tags[2])), 16);
            LockConstants.LockState state = LockConstants.LockState.UNLOCKED;
            if (state != null && !states.isEmpty()) {
                state = states.get(identifier);
            }
            lockInfos.add(new LockInfo(identifier, label, priority, state));
            next = opStateAlt + 19;
        }
    }

    public byte[] encode() {
        byte[][] fieldTags = {{33}};
        byte[][] fieldValues = {encodeFields()};
        byte[][] headerTags = {{52}};
        byte[][] headerValues = {header.encode()};
        byte[] fields = TlvEncoder.encodeList(fieldTags, fieldValues);
        byte[] primary = encodePrimaryRecord();
        byte[] recordList = encodeRecords();
        byte[] cvmListGroup = encodeCvmListGroup();
        byte[] fciDataGroup = encodeFciDataGroup();
        byte[] headerBytes = TlvEncoder.encodeList(headerTags, headerValues);
        byte[] entries = encodeRecordEntries();
        byte[] result = new byte[0];
        if (fields != null && fields.length > 0) {
            int next = opState + 73;
            opStateAlt = next % 128;
            if (next % 2 != 0) {
                byte[][] parts = new byte[5][];
                parts[0] = result;
                parts[0] = fields;
                result = ByteArrays.concat(parts);
            } else {
                result = ByteArrays.concat(new byte[][]{result, fields});
            }
        }
        if (primary != null && primary.length > 0) {
            result = ByteArrays.concat(new byte[][]{result, primary});
        }
        if (recordList != null && recordList.length > 0) {
            opStateAlt = (opState + 97) % 128;
            result = ByteArrays.concat(new byte[][]{result, recordList});
        }
        if (entries != null && entries.length > 0) {
            result = ByteArrays.concat(new byte[][]{result, entries});
            opStateAlt = (opState + 87) % 128;
        }
        if (cvmListGroup != null) {
            opState = (opStateAlt + 39) % 128;
            if (cvmListGroup.length > 0) {
                result = ByteArrays.concat(new byte[][]{result, cvmListGroup});
            }
        }
        if (fciDataGroup != null) {
            int next = opState + 93;
            opStateAlt = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (fciDataGroup.length > 0) {
                result = ByteArrays.concat(new byte[][]{result, fciDataGroup});
            }
        }
        return headerBytes != null && headerBytes.length > 0
            ? ByteArrays.concat(new byte[][]{result, headerBytes}) : result;
    }

    public byte[] getServiceCode() {
        int state = opState;
        int next = state + 35;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            byte[] value = serviceCode;
            int unused = 4 / 0;
            if (value == null) {
                byte[] empty = new byte[0];
                state += 49;
                opStateAlt = state % 128;
                return empty;
            }
        } else if (serviceCode == null) {
            byte[] empty = new byte[0];
            state += 49;
            opStateAlt = state % 128;
            return empty;
        }
        byte[] value = serviceCode;
        if (value.length != 0) {
            return value.clone();
        }
        byte[] empty = new byte[0];
        state += 49;
        opStateAlt = state % 128;
        return empty;
    }

    public byte[] getAppUsageControl() {
        int state = opStateAlt = (opState + 5) % 128;
        byte[] value = appUsageControl;
        opState = (state + 33) % 128;
        return value;
    }

    public byte[] getCvm() {
        int state = opState;
        opStateAlt = (state + 3) % 128;
        byte[] value = cvm;
        if (value != null) {
            int next = state + 115;
            opStateAlt = next % 128;
            if (next % 2 != 0) {
                int length = value.length;
                int unused = 63 / 0;
                if (length != 0) {
                    return value.clone();
                }
            } else if (value.length != 0) {
                return value.clone();
            }
        }
        byte[] empty = new byte[0];
        state += 95;
        opStateAlt = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return empty;
    }

    public KeyProvider getHeader() {
        int state = opStateAlt;
        KeyProvider value = header;
        opState = (state + 49) % 128;
        return value;
    }

    public byte[] getAppLabel() {
        int state = opStateAlt = (opState + 47) % 128;
        byte[] value = appLabel;
        int next = state + 125;
        opState = next % 128;
        if (next % 2 == 0) {
            int unused = 62 / 0;
        }
        return value;
    }

    public byte[] getCdol1() {
        int next = opState + 69;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            byte[] value = cdol1;
            int unused = 91 / 0;
            if (value == null) {
                return new byte[0];
            }
        } else if (cdol1 == null) {
            return new byte[0];
        }
        byte[] value = cdol1;
        if (value.length != 0) {
            byte[] copy = value.clone();
            int endState = opState + 75;
            opStateAlt = endState % 128;
            if (endState % 2 != 0) {
                throw null;
            }
            return copy;
        }
        return new byte[0];
    }

    public byte[] getDataObject() {
        int next = opState + 43;
        int state = next % 128;
        opStateAlt = state;
        if (next % 2 != 0) {
            throw null;
        }
        byte[] value = dataObject;
        if (value != null && value.length != 0) {
            byte[] copy = value.clone();
            opState = (opStateAlt + 9) % 128;
            return copy;
        }
        byte[] empty = new byte[0];
        state += 95;
        opState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return empty;
    }

    public byte[] getFciData() {
        byte[] value = fciData;
        if (value != null) {
            int next = opState + 69;
            opStateAlt = next % 128;
            if (next % 2 != 0) {
                int length = value.length;
                int unused = 17 / 0;
                if (length == 0) {
                    return new byte[0];
                }
            } else if (value.length == 0) {
                return new byte[0];
            }
            byte[] copy = value.clone();
            int endState = opStateAlt + 115;
            opState = endState % 128;
            if (endState % 2 == 0) {
                throw null;
            }
            return copy;
        }
        return new byte[0];
    }

    public byte[] getSignature() {
        int state = opStateAlt = (opState + 87) % 128;
        byte[] value = signature;
        int next = state + 99;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public byte[] getRecordBody() {
        opState = (opStateAlt + 69) % 128;
        byte[] value = payload.getBodyBytes();
        int next = opStateAlt + 29;
        opState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public byte[] getAid() {
        int state = opStateAlt;
        byte[] value = aid;
        opState = (state + 53) % 128;
        return value;
    }

    public ByteSegment[] getRecordEntries() {
        int state = opState;
        ByteSegment[] entries = recordEntries;
        int next = state + 3;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            int unused = 80 / 0;
        }
        return entries;
    }

    public byte[] getCvmList() {
        opState = (opStateAlt + 119) % 128;
        byte[] value = cvmList;
        if (value != null && value.length != 0) {
            byte[] copy = value.clone();
            int next = opStateAlt + 21;
            opState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return copy;
        }
        return new byte[0];
    }

    public byte[] getCdol2() {
        int state = opStateAlt;
        opState = (state + 37) % 128;
        byte[] value = cdol2;
        if (value != null && value.length != 0) {
            byte[] copy = value.clone();
            int next = opStateAlt + 19;
            opState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return copy;
        }
        byte[] empty = new byte[0];
        state += 43;
        opState = state % 128;
        return empty;
    }

    public SegmentedPayload getPrimaryRecord() {
        int state = opState;
        SegmentedPayload record = primaryRecord;
        int next = state + 79;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            int unused = 64 / 0;
        }
        return record;
    }

    public SegmentedPayload[] getRecords() {
        int state = opState;
        SegmentedPayload[] value = this.records;
        int next = state + 49;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public byte[] getCdaHash() {
        int state = opStateAlt;
        int next = state + 25;
        opState = next % 128;
        byte[] value;
        if (next % 2 == 0) {
            value = cdaHash;
            int unused = 29 / 0;
        } else {
            value = cdaHash;
        }
        state += 81;
        opState = state % 128;
        return value;
    }

    public byte[] getCardholderName() {
        int next = opState + 45;
        opStateAlt = next % 128;
        byte[] value;
        if (next % 2 != 0) {
            value = cardholderName;
            int unused = 71 / 0;
        } else {
            value = cardholderName;
        }
        return value;
    }

    // Builds the tag/value arrays for every non-empty field; fieldCount sizes the arrays.
    private byte[] encodeFields() {
        int size = fieldCount;
        byte[][] tags = new byte[size][];
        byte[][] values = new byte[size][];
        if (size > 0) {
            int count;
            if (payload.getNonceBytes() != null && payload.getNonceBytes().length > 0) {
                tags[0] = new byte[]{1};
                values[0] = payload.getNonceBytes();
                count = 1;
            } else {
                count = 0;
            }
            if (payload.getKeyBytes() != null) {
                opState = (opStateAlt + 69) % 128;
                byte[] keyBytes = payload.keyBytes;
                if (keyBytes.length > 0) {
                    tags[count] = new byte[]{2};
                    values[count] = keyBytes;
                    count++;
                }
            }
            byte[] aidValue = aid;
            if (aidValue != null && aidValue.length > 0) {
                opState = (opStateAlt + 61) % 128;
                tags[count] = new byte[]{3};
                values[count] = aidValue;
                count++;
            }
            byte[] panValue = pan;
            if (panValue != null) {
                opState = (opStateAlt + 67) % 128;
                if (panValue.length > 0) {
                    tags[count] = new byte[]{5};
                    values[count] = panValue;
                    count++;
                }
            }
            SegmentedPayload record = payload;
            byte[] footerBytes = record.footerBytes;
            if (footerBytes != null && footerBytes.length > 0) {
                tags[count] = new byte[]{4};
                values[count] = footerBytes;
                count++;
            }
            byte[] macBytes = record.macBytes;
            if (macBytes != null && macBytes.length > 0) {
                tags[count] = new byte[]{6};
                values[count] = macBytes;
                count++;
            }
            byte[] checksumBytes = record.checksumBytes;
            if (checksumBytes != null && checksumBytes.length > 0) {
                opStateAlt = (opState + 103) % 128;
                tags[count] = new byte[]{8};
                values[count] = checksumBytes;
                count++;
            }
            byte[] ivBytes = record.ivBytes;
            if (ivBytes != null && ivBytes.length > 0) {
                tags[count] = new byte[]{10};
                values[count] = ivBytes;
                count++;
            }
            byte[] headerBytes = record.headerBytes;
            if (headerBytes != null && headerBytes.length > 0) {
                tags[count] = new byte[]{9};
                values[count] = headerBytes;
                count++;
            }
            byte[] paddingBytes = record.paddingBytes;
            if (paddingBytes != null && paddingBytes.length > 0) {
                tags[count] = new byte[]{12};
                values[count] = paddingBytes;
                count++;
            }
            byte[] trailerPadBytes = record.trailerPadBytes;
            if (trailerPadBytes != null && trailerPadBytes.length > 0) {
                tags[count] = new byte[]{11};
                values[count] = trailerPadBytes;
                count++;
            }
            byte[] preferredName = appPreferredName;
            if (preferredName != null && preferredName.length > 0) {
                tags[count] = new byte[]{87};
                values[count] = preferredName;
                count++;
            }
            if (record.getSegments() != null && payload.getSegments().length > 0) {
                ByteArrays.toHex(payload.getSegments()[0].getValue());
                tags[count] = new byte[]{38};
                values[count] = payload.encodeSegments();
                count++;
            }
            byte[] track2 = track2Data;
            if (track2 != null) {
                opState = (opStateAlt + 83) % 128;
                if (track2.length > 0) {
                    tags[count] = new byte[]{16};
                    values[count] = track2;
                    count++;
                }
            }
            byte[] track2Equiv = track2Equivalent;
            if (track2Equiv != null && track2Equiv.length > 0) {
                tags[count] = new byte[]{17};
                values[count] = track2Equiv;
                count++;
            }
            Integer atcValue = atc;
            if (atcValue != null) {
                tags[count] = new byte[]{18};
                values[count] = ByteArrays.fromInt(atcValue.intValue(), true);
                count++;
            }
            byte[] expiry = expiryDate;
            if (expiry != null && expiry.length > 0) {
                tags[count] = new byte[]{19};
                values[count] = expiry;
                count++;
            }
            byte[] track1 = track1Data;
            if (track1 != null) {
                opStateAlt = (opState + 65) % 128;
                if (track1.length > 0) {
                    tags[count] = new byte[]{20};
                    values[count] = track1;
                    count++;
                }
            }
            byte[] log = transactionLog;
            if (log != null) {
                opStateAlt = (opState + 13) % 128;
                if (log.length > 0) {
                    tags[count] = new byte[]{21};
                    values[count] = log;
                    count++;
                }
            }
            byte[] action = issuerAction;
            if (action != null && action.length > 0) {
                tags[count] = new byte[]{22};
                values[count] = action;
                count++;
            }
            byte[] iv = ivData;
            if (iv != null && iv.length > 0) {
                tags[count] = new byte[]{23};
                values[count] = iv;
                count++;
            }
            byte[] country = issuerCountry;
            if (country != null && country.length > 0) {
                tags[count] = new byte[]{24};
                values[count] = country;
                count++;
            }
            byte[] riskData = cardRiskData;
            if (riskData != null && riskData.length > 0) {
                tags[count] = new byte[]{25};
                values[count] = riskData;
                count++;
            }
            byte[] response = responseCode;
            if (response != null && response.length > 0) {
                tags[count] = new byte[]{25};
                values[count] = response;
                count++;
            }
            byte[] holderName = cardholderName;
            if (holderName != null && holderName.length > 0) {
                tags[count] = new byte[]{90};
                values[count] = holderName;
                count++;
            }
            byte[] label = appLabel;
            if (label != null && label.length > 0) {
                tags[count] = new byte[]{91};
                values[count] = label;
                count++;
            }
            byte[] appId = applicationId;
            if (appId != null && appId.length > 0) {
                tags[count] = new byte[]{92};
                values[count] = appId;
                count++;
            }
            byte[] fciValue = fci;
            if (fciValue != null && fciValue.length > 0) {
                tags[count] = new byte[]{93};
                values[count] = fciValue;
                count++;
            }
            byte[] capabilities = terminalCapabilities;
            if (capabilities != null && capabilities.length > 0) {
                tags[count] = new byte[]{94};
                values[count] = capabilities;
                count++;
            }
            byte[] upper = upperLimit;
            if (upper != null && upper.length > 0) {
                tags[count] = new byte[]{28};
                values[count] = upper;
                count++;
            }
            byte[] publicKey = iccPublicKey;
            if (publicKey != null && publicKey.length > 0) {
                tags[count] = new byte[]{29};
                values[count] = publicKey;
                count++;
            }
            byte[] raw = rawResponse;
            if (raw != null && raw.length > 0) {
                int next = opStateAlt + 9;
                opState = next % 128;
                int nextCount;
                if (next % 2 == 0) {
                    tags[count] = new byte[]{30};
                    nextCount = 90 + count;
                    values[count] = raw;
                } else {
                    tags[count] = new byte[]{30};
                    nextCount = count + 1;
                    values[count] = raw;
                }
                count = nextCount;
            }
            byte[] afl = aflList;
            if (afl != null && afl.length > 0) {
                tags[count] = new byte[]{7};
                values[count] = afl;
                count++;
            }
            byte[] sda = sdaTag;
            if (sda != null && sda.length > 0) {
                tags[count] = new byte[]{64};
                values[count] = sda;
                count++;
            }
            byte[] auth = authResponse;
            if (auth != null && auth.length > 0) {
                tags[count] = new byte[]{65};
                values[count] = auth;
                count++;
            }
            byte[] tagListValue = tagList;
            if (tagListValue != null && tagListValue.length > 0) {
                tags[count] = new byte[]{66};
                values[count] = tagListValue;
                count++;
            }
            byte[] usageControl = appUsageControl;
            if (usageControl != null && usageControl.length > 0) {
                tags[count] = new byte[]{67};
                values[count] = usageControl;
                count++;
            }
            byte[] ffp = ffpData;
            if (ffp != null && ffp.length > 0) {
                tags[count] = new byte[]{68};
                values[count] = ffp;
                count++;
            }
            byte[] hash = cdaHash;
            if (hash != null && hash.length > 0) {
                tags[count] = new byte[]{69};
                values[count] = hash;
                count++;
            }
            byte[] cryptogramValue = cryptogram;
            if (cryptogramValue != null && cryptogramValue.length > 0) {
                tags[count] = new byte[]{70};
                values[count] = cryptogramValue;
                count++;
            }
            byte[] ppse = ppseData;
            if (ppse != null && ppse.length > 0) {
                tags[count] = new byte[]{71};
                values[count] = ppse;
                count++;
            }
            byte[] applicationData = issuerApplicationData;
            if (applicationData != null && applicationData.length > 0) {
                tags[count] = new byte[]{72};
                values[count] = applicationData;
                count++;
            }
            byte[] script = issuerScript;
            if (script != null && script.length > 0) {
                tags[count] = new byte[]{73};
                values[count] = script;
                count++;
            }
            byte[] countryCodeValue = countryCode;
            if (countryCodeValue != null && countryCodeValue.length > 0) {
                tags[count] = new byte[]{74};
                values[count] = countryCodeValue;
                count++;
            }
            byte[] date = transactionDate;
            if (date != null && date.length > 0) {
                tags[count] = new byte[]{81};
                values[count] = date;
                count++;
            }
            byte[] terminal = terminalType;
            if (terminal != null && terminal.length > 0) {
                tags[count] = new byte[]{82};
                values[count] = terminal;
                count++;
            }
            byte[] unpredictable = unpredictableNumber;
            if (unpredictable != null) {
                int next = opStateAlt + 11;
                opState = next % 128;
                if (next % 2 == 0) {
                    int length = unpredictable.length;
                    throw null;
                }
                if (unpredictable.length > 0) {
                    tags[count] = new byte[]{26};
                    values[count] = unpredictable;
                    count++;
                }
            }
            byte[] type = cardType;
            if (type != null && type.length > 0) {
                tags[count] = new byte[]{27};
                values[count] = type;
                count++;
            }
            byte[] cert = issuerCert;
            if (cert != null && cert.length > 0) {
                tags[count] = new byte[]{13};
                values[count] = cert;
                count++;
            }
            byte[] ddolValue = ddol;
            if (ddolValue != null && ddolValue.length > 0) {
                tags[count] = new byte[]{83};
                values[count] = ddolValue;
                count++;
            }
            byte[] lower = lowerLimit;
            if (lower != null && lower.length > 0) {
                tags[count] = new byte[]{84};
                values[count] = lower;
                count++;
            }
            byte[] pdol = pdolData;
            if (pdol != null) {
                int next = opStateAlt + 101;
                opState = next % 128;
                if (next % 2 == 0) {
                    int length = pdol.length;
                    throw null;
                }
                if (pdol.length > 0) {
                    tags[count] = new byte[]{86};
                    values[count] = pdol;
                    count++;
                }
            }
            byte[] signatureValue = signature;
            if (signatureValue != null && signatureValue.length > 0) {
                tags[count] = new byte[]{85};
                values[count] = signatureValue;
            }
        }
        return TlvEncoder.encodeList(tags, values);
    }

    private byte[] encodePrimaryRecord() {
        int next = opState + 57;
        opStateAlt = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        SegmentedPayload record = primaryRecord;
        byte[] encoded;
        byte[] result;
        if (record == null) {
            encoded = new byte[0];
            result = new byte[0];
        } else {
            encoded = record.encode();
            if (encoded != null && encoded.length != 0) {
                result = TlvEncoder.encode(new byte[]{34}, encoded);
            } else {
                result = new byte[0];
                opState = (opStateAlt + 15) % 128;
            }
        }
        ByteArrays.toHex(encoded);
        ByteArrays.toHex(result);
        return result;
    }

    private byte[] encodeCvmListGroup() {
        byte[] value = cvmList;
        byte[] result;
        if (value != null) {
            opStateAlt = (opState + 87) % 128;
            if (value.length != 0) {
                byte[][] outer = new byte[2][];
                byte[][] inner = new byte[2][];
                byte[][] first = {TlvEncoder.encode(new byte[]{-47}, getCvmList()),
                        TlvEncoder.encode(new byte[]{-46}, getCdol2())};
                byte[] third = TlvEncoder.encode(new byte[]{-45}, getCdol1());
                byte[] fourth = TlvEncoder.encode(new byte[]{-44}, getPinData());
                inner[0] = ByteArrays.concat(first);
                inner[1] = third;
                outer[0] = ByteArrays.concat(inner);
                outer[1] = fourth;
                byte[] joined = ByteArrays.concat(outer);
                result = TlvEncoder.encode(new byte[]{39}, joined);
                opState = (opStateAlt + 3) % 128;
            } else {
                result = new byte[0];
            }
        } else {
            result = new byte[0];
        }
        ByteArrays.toHex(result);
        opStateAlt = (opState + 55) % 128;
        return result;
    }

    private byte[] encodeFciDataGroup() {
        int next = opStateAlt + 93;
        int state = next % 128;
        opState = state;
        if (next % 2 == 0) {
            byte[] value = fciData;
            int unused = 50 / 0;
            if (value == null) {
                return new byte[0];
            }
        } else if (fciData == null) {
            return new byte[0];
        }
        state += 63;
        opStateAlt = state % 128;
        if (fciData.length != 0) {
            byte[][] outer = new byte[2][];
            byte[][] inner = new byte[2][];
            byte[][] first = {TlvEncoder.encode(new byte[]{-43}, getFciData()),
                    TlvEncoder.encode(new byte[]{-42}, getDataObject())};
            byte[] third = TlvEncoder.encode(new byte[]{-41}, getServiceCode());
            byte[] fourth = TlvEncoder.encode(new byte[]{-40}, getCvm());
            inner[0] = ByteArrays.concat(first);
            inner[1] = third;
            outer[0] = ByteArrays.concat(inner);
            outer[1] = fourth;
            byte[] joined = ByteArrays.concat(outer);
            return TlvEncoder.encode(new byte[]{40}, joined);
        }
        return new byte[0];
    }

    private byte[] encodeRecords() {
        int next = opStateAlt + 93;
        int state = next % 128;
        opState = state;
        if (next % 2 == 0) {
            int unused = 53 / 0;
        }
        byte[] encoded;
        byte[] result;
        if (this.records == null) {
            state += 125;
            opStateAlt = state % 128;
            int parity = state % 2;
            encoded = new byte[0];
            result = new byte[0];
            ByteArrays.toHex(encoded);
            ByteArrays.toHex(result);
            opStateAlt = (opState + 89) % 128;
            return result;
        }
        encoded = null;
        int index = 0;
        byte[] joined = null;
        while (true) {
            SegmentedPayload[] current = this.records;
            if (index >= current.length) {
                break;
            }
            int nextIndex = index + 1;
            encoded = current[index].encode();
            if (encoded != null && encoded.length != 0) {
                joined = ByteArrays.concat(new byte[][]{joined, TlvEncoder.encode(new byte[]{37}, encoded)});
            }
            index = nextIndex;
        }
        result = TlvEncoder.encode(new byte[]{36}, joined);
        ByteArrays.toHex(encoded);
        ByteArrays.toHex(result);
        opStateAlt = (opState + 89) % 128;
        return result;
    }

    private byte[] encodeRecordEntries() {
        ByteSegment[] entries = recordEntries;
        int length;
        if (entries != null) {
            opStateAlt = (opState + 75) % 128;
            length = entries.length;
        } else {
            length = 0;
        }
        byte[][] encoded = new byte[length][];
        int index = 0;
        int totalLength = 0;
        while (index < length) {
            int next = opStateAlt + 117;
            opState = next % 128;
            if (next % 2 == 0) {
                byte[] entryBytes = recordEntries[index].encode((byte) (index >> 1));
                totalLength *= entryBytes.length;
                encoded[index] = entryBytes;
                index += 20;
            } else {
                ByteSegment entry = recordEntries[index];
                int nextIndex = index + 1;
                byte[] entryBytes = entry.encode((byte) nextIndex);
                totalLength += entryBytes.length;
                encoded[index] = entryBytes;
                index = nextIndex;
            }
            opState = (opStateAlt + 59) % 128;
        }
        byte[] joined = new byte[totalLength];
        int copyIndex = 0;
        int position = 0;
        while (copyIndex < length) {
            int next = opStateAlt + 97;
            opState = next % 128;
            if (next % 2 == 0) {
                byte[] entryBytes = encoded[copyIndex];
                System.arraycopy(entryBytes, 0, joined, position, entryBytes.length);
                position *= entryBytes.length;
                copyIndex += 83;
                continue;
            }
            byte[] entryBytes = encoded[copyIndex];
            System.arraycopy(entryBytes, 0, joined, position, entryBytes.length);
            position += entryBytes.length;
            copyIndex++;
        }
        byte[] result = TlvEncoder.encode(new byte[]{35}, joined);
        opStateAlt = (opState + 1) % 128;
        return result;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
