/*
 * Marker interface with no members that carries the javax.inject Singleton annotation.
 */
package app.di;

import javax.inject.Singleton;

@Singleton
public interface SingletonScope {
}
