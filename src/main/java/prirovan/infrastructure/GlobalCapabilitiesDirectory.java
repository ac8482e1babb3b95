package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;
import io.prirovan.subtypes.PrirovanType;

import java.util.HashSet;
import java.util.Set;

/**
 * The interface version must match the Provider and Proxy, which are annotated 0.3 as well.
 */
@PrirovanVersion(major = 0, minor = 3)
public interface GlobalCapabilitiesDirectory {
    String INTERFACE_NAME = "infrastructure/GlobalCapabilitiesDirectory";

    /**
     * Collects the parameter types that implement PrirovanType, for registration with the serializer.
     * A type that does not implement it is left out of the set.
     */
    public static Set<Class<?>> getDataTypes() {
        Set<Class<?>> set = new HashSet<>();
        if (PrirovanType.class
                .isAssignableFrom(prirovan.types.ChangeType.class)) {
            set.add(prirovan.types.ChangeType.class);
        }
        if (PrirovanType.class
                .isAssignableFrom(prirovan.types.GlobalDiscoveryEntry.class)) {
            set.add(prirovan.types.GlobalDiscoveryEntry.class);
        }

        return set;
    }

}
