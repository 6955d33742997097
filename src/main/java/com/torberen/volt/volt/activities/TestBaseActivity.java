/*
 * Passes creation straight to BaseActivity and adds no behavior of its own for TestActivity.
 */
package com.torberen.volt.volt.activities;

import android.os.Bundle;

public class TestBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
