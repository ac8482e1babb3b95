/*
 * Declares blocking versions of the domain role calls, which return their results directly. Each
 * call has an overload taking MessagingQos whose default passes the call on to the plain form, so
 * an implementer needs to supply only three methods.
 */
package prirovan.infrastructure;

import io.prirovan.ProvidedBy;
import io.prirovan.Sync;
import io.prirovan.UsedBy;
import io.prirovan.messaging.MessagingQos;

import prirovan.infrastructure.DacTypes.DomainRoleEntry;
import prirovan.infrastructure.DacTypes.Role;

@Sync
@ProvidedBy(GlobalDomainRoleControllerProvider.class)
@UsedBy(GlobalDomainRoleControllerProxy.class)
public interface GlobalDomainRoleControllerSync extends GlobalDomainRoleController {

    public DomainRoleEntry[] getDomainRoles(String uid);

    /**
     * This default never reads messagingQos. An implementation that needs per-call QoS must
     * override this overload.
     */
    public default DomainRoleEntry[] getDomainRoles(String uid, MessagingQos messagingQos) {
        return this.getDomainRoles(uid);
    }

    public Boolean updateDomainRole(DomainRoleEntry newDomainRole);

    public default Boolean updateDomainRole(DomainRoleEntry newDomainRole, MessagingQos messagingQos) {
        return this.updateDomainRole(newDomainRole);
    }

    public Boolean removeDomainRole(String uid, Role role);

    public default Boolean removeDomainRole(String uid, Role role, MessagingQos messagingQos) {
        return this.removeDomainRole(uid, role);
    }

}
