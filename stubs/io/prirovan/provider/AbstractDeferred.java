// Stand-in for the middleware's AbstractDeferred: base of a provider's deferred result.
package io.prirovan.provider;

import io.prirovan.proxy.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * Settles once, with values or an exception, and tells each listener of the outcome, also one
 * that comes after it is settled.
 */
public abstract class AbstractDeferred {
    private final List<Callback<Object[]>> listeners = new ArrayList<>();
    private boolean settled;
    private Object[] values;
    private Exception error;

    protected synchronized boolean resolve(Object... values) {
        return settle(values, null);
    }

    public synchronized boolean reject(Exception error) {
        return settle(null, error);
    }

    private boolean settle(Object[] values, Exception error) {
        if (settled) {
            return false;
        }
        settled = true;
        this.values = values;
        this.error = error;
        listeners.forEach(this::tell);
        return true;
    }

    synchronized void listen(Callback<Object[]> listener) {
        if (settled) {
            tell(listener);
        } else {
            listeners.add(listener);
        }
    }

    private void tell(Callback<Object[]> listener) {
        if (error == null) {
            listener.onSuccess(values);
        } else {
            listener.onFailure(error);
        }
    }
}
