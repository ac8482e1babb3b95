/*
 * Joins the async, stateless async, sync and broadcast forms of the domain role controller into
 * one proxy type, named by INTERFACE_NAME.
 */
package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;

@PrirovanVersion(major = 0, minor = 1)
public interface GlobalDomainRoleControllerProxy extends GlobalDomainRoleControllerAsync,
        GlobalDomainRoleControllerStatelessAsync,
        GlobalDomainRoleControllerSync,
        GlobalDomainRoleControllerBroadcastInterface {
    public static final String INTERFACE_NAME = "infrastructure/GlobalDomainRoleController";
}
