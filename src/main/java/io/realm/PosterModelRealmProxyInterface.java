/*
 * Declares a getter and setter pair for each of ten fields of a poster word record: two integer
 * ids, five strings, two boolean flags and a long modification time.
 */
package io.realm;

public interface PosterModelRealmProxyInterface {
    public int realmGet$sequenceId();
    public void realmSet$sequenceId(int value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$hindi_meaning();
    public void realmSet$hindi_meaning(String value);
    public String realmGet$audio();
    public void realmSet$audio(String value);
    public String realmGet$word();
    public void realmSet$word(String value);
    public String realmGet$poster_img();
    public void realmSet$poster_img(String value);
    public String realmGet$pronounciation();
    public void realmSet$pronounciation(String value);
    /**
     * Both flags here are primitive booleans, so neither getter can return null, unlike the
     * Boolean flags in the gif, root and word interfaces.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public boolean realmGet$isCredited();
    public void realmSet$isCredited(boolean value);
    public long realmGet$modified_time();
    public void realmSet$modified_time(long value);
}
