/*
 * Groups three public, mutable string fields and has no behavior.
 */
package app.content;

public final class LabelSet {
    public String iconUrl;
    public String name;
    public String appId;
}
