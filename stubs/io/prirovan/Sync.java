// Stand-in for the middleware's annotation Sync.
package io.prirovan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Sync {}
