package prirovan.types;

import io.prirovan.subtypes.PrirovanType;

/**
 * Entry of the global capabilities directory: a provider's participantId, domain and interface, and when it was last seen.
 */
public class GlobalDiscoveryEntry implements PrirovanType {
    /**
     * The key the directory stores, looks up, touches and removes by.
     */
    private final String participantId;
    private final String domain;
    private final String interfaceName;
    /**
     * Milliseconds, set from System.currentTimeMillis() on touch. removeStale unboxes it with <,
     * so a null here throws there.
     */
    private final Long lastSeenDateMs;

    public GlobalDiscoveryEntry(String participantId, String domain, String interfaceName, Long lastSeenDateMs) {
        this.participantId = participantId;
        this.domain = domain;
        this.interfaceName = interfaceName;
        this.lastSeenDateMs = lastSeenDateMs;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getDomain() {
        return domain;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public Long getLastSeenDateMs() {
        return lastSeenDateMs;
    }
}
