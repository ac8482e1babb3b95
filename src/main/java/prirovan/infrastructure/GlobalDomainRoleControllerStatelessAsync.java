/*
 * Declares the stateless asynchronous form of the three domain role calls, where each call takes a
 * MessageIdCallback instead of returning a value.
 */
package prirovan.infrastructure;

import io.prirovan.StatelessAsync;
import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.StatelessCallbackCorrelation;
import io.prirovan.proxy.MessageIdCallback;

import prirovan.infrastructure.DacTypes.DomainRoleEntry;
import prirovan.infrastructure.DacTypes.Role;

@StatelessAsync
@UsedBy(GlobalDomainRoleControllerProxy.class)
public interface GlobalDomainRoleControllerStatelessAsync extends GlobalDomainRoleController {

    /**
     * This correlation string is the same as the one on getDomainRolesSuccess in the callback
     * interface, which pairs the request with its reply handler.
     */
    @StatelessCallbackCorrelation("-1435665721")
    public void getDomainRoles(String uid, MessageIdCallback callback);

    @StatelessCallbackCorrelation("394906248")
    public void updateDomainRole(DomainRoleEntry newDomainRole, MessageIdCallback callback);

    @StatelessCallbackCorrelation("-326121149")
    public void removeDomainRole(String uid, Role role, MessageIdCallback messageIdCallback);

}
