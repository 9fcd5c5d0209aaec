/*
 * Narrow builder face of SelectedPhotoModel: set a string id, keep chaining.
 */
package app.valnovo;

public interface SelectedPhotoModelBuilder {

    SelectedPhotoModelBuilder id(CharSequence key);
}
