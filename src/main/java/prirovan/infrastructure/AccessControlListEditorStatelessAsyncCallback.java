/*
 * Declares the reply handlers for stateless asynchronous calls to the access control list editor.
 * Each of the twelve update and remove operations has a success method and a failure method. Every
 * method is a default that throws UnsupportedOperationException, so an implementation overrides
 * only the replies it expects, and a reply that reaches a method it did not override ends in that
 * exception. Success methods carry a StatelessCallbackCorrelation value and receive the Boolean
 * result. Failure methods carry no annotation and receive a PrirovanRuntimeException. Both kinds
 * receive a ReplyContext.
 */
package prirovan.infrastructure;

import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.StatelessCallbackCorrelation;
import io.prirovan.exceptions.PrirovanRuntimeException;
import io.prirovan.proxy.ReplyContext;
import io.prirovan.proxy.StatelessAsyncCallback;

@UsedBy(AccessControlListEditorProxy.class)
public interface AccessControlListEditorStatelessAsyncCallback extends StatelessAsyncCallback {

	/**
	 * Each success method here has its own correlation value, and all twelve differ. The Boolean
	 * is named changed for updates and removed for removals; as a wrapper type it can be null, but
	 * this default throws before looking at it.
	 */
	@StatelessCallbackCorrelation(value = "798891081")
    default void updateMasterAccessControlEntrySuccess(Boolean changed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("updateMasterAccessControlEntrySuccess not implemented for callback instance");
    }

    /**
     * Unlike its success partner, this method carries no correlation annotation and receives the
     * error instead of a result. Overriding only the success method leaves failures to throw
     * UnsupportedOperationException.
     */
    default void updateMasterAccessControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("updateMasterAccessControlEntryFailed with exception not implemented for callback instance");
    }

	/**
	 * Removal handlers take a Boolean named removed; the same pairing of success and failure
	 * handlers repeats for every operation below.
	 */
	@StatelessCallbackCorrelation(value = "-1365887036")
    default void removeMasterAccessControlEntrySuccess(Boolean removed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeMasterAccessControlEntrySuccess not implemented for callback instance");
    }

    default void removeMasterAccessControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeMasterAccessControlEntryFailed with exception not implemented for callback instance");
    }

	/**
	 * Mediator handlers have the same Boolean-and-context shape as the master ones. The message
	 * passed to each UnsupportedOperationException names the exact method, which points to the
	 * missing override when it is thrown.
	 */
	@StatelessCallbackCorrelation(value = "784932506")
    default void updateMediatorAccessControlEntrySuccess(Boolean changed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("updateMediatorAccessControlEntrySuccess not implemented for callback instance");
    }

    default void updateMediatorAccessControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("updateMediatorAccessControlEntryFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "-802666667")
    default void removeMediatorAccessControlEntrySuccess(Boolean removed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeMediatorAccessControlEntrySuccess not implemented for callback instance");
    }

    default void removeMediatorAccessControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeMediatorAccessControlEntryFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "136833832")
    default void updateOwnerAccessControlEntrySuccess(Boolean changed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("updateOwnerAccessControlEntrySuccess not implemented for callback instance");
    }

    default void updateOwnerAccessControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("updateOwnerAccessControlEntryFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "1313928269")
    default void removeOwnerAccessControlEntrySuccess(Boolean removed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeOwnerAccessControlEntrySuccess not implemented for callback instance");
    }

    default void removeOwnerAccessControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeOwnerAccessControlEntryFailed with exception not implemented for callback instance");
    }

	/**
	 * From here the same six handler pairs repeat for registration control entries, in the same
	 * master, mediator, owner order, with update before remove, as the access control entries
	 * above.
	 */
	@StatelessCallbackCorrelation(value = "107197214")
    default void updateMasterRegistrationControlEntrySuccess(Boolean changed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("updateMasterRegistrationControlEntrySuccess not implemented for callback instance");
    }

    default void updateMasterRegistrationControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("updateMasterRegistrationControlEntryFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "507119193")
    default void removeMasterRegistrationControlEntrySuccess(Boolean removed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeMasterRegistrationControlEntrySuccess not implemented for callback instance");
    }

    default void removeMasterRegistrationControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeMasterRegistrationControlEntryFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "1117648047")
    default void updateMediatorRegistrationControlEntrySuccess(Boolean changed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("updateMediatorRegistrationControlEntrySuccess not implemented for callback instance");
    }

    default void updateMediatorRegistrationControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("updateMediatorRegistrationControlEntryFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "-1104386774")
    default void removeMediatorRegistrationControlEntrySuccess(Boolean removed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeMediatorRegistrationControlEntrySuccess not implemented for callback instance");
    }

    default void removeMediatorRegistrationControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeMediatorRegistrationControlEntryFailed with exception not implemented for callback instance");
    }

	@StatelessCallbackCorrelation(value = "-328687939")
    default void updateOwnerRegistrationControlEntrySuccess(Boolean changed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("updateOwnerRegistrationControlEntrySuccess not implemented for callback instance");
    }

    default void updateOwnerRegistrationControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("updateOwnerRegistrationControlEntryFailed with exception not implemented for callback instance");
    }

	/**
	 * Last pair; like each of the eleven above, its correlation value occurs only once in this
	 * interface.
	 */
	@StatelessCallbackCorrelation(value = "-315787230")
    default void removeOwnerRegistrationControlEntrySuccess(Boolean removed, ReplyContext replyContext){
    	throw new UnsupportedOperationException("removeOwnerRegistrationControlEntrySuccess not implemented for callback instance");
    }

    /**
     * Like every failure handler here, it takes only the runtime exception type. Unlike the global
     * capabilities directory callbacks, there is no overload for an application error type.
     */
    default void removeOwnerRegistrationControlEntryFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
    	throw new UnsupportedOperationException("removeOwnerRegistrationControlEntryFailed with exception not implemented for callback instance");
    }

    
}
