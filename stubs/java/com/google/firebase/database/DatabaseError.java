// Stand-in for Firebase Realtime Database's DatabaseError (not served by any registry): a read from
// the stand-in server failed.
package com.google.firebase.database;

/**
 * This class has no code or message, unlike the real class.
 */
public class DatabaseError {
}
