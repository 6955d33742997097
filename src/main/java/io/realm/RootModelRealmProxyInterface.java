/*
 * Declares a getter and setter pair for each field of a root word record, including a list of
 * linked derived word records. Several fields use boxed types: Boolean for deleted and fav, and
 * Long for modified_time. Their getters can return null, and unboxing a null into a primitive
 * throws NullPointerException, so callers must check before using them as boolean or long.
 */
package io.realm;

import com.torberen.volt.volt.model.DerivedWordModel;

public interface RootModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$pronunciation();
    public void realmSet$pronunciation(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$audio_url();
    public void realmSet$audio_url(String value);
    public String realmGet$mWord();
    public void realmSet$mWord(String value);
    public String realmGet$mMeaning();
    public void realmSet$mMeaning(String value);
    /**
     * The derived words come back as a RealmList of DerivedWordModel, Realm's list type for linked
     * objects. The setter takes a whole list, not a single element.
     */
    public RealmList<DerivedWordModel> realmGet$derivedWordModels();
    public void realmSet$derivedWordModels(RealmList<DerivedWordModel> value);
    public String realmGet$word_type();
    public void realmSet$word_type(String value);
    /**
     * root_sequece_id and index are primitive ints, so unlike the boxed fields they have no null
     * state.
     */
    public int realmGet$root_sequece_id();
    public void realmSet$root_sequece_id(int value);
    public String realmGet$single_root_words();
    public void realmSet$single_root_words(String value);
    public Boolean realmGet$deleted();
    public void realmSet$deleted(Boolean value);
    public String realmGet$memoryKey();
    public void realmSet$memoryKey(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$dataType();
    public void realmSet$dataType(String value);
    public Boolean realmGet$fav();
    public void realmSet$fav(Boolean value);
    /**
     * modified_time is a boxed Long here. Assigning a null result straight to a long throws
     * NullPointerException.
     */
    public Long realmGet$modified_time();
    public void realmSet$modified_time(Long value);
    public String realmGet$synonyms();
    public void realmSet$synonyms(String value);
    public String realmGet$antonyms();
    public void realmSet$antonyms(String value);
    public String realmGet$usage();
    public void realmSet$usage(String value);
}
