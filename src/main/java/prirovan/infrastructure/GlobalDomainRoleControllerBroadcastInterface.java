package prirovan.infrastructure;

import io.prirovan.dispatcher.rpc.PrirovanBroadcastSubscriptionInterface;

/**
 * The domain role controller has no broadcasts.
 */
public interface GlobalDomainRoleControllerBroadcastInterface extends PrirovanBroadcastSubscriptionInterface, GlobalDomainRoleController {
}
