/*
 * Immutable value class for a suggested category with an id, a name and an optional parent, so
 * categories can form a chain toward a root. Equality, hashing and toString all recurse through
 * the parent chain, with null fields compared as equal and hashed as 0.
 */
package app.suggestions;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySuggestion {
    public final String id;
    public final String name;
    public final CategorySuggestion parentCategory;

    public CategorySuggestion(String id, String name, CategorySuggestion parentCategory) {
        this.id = id;
        this.name = name;
        this.parentCategory = parentCategory;
    }

    /**
     * Bits of the mask replace the id (1) and the name (2) with null; the parent is always null.
     */
    public CategorySuggestion(String id, String name, CategorySuggestion parentCategory, int mask) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, null);
    }

    public CategorySuggestion() {
        // Mask 7 sets bits 1 and 2, so id and name become null; the no-argument form yields an
        // all-null suggestion.
        this(null,null,null,7);
    }

    @Override
    public boolean equals (Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof CategorySuggestion)) {
            return false;
        } else {
            CategorySuggestion other = (CategorySuggestion) object;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                // Recurses into the parent's equals, so two suggestions match only if their whole
                // parent chains match.
                return Intrinsics.areEqual(this.parentCategory, other.parentCategory);
            }
        }
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.name;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        CategorySuggestion parent = this.parentCategory;
        // Example: id "a", null name and no parent give 97·31 = 3007, then 3007·31 = 93217.
        return result + (parent != null ? parent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CategorySuggestion(id=" + this.id + ", name=" + this.name + ", parentCategory=" + this.parentCategory + ")";
    }
}
