package app.check.wealth;

/** Renamed library class: things that have a label. */
public final class Labels {
    private Labels() {
    }

    public interface Entry {
        String getLabel();
    }
}
