/*
 * Declares the blocking form of the access control list editor: each update and remove call
 * returns its Boolean result directly to the caller. Every operation comes as an abstract method
 * plus a default overload taking MessagingQos. That overload drops the QoS and delegates to the
 * abstract method, so an implementation that must honour per-call QoS has to override the overload
 * as well. Update methods take a whole entry; remove methods identify the entry by key strings
 * instead.
 */
package prirovan.infrastructure;

import io.prirovan.ProvidedBy;
import io.prirovan.Sync;
import io.prirovan.UsedBy;
import io.prirovan.messaging.MessagingQos;

import prirovan.infrastructure.DacTypes.MasterAccessControlEntry;
import prirovan.infrastructure.DacTypes.MasterRegistrationControlEntry;
import prirovan.infrastructure.DacTypes.OwnerAccessControlEntry;
import prirovan.infrastructure.DacTypes.OwnerRegistrationControlEntry;

@ProvidedBy(AccessControlListEditorProvider.class)
@Sync
@UsedBy(AccessControlListEditorProxy.class)
public interface AccessControlListEditorSync extends AccessControlListEditor {

	/**
	 * The mediator update below takes the same MasterAccessControlEntry type as this master
	 * update, so the two calls differ in which method is invoked, not in the shape of the entry.
	 */
	Boolean updateMasterAccessControlEntry(MasterAccessControlEntry masterAce);
    default Boolean updateMasterAccessControlEntry(MasterAccessControlEntry masterAce, MessagingQos messagingQos) {
        return updateMasterAccessControlEntry(masterAce);
    }

    /**
     * An access control entry is removed by four key strings, passed in this order: owner id,
     * domain, interface name and operation. Because all four are String, swapping two of them
     * still compiles.
     */
    Boolean removeMasterAccessControlEntry(String ownerId, String domain, String interfaceName, String operation);
    default Boolean removeMasterAccessControlEntry(String ownerId, String domain, String interfaceName, String operation, MessagingQos messagingQos) {
        return removeMasterAccessControlEntry(ownerId, domain, interfaceName, operation);
    }

    Boolean updateMediatorAccessControlEntry(MasterAccessControlEntry mediatorAce);
    default Boolean updateMediatorAccessControlEntry(MasterAccessControlEntry mediatorAce, MessagingQos messagingQos) {
        return updateMediatorAccessControlEntry(mediatorAce);
    }

    Boolean removeMediatorAccessControlEntry(String ownerId, String domain, String interfaceName, String operation);
    default Boolean removeMediatorAccessControlEntry(String ownerId, String domain, String interfaceName, String operation, MessagingQos messagingQos) {
        return removeMediatorAccessControlEntry(ownerId, domain, interfaceName, operation);
    }

    /**
     * Owner updates take a separate OwnerAccessControlEntry type rather than the master entry type
     * used by the master and mediator methods.
     */
    Boolean updateOwnerAccessControlEntry(OwnerAccessControlEntry ownerAce);
    default Boolean updateOwnerAccessControlEntry(OwnerAccessControlEntry ownerAce, MessagingQos messagingQos) {
        return updateOwnerAccessControlEntry(ownerAce);
    }

    Boolean removeOwnerAccessControlEntry(String ownerId, String domain, String interfaceName, String operation);
    default Boolean removeOwnerAccessControlEntry(String ownerId, String domain, String interfaceName, String operation, MessagingQos messagingQos) {
        return removeOwnerAccessControlEntry(ownerId, domain, interfaceName, operation);
    }

    Boolean updateMasterRegistrationControlEntry(MasterRegistrationControlEntry masterRce);
    default Boolean updateMasterRegistrationControlEntry(MasterRegistrationControlEntry masterRce, MessagingQos messagingQos) {
        return updateMasterRegistrationControlEntry(masterRce);
    }

    /**
     * Registration control entries are removed by only three keys, with no operation string. These
     * methods are therefore one argument shorter than their access control counterparts, and the
     * QoS variant takes four arguments.
     */
    Boolean removeMasterRegistrationControlEntry(String ownerId, String domain, String interfaceName);
    default Boolean removeMasterRegistrationControlEntry(String ownerId, String domain, String interfaceName, MessagingQos messagingQos) {
        return removeMasterRegistrationControlEntry(ownerId, domain, interfaceName);
    }

    /**
     * As with access control, the mediator registration update reuses
     * MasterRegistrationControlEntry.
     */
    Boolean updateMediatorRegistrationControlEntry(MasterRegistrationControlEntry mediatorRce);
    default Boolean updateMediatorRegistrationControlEntry(MasterRegistrationControlEntry mediatorRce, MessagingQos messagingQos) {
        return updateMediatorRegistrationControlEntry(mediatorRce);
    }

    Boolean removeMediatorRegistrationControlEntry(String ownerId, String domain, String interfaceName);
    default Boolean removeMediatorRegistrationControlEntry(String ownerId, String domain, String interfaceName, MessagingQos messagingQos) {
        return removeMediatorRegistrationControlEntry(ownerId, domain, interfaceName);
    }

    Boolean updateOwnerRegistrationControlEntry(OwnerRegistrationControlEntry ownerRce);
    default Boolean updateOwnerRegistrationControlEntry(OwnerRegistrationControlEntry ownerRce, MessagingQos messagingQos) {
        return updateOwnerRegistrationControlEntry(ownerRce);
    }

    /**
     * Last pair; like every other default here, its MessagingQos overload ignores the QoS argument
     * entirely.
     */
    Boolean removeOwnerRegistrationControlEntry(String ownerId, String domain, String interfaceName);
    default Boolean removeOwnerRegistrationControlEntry(String ownerId, String domain, String interfaceName, MessagingQos messagingQos) {
        return removeOwnerRegistrationControlEntry(ownerId, domain, interfaceName);
    }


}
