package util.crypto.asn1.structs;

import util.crypto.asn1.common.ClientConfig;
import util.crypto.asn1.core.Encodable;
import util.crypto.asn1.core.EncodableObject;
import util.crypto.asn1.core.EncodableVector;
import util.crypto.asn1.core.EncodedPrimitive;
import util.crypto.asn1.core.IntegerValue;
import util.crypto.asn1.core.NativeCalls;
import util.crypto.asn1.core.OctetValue;
import util.crypto.asn1.core.Sequence;
import util.crypto.asn1.core.StandardSequence;
import util.crypto.asn1.core.StandardTaggedObject;

public final class ExtendedInfo extends EncodableObject  {
    private static int stateCounter = 1;
	private static int lastState;


    private IntegerValue identifier;
    private ClientConfig optionalValue;
    private ClientConfig value;
    private OctetValue options;

    public static ExtendedInfo fromObject(Object obj) {
		int previous = stateCounter;
		int sum = ((previous | 0x4d) << 1) - (previous ^ 0x4d);
		int state = sum % 128;
		lastState = state;
		if (sum % 2 != 0) {
			boolean isInstance = obj instanceof ExtendedInfo;
			throw null;
		}

		if (obj instanceof ExtendedInfo) {
			stateCounter = ((state & 0x7b) + (state | 0x7b)) % 128;
			return (ExtendedInfo) obj;
		}

		if (obj != null) {
			ExtendedInfo extendedInfo = new ExtendedInfo(Sequence
					.fromObject(obj));
			int next = stateCounter + 23;
			lastState = next % 128;
			if (next % 2 != 0) {
				int trap = 60 / 0;
			}
			return extendedInfo;
		}
		previous += 21;
		lastState = previous % 128;
		if (previous % 2 != 0) {
			throw null;
		}
		return null;
	}

    public static ExtendedInfo fromTagged(NativeCalls taggedObject, boolean z) {
		int state = lastState;
		stateCounter = ((state ^ 0x49) + ((state & 0x49) << 1)) % 128;
		ExtendedInfo extendedInfo = fromObject(Sequence
				.fromTagged(taggedObject, z));

		int sum = lastState + 29;
		stateCounter = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		return extendedInfo;
	}

	private ExtendedInfo(Sequence dRASN1Sequence) {
		this.identifier = (IntegerValue) dRASN1Sequence.getObjectAt(0);

		Encodable optionsElement;
		if (dRASN1Sequence.getObjectAt(1) instanceof NativeCalls) {
            this.optionalValue = ClientConfig
					.fromTagged((NativeCalls) dRASN1Sequence.getObjectAt(1), false);
            this.value = ClientConfig
					.fromObject(dRASN1Sequence.getObjectAt(2));
			optionsElement = dRASN1Sequence.getObjectAt(3);
		} else {
			this.value = ClientConfig
					.fromObject(dRASN1Sequence.getObjectAt(1));
			optionsElement = dRASN1Sequence.getObjectAt(2);
        }
		this.options = (OctetValue) optionsElement;
	}

    @Override
    public EncodedPrimitive toASN1Primitive() {
		EncodableVector dEREncodableVector = new EncodableVector(4);
		dEREncodableVector.add(this.identifier);

		if (this.optionalValue != null) {
			dEREncodableVector.add(new StandardTaggedObject(false, 0, this.optionalValue));
			stateCounter = (lastState + 37) % 128;
        }

		dEREncodableVector.add(this.value);
		dEREncodableVector.add(this.options);

		StandardSequence dERSequence = new StandardSequence(dEREncodableVector);
		int state = stateCounter;
        lastState = ((state & 0x4f) + (state | 0x4f)) % 128;
      
		return dERSequence;
    }
    
    public IntegerValue getIdentifier() {
        int state = stateCounter;
        int sum = ((state | 0x43) << 1) - (state ^ 0x43);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return identifier;
    }

    public ClientConfig getValue() {
        int state = stateCounter;
        ClientConfig result = value;
        int sum = (state & 0x51) + (state | 0x51);
        lastState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

}
