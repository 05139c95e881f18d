/*
 * Gathers object identifier constants as interface fields, so implementing classes can use them
 * without qualification. Ten constants point to the registry's identifiers. The others are built
 * here by branching single arcs off two separately created root identifiers.
 */
package util.crypto.asn1.structs;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import util.crypto.asn1.ids.IdentifierRegistry;

public interface ObjectIdentifiers {
    /**
     * These fields hold references to the registry's objects, so both names refer to the same
     * instances.
     */
    ASN1ObjectIdentifier oidSeedA = IdentifierRegistry.oidSeedA;
    ASN1ObjectIdentifier oidSeedB = IdentifierRegistry.oidSeedB;
    ASN1ObjectIdentifier oidSeedC = IdentifierRegistry.oidSeedC;
    ASN1ObjectIdentifier oidSeedD = IdentifierRegistry.oidSeedD;
    ASN1ObjectIdentifier oidSeedE = IdentifierRegistry.oidSeedE;
    ASN1ObjectIdentifier oidSeedF = IdentifierRegistry.oidSeedF;
    ASN1ObjectIdentifier oidSeedG = IdentifierRegistry.oidSeedG;
    ASN1ObjectIdentifier oidSeedH = IdentifierRegistry.oidSeedH;
    ASN1ObjectIdentifier oidSeedI = IdentifierRegistry.oidSeedI;
    ASN1ObjectIdentifier oidSeedJ = IdentifierRegistry.oidSeedJ;


    ASN1ObjectIdentifier oidRootEmpty = new ASN1ObjectIdentifier("");
    ASN1ObjectIdentifier oidRoot2 = oidRootEmpty.branch("2");
    ASN1ObjectIdentifier oidRoot4 = oidRootEmpty.branch("4");


    ASN1ObjectIdentifier oidRootBlank = new ASN1ObjectIdentifier("");
    /**
     * This group branches from oidRootBlank, a different object from oidRootEmpty, though both are
     * built from the same string.
     */
    ASN1ObjectIdentifier oidRoot30 = oidRootBlank.branch("30");
    ASN1ObjectIdentifier oidRoot31 = oidRootBlank.branch("31");
    ASN1ObjectIdentifier oidRoot32 = oidRootBlank.branch("32");
    ASN1ObjectIdentifier oidRoot33 = oidRootBlank.branch("33");
}
