/*
 * Holds one user's profile: id, name, email, interests, standard, profile picture and age, each
 * with a plain getter and setter. Unlike the test models it is not Serializable.
 */
package com.torberen.volt.volt.model;

public class UserData {

    private String userId;
    private String name;
    private String email;
    private String interests;
    private String standard;
    /**
     * profilePic is a String, not an image, so it holds whatever reference to the picture the
     * caller sets.
     */
    private String profilePic;
    /**
     * age is a primitive int, so it reads 0 until setAge is called and is never null.
     */
    private int age;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
