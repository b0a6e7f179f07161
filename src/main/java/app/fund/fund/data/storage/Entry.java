package app.fund.fund.data.storage;

import java.io.Serializable;

/** One record of the hosts list: its value is the host name. Records are equal by value. */
public class Entry implements Serializable {
    public final String value;

    public Entry(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Any subclass counts, so a Host equals an Entry with the same value. A null value throws
        // here.
        return other instanceof Entry && value.equals(((Entry) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
