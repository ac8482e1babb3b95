/*
 * Roles a user can hold; the in-memory controller compares entries by it.
 */
package prirovan.infrastructure.DacTypes;

public enum Role {
    MASTER, OWNER
}
