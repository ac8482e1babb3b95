/*
 * Declares reply handlers for the stateless directory calls: a success method for each result
 * shape and failure methods for each operation. Every handler is a default that throws
 * UnsupportedOperationException, so an implementation must override each reply it can receive.
 * Success methods carry the same correlation values as the requests in
 * GlobalCapabilitiesDirectoryStatelessAsync; failure methods carry none.
 */
package prirovan.infrastructure;

import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.StatelessCallbackCorrelation;
import io.prirovan.exceptions.PrirovanRuntimeException;
import io.prirovan.proxy.ReplyContext;
import io.prirovan.proxy.StatelessAsyncCallback;

import prirovan.types.DiscoveryError;
import prirovan.types.GlobalDiscoveryEntry;

@UsedBy(GlobalCapabilitiesDirectoryProxy.class)
public interface GlobalCapabilitiesDirectoryStatelessAsyncCallback extends StatelessAsyncCallback {

	/**
	 * add has no result, so addSuccess receives only the ReplyContext. The same holds for
	 * removeSuccess, removeStaleSuccess and touchSuccess.
	 */
	@StatelessCallbackCorrelation(value = "96417")
    default void addSuccess(ReplyContext replyContext){
    	throw new UnsupportedOperationException("addSuccess not implemented for callback instance");
    }

    default void addFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("addFailed with exception not implemented for callback instance");
    }

    /**
     * Overload for application errors; the PrirovanRuntimeException overload above covers transport
     * and runtime failures.
     */
    default void addFailed(DiscoveryError error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("addFailed with error not implemented for callback instance");
    }

	/**
	 * This array-result success handler pairs with the domain-based lookups. There is no separate
	 * failure method for the single-entry lookup, only the two lookupFailed overloads.
	 */
	@StatelessCallbackCorrelation(value = "252234298")
    default void lookupSuccess(GlobalDiscoveryEntry[] result, ReplyContext replyContext){
    	throw new UnsupportedOperationException("lookupSuccess not implemented for callback instance");
    }

    default void lookupFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("lookupFailed with exception not implemented for callback instance");
    }

    default void lookupFailed(DiscoveryError error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("lookupFailed with error not implemented for callback instance");
    }

	/**
	 * The correlation value here matches the participantId lookup requests, not the domain-based
	 * ones.
	 */
	@StatelessCallbackCorrelation(value = "-2075024388")
    default void lookupSuccess(GlobalDiscoveryEntry result, ReplyContext replyContext){
    	throw new UnsupportedOperationException("lookupSuccess not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "-934610812")
    default void removeSuccess(ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeSuccess not implemented for callback instance");
    }

    default void removeFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeFailed with exception not implemented for callback instance");
    }

    /**
     * DiscoveryError overloads exist only for add, lookup and remove. These match the provider
     * operations whose Deferred classes can reject with a DiscoveryError.
     */
    default void removeFailed(DiscoveryError error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeFailed with error not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "-304640651")
    default void removeStaleSuccess(ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeStaleSuccess not implemented for callback instance");
    }

    /**
     * removeStale and touch have only the runtime exception failure handler.
     */
    default void removeStaleFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeStaleFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "110550847")
    default void touchSuccess(ReplyContext replyContext){
    	throw new UnsupportedOperationException("touchSuccess not implemented for callback instance");
    }

    default void touchFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("touchFailed with exception not implemented for callback instance");
    }


    
}
