// Stand-in for the middleware's MessagingQos: per-call quality of service; nothing here reads it.
package io.prirovan.messaging;

public class MessagingQos {
}
