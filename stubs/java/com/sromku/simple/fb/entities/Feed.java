// Stand-in for the simple-fb library (com.sromku.simple.fb), which no registry serves: a plain
// sign-in/publish stand-in with only the members the app calls.
package com.sromku.simple.fb.entities;

public class Feed {

    private final String description;
    private final String message;
    private final String link;

    private Feed(Builder builder) {
        description = builder.description;
        message = builder.message;
        link = builder.link;
    }

    public static class Builder {
        private String description;
        private String message;
        private String link;

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setLink(String link) {
            this.link = link;
            return this;
        }

        public Feed build() {
            return new Feed(this);
        }
    }
}
