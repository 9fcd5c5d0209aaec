package app.photo;

/**
 * Builder interface of [SharedStoragePhotoModel].
 */
public interface PhotoModelBuilder {

    /**
     * Returns the builder so further calls can chain after setting the id.
     */
    PhotoModelBuilder id(CharSequence id);
}
