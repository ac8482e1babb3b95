// Stand-in for the middleware's MessageIdCallback: callback that receives the message id of a stateless async request.
package io.prirovan.proxy;

public interface MessageIdCallback {
    void accept(String messageId);
}
