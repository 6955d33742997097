/*
 * Search callback that passes a WordModel as the search term.
 */
package com.torberen.volt.volt.callbacks;

import com.torberen.volt.volt.model.WordModel;

public interface SearchListener {
    void onSearch(WordModel searchTerm);
}
