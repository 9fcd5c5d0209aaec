/*
 * Holder class with no members.
 */
package cz.alrenex.bazos.newstructure.shared.core.data.retrofit;

public final class RemoteDataSourceProviderKt {
}
