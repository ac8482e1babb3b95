/*
 * Tests the access control list editor end to end through the runtime, using a
 * java.lang.reflect.Proxy provider whose single handler serves all twelve operations. The handler
 * records the first argument under each operation's name. It then resolves that operation's own
 * deferred with true for updates and false for removals. One test calls the blocking overloads and
 * checks both the results and the recorded arguments. The other calls the stateless overloads and
 * checks that every reply reaches the success handler named after its operation, in call order.
 */
package prirovan.infrastructure;

import io.prirovan.messaging.MessagingQos;
import io.prirovan.provider.AbstractDeferred;
import io.prirovan.provider.Promise;
import io.prirovan.proxy.MessageIdCallback;
import io.prirovan.runtime.PrirovanRuntime;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import prirovan.infrastructure.DacTypes.MasterAccessControlEntry;
import prirovan.infrastructure.DacTypes.MasterRegistrationControlEntry;
import prirovan.infrastructure.DacTypes.OwnerAccessControlEntry;
import prirovan.infrastructure.DacTypes.OwnerRegistrationControlEntry;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AccessControlListEditorTest {
    /**
     * masterAce goes to both master and mediator access updates, and masterRce to both
     * registration updates. The assertSame checks then confirm the provider received the very
     * object the test sent.
     */
    final MasterAccessControlEntry masterAce = new MasterAccessControlEntry("owner", "home", "lights", "switch");
    final OwnerAccessControlEntry ownerAce = new OwnerAccessControlEntry("owner", "home", "lights", "switch");
    final MasterRegistrationControlEntry masterRce = new MasterRegistrationControlEntry("owner", "home", "lights");
    final OwnerRegistrationControlEntry ownerRce = new OwnerRegistrationControlEntry("owner", "home", "lights");
    /** The first argument of each operation the provider ran, by operation. */
    final Map<String, Object> ran = new LinkedHashMap<>();
    /**
     * JUnit makes a new instance for each test method by default, so every test starts with a
     * fresh runtime and an empty ran.
     */
    final PrirovanRuntime runtime = new PrirovanRuntime();
    AccessControlListEditorProxy editor;

    /**
     * The provider resolves each operation's own deferred: updates as changed, removals as not
     * found.
     */
    @BeforeEach
    void register() {
        runtime.registerProvider("acl", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ AccessControlListEditorProvider.class }, (self, method, args) -> {
                    // Keyed by method name, so a repeated operation overwrites its value but keeps
                    // its first position. The stateless test's expected list depends on this
                    // first-call order.
                    ran.put(method.getName(), args[0]);
                    // Takes the deferred class from the Promise return type. For example,
                    // Promise<RemoveOwnerAccessControlEntryDeferred> gives
                    // RemoveOwnerAccessControlEntryDeferred.
                    Class<?> type = (Class<?>) ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                    // Relies on the implicit public no-argument constructor of each nested
                    // deferred class.
                    AbstractDeferred deferred = (AbstractDeferred) type.getConstructor().newInstance();
                    // For example, removeMasterRegistrationControlEntry doesn't start with
                    // "update", so it resolves false.
                    type.getMethod("resolve", Boolean.class).invoke(deferred, method.getName().startsWith("update"));
                    return new Promise<>(deferred);
                }));
        // Uses the name "acl" from the registration above.
        editor = runtime.getProxy("acl", AccessControlListEditorProxy.class);
    }

    @Test
    void syncOperationsReturnTheProvidersResult() {
        assertTrue(editor.updateMasterAccessControlEntry(masterAce));
        assertFalse(editor.removeMasterAccessControlEntry("owner", "home", "lights", "switch"));
        assertTrue(editor.updateMediatorAccessControlEntry(masterAce));
        assertFalse(editor.removeMediatorAccessControlEntry("owner", "home", "lights", "switch"));
        // The overloads with a MessagingQos reach the same provider methods, and args[0] there is
        // still the entry or the ownerId.
        assertTrue(editor.updateOwnerAccessControlEntry(ownerAce, new MessagingQos()));
        assertFalse(editor.removeOwnerAccessControlEntry("owner", "home", "lights", "switch"));
        assertTrue(editor.updateMasterRegistrationControlEntry(masterRce));
        assertFalse(editor.removeMasterRegistrationControlEntry("owner", "home", "lights", new MessagingQos()));
        assertTrue(editor.updateMediatorRegistrationControlEntry(masterRce));
        assertFalse(editor.removeMediatorRegistrationControlEntry("owner", "home", "lights"));
        assertTrue(editor.updateOwnerRegistrationControlEntry(ownerRce));
        assertFalse(editor.removeOwnerRegistrationControlEntry("owner", "home", "lights"));
        // Twelve distinct names show that each call reached a different provider method.
        assertEquals(12, ran.size());
        assertSame(ownerAce, ran.get("updateOwnerAccessControlEntry"));
        assertSame(masterRce, ran.get("updateMediatorRegistrationControlEntry"));
    }

    @Test
    void statelessRepliesReachTheSuccessHandlerOfTheirOperation() {
        List<String> replies = new ArrayList<>();
        // The callback is also a dynamic proxy, recording "method first-argument"; for success
        // handlers the first argument is the Boolean result.
        runtime.registerStatelessAsyncCallback((AccessControlListEditorStatelessAsyncCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ AccessControlListEditorStatelessAsyncCallback.class },
                (self, method, args) -> replies.add(method.getName() + " " + args[0])));
        // Message ids play no part in this test.
        MessageIdCallback sent = messageId -> { };
        editor.updateMasterAccessControlEntry(masterAce, sent);
        editor.removeMasterAccessControlEntry("owner", "home", "lights", "switch", sent);
        editor.updateMediatorAccessControlEntry(masterAce, sent);
        editor.removeMediatorAccessControlEntry("owner", "home", "lights", "switch", sent);
        editor.updateOwnerAccessControlEntry(ownerAce, sent);
        editor.removeOwnerAccessControlEntry("owner", "home", "lights", "switch", sent);
        editor.updateMasterRegistrationControlEntry(masterRce, sent);
        editor.removeMasterRegistrationControlEntry("owner", "home", "lights", sent);
        editor.updateMediatorRegistrationControlEntry(masterRce, sent);
        editor.removeMediatorRegistrationControlEntry("owner", "home", "lights", sent);
        editor.updateOwnerRegistrationControlEntry(ownerRce, sent);
        editor.removeOwnerRegistrationControlEntry("owner", "home", "lights", sent);
        // Builds the expected list from ran. For example, updateMasterAccessControlEntry becomes
        // "updateMasterAccessControlEntrySuccess true", and every removal ends in "false". This
        // depends on ran being filled in call order during this test and on replies arriving in
        // that same order.
        assertEquals(ran.keySet().stream().map(name -> name + "Success " + name.startsWith("update")).toList(), replies);
    }
}
