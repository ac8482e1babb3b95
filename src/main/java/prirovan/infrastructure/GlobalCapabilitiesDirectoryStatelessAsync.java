/*
 * Declares fire-and-forget directory calls: each returns void and takes a MessageIdCallback as its
 * last argument. Overloads of one operation share a StatelessCallbackCorrelation value, and each
 * value equals the one on the matching success method of
 * GlobalCapabilitiesDirectoryStatelessAsyncCallback. For example, 96417 appears on every add here
 * and on addSuccess.
 */
package prirovan.infrastructure;

import io.prirovan.StatelessAsync;
import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.StatelessCallbackCorrelation;
import io.prirovan.proxy.MessageIdCallback;

import prirovan.types.GlobalDiscoveryEntry;

@UsedBy(GlobalCapabilitiesDirectoryProxy.class)
@StatelessAsync
public interface GlobalCapabilitiesDirectoryStatelessAsync extends GlobalCapabilitiesDirectory {

	@StatelessCallbackCorrelation(value = "96417")
    void add(
        GlobalDiscoveryEntry globalDiscoveryEntry,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "96417")
    void add(
        GlobalDiscoveryEntry[] globalDiscoveryEntries,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "96417")
    void add(
        GlobalDiscoveryEntry globalDiscoveryEntry,
        String[] awaitGlobalRegistration,
        MessageIdCallback callback
    );

	/**
	 * Lookup is split in two. Both domain-based overloads share one value, which matches
	 * lookupSuccess with an array result. The participantId lookups below share another value,
	 * which matches lookupSuccess with a single entry.
	 */
	@StatelessCallbackCorrelation(value = "252234298")
    void lookup(
        String[] domains,
        String interfaceName,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "252234298")
    void lookup(
        String[] domains,
        String interfaceName,
        String[] gbids,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "-2075024388")
    void lookup(
        String participantId,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "-2075024388")
    void lookup(
        String participantId,
        String[] gbids,
        MessageIdCallback callback
    );

	/**
	 * All three remove overloads share a single value: one id, an array of ids, or one id with
	 * awaitGlobalRegistration.
	 */
	@StatelessCallbackCorrelation(value = "-934610812")
    void remove(
        String[] participantIds,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "-934610812")
    void remove(
        String participantId,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "-934610812")
    void remove(
        String participantId,
        String[] awaitGlobalRegistration,
        MessageIdCallback callback
    );

	@StatelessCallbackCorrelation(value = "-304640651")
    void removeStale(
        String gbid,
        Long maxLastSeenDateMs,
        MessageIdCallback callback
    );

	/**
	 * Both touch overloads share one value, the same one carried by touchSuccess.
	 */
	@StatelessCallbackCorrelation(value = "110550847")
    void touch(
        String participantId,
        MessageIdCallback callback
    );
	@StatelessCallbackCorrelation(value = "110550847")
    void touch(
        String participantId,
        String[] gbids,
        MessageIdCallback callback
    );







}
