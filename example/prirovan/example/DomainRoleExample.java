/*
 * Runs an in-memory domain role controller inside a runtime and calls it through the runtime's
 * proxy. The controller maps each uid to that user's entries and resolves every deferred before
 * returning its promise, so each provider call finishes before it returns. main must register the
 * controller under "example" before asking for a proxy by that same name. It then updates, reads
 * and removes alice's role in that order and prints each result.
 */
package prirovan.example;

import io.prirovan.provider.Promise;
import io.prirovan.runtime.PrirovanRuntime;

import prirovan.infrastructure.DacTypes.DomainRoleEntry;
import prirovan.infrastructure.DacTypes.Role;
import prirovan.infrastructure.GlobalDomainRoleControllerProvider;
import prirovan.infrastructure.GlobalDomainRoleControllerProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers an in-memory domain role controller with the runtime and calls it through the proxy.
 */
public class DomainRoleExample {

    /**
     * Keeps each user's roles in memory; a user has at most one entry per role.
     */
    public static class InMemoryDomainRoleController implements GlobalDomainRoleControllerProvider {
        /**
         * Keyed by uid. A user has no key until updateDomainRole first creates the list.
         */
        private final Map<String, List<DomainRoleEntry>> roles = new ConcurrentHashMap<>();

        @Override
        public Promise<GetDomainRolesDeferred> getDomainRoles(String uid) {
            GetDomainRolesDeferred deferred = new GetDomainRolesDeferred();
            // An unknown uid yields an empty array, not null. The zero-length argument only fixes
            // the element type of the array toArray builds.
            deferred.resolve(roles.getOrDefault(uid, List.of()).toArray(new DomainRoleEntry[0]));
            return new Promise<>(deferred);
        }

        @Override
        public Promise<UpdateDomainRoleDeferred> updateDomainRole(DomainRoleEntry newDomainRole) {
            // computeIfAbsent creates the list on a user's first update, so the two lines below
            // always have a list to work on.
            List<DomainRoleEntry> entries = roles.computeIfAbsent(newDomainRole.getUid(), uid -> new ArrayList<>());
            // Dropping any entry with the same role before adding keeps at most one entry per
            // role. For example, a new OWNER entry for alice replaces her old OWNER entry and
            // leaves a MASTER entry alone. == is enough because Role is an enum.
            entries.removeIf(entry -> entry.getRole() == newDomainRole.getRole());
            entries.add(newDomainRole);
            UpdateDomainRoleDeferred deferred = new UpdateDomainRoleDeferred();
            // Resolves true on every update, including one that only replaced an identical entry.
            deferred.resolve(true);
            return new Promise<>(deferred);
        }

        @Override
        public Promise<RemoveDomainRoleDeferred> removeDomainRole(String uid, Role role) {
            RemoveDomainRoleDeferred deferred = new RemoveDomainRoleDeferred();
            // Resolves true only if an entry with that role was removed. An unknown uid gets a
            // throwaway list, so it resolves false and adds no key. A user whose last entry is
            // removed keeps an empty list.
            deferred.resolve(roles.getOrDefault(uid, new ArrayList<>()).removeIf(entry -> entry.getRole() == role));
            return new Promise<>(deferred);
        }
    }

    public static void main(String[] args) {
        PrirovanRuntime runtime = new PrirovanRuntime();
        runtime.registerProvider("example", new InMemoryDomainRoleController());
        // The name must match the one passed to registerProvider above.
        GlobalDomainRoleControllerProxy proxy = runtime.getProxy("example", GlobalDomainRoleControllerProxy.class);

        DomainRoleEntry entry = new DomainRoleEntry("alice", new String[]{ "sensors", "lights" }, Role.OWNER);
        System.out.println("updateDomainRole(alice, OWNER of sensors, lights): " + proxy.updateDomainRole(entry));
        // After the update above, alice has exactly one entry, so this prints one line: OWNER of
        // [sensors, lights].
        for (DomainRoleEntry role : proxy.getDomainRoles("alice")) {
            System.out.println("getDomainRoles(alice): " + role.getRole() + " of " + Arrays.toString(role.getDomains()));
        }
        // Prints true here because the OWNER entry was just added; a second call would print
        // false.
        System.out.println("removeDomainRole(alice, OWNER): " + proxy.removeDomainRole("alice", Role.OWNER));
    }
}
