/*
 * Declares a getter and setter pair for each of nine fields of a credits record: four long values,
 * four strings and one boolean.
 */
package io.realm;

public interface CreditsModelRealmProxyInterface {
    public long realmGet$final_credits();
    public void realmSet$final_credits(long value);
    public long realmGet$initial_credits();
    public void realmSet$initial_credits(long value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public long realmGet$credit_points();
    public void realmSet$credit_points(long value);
    public String realmGet$credit_source();
    public void realmSet$credit_source(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$id_list();
    public void realmSet$id_list(String value);
    /**
     * isEarned is a primitive boolean, so its getter always returns true or false, while any of
     * the String getters here can return null.
     */
    public boolean realmGet$isEarned();
    public void realmSet$isEarned(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
}
