package app.check.wealth;

/**
 * Stand-in for a renamed library class that Utils calls (its library is not known): things with a
 * label.
 */
public final class Labels {
    private Labels() {
    }

    public interface Entry {
        String getLabel();
    }
}
