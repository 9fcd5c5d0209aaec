/*
 * Builder contract for the placeholder model, returning the builder from id for chaining.
 */
package app.sections;

public interface SectionItemPlaceholderModelBuilder {

  SectionItemPlaceholderModelBuilder id(CharSequence id);
}
