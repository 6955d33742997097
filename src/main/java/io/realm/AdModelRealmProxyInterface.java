/*
 * Declares a getter and setter pair for each of three fields: an image string, an id and a
 * position.
 */
package io.realm;

public interface AdModelRealmProxyInterface {
    public String realmGet$adImage();
    public void realmSet$adImage(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
