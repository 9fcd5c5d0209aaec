/*
 * Value class pairing suggested categories with suggested keywords, and comparing and hashing both
 * lists by content.
 */
package app.suggestions;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Suggestions {
    public final List<CategorySuggestion> categories;
    public final List<String> keywords;


    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Suggestions) {
                Suggestions other = (Suggestions) object;
                // Intrinsics.areEqual accepts null and otherwise uses List.equals, so two lists
                // are equal only with the same elements in the same order.
                if (Intrinsics.areEqual(this.categories, other.categories) && Intrinsics.areEqual(this.keywords, other.keywords)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both lists directly, so a null list throws NullPointerException here
        // even though equals accepts it.
        int result = this.categories.hashCode() * 31;
        return this.keywords.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Suggestions(categories=" + this.categories + ", keywords=" + this.keywords + ")";
    }

    public Suggestions(List<CategorySuggestion> categories, List<String> keywords) {
        this.categories = categories;
        this.keywords = keywords;
    }
}
