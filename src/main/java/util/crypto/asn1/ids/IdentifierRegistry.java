package util.crypto.asn1.ids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * The object identifiers ObjectIdentifiers takes its seeds from. Their values are among the SDK's hidden strings and
 * stay hidden: each is written in the blank form ObjectIdentifiers gives its own roots.
 */
public interface IdentifierRegistry {
    ASN1ObjectIdentifier oidSeedA = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedB = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedC = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedD = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedE = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedF = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedG = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedH = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedI = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidSeedJ = new ASN1ObjectIdentifier("");
}
