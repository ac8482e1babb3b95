/*
 * Declares the server-side contract of the global capabilities directory. Each add, lookup,
 * remove, removeStale and touch call returns a Promise whose Deferred the implementation settles
 * later. Plain overloads use DeferredVoid or a resolve-only Deferred. The add, lookup and remove
 * overloads that take an extra String array use nested Deferred classes that can also reject with
 * a DiscoveryError.
 */
package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;
import io.prirovan.provider.AbstractDeferred;
import io.prirovan.provider.DeferredVoid;
import io.prirovan.provider.PrirovanInterface;
import io.prirovan.provider.Promise;

import prirovan.exceptions.ApplicationException;
import prirovan.types.DiscoveryError;
import prirovan.types.GlobalDiscoveryEntry;

@PrirovanInterface(provides = GlobalCapabilitiesDirectory.class, provider = GlobalCapabilitiesDirectoryProvider.class, name = "infrastructure/GlobalCapabilitiesDirectory")
@PrirovanVersion(major = 0, minor = 3)
public interface GlobalCapabilitiesDirectoryProvider extends GlobalCapabilitiesDirectorySubscriptionPublisherInjection {

    Promise<DeferredVoid> add(GlobalDiscoveryEntry[] globalDiscoveryEntries);
    Promise<DeferredVoid> add(GlobalDiscoveryEntry globalDiscoveryEntry);

    /**
     * Its methods are synchronized, so concurrent resolve and reject calls on one instance run one
     * at a time. reject wraps the DiscoveryError in an ApplicationException before passing it on.
     */
    class Add1Deferred extends AbstractDeferred {
        public synchronized boolean resolve() {
            return super.resolve();
        }
        public synchronized boolean reject(DiscoveryError discoveryError) {
            return super.reject(new ApplicationException(discoveryError));
        }
    }
    Promise<Add1Deferred> add(GlobalDiscoveryEntry globalDiscoveryEntry, String[] awaitGlobalRegistration);
    /**
     * Lookup1Deferred can only resolve. super.resolve receives a one-element Object[] whose only
     * element is the whole result array.
     */
    class Lookup1Deferred extends AbstractDeferred {
        public synchronized boolean resolve(GlobalDiscoveryEntry[] result) {
            return super.resolve(new Object[]{ result });
        }
    }
    Promise<Lookup1Deferred> lookup(String[] domains, String interfaceName);
    class Lookup2Deferred extends AbstractDeferred {
        public synchronized boolean resolve(GlobalDiscoveryEntry[] result) {
            return super.resolve(new Object[]{ result });
        }
        public synchronized boolean reject(DiscoveryError discoveryError) {
            return super.reject(new ApplicationException(discoveryError));
        }
    }
    Promise<Lookup2Deferred> lookup(String[] domains, String interfaceName, String[] gbids);
    /**
     * Single-entry lookups pass the entry straight to super.resolve, without the Object[] wrapping
     * used for arrays.
     */
    class Lookup3Deferred extends AbstractDeferred {
        public synchronized boolean resolve(GlobalDiscoveryEntry result) {
            return super.resolve(result);
        }
    }
    Promise<Lookup3Deferred> lookup(String participantId);
    class Lookup4Deferred extends AbstractDeferred {
        public synchronized boolean resolve(GlobalDiscoveryEntry result) {
            return super.resolve(result);
        }
        public synchronized boolean reject(DiscoveryError discoveryError) {
            return super.reject(new ApplicationException(discoveryError));
        }
    }
    Promise<Lookup4Deferred> lookup(String participantId, String[] gbids);

    Promise<DeferredVoid> remove(String[] participantIds);
    Promise<DeferredVoid> remove(String participantId);

    /**
     * The remove overloads without awaitGlobalRegistration use DeferredVoid, so they have no
     * DiscoveryError reject.
     */
    class Remove1Deferred extends AbstractDeferred {
        public synchronized boolean resolve() {
            return super.resolve();
        }
        public synchronized boolean reject(DiscoveryError discoveryError) {
            return super.reject(new ApplicationException(discoveryError));
        }
    }
    Promise<Remove1Deferred> remove(String participantId, String[] awaitGlobalRegistration);

    Promise<DeferredVoid> removeStale(String gbid, Long maxLastSeenDateMs);

    /**
     * touch with gbids still returns DeferredVoid, unlike the lookup overloads with gbids, so it
     * offers no typed DiscoveryError reject.
     */
    Promise<DeferredVoid> touch(String participantId);
    Promise<DeferredVoid> touch(String participantId, String[] gbids);

}
