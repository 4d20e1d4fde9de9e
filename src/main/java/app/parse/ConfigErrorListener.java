package app.parse;

import d.b.b.s;

/**
 * Error listener that keeps the ParseFileCallback it belongs to.
 */
public final class ConfigErrorListener implements s.a_2 {

    public final ParseFileCallback owner;

    public ConfigErrorListener(ParseFileCallback owner) {
        this.owner = owner;
    }

}
