// Stand-in for Firebase Storage's FirebaseStorage (not served by any registry): the bucket is the
// stand-in server's /v0/b/<bucket>/o/ file store.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
