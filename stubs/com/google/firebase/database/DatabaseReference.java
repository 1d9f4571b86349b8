package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (see FirebaseDatabase): a path in the database. */
public class DatabaseReference extends Query {
    DatabaseReference(List<String> path) {
        super(path, null, null);
    }

    /** A path of one or more segments, split on '/'; empty segments are skipped. */
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) childPath.add(segment);
        }
        return new DatabaseReference(childPath);
    }
}
