// Stand-in for Firebase Realtime Database's DatabaseReference (not served by any registry): a path
// in the stand-in server's tree; setValue PUTs the value there in the background.
package com.google.firebase.database;

public class DatabaseReference extends Query {

    DatabaseReference(String path) {
        super(path, null, null);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    /**
     * This returns nothing, while the real setValue returns a Task.
     */
    public void setValue(Object value) {
        write("PUT", value);
    }
}
