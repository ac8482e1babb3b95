// Stand-in for the middleware's PrirovanRuntimeException: unchecked runtime and transport failure.
package io.prirovan.exceptions;

public class PrirovanRuntimeException extends RuntimeException {
    public PrirovanRuntimeException(String message) {
        super(message);
    }
}
