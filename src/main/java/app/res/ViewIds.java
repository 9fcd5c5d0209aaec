/*
 * Holds one integer view id constant as a static final field.
 */
package app.res;

public final class ViewIds {
    public static final int view_tree_lifecycle_owner = 0x7f09025f;
}
