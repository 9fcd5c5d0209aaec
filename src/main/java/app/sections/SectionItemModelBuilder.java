/*
 * Builder contract for the section model, letting id return the builder for chaining.
 */
package app.sections;

public interface SectionItemModelBuilder {

  SectionItemModelBuilder id(CharSequence id);
}
