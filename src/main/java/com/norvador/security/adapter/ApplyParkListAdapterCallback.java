/*
 * Lets the owner of ApplyParkListAdapter react once the server confirms a deletion.
 */
package com.norvador.security.adapter;

public interface ApplyParkListAdapterCallback {
    void deleteParkSuccess(int id);
}
