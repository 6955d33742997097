/*
 * Declares a getter and setter pair for each of six fields of a video record: four strings, a
 * primitive boolean credit flag and an int index.
 */
package io.realm;

public interface UtubeModelRealmProxyInterface {
    public String realmGet$wordName();
    public void realmSet$wordName(String value);
    public String realmGet$meaning();
    public void realmSet$meaning(String value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public String realmGet$videotype();
    public void realmSet$videotype(String value);
    public boolean realmGet$isCredited();
    public void realmSet$isCredited(boolean value);
    public int realmGet$index();
    public void realmSet$index(int value);
}
