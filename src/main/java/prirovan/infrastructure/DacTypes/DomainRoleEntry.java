/*
 * Holds one user's role over several domains, as stored and returned by the domain role
 * controller; all three fields are set once.
 */
package prirovan.infrastructure.DacTypes;

import io.prirovan.subtypes.PrirovanType;

/**
 * The role a user has in the listed domains.
 */
public class DomainRoleEntry implements PrirovanType {
    private final String uid;
    private final String[] domains;
    private final Role role;

    public DomainRoleEntry(String uid, String[] domains, Role role) {
        this.uid = uid;
        this.domains = domains;
        this.role = role;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the constructor's array itself, so a change made through any holder shows in the
     * entry.
     */
    public String[] getDomains() {
        return domains;
    }

    public Role getRole() {
        return role;
    }
}
