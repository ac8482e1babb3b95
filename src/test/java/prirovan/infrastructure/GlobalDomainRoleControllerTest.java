/*
 * Tests a domain-role controller proxy that the runtime builds over an in-memory provider,
 * covering its three call styles. Plain calls return the provider's answer directly. Calls that
 * take a Future return a Future, and the runtime settles both. Calls that end with a message-id
 * callback send their replies to a registered stateless callback instead. JUnit makes a new test
 * instance for each method, so each test starts with a fresh runtime and an empty provider.
 */
package prirovan.infrastructure;

import io.prirovan.messaging.MessagingQos;
import io.prirovan.proxy.Future;
import io.prirovan.proxy.ReplyContext;
import io.prirovan.runtime.PrirovanRuntime;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import prirovan.example.DomainRoleExample.InMemoryDomainRoleController;
import prirovan.infrastructure.DacTypes.DomainRoleEntry;
import prirovan.infrastructure.DacTypes.Role;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GlobalDomainRoleControllerTest {
    /**
     * Both entries belong to user "alice", so a single getDomainRoles("alice") query sees both, in
     * the order they were added.
     */
    final DomainRoleEntry owner = new DomainRoleEntry("alice", new String[]{ "home", "office" }, Role.OWNER);
    final DomainRoleEntry master = new DomainRoleEntry("alice", new String[]{ "home" }, Role.MASTER);
    final PrirovanRuntime runtime = new PrirovanRuntime();
    GlobalDomainRoleControllerProxy proxy;

    @BeforeEach
    void register() {
        // The provider must be registered before getProxy, which looks it up by domain and
        // interface name and throws if it is absent.
        runtime.registerProvider("drc", new InMemoryDomainRoleController());
        proxy = runtime.getProxy("drc", GlobalDomainRoleControllerProxy.class);
    }

    @Test
    void syncCallsReachTheProvider() {
        assertTrue(proxy.updateDomainRole(owner));
        assertTrue(proxy.updateDomainRole(master, new MessagingQos()));
        assertArrayEquals(new DomainRoleEntry[]{ owner, master }, proxy.getDomainRoles("alice"));
        assertTrue(proxy.removeDomainRole("alice", Role.OWNER, new MessagingQos()));
        // The OWNER entry was removed just above, so this second removal is expected to return
        // false.
        assertFalse(proxy.removeDomainRole("alice", Role.OWNER));
        assertArrayEquals(new DomainRoleEntry[]{ master }, proxy.getDomainRoles("alice", new MessagingQos()));
    }

    @Test
    void asyncCallsTellCallbackAndFuture() throws Exception {
        Future<Boolean> updated = new Future<>();
        // The Future passed in acts as the callback, and the runtime also returns its own Future,
        // so both report true.
        assertTrue(proxy.updateDomainRole(updated, owner).get());
        assertTrue(updated.get());
        assertArrayEquals(new DomainRoleEntry[]{ owner }, proxy.getDomainRoles(new Future<>(), "alice").get());
        assertTrue(proxy.removeDomainRole(new Future<>(), "alice", Role.OWNER).get());
    }

    @Test
    void statelessRepliesReachTheCallback() {
        List<Object> replies = new ArrayList<>();
        runtime.registerStatelessAsyncCallback(new GlobalDomainRoleControllerStatelessAsyncCallback() {
            public void getDomainRolesSuccess(DomainRoleEntry[] domainRoles, ReplyContext replyContext) {
                // Only the first entry is recorded, which the final assertion compares with owner.
                replies.add(domainRoles[0]);
            }

            public void updateDomainRoleSuccess(Boolean result, ReplyContext replyContext) {
                replies.add("updated " + result);
            }

            public void removeDomainRoleSuccess(Boolean result, ReplyContext replyContext) {
                replies.add("removed " + result);
            }
        });
        // The message id is ignored; each reply goes to the callback registered above, and the
        // assertion expects the replies in call order.
        proxy.updateDomainRole(owner, messageId -> { });
        proxy.getDomainRoles("alice", messageId -> { });
        // MASTER was never added in this test, so the provider is expected to answer false.
        proxy.removeDomainRole("alice", Role.MASTER, messageId -> { });
        assertEquals(List.of("updated true", owner, "removed false"), replies);
    }
}
