// Stand-in for the middleware's ApplicationException: checked exception that carries a modelled error enum to the caller.
package prirovan.exceptions;

public class ApplicationException extends Exception {
    private final Enum<?> error;

    public ApplicationException(Enum<?> error) {
        super(String.valueOf(error));
        this.error = error;
    }

    public Enum<?> getError() {
        return error;
    }
}
