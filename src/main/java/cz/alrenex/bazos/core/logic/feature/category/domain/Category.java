/*
 * Parcelable category value made of three strings: id, url and title. Equality compares all three,
 * hashing mixes all three, and the parcel form writes them in id, url, title order.
 */
package cz.alrenex.bazos.core.logic.feature.category.domain;

import a0.Strings;

import aa.CategoryCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import u5.Templates;

public final class Category implements Parcelable {

    public static final Parcelable.Creator<Category> CREATOR = new CategoryCreator(16);

    public final String id;
    public final String url;
    public final String title;

    public Category(String id, String url, String title) {
        this.id = id;
        this.url = url;
        this.title = title;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and passes it with url to Templates.combineHash; title's
        // hash is added last, so id and title must be non-null here.
        int hash = Templates.combineHash(id.hashCode() * 31, 31, url);
        return title.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return Strings.finish(Templates.builderOf("Category(id=", id, ", url=", url, ", title="), title, ")");
    }

    @Override
    public final int describeContents() {return 0;}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category category = (Category) o;
        if (!Objects.equals(id, category.id)) {
            return false;
        }
        if (!Objects.equals(url, category.url)) {
            return false;
        }
        return Objects.equals(title, category.title);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The CREATOR has to read the three strings back in this exact order.
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
    }
}
