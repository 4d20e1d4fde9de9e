package app.content;

/**
 * Holds three mutable public text fields; each stays null until assigned.
 */
public final class LabelSet {
    public String title;
    public String subtitle;
    public String body;
}
