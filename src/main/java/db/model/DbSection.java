/*
 * Stores a section as an immutable value: a required id and country code plus an optional title,
 * URL path, image URL and two optional integer orderings, with equality, hashing and text over all
 * seven fields.
 */
package db.model;

import kotlin.jvm.internal.Intrinsics;

public final class DbSection {
    
    public final String id;
    public final String title;
    public final String urlPath;
    public final String imageUrl;
    /**
     * Boxed Integer, so null means no position is set; equality treats two nulls as equal.
     */
    public final Integer orderFromApi;
    public final Integer alphabetOrder;
    /**
     * A plain string rather than DbCountry, so it is compared and hashed by its text.
     */
    public final String countryCode;

    public DbSection(String id, String title, String urlPath, String imageUrl, Integer orderFromApi, Integer alphabetOrder, String countryCode) {
        // Only id and countryCode are checked; a null for either throws here, while the other five
        // fields may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.id = id;
        this.title = title;
        this.urlPath = urlPath;
        this.imageUrl = imageUrl;
        this.orderFromApi = orderFromApi;
        this.alphabetOrder = alphabetOrder;
        this.countryCode = countryCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSection)) {
            return false;
        }
        DbSection other = (DbSection) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlPath, other.urlPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        // areEqual compares boxed integers by value, so two separate Integer 200 instances still
        // match.
        if (!Intrinsics.areEqual(this.orderFromApi, other.orderFromApi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alphabetOrder, other.alphabetOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in each nullable field with 0 for null; e.g. a section with
        // only id and countryCode set hashes to id.hashCode() * 31^6 + countryCode.hashCode(),
        // modulo int overflow.
        int result = this.id.hashCode() * 31;
        String str = this.title;
        int i = 0;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.urlPath;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        int result4 = (result3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Integer num = this.orderFromApi;
        int result5 = (result4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.alphabetOrder;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return ((result5 + i) * 31) + this.countryCode.hashCode();
    }

    @Override
    public String toString() {
        return "DbSection(id=" + this.id + ", title=" + this.title + ", urlPath=" + this.urlPath + ", imageUrl=" + this.imageUrl + ", orderFromApi=" + this.orderFromApi + ", alphabetOrder=" + this.alphabetOrder + ", countryCode=" + this.countryCode + ")";
    }
}
