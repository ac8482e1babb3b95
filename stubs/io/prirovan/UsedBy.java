// Stand-in for the middleware's annotation UsedBy.
package io.prirovan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UsedBy {
    Class<?> value();
}
