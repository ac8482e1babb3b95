/*
 * Declares one non-blocking overload for each sync method, with the same arguments after a leading
 * callback. Each returns a Future of the same result type, or Void where the sync method returns
 * nothing. The test passes a Future as the callback and finds both completed with the result. On a
 * rejected lookup both fail with ApplicationException.
 */
package prirovan.infrastructure;

import io.prirovan.ProvidedBy;
import io.prirovan.UsedBy;
import io.prirovan.proxy.Callback;
import io.prirovan.proxy.Future;

import prirovan.types.GlobalDiscoveryEntry;

/**
 * Non-blocking view of the directory: each call returns a Future and tells the callback. The
 * leading callback parameter keeps these apart from the sync overloads in the proxy.
 */
@ProvidedBy(GlobalCapabilitiesDirectoryProvider.class)
@UsedBy(GlobalCapabilitiesDirectoryProxy.class)
public interface GlobalCapabilitiesDirectoryAsync extends GlobalCapabilitiesDirectory {

    /**
     * The array form adds every entry in one call; the test Directory then fires one broadcast per
     * entry.
     */
    Future<Void> add(Callback<Void> callback, GlobalDiscoveryEntry[] globalDiscoveryEntries);
    Future<Void> add(Callback<Void> callback, GlobalDiscoveryEntry globalDiscoveryEntry);
    /**
     * The awaitGlobalRegistration argument distinguishes this overload from the plain single add.
     */
    Future<Void> add(Callback<Void> callback, GlobalDiscoveryEntry globalDiscoveryEntry, String[] awaitGlobalRegistration);

    /**
     * Array lookups by domains and interface complete with the matching entries in the provider's
     * order.
     */
    Future<GlobalDiscoveryEntry[]> lookup(Callback<GlobalDiscoveryEntry[]> callback, String[] domains, String interfaceName);
    Future<GlobalDiscoveryEntry[]> lookup(Callback<GlobalDiscoveryEntry[]> callback, String[] domains, String interfaceName, String[] gbids);
    /**
     * Lookups by participantId complete with a single entry rather than an array.
     */
    Future<GlobalDiscoveryEntry> lookup(Callback<GlobalDiscoveryEntry> callback, String participantId);
    Future<GlobalDiscoveryEntry> lookup(Callback<GlobalDiscoveryEntry> callback, String participantId, String[] gbids);

    Future<Void> remove(Callback<Void> callback, String[] participantIds);
    Future<Void> remove(Callback<Void> callback, String participantId);
    Future<Void> remove(Callback<Void> callback, String participantId, String[] awaitGlobalRegistration);

    /**
     * removeStale takes a single gbid, unlike the other calls, which take an array of gbids.
     */
    Future<Void> removeStale(Callback<Void> callback, String gbid, Long maxLastSeenDateMs);

    Future<Void> touch(Callback<Void> callback, String participantId);
    Future<Void> touch(Callback<Void> callback, String participantId, String[] gbids);

}
