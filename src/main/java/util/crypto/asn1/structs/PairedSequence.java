package util.crypto.asn1.structs;

import util.crypto.asn1.common.ClientConfig;
import util.crypto.asn1.core.DataValue;
import util.crypto.asn1.core.EncodableObject;
import util.crypto.asn1.core.EncodableVector;
import util.crypto.asn1.core.EncodedPrimitive;
import util.crypto.asn1.core.NativeCalls;
import util.crypto.asn1.core.Sequence;
import util.crypto.asn1.core.StandardSequence;

public final class PairedSequence extends EncodableObject {
    private static int stateCounter = 1;
    private static int lastState;

    private ClientConfig first;
    private DataValue second;

    private PairedSequence(Sequence sequence) {
		this.first =
            ClientConfig.fromObject(sequence.getObjectAt(0));
		this.second = (DataValue) sequence.getObjectAt(1);
	}

    @Override
    public EncodedPrimitive toASN1Primitive() {
		EncodableVector v = new EncodableVector(2);
		v.add(this.first);
		v.add(this.second);
        
        StandardSequence seq = new StandardSequence(v);
        
        int state = lastState;
        stateCounter = (((state | 0x4d) << 1) - (state ^ 0x4d)) % 128;

        return seq;
	}

    public static PairedSequence fromTagged(NativeCalls taggedObject,boolean bl) {
		int sum = stateCounter + 119;
		lastState = sum % 128;
		int parity = sum % 2;
		Sequence sequence = Sequence.fromTagged(taggedObject,
            bl);
		if (parity != 0) {
			fromObject(sequence);
			throw null;
		}
		return fromObject(sequence);
	}

    public static PairedSequence fromObject(Object object) {
		int state = lastState;
		int sum = state + 35;
		stateCounter = sum % 128;
		boolean isInstance;
		if (sum % 2 == 0) {
			isInstance = object instanceof PairedSequence;
			int trap = 61 / 0;
		} else {
			isInstance = object instanceof PairedSequence;
		}
		if (isInstance) {
			state += 117;
			stateCounter = state % 128;
			int parity = state % 2;
			PairedSequence pairedSequence = (PairedSequence) object;
			if (parity == 0) {
				throw null;
			}
			return pairedSequence;
		}
		if (object != null) {
			PairedSequence pairedSequence = new PairedSequence(Sequence
					.fromObject(object));
			int next = stateCounter + 51;
			lastState = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return pairedSequence;
        }
        return null;
	}

}
