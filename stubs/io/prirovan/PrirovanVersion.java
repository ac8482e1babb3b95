// Stand-in for the middleware's annotation PrirovanVersion.
package io.prirovan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PrirovanVersion {
    int major();
    int minor();
}
