// Stand-in for the middleware's MulticastSubscriptionQos: multicast subscription quality of service; nothing here reads it.
package prirovan;

public class MulticastSubscriptionQos {
}
