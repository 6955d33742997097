// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served by any registry): the
// database is the stand-in server's tree at <volt.server>/firebase/<path>.json.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
