/*
 * Two layout modes, each carrying a numeric id and a one-letter string code.
 */
package cz.alrenex.bazos.model.domain;

import org.jetbrains.annotations.NotNull;

public enum LayoutMode {
    GRID(0, "G"),
    LINEAR(1, "L"),
    ;

    public final int id;

    public final @NotNull String code;

    LayoutMode(final int id, final @NotNull String code) {
        this.id = id;
        this.code = code;
    }
}
