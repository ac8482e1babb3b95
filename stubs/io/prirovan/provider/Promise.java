// Stand-in for the middleware's Promise: promise a provider returns for its deferred.
package io.prirovan.provider;

import io.prirovan.proxy.Callback;

public class Promise<T extends AbstractDeferred> {
    private final T deferred;

    public Promise(T deferred) {
        this.deferred = deferred;
    }

    /**
     * The listener hears the outcome, at once when the deferred is already settled.
     */
    public void then(Callback<Object[]> listener) {
        deferred.listen(listener);
    }
}
