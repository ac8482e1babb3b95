package prirovan.types;

/**
 * Application errors with which the capabilities directory rejects a call.
 */
public enum DiscoveryError {
    /**
     * Reaches the caller as ApplicationException, whose getError returns this constant.
     */
    NO_ENTRY_FOR_PARTICIPANT, UNKNOWN_GBID
}
