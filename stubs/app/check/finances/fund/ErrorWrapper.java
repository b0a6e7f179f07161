package app.check.finances.fund;

/** Renamed library class: an error with its message and cause. */
public class ErrorWrapper extends Exception {
    private ErrorWrapper(String message, Throwable cause) {
        super(message, cause);
    }

    public static ErrorWrapper create(String message, Throwable cause) {
        return new ErrorWrapper(message, cause);
    }
}
