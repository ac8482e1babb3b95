// Stand-in for the middleware's ReplyContext: context handed with a stateless async reply.
package io.prirovan.proxy;

public class ReplyContext {
    private final String messageId;

    public ReplyContext(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
