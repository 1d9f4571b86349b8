package com.google.firebase.database;

import java.util.Collections;

/**
 * Stand-in for the Firebase Realtime Database client, which no registry here serves. The whole
 * database is the JSON file that the system property firebase.database.file names.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(Collections.<String>emptyList());
    }
}
