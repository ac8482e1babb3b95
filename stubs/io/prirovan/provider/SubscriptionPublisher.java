// Stand-in for the middleware's marker interface SubscriptionPublisher.
package io.prirovan.provider;

public interface SubscriptionPublisher {
}
