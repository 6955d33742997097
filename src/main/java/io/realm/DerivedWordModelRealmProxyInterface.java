/*
 * Declares getter and setter pairs for an integer id and a word string.
 */
package io.realm;

public interface DerivedWordModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$word();
    public void realmSet$word(String value);
}
