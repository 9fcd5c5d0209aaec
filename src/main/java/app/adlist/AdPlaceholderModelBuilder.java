/*
 * Builder view of the placeholder model that exposes only a chainable string id.
 */
package app.adlist;

public interface AdPlaceholderModelBuilder {
    AdPlaceholderModelBuilder id(CharSequence charSequence);
}
