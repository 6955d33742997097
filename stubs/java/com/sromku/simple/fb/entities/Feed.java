// Stand-in for the simple-fb library (com.sromku.simple.fb), which no registry serves: a plain
// sign-in/publish stand-in with only the members the app calls.
package com.sromku.simple.fb.entities;

public class Feed {

    public static class Builder {

        /**
         * Setters here drop their argument; the library keeps it.
         */
        public Builder setDescription(String description) {
            return this;
        }

        public Builder setMessage(String message) {
            return this;
        }

        public Builder setLink(String link) {
            return this;
        }

        public Feed build() {
            return new Feed();
        }
    }
}
