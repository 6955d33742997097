/*
 * Single argument-free callback, named inform, used to notify a listener.
 */
package com.torberen.volt.volt.callbacks;

public interface PagerInformer {
    void inform();
}
