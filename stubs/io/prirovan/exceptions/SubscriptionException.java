// Stand-in for the middleware's SubscriptionException: failure of a subscription.
package io.prirovan.exceptions;

public class SubscriptionException extends PrirovanRuntimeException {
    public SubscriptionException(String message) {
        super(message);
    }
}
