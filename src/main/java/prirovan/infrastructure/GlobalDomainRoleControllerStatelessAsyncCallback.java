/*
 * Receives replies to the stateless asynchronous domain role calls. Each call has a success and a
 * failure handler, and the success handler carries the same correlation string as its request.
 */
package prirovan.infrastructure;

import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.StatelessCallbackCorrelation;
import io.prirovan.exceptions.PrirovanRuntimeException;
import io.prirovan.proxy.ReplyContext;
import io.prirovan.proxy.StatelessAsyncCallback;

import prirovan.infrastructure.DacTypes.DomainRoleEntry;

@UsedBy(GlobalDomainRoleControllerProxy.class)
public interface GlobalDomainRoleControllerStatelessAsyncCallback extends StatelessAsyncCallback {

    /**
     * Every default here throws UnsupportedOperationException, so an implementation must override
     * the handler for each reply it can receive, or that reply ends in an exception.
     */
    @StatelessCallbackCorrelation("-1435665721")
    default void getDomainRolesSuccess(DomainRoleEntry[] domainRoles, ReplyContext replyContext) {
        throw new UnsupportedOperationException("getDomainRolesSuccess not implemented for callback instance");
    }

    /**
     * Failure handlers carry no correlation annotation. Each one gets the error as a
     * PrirovanRuntimeException along with the reply context.
     */
    default void getDomainRolesFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
        throw new UnsupportedOperationException("getDomainRolesFailed with exception not implemented for callback instance");
    }

    /**
     * The Boolean result matches the return type of updateDomainRole in the sync interface.
     */
    @StatelessCallbackCorrelation("394906248")
    default void updateDomainRoleSuccess(Boolean result, ReplyContext replyContext) {
        throw new UnsupportedOperationException("updateDomainRoleSuccess not implemented for callback instance");
    }

    default void updateDomainRoleFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
        throw new UnsupportedOperationException("updateDomainRoleFailed with exception not implemented for callback instance");
    }

    /**
     * Correlated with the removeDomainRole request in the stateless async interface.
     */
    @StatelessCallbackCorrelation("-326121149")
    default void removeDomainRoleSuccess(Boolean result, ReplyContext replyContext) {
        throw new UnsupportedOperationException("removeDomainRoleSuccess not implemented for callback instance");
    }

    default void removeDomainRoleFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
        throw new UnsupportedOperationException("removeDomainRoleFailed with exception not implemented for callback instance");
    }

}
