package prirovan.infrastructure;

/**
 * The runtime hands the provider the publisher through which it fires its broadcasts.
 */
public interface GlobalCapabilitiesDirectorySubscriptionPublisherInjection {
    /**
     * The test directory fires through this publisher on each add and remove, so it must be set
     * first.
     */
    void setSubscriptionPublisher(GlobalCapabilitiesDirectorySubscriptionPublisher publisher);
}
