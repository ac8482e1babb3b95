/*
 * Each blocking call returns the provider's result directly, or returns nothing once the call is
 * done. In the test, lookup(participantId, gbids) for an unknown id throws ApplicationException
 * carrying NO_ENTRY_FOR_PARTICIPANT.
 */
package prirovan.infrastructure;

import io.prirovan.ProvidedBy;
import io.prirovan.Sync;
import io.prirovan.UsedBy;

import prirovan.exceptions.ApplicationException;
import prirovan.types.GlobalDiscoveryEntry;

/**
 * Blocking view of the directory: one method per provider overload. The overloads whose deferred
 * can reject with a DiscoveryError throw it as an ApplicationException.
 */
@Sync
@ProvidedBy(GlobalCapabilitiesDirectoryProvider.class)
@UsedBy(GlobalCapabilitiesDirectoryProxy.class)
public interface GlobalCapabilitiesDirectorySync extends GlobalCapabilitiesDirectory {

    void add(GlobalDiscoveryEntry[] globalDiscoveryEntries);
    void add(GlobalDiscoveryEntry globalDiscoveryEntry);
    void add(GlobalDiscoveryEntry globalDiscoveryEntry, String[] awaitGlobalRegistration) throws ApplicationException;

    GlobalDiscoveryEntry[] lookup(String[] domains, String interfaceName);
    GlobalDiscoveryEntry[] lookup(String[] domains, String interfaceName, String[] gbids) throws ApplicationException;
    /**
     * This overload declares no ApplicationException; the test provider resolves an unknown id
     * here instead of rejecting it.
     */
    GlobalDiscoveryEntry lookup(String participantId);
    GlobalDiscoveryEntry lookup(String participantId, String[] gbids) throws ApplicationException;

    void remove(String[] participantIds);
    void remove(String participantId);
    void remove(String participantId, String[] awaitGlobalRegistration) throws ApplicationException;

    /**
     * removeStale declares no ApplicationException; the test provider rejects an unknown gbid with
     * a PrirovanRuntimeException instead.
     */
    void removeStale(String gbid, Long maxLastSeenDateMs);

    void touch(String participantId);
    void touch(String participantId, String[] gbids);

}
