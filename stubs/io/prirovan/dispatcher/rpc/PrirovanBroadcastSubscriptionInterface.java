// Stand-in for the middleware's marker interface PrirovanBroadcastSubscriptionInterface.
package io.prirovan.dispatcher.rpc;

public interface PrirovanBroadcastSubscriptionInterface {
}
