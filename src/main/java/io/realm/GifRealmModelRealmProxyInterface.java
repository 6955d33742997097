/*
 * Declares a getter and setter pair for each field of a word record: integer ids and order values,
 * text fields, media and audio strings, two flags and a long modification time.
 */
package io.realm;

public interface GifRealmModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$sequenceId();
    public void realmSet$sequenceId(int value);
    public int realmGet$oderId();
    public void realmSet$oderId(int value);
    public String realmGet$word();
    public void realmSet$word(String value);
    public String realmGet$hindi_meaning();
    public void realmSet$hindi_meaning(String value);
    public int realmGet$serial();
    public void realmSet$serial(int value);
    /**
     * isCredited is a boxed Boolean, so null is a third state beside true and false. deleted on
     * the next pair is a primitive boolean and can never be null.
     */
    public Boolean realmGet$isCredited();
    public void realmSet$isCredited(Boolean value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public String realmGet$meaning();
    public void realmSet$meaning(String value);
    public String realmGet$pronunciation();
    public void realmSet$pronunciation(String value);
    public String realmGet$mp4_url();
    public void realmSet$mp4_url(String value);
    public String realmGet$gif_url();
    public void realmSet$gif_url(String value);
    public String realmGet$audio_path();
    public void realmSet$audio_path(String value);
    /**
     * modified_time is a primitive long here, unlike the boxed Long of the same name in the root
     * and word record interfaces.
     */
    public long realmGet$modified_time();
    public void realmSet$modified_time(long value);
}
