// Stand-in for the middleware's Callback: callback of an async call.
package io.prirovan.proxy;

public interface Callback<T> {
    void onSuccess(T result);

    void onFailure(Exception error);
}
