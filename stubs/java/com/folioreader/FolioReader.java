// Stand-in for FolioReader's EPUB reader (not served by any registry): openBook only takes the
// downloaded book's path as the book on show; nothing is rendered.
package com.folioreader;

public class FolioReader {

    public interface OnClosedListener {
        void onFolioReaderClosed();
    }

    private static final FolioReader INSTANCE = new FolioReader();
    private String openedBook;

    public static FolioReader get() {
        return INSTANCE;
    }

    /**
     * The listener is dropped and never called here, unlike FolioReader, which calls it when the
     * reader closes.
     */
    public FolioReader setOnClosedListener(OnClosedListener listener) {
        return this;
    }

    public FolioReader setConfig(Config config, boolean overrideConfig) {
        return this;
    }

    public void openBook(String path) {
        openedBook = path;
    }

    /** The path of the book on show. */
    public String getOpenedBook() {
        return openedBook;
    }
}
