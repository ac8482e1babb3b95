package prirovan.infrastructure;

import io.prirovan.PrirovanVersion;

/**
 * The proxy combines the stateless async and sync views of the editor.
 */
@PrirovanVersion(major = 0, minor = 1)
public interface AccessControlListEditorProxy extends AccessControlListEditorStatelessAsync, AccessControlListEditorSync {
    /**
     * Must stay equal to the provider's name attribute.
     */
    String INTERFACE_NAME = "infrastructure/AccessControlListEditor";
}
