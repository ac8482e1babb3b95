/*
 * Holds a master or mediator access entry. Its four fields are exactly the key that the editor's
 * access removals take, and the constructor sets them once.
 */
package prirovan.infrastructure.DacTypes;

import io.prirovan.subtypes.PrirovanType;

/**
 * Master (or mediator) access control entry, addressed by ownerId, domain, interfaceName and operation.
 */
public class MasterAccessControlEntry implements PrirovanType {
    private final String ownerId;
    private final String domain;
    private final String interfaceName;
    private final String operation;

    /**
     * There are no checks, so null or empty strings are stored as given. Two entries with equal
     * fields stay distinct objects, since equals is not overridden.
     */
    public MasterAccessControlEntry(String ownerId, String domain, String interfaceName, String operation) {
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
