// Stand-in for the middleware's marker interface StatelessAsyncCallback.
package io.prirovan.proxy;

public interface StatelessAsyncCallback {
}
