/*
 * Callback with a single method that is handed a q_2 result.
 */
package ui.listeners;

import h1.q_2;

public interface ResultListener {
  void onResult(q_2 result);
}
