/*
 * Immutable holder of nine values set once at construction. The constructor takes url before path
 * and token, an order different from the field declarations, so arguments must follow the
 * parameter list.
 */
package app.storage;

import f6.q0_2;

public class Settings {
    public final String name;
    public final String note;
    public final String owner;
    public final String path;
    public final String tag;
    public final String token;
    public final q0_2 kind;
    public final String url;
    public final int version;

    public Settings(String name, String url, String path, String token, q0_2 kind, String note, String tag, String owner, int version) {
        this.name = name;
        this.url = url;
        this.path = path;
        this.token = token;
        this.kind = kind;
        this.note = note;
        this.tag = tag;
        this.owner = owner;
        this.version = version;
    }
}
