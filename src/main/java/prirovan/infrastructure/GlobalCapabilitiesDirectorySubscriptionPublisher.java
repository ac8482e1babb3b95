/*
 * Declares how a provider publishes the globalDiscoveryEntryChanged multicast: a single fire call
 * taking a change type, the entry and optional gbids as varargs, under the multicast name used by
 * subscribers.
 */
package prirovan.infrastructure;

import io.prirovan.dispatcher.rpc.annotation.PrirovanMulticast;
import io.prirovan.provider.SubscriptionPublisher;

import prirovan.types.ChangeType;
import prirovan.types.GlobalDiscoveryEntry;

public interface GlobalCapabilitiesDirectorySubscriptionPublisher extends SubscriptionPublisher {

    //publication methods
    @PrirovanMulticast(name = "globalDiscoveryEntryChanged")
    void fireGlobalDiscoveryEntryChanged(ChangeType changeType, GlobalDiscoveryEntry globalDiscoveryEntry, String... gbids);


}
