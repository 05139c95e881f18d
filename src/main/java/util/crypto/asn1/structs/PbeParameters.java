package util.crypto.asn1.structs;

import util.crypto.asn1.common.ClientConfig;
import util.crypto.asn1.core.EncodableObject;
import util.crypto.asn1.core.EncodableVector;
import util.crypto.asn1.core.EncodedPrimitive;
import util.crypto.asn1.core.IntegerValue;
import util.crypto.asn1.core.NativeCalls;
import util.crypto.asn1.core.OctetValue;
import util.crypto.asn1.core.Sequence;
import util.crypto.asn1.core.StandardSequence;

public final class PbeParameters extends EncodableObject {
    private static int stateCounter = 1;
    private static int lastState;

    public static PbeParameters fromObject(Object obj) {
        int sum = stateCounter + 7;
        int state = sum % 128;
        lastState = state;
        if (sum % 2 != 0) {
            boolean isInstance = obj instanceof PbeParameters;
            throw null;
        }

        PbeParameters pbeParameters;
        if (obj instanceof PbeParameters) {
            state += 101;
            int next = stateCounter = state % 128;
            pbeParameters = (PbeParameters) obj;
            lastState = (next + 19) % 128;
            return pbeParameters;
        }
        if (obj != null) {
            pbeParameters = new PbeParameters(Sequence.fromObject(obj));
            int next = lastState;
            stateCounter = ((next & 0x69) + (next | 0x69)) % 128;
            return pbeParameters;
        }
        stateCounter = ((state ^ 0x3d) + ((state & 0x3d) << 1)) % 128;

        return null;
    }

    public static PbeParameters fromTagged(NativeCalls taggedObject, boolean z) {
        int state = lastState;
        int sum = ((state | 0x71) << 1) - (state ^ 0x71);
        stateCounter = sum % 128;
        int parity = sum % 2;
        Sequence sequence = Sequence.fromTagged(taggedObject, z);
        if (parity == 0) {
            fromObject(sequence);
            throw null;
        }
        PbeParameters pbeParameters = fromObject(sequence);
        stateCounter = (lastState + 117) % 128;

        return pbeParameters;
    }

    private IntegerValue algorithm;
    private SessionState digest;
    private ClientConfig salt;
    private OctetValue options;

    public SessionState getDigest() {
        int state = stateCounter;
        SessionState result = digest;
        int sum = (state & 0x7b) + (state | 0x7b);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    public ClientConfig getSalt() {
        int previous = lastState;
        int state = ((previous ^ 1) + ((previous & 1) << 1)) % 128;
        stateCounter = state;
        ClientConfig dn = salt;
        int sum = (state & 0x79) + (state | 0x79);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 53 / 0;
        }
        return dn;
    }

    public PbeParameters(Sequence sequence) {
        algorithm = (IntegerValue) sequence.getObjectAt(0);
        digest = SessionState.fromObject(sequence.getObjectAt(1));
        salt = ClientConfig.fromObject(sequence.getObjectAt(2));
        options = (OctetValue) sequence.getObjectAt(3);
    }

    @Override
    public EncodedPrimitive toASN1Primitive() {
        EncodableVector dREREncodableVector = new EncodableVector(4);
        dREREncodableVector.add(algorithm);
        dREREncodableVector.add(digest);
        dREREncodableVector.add(salt);
        dREREncodableVector.add(options);
        StandardSequence dRLSequence = new StandardSequence(dREREncodableVector);
        int state = lastState;
        int sum = (state ^ 0x3d) + ((state & 0x3d) << 1);
        stateCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return dRLSequence;
    }

    public IntegerValue getAlgorithm() {
        int state = stateCounter = (lastState + 59) % 128;
        IntegerValue dRAlgorithmIdentifier = algorithm;
        lastState = (state + 93) % 128;
        return dRAlgorithmIdentifier;
    }
}
