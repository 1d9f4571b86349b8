/*
 * Mirrors Firebase's listener callbacks.
 */
package com.google.firebase.database;

/** Stand-in (see FirebaseDatabase). */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
