package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;

/**
 * The interface version must match the Provider and Proxy, which are annotated 0.1 as well.
 */
@PrirovanVersion(major = 0, minor = 1)
public interface AccessControlListEditor {
    /**
     * Must stay equal to the provider's name attribute and to the proxy's INTERFACE_NAME.
     */
    String INTERFACE_NAME = "infrastructure/AccessControlListEditor";
}
