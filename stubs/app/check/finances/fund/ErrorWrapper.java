package app.check.finances.fund;

/**
 * Stand-in for a renamed library class that Utils calls (its library is not known): an error with
 * its cause.
 */
public class ErrorWrapper extends Exception {
    private ErrorWrapper(String message, Throwable cause) {
        super(message, cause);
    }

    public static ErrorWrapper create(String message, Throwable cause) {
        return new ErrorWrapper(message, cause);
    }
}
