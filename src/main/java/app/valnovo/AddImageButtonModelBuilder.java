/*
 * Narrow builder face of AddImageButtonModel: set a string id, keep chaining.
 */
package app.valnovo;

public interface AddImageButtonModelBuilder {

    AddImageButtonModelBuilder id(CharSequence key);
}
