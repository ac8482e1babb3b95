/*
 * Declares how a proxy user subscribes to the globalDiscoveryEntryChanged multicast, receives each
 * change through a listener and later cancels the subscription. Each subscribe call returns a
 * Future of a String. unsubscribe takes a subscription id String, the same type that the
 * listener's onSubscribed receives.
 */
package prirovan.infrastructure;

import io.prirovan.dispatcher.rpc.PrirovanBroadcastSubscriptionInterface;
import io.prirovan.dispatcher.rpc.annotation.PrirovanMulticast;
import io.prirovan.exceptions.SubscriptionException;
import io.prirovan.proxy.Future;
import io.prirovan.pubsub.subscription.BroadcastSubscriptionListener;

import prirovan.MulticastSubscriptionQos;
import prirovan.types.ChangeType;
import prirovan.types.GlobalDiscoveryEntry;

public interface GlobalCapabilitiesDirectoryBroadcastInterface extends PrirovanBroadcastSubscriptionInterface, GlobalCapabilitiesDirectory {
    @PrirovanMulticast(name = "globalDiscoveryEntryChanged")
    Future<String> subscribeToGlobalDiscoveryEntryChangedBroadcast(
                                                             GlobalDiscoveryEntryChangedBroadcastListener listener,
                                                             MulticastSubscriptionQos subscriptionQos,
                                                             String... partitions);

    /**
     * Same multicast as the overload above, with a leading domain argument. Because partitions is
     * varargs, it may be given as zero or more strings.
     */
    @PrirovanMulticast(name = "globalDiscoveryEntryChanged")
    Future<String> subscribeToGlobalDiscoveryEntryChangedBroadcast(
                                                             String domain,
                                                             GlobalDiscoveryEntryChangedBroadcastListener listener,
                                                             MulticastSubscriptionQos subscriptionQos,
                                                             String... partitions);


    public void unsubscribeFromGlobalDiscoveryEntryChangedBroadcast(String subscriptionId);

    
    /**
     * onReceive takes the change type and the entry, the same two values in the same order that
     * fireGlobalDiscoveryEntryChanged publishes.
     */
    interface GlobalDiscoveryEntryChangedBroadcastListener extends BroadcastSubscriptionListener {
    		public void onReceive(ChangeType changeType, GlobalDiscoveryEntry globalDiscoveryEntry);
    }

    
    /**
     * Every adapter method has an empty body, so a subclass overrides only the callbacks it needs,
     * and errors it does not handle are silently ignored.
     */
    class GlobalDiscoveryEntryChangedBroadcastAdapter implements GlobalDiscoveryEntryChangedBroadcastListener {

    		@Override
    		public void onReceive(ChangeType changeType, GlobalDiscoveryEntry globalDiscoveryEntry) {
    		}

    
    
    
    		@Override
    		public void onError(SubscriptionException error) {
    		}

    
    
    
    		@Override
    		public void onSubscribed(String subscriptionId) {
    		}
    }

    

}
