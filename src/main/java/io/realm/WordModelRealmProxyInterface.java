/*
 * Declares a getter and setter pair for each field of a word record, covering ids, text fields, an
 * audio URL, an image, flags and a modification time. Primitive and boxed types are mixed.
 * isCatWord and isCredited are primitive booleans that cannot be null, while fav, deleted and
 * isFalse are boxed Booleans and modified_time is a boxed Long, so those getters can return null.
 */
package io.realm;

public interface WordModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$sequenceId();
    public void realmSet$sequenceId(int value);
    public String realmGet$word();
    public void realmSet$word(String value);
    public String realmGet$meaning();
    public void realmSet$meaning(String value);
    public String realmGet$pronunciation();
    public void realmSet$pronunciation(String value);
    public String realmGet$hindi_meaning();
    public void realmSet$hindi_meaning(String value);
    public String realmGet$audio_url();
    public void realmSet$audio_url(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public boolean realmGet$isCatWord();
    public void realmSet$isCatWord(boolean value);
    public String realmGet$memoryKey();
    public void realmSet$memoryKey(String value);
    public Boolean realmGet$fav();
    public void realmSet$fav(Boolean value);
    public Long realmGet$modified_time();
    public void realmSet$modified_time(Long value);
    public String realmGet$synonyms();
    public void realmSet$synonyms(String value);
    public String realmGet$antonyms();
    public void realmSet$antonyms(String value);
    public String realmGet$usage();
    public void realmSet$usage(String value);
    /**
     * deleted is a boxed Boolean, so a null here is distinct from false, and unboxing a null
     * result throws NullPointerException.
     */
    public Boolean realmGet$deleted();
    public void realmSet$deleted(Boolean value);
    public boolean realmGet$isCredited();
    public void realmSet$isCredited(boolean value);
    public Boolean realmGet$isFalse();
    public void realmSet$isFalse(Boolean value);
}
