// Stand-in for the middleware runtime (the host, which is not rebuilt): a plain in-process registry
// that builds proxies and carries calls, replies and broadcasts between them and the providers.
package io.prirovan.runtime;

import io.prirovan.PrirovanVersion;
import io.prirovan.UsedBy;
import io.prirovan.dispatcher.rpc.annotation.PrirovanMulticast;
import io.prirovan.dispatcher.rpc.annotation.StatelessCallbackCorrelation;
import io.prirovan.exceptions.PrirovanRuntimeException;
import io.prirovan.exceptions.SubscriptionException;
import io.prirovan.provider.PrirovanInterface;
import io.prirovan.provider.Promise;
import io.prirovan.proxy.Callback;
import io.prirovan.proxy.Future;
import io.prirovan.proxy.MessageIdCallback;
import io.prirovan.proxy.ReplyContext;
import io.prirovan.proxy.StatelessAsyncCallback;
import io.prirovan.pubsub.subscription.BroadcastSubscriptionListener;

import prirovan.exceptions.ApplicationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PrirovanRuntime {
    private record Registered(Class<?> type, Object target) {}
    private record Subscription(String address, Method onReceive, Object listener, List<String> partitions) {}

    private final Map<String, Registered> providers = new ConcurrentHashMap<>();
    private final Map<Class<?>, Registered> callbacks = new ConcurrentHashMap<>();
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();

    /**
     * Registers the provider under the name of its @PrirovanInterface; a provider that takes a
     * subscription publisher gets one.
     */
    public void registerProvider(String domain, Object provider) {
        Class<?> type = annotated(provider, PrirovanInterface.class);
        String address = domain + ":" + type.getAnnotation(PrirovanInterface.class).name();
        providers.put(address, new Registered(type, provider));
        for (Method setter : type.getMethods()) {
            if (setter.getName().equals("setSubscriptionPublisher")) {
                Class<?> publisher = setter.getParameterTypes()[0];
                call(setter, provider, Proxy.newProxyInstance(publisher.getClassLoader(), new Class<?>[]{ publisher },
                        (self, fire, args) -> publish(address + "/" + fire.getAnnotation(PrirovanMulticast.class).name(), args)));
            }
        }
    }

    /**
     * Serves the replies of the proxy interface named by the @UsedBy of the callback's interface.
     */
    public void registerStatelessAsyncCallback(StatelessAsyncCallback callback) {
        Class<?> type = annotated(callback, UsedBy.class);
        callbacks.put(type.getAnnotation(UsedBy.class).value(), new Registered(type, callback));
    }

    public <T> T getProxy(String domain, Class<T> proxyInterface) {
        String name = (String) reflect(() -> proxyInterface.getField("INTERFACE_NAME").get(null));
        Registered provider = providers.get(domain + ":" + name);
        if (provider == null || !Objects.equals(proxyInterface.getAnnotation(PrirovanVersion.class),
                provider.type().getAnnotation(PrirovanVersion.class))) {
            throw new PrirovanRuntimeException("no provider of " + name + " in domain " + domain + " at this version");
        }
        InvocationHandler handler = (proxy, method, args) -> method.isDefault()
                ? InvocationHandler.invokeDefault(proxy, method, args)
                : invoke(domain, name, proxyInterface, provider, method, args);
        return proxyInterface.cast(Proxy.newProxyInstance(proxyInterface.getClassLoader(), new Class<?>[]{ proxyInterface }, handler));
    }

    private Object invoke(String domain, String name, Class<?> proxyInterface, Registered provider, Method method, Object[] args)
            throws Exception {
        Class<?>[] types = method.getParameterTypes();
        int last = types.length - 1;
        PrirovanMulticast multicast = method.getAnnotation(PrirovanMulticast.class);
        if (multicast != null) {
            return subscribe(types[0] == String.class ? (String) args[0] : domain, name, multicast.name(), method, args);
        }
        if (method.getName().startsWith("unsubscribeFrom")) {
            subscriptions.remove(args[0]);
            return null;
        }
        if (types[last] == MessageIdCallback.class) {
            String messageId = UUID.randomUUID().toString();
            ((MessageIdCallback) args[last]).accept(messageId);
            callProvider(provider, method.getName(), Arrays.copyOf(types, last), Arrays.copyOf(args, last), reply(callbacks.get(proxyInterface),
                    method.getAnnotation(StatelessCallbackCorrelation.class).value(), new ReplyContext(messageId)));
            return null;
        }
        Future<Object> result = new Future<>();
        boolean async = types[0] == Callback.class;
        @SuppressWarnings("unchecked")
        Callback<Object> callback = async ? (Callback<Object>) args[0] : result;
        int from = async ? 1 : 0;
        callProvider(provider, method.getName(), Arrays.copyOfRange(types, from, types.length), Arrays.copyOfRange(args, from, types.length),
                new Callback<Object[]>() {
                    @Override
                    public void onSuccess(Object[] values) {
                        Object value = values.length == 0 ? null : values[0];
                        callback.onSuccess(value);
                        result.onSuccess(value);
                    }

                    @Override
                    public void onFailure(Exception error) {
                        callback.onFailure(error);
                        result.onFailure(error);
                    }
                });
        return async ? result : result.get();
    }

    /**
     * Hands a provider's outcome to the callback's method with the request's correlation value,
     * or to the ...Failed overload that takes the error.
     */
    private static Callback<Object[]> reply(Registered callback, String correlation, ReplyContext replyContext) {
        Method success = Arrays.stream(callback.type().getMethods()).filter(m -> m.isAnnotationPresent(StatelessCallbackCorrelation.class)
                && m.getAnnotation(StatelessCallbackCorrelation.class).value().equals(correlation)).findFirst().orElseThrow();
        return new Callback<>() {
            @Override
            public void onSuccess(Object[] values) {
                Object[] args = Arrays.copyOf(values, values.length + 1);
                args[values.length] = replyContext;
                call(success, callback.target(), args);
            }

            @Override
            public void onFailure(Exception error) {
                Object reason = error instanceof ApplicationException ? ((ApplicationException) error).getError() : error;
                String failed = success.getName().replace("Success", "Failed");
                call(Arrays.stream(callback.type().getMethods()).filter(m -> m.getName().equals(failed)
                        && m.getParameterTypes()[0].isInstance(reason)).findFirst().orElseThrow(), callback.target(), reason, replyContext);
            }
        };
    }

    private Future<String> subscribe(String domain, String name, String multicast, Method method, Object[] args) {
        int at = method.getParameterTypes()[0] == String.class ? 1 : 0;
        BroadcastSubscriptionListener listener = (BroadcastSubscriptionListener) args[at];
        Future<String> result = new Future<>();
        if (!providers.containsKey(domain + ":" + name)) {
            SubscriptionException error = new SubscriptionException("no provider of " + name + " in domain " + domain);
            listener.onError(error);
            result.onFailure(error);
            return result;
        }
        Method onReceive = Arrays.stream(method.getParameterTypes()[at].getMethods())
                .filter(m -> m.getName().equals("onReceive")).findFirst().orElseThrow();
        String subscriptionId = UUID.randomUUID().toString();
        subscriptions.put(subscriptionId, new Subscription(domain + ":" + name + "/" + multicast, onReceive, listener,
                Arrays.asList((String[]) args[args.length - 1])));
        listener.onSubscribed(subscriptionId);
        result.onSuccess(subscriptionId);
        return result;
    }

    /**
     * The last argument holds the gbids: a listener with partitions hears only those among them.
     */
    private Object publish(String address, Object[] args) {
        List<String> gbids = Arrays.asList((String[]) args[args.length - 1]);
        for (Subscription subscription : subscriptions.values()) {
            if (subscription.address().equals(address)
                    && (subscription.partitions().isEmpty() || !Collections.disjoint(subscription.partitions(), gbids))) {
                call(subscription.onReceive(), subscription.listener(), Arrays.copyOf(args, args.length - 1));
            }
        }
        return null;
    }

    private static void callProvider(Registered provider, String name, Class<?>[] types, Object[] args, Callback<Object[]> outcome) {
        ((Promise<?>) reflect(() -> provider.type().getMethod(name, types).invoke(provider.target(), args))).then(outcome);
    }

    private static Object call(Method method, Object target, Object... args) {
        return reflect(() -> method.invoke(target, args));
    }

    private interface Reflective {
        Object run() throws ReflectiveOperationException;
    }

    /**
     * Runs a reflective step; what a called method throws goes on unwrapped.
     */
    private static Object reflect(Reflective step) {
        try {
            return step.run();
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : new PrirovanRuntimeException(String.valueOf(e.getCause()));
        } catch (ReflectiveOperationException e) {
            throw new PrirovanRuntimeException(e.toString());
        }
    }

    private static Class<?> annotated(Object target, Class<? extends Annotation> annotation) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> candidate : type.getInterfaces()) {
                if (candidate.isAnnotationPresent(annotation)) {
                    return candidate;
                }
            }
        }
        throw new PrirovanRuntimeException(target.getClass() + " has no interface annotated " + annotation.getSimpleName());
    }
}
