/*
 * Owner access entry with the same four keys as the master entry. Its separate type means the
 * owner update can't be handed a master entry.
 */
package prirovan.infrastructure.DacTypes;

import io.prirovan.subtypes.PrirovanType;

/**
 * Owner access control entry, addressed by ownerId, domain, interfaceName and operation.
 */
public class OwnerAccessControlEntry implements PrirovanType {
    private final String ownerId;
    private final String domain;
    private final String interfaceName;
    private final String operation;

    /**
     * Values are stored unchecked, nulls included, and there is no equals override.
     */
    public OwnerAccessControlEntry(String ownerId, String domain, String interfaceName, String operation) {
        this.ownerId = ownerId;
        this.domain = domain;
        this.interfaceName = interfaceName;
        this.operation = operation;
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

    public String getOperation() {
        return operation;
    }
}
