// Stand-in for the middleware's BroadcastSubscriptionListener: base of broadcast listeners.
package io.prirovan.pubsub.subscription;

import io.prirovan.exceptions.SubscriptionException;

public interface BroadcastSubscriptionListener {
    void onError(SubscriptionException error);

    void onSubscribed(String subscriptionId);
}
