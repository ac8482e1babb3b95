/*
 * Tests the global capabilities directory through the runtime with an in-memory provider. It
 * covers blocking, Future-based and stateless calls, the mapping of a DiscoveryError rejection to
 * ApplicationException, broadcasts filtered by partition, and the data type set. Directory keeps
 * entries by participantId in insertion order and fires a change broadcast on gbid-1 for each
 * single add and remove. add and remove use the injected publisher, so it must be set before
 * either runs; the test never sets it itself and leaves that to registration.
 */
package prirovan.infrastructure;

import io.prirovan.exceptions.PrirovanRuntimeException;
import io.prirovan.exceptions.SubscriptionException;
import io.prirovan.provider.DeferredVoid;
import io.prirovan.provider.Promise;
import io.prirovan.proxy.Future;
import io.prirovan.proxy.ReplyContext;
import io.prirovan.runtime.PrirovanRuntime;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import prirovan.MulticastSubscriptionQos;
import prirovan.exceptions.ApplicationException;
import prirovan.infrastructure.GlobalCapabilitiesDirectoryBroadcastInterface.GlobalDiscoveryEntryChangedBroadcastAdapter;
import prirovan.types.ChangeType;
import prirovan.types.DiscoveryError;
import prirovan.types.GlobalDiscoveryEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GlobalCapabilitiesDirectoryTest {
    /**
     * GBIDS is both the only backend that Directory accepts and the partition that all its
     * broadcasts go to.
     */
    static final String[] GBIDS = { "gbid-1" };
    static final String[] HOME = { "home" };
    /**
     * a and b share domain and interface, so a home/lights lookup finds both in order, and c is
     * the only sensors entry. Their last-seen times of 100, 200 and 300 are all below the 1000
     * used for removeStale.
     */
    final GlobalDiscoveryEntry a = new GlobalDiscoveryEntry("a", "home", "lights", 100L);
    final GlobalDiscoveryEntry b = new GlobalDiscoveryEntry("b", "home", "lights", 200L);
    final GlobalDiscoveryEntry c = new GlobalDiscoveryEntry("c", "office", "sensors", 300L);
    final Directory directory = new Directory();
    final PrirovanRuntime runtime = new PrirovanRuntime();
    GlobalCapabilitiesDirectoryProxy proxy;

    /** In memory; knows the backend gbid-1 and fires there on each add and remove. */
    static class Directory implements GlobalCapabilitiesDirectoryProvider {
        /**
         * LinkedHashMap keeps insertion order, and lookups return entries in that order; after
         * adding a then b, find yields [a, b].
         */
        final Map<String, GlobalDiscoveryEntry> entries = new LinkedHashMap<>();
        GlobalCapabilitiesDirectorySubscriptionPublisher publisher;

        public void setSubscriptionPublisher(GlobalCapabilitiesDirectorySubscriptionPublisher publisher) {
            this.publisher = publisher;
        }

        /**
         * Helper for the void operations that always succeed.
         */
        static Promise<DeferredVoid> done() {
            DeferredVoid deferred = new DeferredVoid();
            deferred.resolve();
            return new Promise<>(deferred);
        }

        /**
         * Matches any listed domain and the exact interface. For example, domains {office, home}
         * with sensors yields only c.
         */
        GlobalDiscoveryEntry[] find(String[] domains, String interfaceName) {
            return entries.values().stream().filter(e -> Arrays.asList(domains).contains(e.getDomain())
                    && e.getInterfaceName().equals(interfaceName)).toArray(GlobalDiscoveryEntry[]::new);
        }

        /**
         * Delegates to the single add, so each entry fires its own ADD broadcast.
         */
        public Promise<DeferredVoid> add(GlobalDiscoveryEntry[] globalDiscoveryEntries) {
            Arrays.stream(globalDiscoveryEntries).forEach(this::add);
            return done();
        }

        public Promise<DeferredVoid> add(GlobalDiscoveryEntry entry) {
            // put replaces an entry with the same participantId and still fires ADD, never UPDATE.
            entries.put(entry.getParticipantId(), entry);
            publisher.fireGlobalDiscoveryEntryChanged(ChangeType.ADD, entry, GBIDS);
            return done();
        }

        /**
         * awaitGlobalRegistration is not used; the call behaves like the single add.
         */
        public Promise<Add1Deferred> add(GlobalDiscoveryEntry entry, String[] awaitGlobalRegistration) {
            Add1Deferred deferred = new Add1Deferred();
            add(entry);
            deferred.resolve();
            return new Promise<>(deferred);
        }

        public Promise<Lookup1Deferred> lookup(String[] domains, String interfaceName) {
            Lookup1Deferred deferred = new Lookup1Deferred();
            deferred.resolve(find(domains, interfaceName));
            return new Promise<>(deferred);
        }

        /**
         * gbids is not used, so the result equals the two-argument lookup.
         */
        public Promise<Lookup2Deferred> lookup(String[] domains, String interfaceName, String[] gbids) {
            Lookup2Deferred deferred = new Lookup2Deferred();
            deferred.resolve(find(domains, interfaceName));
            return new Promise<>(deferred);
        }

        public Promise<Lookup3Deferred> lookup(String participantId) {
            Lookup3Deferred deferred = new Lookup3Deferred();
            // An unknown id resolves with null rather than rejecting; only the gbids overload
            // below rejects.
            deferred.resolve(entries.get(participantId));
            return new Promise<>(deferred);
        }

        public Promise<Lookup4Deferred> lookup(String participantId, String[] gbids) {
            Lookup4Deferred deferred = new Lookup4Deferred();
            if (entries.containsKey(participantId)) {
                deferred.resolve(entries.get(participantId));
            } else {
                // This rejection is what the sync proxy surfaces as ApplicationException with
                // NO_ENTRY_FOR_PARTICIPANT in the second test.
                deferred.reject(DiscoveryError.NO_ENTRY_FOR_PARTICIPANT);
            }
            return new Promise<>(deferred);
        }

        public Promise<DeferredVoid> remove(String[] participantIds) {
            Arrays.stream(participantIds).forEach(this::remove);
            return done();
        }

        public Promise<DeferredVoid> remove(String participantId) {
            // For an unknown id, remove returns null, and the REMOVE broadcast carries that null
            // entry.
            GlobalDiscoveryEntry entry = entries.remove(participantId);
            publisher.fireGlobalDiscoveryEntryChanged(ChangeType.REMOVE, entry, GBIDS);
            return done();
        }

        public Promise<Remove1Deferred> remove(String participantId, String[] awaitGlobalRegistration) {
            Remove1Deferred deferred = new Remove1Deferred();
            remove(participantId);
            deferred.resolve();
            return new Promise<>(deferred);
        }

        public Promise<DeferredVoid> removeStale(String gbid, Long maxLastSeenDateMs) {
            DeferredVoid deferred = new DeferredVoid();
            // Only gbid-1 is known. "gbid-9" rejects with the message "unknown gbid gbid-9", which
            // the stateless test expects.
            if (gbid.equals(GBIDS[0])) {
                // The comparison is strict, so an entry seen exactly at maxLastSeenDateMs stays.
                // In the first test, b at 200 is dropped, while a and c were touched to the
                // current time and stay.
                entries.values().removeIf(e -> e.getLastSeenDateMs() < maxLastSeenDateMs);
                deferred.resolve();
            } else {
                deferred.reject(new PrirovanRuntimeException("unknown gbid " + gbid));
            }
            return new Promise<>(deferred);
        }

        /**
         * An unknown id is a no-op. A known one is replaced by a new object, so identity checks
         * against the old entry must run before any touch.
         */
        public Promise<DeferredVoid> touch(String participantId) {
            entries.computeIfPresent(participantId, (id, e) ->
                    new GlobalDiscoveryEntry(id, e.getDomain(), e.getInterfaceName(), System.currentTimeMillis()));
            return done();
        }

        public Promise<DeferredVoid> touch(String participantId, String[] gbids) {
            // gbids is not used.
            return touch(participantId);
        }
    }

    /**
     * Reduces entries to ids for order-sensitive comparisons; for example, [a, b] becomes ["a",
     * "b"].
     */
    static List<String> ids(GlobalDiscoveryEntry... entries) {
        return Arrays.stream(entries).map(GlobalDiscoveryEntry::getParticipantId).toList();
    }

    @BeforeEach
    void register() {
        // The test subscribes to broadcasts with "gcd" as the provider domain, so the two must
        // match.
        runtime.registerProvider("gcd", directory);
        proxy = runtime.getProxy("gcd", GlobalCapabilitiesDirectoryProxy.class);
    }

    @Test
    void syncCallsReachTheDirectory() throws Exception {
        // Adds a and b in one call, then c with GBIDS, leaving the order a, b, c.
        proxy.add(new GlobalDiscoveryEntry[]{ a, b });
        proxy.add(c, GBIDS);
        assertEquals(List.of("a", "b"), ids(proxy.lookup(HOME, "lights")));
        assertEquals(List.of("c"), ids(proxy.lookup(new String[]{ "office", "home" }, "sensors", GBIDS)));
        // assertSame requires the lookup to return the stored object; these checks come before
        // touch replaces any entry.
        assertSame(b, proxy.lookup("b"));
        assertSame(c, proxy.lookup("c", GBIDS));
        proxy.touch("a");
        proxy.touch("c", GBIDS);
        // Only b is older than 1000 at this point, so it is the only entry removed.
        proxy.removeStale("gbid-1", 1000L);
        assertEquals(Set.of("a", "c"), directory.entries.keySet());
        // Removes a via the array form, adds b back, then removes b and c through two more
        // overloads, which empties the map.
        proxy.remove(new String[]{ "a" });
        proxy.add(b);
        proxy.remove("b");
        proxy.remove("c", GBIDS);
        assertTrue(directory.entries.isEmpty());
    }

    @Test
    void discoveryErrorReachesTheCallerAsApplicationException() {
        // x is unknown, and only the gbids overload rejects.
        ApplicationException noEntry = assertThrows(ApplicationException.class, () -> proxy.lookup("x", GBIDS));
        assertEquals(DiscoveryError.NO_ENTRY_FOR_PARTICIPANT, noEntry.getError());
    }

    @Test
    void asyncCallsTellCallbackAndFuture() throws Exception {
        // A Future is a Callback too: it keeps what the call told it.
        proxy.add(new Future<>(), new GlobalDiscoveryEntry[]{ a, b }).get();
        Future<GlobalDiscoveryEntry[]> found = new Future<>();
        // The returned future and the future passed as callback both hold the same two entries.
        assertEquals(List.of("a", "b"), ids(proxy.lookup(found, HOME, "lights").get()));
        assertEquals(List.of("a", "b"), ids(found.get()));
        Future<GlobalDiscoveryEntry> missing = new Future<>();
        // The rejection fails both the returned future and the callback future.
        Future<GlobalDiscoveryEntry> future = proxy.lookup(missing, "x", GBIDS);
        assertEquals(DiscoveryError.NO_ENTRY_FOR_PARTICIPANT, assertThrows(ApplicationException.class, future::get).getError());
        assertThrows(ApplicationException.class, missing::get);
        // Only a is removed, leaving b.
        proxy.remove(new Future<>(), "a").get();
        assertEquals(Set.of("b"), directory.entries.keySet());
    }

    @Test
    void statelessRepliesReachTheHandlerOfTheirCorrelation() {
        List<String> replies = new ArrayList<>();
        List<String> sent = new ArrayList<>();
        List<String> answered = new ArrayList<>();
        // Each handler records the reply's message id and a label, so replies can be matched to
        // requests by id.
        runtime.registerStatelessAsyncCallback(new GlobalCapabilitiesDirectoryStatelessAsyncCallback() {
            void reply(ReplyContext replyContext, String reply) {
                answered.add(replyContext.getMessageId());
                replies.add(reply);
            }

            public void addSuccess(ReplyContext replyContext) {
                reply(replyContext, "added");
            }

            public void lookupSuccess(GlobalDiscoveryEntry[] result, ReplyContext replyContext) {
                reply(replyContext, "entries " + ids(result));
            }

            public void lookupSuccess(GlobalDiscoveryEntry result, ReplyContext replyContext) {
                reply(replyContext, "entry " + result.getParticipantId());
            }

            public void lookupFailed(DiscoveryError error, ReplyContext replyContext) {
                reply(replyContext, "error " + error);
            }

            public void removeStaleFailed(PrirovanRuntimeException error, ReplyContext replyContext) {
                reply(replyContext, "failed " + error.getMessage());
            }
        });
        // sent::add serves as the MessageIdCallback and collects each request's message id in send
        // order.
        proxy.add(new GlobalDiscoveryEntry[]{ a, b }, sent::add);
        proxy.lookup(HOME, "lights", sent::add);
        proxy.lookup("a", sent::add);
        // The rejected lookup reaches lookupFailed with its DiscoveryError.
        proxy.lookup("x", GBIDS, sent::add);
        // The unknown gbid reaches removeStaleFailed with the provider's message.
        proxy.removeStale("gbid-9", 0L, sent::add);
        assertEquals(List.of("added", "entries [a, b]", "entry a", "error NO_ENTRY_FOR_PARTICIPANT", "failed unknown gbid gbid-9"), replies);
        // Equal lists show that each reply carried its own request's message id, in the same
        // order.
        assertEquals(sent, answered);
        // The test requires this stateless touch overload to throw UnsupportedOperationException
        // at call time.
        assertThrows(UnsupportedOperationException.class, () -> proxy.touch("a", sent::add));
    }

    @Test
    void broadcastsReachTheListenersOfTheirPartitions() throws Exception {
        List<String> heard = new ArrayList<>();
        // The factory labels each heard line with the name of its subscription.
        Function<String, GlobalDiscoveryEntryChangedBroadcastAdapter> listener = name -> new GlobalDiscoveryEntryChangedBroadcastAdapter() {
            @Override
            public void onReceive(ChangeType changeType, GlobalDiscoveryEntry entry) {
                heard.add(name + " " + changeType + " " + entry.getParticipantId());
            }

            @Override
            public void onError(SubscriptionException error) {
                heard.add(name + " error");
            }
        };
        MulticastSubscriptionQos qos = new MulticastSubscriptionQos();
        // Subscribed without a domain or partitions; the expected output shows it hears the ADD on
        // gbid-1.
        Future<String> all = proxy.subscribeToGlobalDiscoveryEntryChangedBroadcast(listener.apply("all"), qos);
        // Partition gbid-1 is where Directory fires, so this listener hears both ADD and REMOVE.
        proxy.subscribeToGlobalDiscoveryEntryChangedBroadcast("gcd", listener.apply("gbid-1"), qos, "gbid-1");
        // gbid-2 never receives a broadcast, so this listener records nothing.
        proxy.subscribeToGlobalDiscoveryEntryChangedBroadcast("gcd", listener.apply("gbid-2"), qos, "gbid-2");
        // No provider is registered as "elsewhere". The subscription future fails, and onError
        // records "elsewhere error".
        Future<String> elsewhere = proxy.subscribeToGlobalDiscoveryEntryChangedBroadcast("elsewhere", listener.apply("elsewhere"), qos);
        assertThrows(SubscriptionException.class, elsewhere::get);
        proxy.add(a);
        // Unsubscribing "all" after the add means it misses the REMOVE.
        proxy.unsubscribeFromGlobalDiscoveryEntryChangedBroadcast(all.get());
        proxy.remove("a");
        // Natural ordering makes the comparison independent of the order in which listeners are
        // called.
        heard.sort(null);
        // gbid-2 is absent, and "all" heard only the ADD.
        assertEquals(List.of("all ADD a", "elsewhere error", "gbid-1 ADD a", "gbid-1 REMOVE a"), heard);
    }

    @Test
    void dataTypesAreTheStructs() {
        // Only the struct GlobalDiscoveryEntry is in the set; the enums ChangeType and
        // DiscoveryError are not.
        assertEquals(Set.of(GlobalDiscoveryEntry.class), GlobalCapabilitiesDirectory.getDataTypes());
    }
}
