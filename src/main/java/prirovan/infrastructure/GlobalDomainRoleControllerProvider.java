/*
 * Provider side of the domain role controller with three operations. Each returns a Promise around
 * its own deferred subclass, whose resolve takes that operation's single result.
 */
package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;
import io.prirovan.provider.AbstractDeferred;
import io.prirovan.provider.PrirovanInterface;
import io.prirovan.provider.Promise;

import prirovan.infrastructure.DacTypes.DomainRoleEntry;
import prirovan.infrastructure.DacTypes.Role;

/**
 * The name attribute must equal GlobalDomainRoleController.INTERFACE_NAME, and the version must
 * match the other files.
 */
@PrirovanInterface(provides = GlobalDomainRoleController.class, provider = GlobalDomainRoleControllerProvider.class, name = "infrastructure/GlobalDomainRoleController")
@PrirovanVersion(major = 0, minor = 1)
public interface GlobalDomainRoleControllerProvider {

    class GetDomainRolesDeferred extends AbstractDeferred {
        public synchronized boolean resolve(DomainRoleEntry[] domainRoles) {
            // Passes the array as the only element of an Object[], while the Boolean deferreds
            // hand their value straight to AbstractDeferred.
            return super.resolve(new Object[]{ domainRoles });
        }
    }
    Promise<GetDomainRolesDeferred> getDomainRoles(String uid);

    class UpdateDomainRoleDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean success) {
            return super.resolve(success);
        }
    }
    /**
     * The in-memory example controller resolves this with true on every update.
     */
    Promise<UpdateDomainRoleDeferred> updateDomainRole(DomainRoleEntry newDomainRole);

    class RemoveDomainRoleDeferred extends AbstractDeferred {
        public synchronized boolean resolve(Boolean success) {
            return super.resolve(success);
        }
    }
    /**
     * A removal is addressed by uid and role alone; domains play no part.
     */
    Promise<RemoveDomainRoleDeferred> removeDomainRole(String uid, Role role);

}
