/*
 * Represents an ASN.1 CHOICE between an issuer-and-serial-number and an OptionalSequence carried
 * under implicit tag [0]. Each constructor fills one alternative and clears the other. fromObject
 * maps an untagged sequence to the first alternative and a tagged object with tag number 0 to the
 * second. toASN1Primitive reverses that mapping. decodeString builds the error message text from a
 * character table under LockStateR's lock.
 */
package util.crypto.asn1.structs;

import android.view.View;
import android.widget.ExpandableListView;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.pkcs.IssuerAndSerialNumber;
import app.util.codec.LockStateR;

public final class WrappedKeyHolder extends ASN1Object implements ASN1Choice {
    private static int stateCounter = 1;
	private static int lastState;

    private static long decodeMultiplier = 4605251438276190748L;
	private static char[] decodeTable = {};

    // Decodes an obfuscated string from the character table.
    private static String decodeString(int offset, char salt, int charLength) {
		// LockStateR.counterR is shared static state, so the lock keeps concurrent decodes from
		// corrupting each other's index.
		synchronized (LockStateR.lockR) {
			char cArr[] = new char[charLength];
			LockStateR.counterR = 0;
			
			while (LockStateR.counterR < charLength) {
				cArr[LockStateR.counterR] = (char) (decodeTable[LockStateR.counterR + offset]^
						(LockStateR.counterR * decodeMultiplier) ^ salt);

				++LockStateR.counterR;
			}

			return new String(cArr);
		}
	}

	public static WrappedKeyHolder fromObject(Object object) {
		// Null skips every check and the final cast returns null.
		if (object != null) {
			int state = lastState;
			stateCounter = (state + 105) % 128;
			if (!(object instanceof WrappedKeyHolder)) {
				// An untagged sequence is taken as the issuer-and-serial-number alternative.
				if (object instanceof ASN1Sequence) {
					return new WrappedKeyHolder(IssuerAndSerialNumber.getInstance(object));
				}
				if (object instanceof ASN1TaggedObject) {
					state += 95;
					stateCounter = state % 128;
					if (state % 2 == 0) {
						((ASN1TaggedObject) object).getTagNo();
						throw null;
					}
					// Only tag number 0 is accepted, and it is read with implicit tagging (false),
					// matching how toASN1Primitive writes it.
					if (((ASN1TaggedObject) object).getTagNo() == 0) {
						return new WrappedKeyHolder(OptionalSequence.fromTagged((ASN1TaggedObject) object, false));
					}
				}
				// Reached by any other type and by tagged objects with a tag number other than 0;
				// the object's class name is appended to the message.
				throw new IllegalArgumentException(decodeString(-1 - ExpandableListView.getPackedPositionChild(0L),
						(char) View.MeasureSpec.getSize(0), ExpandableListView.getPackedPositionType(0L) + 37).intern()
						+ object.getClass().getName());
			}
		}

		return (WrappedKeyHolder) object;
	}

	@Override
	public ASN1Primitive toASN1Primitive() {
		int sum = stateCounter + 97;
		int state = sum % 128;
		lastState = state;
		if (sum % 2 != 0) {
			throw null;
		}
		IssuerAndSerialNumber current = this.wrapped;
		// The first alternative is written untagged, as its own primitive, so fromObject
		// recognises it again as a sequence.
		if (current != null) {
			state += 31;
			stateCounter = state % 128;
			if (state % 2 == 0) {
				current.toASN1Primitive();
				throw null;
			}
			ASN1Primitive primitive = current.toASN1Primitive();
			int next = lastState + 25;
			stateCounter = next % 128;
			if (next % 2 == 0) {
				int trap = 12 / 0;
			}
			return primitive;
		}

        // Otherwise the OptionalSequence is wrapped in implicit [0], the form fromObject maps back
        // to this alternative.
        return new DERTaggedObject(false, 0, this.optional);
	}

	/**
	 * Set by the IssuerAndSerialNumber constructor; null when the holder carries the tagged
	 * OptionalSequence instead.
	 */
	private IssuerAndSerialNumber wrapped;
	private OptionalSequence optional;

    /**
     * Selects the tagged alternative, so toASN1Primitive encodes the given sequence under implicit
     * [0].
     */
    public WrappedKeyHolder(OptionalSequence optional) {
		this.wrapped = null;
		this.optional = optional;
	}

    /**
	 * @return wrapped key data
	 */
	public IssuerAndSerialNumber getWrapped() {
        int state = lastState = (stateCounter + 123) % 128;
		IssuerAndSerialNumber result = this.wrapped;
		stateCounter = (state + 59) % 128;
		return result;
	}

    /**
	 * @return optional sequence
	 */
	public OptionalSequence getOptional() {
		int state = lastState;
		int sum = state + 11;
		stateCounter = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		OptionalSequence result = this.optional;
		state += 99;
		stateCounter = state % 128;
		return result;
	}

    /**
	 * @param wrapped wrapped key data
	 */
	public WrappedKeyHolder(IssuerAndSerialNumber wrapped) {
		// Selects the untagged alternative; optional is cleared so the two alternatives cannot
		// both be set.
		this.wrapped = wrapped;
		this.optional = null;
	}

}
