// Stand-in for the middleware's annotation StatelessCallbackCorrelation.
package io.prirovan.dispatcher.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StatelessCallbackCorrelation {
    String value();
}
