/*
 * Exposes the data and info objects of a snapshot through two getters.
 */
package app.storage;

import i0.j_2;

import app.storage.c_2;

public interface Snapshot {
    j_2 getData();

    c_2 getInfo();
}
