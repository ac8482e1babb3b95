/*
 * Holds the registration counterpart of the master access entry, with no operation. It serves both
 * master and mediator registration updates and matches their three-field removals.
 */
package prirovan.infrastructure.DacTypes;

import io.prirovan.subtypes.PrirovanType;

/**
 * Master (or mediator) registration control entry, addressed by ownerId, domain and interfaceName.
 */
public class MasterRegistrationControlEntry implements PrirovanType {
    private final String ownerId;
    private final String domain;
    private final String interfaceName;

    /**
     * Values are stored unchecked, nulls included, and equality stays object identity.
     */
    public MasterRegistrationControlEntry(String ownerId, String domain, String interfaceName) {
        this.ownerId = ownerId;
        this.domain = domain;
        this.interfaceName = interfaceName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getDomain() {
        return domain;
    }

    public String getInterfaceName() {
        return interfaceName;
    }
}
