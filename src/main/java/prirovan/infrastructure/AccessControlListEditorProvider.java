/*
 * Declares the provider side of the access control list editor with twelve operations. There is an
 * update and a removal for each of master, mediator and owner, for both access control entries and
 * registration control entries. Each operation returns a Promise around its own Deferred subclass,
 * and each subclass only narrows resolve to one Boolean before handing it to AbstractDeferred.
 * Access entries are removed by owner, domain, interface and operation, and registration entries
 * by owner, domain and interface only. The test reads each deferred class from the return type's
 * type argument by reflection, so every return type must stay parameterized with its own concrete
 * class.
 */
package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;
import io.prirovan.provider.AbstractDeferred;
import io.prirovan.provider.PrirovanInterface;
import io.prirovan.provider.Promise;

import prirovan.infrastructure.DacTypes.MasterAccessControlEntry;
import prirovan.infrastructure.DacTypes.MasterRegistrationControlEntry;
import prirovan.infrastructure.DacTypes.OwnerAccessControlEntry;
import prirovan.infrastructure.DacTypes.OwnerRegistrationControlEntry;

/**
 * The name attribute must equal AccessControlListEditor.INTERFACE_NAME, and the version must match
 * the other files. Each operation resolves with whether an entry was changed or removed.
 */
@PrirovanInterface(provides = AccessControlListEditor.class, provider = AccessControlListEditorProvider.class, name = "infrastructure/AccessControlListEditor")
@PrirovanVersion(major = 0, minor = 1)
public interface AccessControlListEditorProvider {

    class UpdateMasterAccessControlEntryDeferred extends AbstractDeferred {
        /**
         * The test finds this by the exact signature resolve(Boolean) and builds the class with
         * its implicit public no-argument constructor. Changing the parameter type or adding a
         * constructor with parameters would break that lookup.
         */
        public synchronized boolean resolve(Boolean changed) {
            return super.resolve(changed);
        }
    }
    /**
     * Takes a whole entry, while the matching removal below takes only its key fields.
     */
    Promise<UpdateMasterAccessControlEntryDeferred> updateMasterAccessControlEntry(MasterAccessControlEntry masterAce);

    class RemoveMasterAccessControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean removed) {
            return super.resolve(removed);
        }
    }
    /**
     * The four strings are the same fields that MasterAccessControlEntry carries, so a removal
     * addresses an entry without building one.
     */
    Promise<RemoveMasterAccessControlEntryDeferred> removeMasterAccessControlEntry(String ownerId, String domain, String interfaceName, String operation);

    class UpdateMediatorAccessControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean changed) {
            return super.resolve(changed);
        }
    }
    /**
     * Mediator entries reuse the MasterAccessControlEntry type; only the operation name tells them
     * apart from master entries.
     */
    Promise<UpdateMediatorAccessControlEntryDeferred> updateMediatorAccessControlEntry(MasterAccessControlEntry mediatorAce);

    class RemoveMediatorAccessControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean removed) {
            return super.resolve(removed);
        }
    }
    Promise<RemoveMediatorAccessControlEntryDeferred> removeMediatorAccessControlEntry(String ownerId, String domain, String interfaceName, String operation);

    class UpdateOwnerAccessControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean changed) {
            return super.resolve(changed);
        }
    }
    /**
     * This owner update is the only operation that takes an OwnerAccessControlEntry.
     */
    Promise<UpdateOwnerAccessControlEntryDeferred> updateOwnerAccessControlEntry(OwnerAccessControlEntry ownerAce);

    class RemoveOwnerAccessControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean removed) {
            return super.resolve(removed);
        }
    }
    Promise<RemoveOwnerAccessControlEntryDeferred> removeOwnerAccessControlEntry(String ownerId, String domain, String interfaceName, String operation);

    class UpdateMasterRegistrationControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean changed) {
            return super.resolve(changed);
        }
    }
    Promise<UpdateMasterRegistrationControlEntryDeferred> updateMasterRegistrationControlEntry(MasterRegistrationControlEntry masterRce);

    class RemoveMasterRegistrationControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean removed) {
            return super.resolve(removed);
        }
    }
    /**
     * Registration removals have no operation parameter because registration entries carry no
     * operation field.
     */
    Promise<RemoveMasterRegistrationControlEntryDeferred> removeMasterRegistrationControlEntry(String ownerId, String domain, String interfaceName);

    class UpdateMediatorRegistrationControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean changed) {
            return super.resolve(changed);
        }
    }
    /**
     * Like the mediator access update, this takes the master entry type, here
     * MasterRegistrationControlEntry.
     */
    Promise<UpdateMediatorRegistrationControlEntryDeferred> updateMediatorRegistrationControlEntry(MasterRegistrationControlEntry mediatorRce);

    class RemoveMediatorRegistrationControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean removed) {
            return super.resolve(removed);
        }
    }
    Promise<RemoveMediatorRegistrationControlEntryDeferred> removeMediatorRegistrationControlEntry(String ownerId, String domain, String interfaceName);

    class UpdateOwnerRegistrationControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean changed) {
            return super.resolve(changed);
        }
    }
    /**
     * This owner update is the only operation that takes an OwnerRegistrationControlEntry.
     */
    Promise<UpdateOwnerRegistrationControlEntryDeferred> updateOwnerRegistrationControlEntry(OwnerRegistrationControlEntry ownerRce);

    class RemoveOwnerRegistrationControlEntryDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean removed) {
            return super.resolve(removed);
        }
    }
    /**
     * The key is the same three fields as in the other registration removals; only the deferred
     * type differs.
     */
    Promise<RemoveOwnerRegistrationControlEntryDeferred> removeOwnerRegistrationControlEntry(String ownerId, String domain, String interfaceName);

}
