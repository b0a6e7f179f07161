package app.fund.fund.model;

/** The entry a ListHolder shows; no caller reads a member of it yet. */
public class ListEntry {
}
