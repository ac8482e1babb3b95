package prirovan.types;

/**
 * What happened to a global discovery entry.
 */
public enum ChangeType {
    /**
     * Sent with each change. The test directory fires only ADD and REMOVE, and touch fires
     * nothing.
     */
    ADD, UPDATE, REMOVE
}
