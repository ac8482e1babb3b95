// Stand-in for the middleware's annotation StatelessAsync.
package io.prirovan;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StatelessAsync {}
