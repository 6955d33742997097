// Stand-in for Firebase Realtime Database's DatabaseError (not served by any registry): why a read
// from the stand-in server failed.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
