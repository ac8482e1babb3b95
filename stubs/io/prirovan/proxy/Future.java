// Stand-in for the middleware's Future: result of an async call: settled once, get() waits for it.
package io.prirovan.proxy;

public class Future<T> implements Callback<T> {
    private boolean settled;
    private T value;
    private Exception error;

    @Override
    public synchronized void onSuccess(T result) {
        settle(result, null);
    }

    @Override
    public synchronized void onFailure(Exception error) {
        settle(null, error);
    }

    private void settle(T result, Exception error) {
        if (!settled) {
            settled = true;
            this.value = result;
            this.error = error;
            notifyAll();
        }
    }

    /**
     * Waits until the call is settled; returns its value or throws its failure.
     */
    public synchronized T get() throws Exception {
        while (!settled) {
            wait();
        }
        if (error != null) {
            throw error;
        }
        return value;
    }
}
