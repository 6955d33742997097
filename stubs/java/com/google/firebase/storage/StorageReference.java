// Stand-in for Firebase Storage's StorageReference (not served by any registry): an object path in
// the stand-in server's file store.
package com.google.firebase.storage;

import android.net.Uri;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(path, uri);
    }
}
