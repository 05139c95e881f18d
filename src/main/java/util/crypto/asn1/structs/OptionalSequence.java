/*
 * Holds a sequence of an octet string followed by up to two optional parts: a set and a trailing
 * element read through SequenceTail. fromObject and fromTagged are the entry points. The private
 * constructor chooses which fields to fill from the element count and, for two elements, from the
 * second element's type. toASN1Primitive writes the present fields back in order as DER.
 * decodeText builds the message for an unsupported element count, working in LockStateA's shared
 * static fields under its lock.
 */
package util.crypto.asn1.structs;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;
import org.bouncycastle.asn1.DERSequence;
import app.util.codec.LockStateA;

public final class OptionalSequence extends ASN1Object {
    private static int stateCounter = 1;
	private static int lastState;
	/**
	 * Subtracted from every character in decodeText after the salt is added.
	 */
	private static int decodeOffset = 143;

	private ASN1OctetString first;
	/**
	 * Set only when the parsed sequence had an ASN1Set after the octet string; otherwise null and
	 * skipped on encoding.
	 */
	private ASN1Set optionalTag;
	private SequenceTail tail;

    public static OptionalSequence fromObject(Object o) {
		int sum = lastState + 125;
		int state = sum % 128;
		stateCounter = state;
		OptionalSequence optionalSequence;
		if (sum % 2 == 0) {
			boolean isInstance = o instanceof OptionalSequence;
			int trap = 28 / 0;
			if (isInstance) {
				optionalSequence = (OptionalSequence) o;
				state += 105;
				lastState = state % 128;
				return optionalSequence;
			}
		} else if (o instanceof OptionalSequence) {
			optionalSequence = (OptionalSequence) o;
			state += 105;
			lastState = state % 128;
			return optionalSequence;
		}
		// Non-instances must be readable as a sequence; null input returns null.
		if (o != null) {
			return new OptionalSequence(ASN1Sequence
					.getInstance(o));
		}
		return null;
	}

    // Shifts, rotates and optionally reverses the characters to decode a string.
    private static String decodeText(int spin, String text, int length, boolean reverse, int salt) {
		// The loop reads the first length characters of textChars, so the text must hold at least
		// that many.
		char[] textChars = (text == null ? null : text.toCharArray());

		// LockStateA's index and scratch fields are static and shared, so without the lock
		// concurrent callers would overwrite each other's loop position.
		synchronized (LockStateA.lockA) {
			char[] resultChars = new char[length];
			LockStateA.indexA = 0;
			while (LockStateA.indexA < length) {
				LockStateA.lengthA = textChars[LockStateA.indexA];
				// Each output char is input + salt - decodeOffset, with the char cast and compound
				// subtraction wrapping results modulo 65536.
				resultChars[LockStateA.indexA] = (char) (LockStateA.lengthA + salt);

				resultChars[LockStateA.indexA]-=
						decodeOffset;
				LockStateA.indexA++;
			}

			// Rotates left by spin. For length 5 and spin 2, [a b c d e] becomes [c d e a b]. spin
			// larger than length makes arraycopy throw.
			if (spin > 0) {
				LockStateA.counterA = spin;
				char[] chunkA = new char[length];
				System.arraycopy(resultChars, 0, chunkA, 0, length);
				System.arraycopy(chunkA, 0, resultChars, length - LockStateA.counterA,
						LockStateA.counterA);
				System.arraycopy(chunkA, LockStateA.counterA, resultChars, 0, length - LockStateA.counterA);
			}

			// Reversal runs after rotation, so the two steps do not commute.
			if (reverse) {
				char[] flipped = new char[length];
				LockStateA.indexA = 0;
				
				while (LockStateA.indexA < length) {
					flipped[LockStateA.indexA] = resultChars[(length - LockStateA.indexA) - 1];
					LockStateA.indexA++;

				}

				resultChars = flipped;
			}

			return new String(resultChars);
		}
	}

    private OptionalSequence(ASN1Sequence dRASN1Sequence) {
		this.first = ASN1OctetString.getInstance(dRASN1Sequence.getObjectAt(0));

		int elementCount = dRASN1Sequence.size();
		// Element count picks the layout. With 1, only first is set. With 2, the second element is
		// either the set or the tail. With 3, it is the set and then the tail. Any other count
		// throws IllegalArgumentException.
		if (elementCount != 1) {
			if (elementCount != 2) {
				if (elementCount != 3) {
					throw new IllegalArgumentException(decodeText(6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
							"",
							TextUtils.lastIndexOf("", '0', 0) + 31, false,
							(ViewConfiguration.getKeyRepeatDelay() >> 16) + 242).intern());
				}
				// Three elements: after reading the set, control falls through to read the tail
				// from index 2.
				this.optionalTag = ASN1Set.getInstance(dRASN1Sequence.getObjectAt(1));
			} else if (dRASN1Sequence.getObjectAt(1) instanceof ASN1Set) {
				this.optionalTag = ASN1Set
						.getInstance(dRASN1Sequence.getObjectAt(1));
				// Returning here keeps a two-element sequence with a set from also treating that
				// set as the tail.
				return;
			}
			// elementCount - 1 is the last element: index 1 for a two-element sequence without a
			// set, index 2 for three elements.
			this.tail = SequenceTail.fromObject(dRASN1Sequence.getObjectAt(elementCount - 1));
		}
	}

    /**
     * The boolean is the explicit-tagging flag for unwrapping the tagged sequence before
     * fromObject parses it.
     */
    public static OptionalSequence fromTagged(ASN1TaggedObject taggedObject, boolean z) {
		int sum = lastState + 67;
		stateCounter = sum % 128;
		int parity = sum % 2;
		ASN1Sequence sequence = ASN1Sequence.getInstance(taggedObject, z);
		if (parity == 0) {
			fromObject(sequence);
			throw null;
		}
		OptionalSequence optionalSequence = fromObject(sequence);
		int next = lastState + 51;
		stateCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return optionalSequence;
	}

    @Override
    public ASN1Primitive toASN1Primitive() {
		// Capacity 3 is the most elements any layout carries.
		ASN1EncodableVector dREREncodableVector = new ASN1EncodableVector(3);

		dREREncodableVector.add(this.first);

		ASN1Set tag = this.optionalTag;
		if (tag != null) {
			lastState = (stateCounter + 57) % 128;
			dREREncodableVector.add(tag);
		}
		SequenceTail trailing = this.tail;
		if (trailing != null) {
			int sum = stateCounter + 83;
			lastState = sum % 128;
			int parity = sum % 2;
			// Appending after the set reproduces the parsed order, so a value that had both parts
			// re-encodes as three elements.
			dREREncodableVector.add(trailing);
			if (parity != 0) {
				throw null;
			}
			lastState = (stateCounter + 121) % 128;
		}
		return new DERSequence(
				dREREncodableVector);
	}

    /**
     * Returns the octet string that every parsed sequence must start with.
     */
    public ASN1OctetString getFirstPart() {
		int state = lastState = (stateCounter + 85) % 128;
		ASN1OctetString local = first;
		int sum = state + 93;
		stateCounter = sum % 128;
		if (sum % 2 == 0) {
			int trap = 81 / 0;
		}
		return local;
	}
}
