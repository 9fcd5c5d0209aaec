/*
 * Runtime-visible annotation naming a Presenter class; @Inherited makes it visible on subclasses
 * of an annotated class.
 */
package app.registry;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import nucleus.presenter.Presenter;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface Binding {
    Class<? extends Presenter> value();
}
