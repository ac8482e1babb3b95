// Stand-in for the middleware's annotation PrirovanInterface.
package io.prirovan.provider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrirovanInterface {
    Class<?> provides();
    Class<?> provider();
    String name();
}
