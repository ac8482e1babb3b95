/*
 * Request side of the editor for replies that are not tied to the calling object. Each of the
 * twelve operations takes the provider method's arguments plus a MessageIdCallback and returns
 * nothing. The reply arrives later at a handler of the registered stateless callback. The
 * correlation annotation ties each method to its handler, so each value must differ from the
 * others here and equal its counterpart on the callback side. The test checks that every reply
 * lands on the success handler named after its operation.
 */
package prirovan.infrastructure;

import io.prirovan.StatelessAsync;
import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.StatelessCallbackCorrelation;
import io.prirovan.proxy.MessageIdCallback;

import prirovan.infrastructure.DacTypes.MasterAccessControlEntry;
import prirovan.infrastructure.DacTypes.MasterRegistrationControlEntry;
import prirovan.infrastructure.DacTypes.OwnerAccessControlEntry;
import prirovan.infrastructure.DacTypes.OwnerRegistrationControlEntry;

/**
 * Request side of AccessControlListEditorStatelessAsyncCallback; each correlation value must stay
 * equal to the one on the matching success handler there.
 */
@UsedBy(AccessControlListEditorProxy.class)
@StatelessAsync
public interface AccessControlListEditorStatelessAsync extends AccessControlListEditor {

    /**
     * Treat the value as an opaque key. Changing it on one side only separates the requests from
     * their replies.
     */
    @StatelessCallbackCorrelation(value = "798891081")
    void updateMasterAccessControlEntry(MasterAccessControlEntry masterAce, MessageIdCallback callback);

    /**
     * The arguments are the same key fields the provider's removal takes, followed by the
     * callback.
     */
    @StatelessCallbackCorrelation(value = "-1365887036")
    void removeMasterAccessControlEntry(String ownerId, String domain, String interfaceName, String operation, MessageIdCallback callback);

    /**
     * The mediator update takes the master entry type, as on the provider side.
     */
    @StatelessCallbackCorrelation(value = "784932506")
    void updateMediatorAccessControlEntry(MasterAccessControlEntry mediatorAce, MessageIdCallback callback);

    @StatelessCallbackCorrelation(value = "-802666667")
    void removeMediatorAccessControlEntry(String ownerId, String domain, String interfaceName, String operation, MessageIdCallback callback);

    @StatelessCallbackCorrelation(value = "136833832")
    void updateOwnerAccessControlEntry(OwnerAccessControlEntry ownerAce, MessageIdCallback callback);

    @StatelessCallbackCorrelation(value = "1313928269")
    void removeOwnerAccessControlEntry(String ownerId, String domain, String interfaceName, String operation, MessageIdCallback callback);

    /**
     * Registration operations have their own correlation values even though they share entry types
     * with the mediator registration ones.
     */
    @StatelessCallbackCorrelation(value = "107197214")
    void updateMasterRegistrationControlEntry(MasterRegistrationControlEntry masterRce, MessageIdCallback callback);

    /**
     * There is no operation argument, matching the three-field registration key.
     */
    @StatelessCallbackCorrelation(value = "507119193")
    void removeMasterRegistrationControlEntry(String ownerId, String domain, String interfaceName, MessageIdCallback callback);

    @StatelessCallbackCorrelation(value = "1117648047")
    void updateMediatorRegistrationControlEntry(MasterRegistrationControlEntry mediatorRce, MessageIdCallback callback);

    @StatelessCallbackCorrelation(value = "-1104386774")
    void removeMediatorRegistrationControlEntry(String ownerId, String domain, String interfaceName, MessageIdCallback callback);

    @StatelessCallbackCorrelation(value = "-328687939")
    void updateOwnerRegistrationControlEntry(OwnerRegistrationControlEntry ownerRce, MessageIdCallback callback);

    @StatelessCallbackCorrelation(value = "-315787230")
    void removeOwnerRegistrationControlEntry(String ownerId, String domain, String interfaceName, MessageIdCallback callback);

}
