/*
 * Joins the synchronous, asynchronous, stateless and broadcast views of the directory into one
 * proxy type with the same interface name.
 */
package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;

@PrirovanVersion(major = 0, minor = 3)
public interface GlobalCapabilitiesDirectoryProxy extends GlobalCapabilitiesDirectoryAsync, GlobalCapabilitiesDirectoryStatelessAsync, GlobalCapabilitiesDirectorySync, GlobalCapabilitiesDirectoryBroadcastInterface {
    String INTERFACE_NAME = "infrastructure/GlobalCapabilitiesDirectory";
}
