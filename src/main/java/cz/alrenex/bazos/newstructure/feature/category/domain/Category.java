/*
 * Parcelable value that holds a non-null id, url and title. Equality, hashing, toString and the
 * parcel layout all use these three strings.
 */
package cz.alrenex.bazos.newstructure.feature.category.domain;

import parcelables.UploadedImageCreator;

import text.Strings;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Intrinsics;

import hashing.Hashing;

public final class Category implements Parcelable {
    public static final Creator<Category> CREATOR = new UploadedImageCreator(24);
    public final String id;
    public final String url;
    public final String title;

    public Category(String id, String url, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.url = url;
        this.title = title;
    }

    public final int hashCode() {
        return this.title.hashCode() + Hashing.combine(this.url, this.id.hashCode() * 31, 31);
    }

    public final String toString() {
        return Strings.appendAll(new StringBuilder("Category(id=").append(this.id).append(", url=").append(this.url).append(", title="), this.title, ")");
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        // Compares id, then url, then title, and returns false at the first field that differs.
        return !Intrinsics.areEqual(this.id, category.id) ? false : !Intrinsics.areEqual(this.url, category.url) ? false : Intrinsics.areEqual(this.title, category.title);
    }

    /**
     * Writes id, url and title in that order, so the CREATOR must read the three strings in the
     * same order.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.id);
        parcel.writeString(this.url);
        parcel.writeString(this.title);
    }
}
