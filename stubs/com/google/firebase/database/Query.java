/*
 * Reads a local JSON file named by a system property instead of querying the remote Firebase
 * database.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in (see FirebaseDatabase): the file is read when a listener is added, and the answer
 * reaches the listener on the main thread after that call has returned.
 */
public class Query {
    public static final String FILE_PROPERTY = "firebase.database.file";

    final List<String> path;
    private final String orderBy;
    private final String equalTo;

    Query(List<String> path, String orderBy, String equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String key) {
        return new Query(path, key, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(path, orderBy, value);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String file = System.getProperty(FILE_PROPERTY);
            Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            for (String segment : path) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(segment) : null;
            }
            if (orderBy != null && node instanceof JSONObject) {
                JSONObject matches = new JSONObject();
                JSONObject all = (JSONObject) node;
                for (Iterator<String> keys = all.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    JSONObject child = all.optJSONObject(key);
                    // Matches by string form, so 1 and "1" count as equal here, unlike Firebase,
                    // which tells value types apart.
                    if (child != null && String.valueOf(equalTo).equals(String.valueOf(child.opt(orderBy)))) {
                        matches.put(key, child);
                    }
                }
                node = matches;
            }
            final DataSnapshot snapshot = new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), node);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            main.post(() -> listener.onCancelled(new DatabaseError(e.toString())));
        }
    }
}
