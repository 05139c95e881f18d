package util.crypto.asn1.structs;

import util.crypto.asn1.core.RequestContext;
import util.crypto.asn1.ids.IdentifierRegistry;

public interface ObjectIdentifiers {
    RequestContext oidSeedA = IdentifierRegistry.oidSeedA;
    RequestContext oidSeedB = IdentifierRegistry.oidSeedB;
    RequestContext oidSeedC = IdentifierRegistry.oidSeedC;
    RequestContext oidSeedD = IdentifierRegistry.oidSeedD;
    RequestContext oidSeedE = IdentifierRegistry.oidSeedE;
    RequestContext oidSeedF = IdentifierRegistry.oidSeedF;
    RequestContext oidSeedG = IdentifierRegistry.oidSeedG;
    RequestContext oidSeedH = IdentifierRegistry.oidSeedH;
    RequestContext oidSeedI = IdentifierRegistry.oidSeedI;
    RequestContext oidSeedJ = IdentifierRegistry.oidSeedJ;


    RequestContext oidRootEmpty = new RequestContext("");
    RequestContext oidRoot2 = oidRootEmpty.branch("2");
    RequestContext oidRoot4 = oidRootEmpty.branch("4");


    RequestContext oidRootBlank = new RequestContext("");
    RequestContext oidRoot30 = oidRootBlank.branch("30");
    RequestContext oidRoot31 = oidRootBlank.branch("31");
    RequestContext oidRoot32 = oidRootBlank.branch("32");
    RequestContext oidRoot33 = oidRootBlank.branch("33");
}
