/*
 * Contract that ChildFragmentTypeCheck expects every created child fragment to implement.
 */
package app.profile;

public interface ProfileChildFragment {

	void onChildReady();
}
