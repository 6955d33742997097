/*
 * Checks that the credits and user name set through UserPreferences are stored, not just kept in
 * the object, by reading them back after the singleton has been dropped.
 */
package com.torberen.volt.volt.data.local;

import static org.junit.Assert.assertEquals;

import com.torberen.volt.volt.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void storedChangeSurvivesNewInstance() {
        UserPreferences.getInstance().setEarnedCredits(42);
        UserPreferences.getInstance().setUsername("prefs@example.com");

        TestServer.start(); // drops the singleton, as a new process would
        // A fresh getInstance() can only answer 42 if it reads the value from what the first
        // instance stored.
        assertEquals(42, UserPreferences.getInstance().getEarnedCredits());
        assertEquals("prefs@example.com", UserPreferences.getInstance().getuserName());
    }
}
