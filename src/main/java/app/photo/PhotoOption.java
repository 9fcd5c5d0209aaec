/*
 * An immutable value naming a photo by Uri and whether the user has it checked; equality and
 * hashing cover both fields, so toggling the check gives a different value.
 */
package app.photo;

import cz.alrenex.bazos.model.domain.Uri;

/**
 * Data class for choosing photo.
 */
public final class PhotoOption {
    public final Uri photoUri;
    public final boolean isChecked;

    public PhotoOption(Uri photoUri, boolean isChecked) {
        this.photoUri = photoUri;
        this.isChecked = isChecked;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The Uri hash times 31, plus 1 when checked: a Uri hashing to 10 gives 311 checked and
        // 310 unchecked, consistent with equals.
        result += photoUri.hashCode() * 31;
        result += isChecked ? 1 : 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PhotoOption)) return false;

        PhotoOption that = (PhotoOption) other;
        if (!photoUri.equals(that.photoUri)) return false;
        return isChecked == that.isChecked;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("PhotoOption(");
        result.append("photoUri=").append(photoUri);
        result.append(", isChecked=").append(isChecked);
        result.append(')');
        return result.toString();
    }
}
