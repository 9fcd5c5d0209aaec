/*
 * Builder contract for group item models; id returns the builder so calls can chain.
 */
package app.ui.items;

public interface GroupItemModelBuilder {

    GroupItemModelBuilder id(CharSequence charSequence);
}
