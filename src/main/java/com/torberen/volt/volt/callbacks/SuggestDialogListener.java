/*
 * Dialog click callback carrying a word string and its meaning.
 */
package com.torberen.volt.volt.callbacks;

public interface SuggestDialogListener {
    void onDialogClick(String word, String meaning);
}
