/*
 * Plain holder for the five profile text fields, each with its own getter and setter and no
 * checks; a field never set reads back as null.
 */
package com.dalneren.rgcfgc;

/**
 * The stored profile row that UserProfileRC reads back into its form.
 */
public class ModalUserDataRC {

    /**
     * Nothing is validated or changed on set, so whatever string the caller passes, null included,
     * is what the matching getter returns.
     */
    private String fname, lname, email, mobileno, country;

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
