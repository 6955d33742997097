/*
 * Click callback passing the clicked WordModel and its position.
 */
package com.torberen.volt.volt.callbacks;

import com.torberen.volt.volt.model.WordModel;

public interface GridModelListener {
    void onClick(WordModel wordModel, int position);
}
