/*
 * Immutable value for one selectable list entry: a nullable id and name plus a selected flag, with
 * equality, hashing and text form built from all three fields.
 */
package app.itemselection;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class Item {
    @Nullable
    public final String id;
    @Nullable
    public final String name;
    public final boolean isSelected;

    public Item(@Nullable String id, @Nullable String name, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * Two items are equal when they are the same object, or when their ids and names match (two
     * nulls count as equal) and their selected flags agree. Anything that is not an Item, null
     * included, is unequal.
     */
    public boolean equals(@Nullable Object other) {
        boolean equal = true;
        boolean result;
        if (this != other) {
            compare: {
                if (other instanceof Item) {
                    Item item = (Item)other;
                    if (Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.name, item.name) && this.isSelected == item.isSelected) {
                        break compare;
                    }
                }

                result = false;
                return result;
            }
        }

        result = equal;
        return result;
    }

    /**
     * Folds the fields as ((idHash * 31) + nameHash) * 31 + selected, using 0 for a null field.
     * For example, a null id, a null name and selected true give 1, so equal items always get
     * equal hashes.
     */
    public int hashCode() {
        int nameHash = 0;
        String value = this.id;
        int idHash;
        if (this.id != null) {
            idHash = value.hashCode();
        } else {
            idHash = 0;
        }

        int result = idHash * 31;
        value = this.name;
        if (this.name != null) {
            nameHash = value.hashCode();
        }

        result = (result + nameHash) * 31;

        int selected;
        if (this.isSelected) {
            selected = 1;
        } else {
            selected = 0;
        }

        return result + selected;
    }

    public String toString() {
        return "Item(id=" + this.id + ", name=" + this.name + ", isSelected=" + this.isSelected + ")";
    }
}
