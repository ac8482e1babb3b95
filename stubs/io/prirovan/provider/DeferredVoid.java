// Stand-in for the middleware's DeferredVoid: deferred of an operation without a result.
package io.prirovan.provider;

public class DeferredVoid extends AbstractDeferred {
    public synchronized boolean resolve() {
        return super.resolve();
    }
}
