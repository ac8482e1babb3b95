/*
 * Non-blocking view of the domain role controller. Each call returns a Future of the provider's
 * result type and also tells the callback, which comes first as in the directory's async view.
 */
package prirovan.infrastructure;

import io.prirovan.ProvidedBy;
import io.prirovan.UsedBy;
import io.prirovan.proxy.Callback;
import io.prirovan.proxy.Future;

import prirovan.infrastructure.DacTypes.DomainRoleEntry;
import prirovan.infrastructure.DacTypes.Role;

@ProvidedBy(GlobalDomainRoleControllerProvider.class)
@UsedBy(GlobalDomainRoleControllerProxy.class)
public interface GlobalDomainRoleControllerAsync extends GlobalDomainRoleController {

    public Future<DomainRoleEntry[]> getDomainRoles(Callback<DomainRoleEntry[]> callback, String uid);

    public Future<Boolean> updateDomainRole(Callback<Boolean> callback, DomainRoleEntry newDomainRole);

    public Future<Boolean> removeDomainRole(Callback<Boolean> callback, String uid, Role role);

}
