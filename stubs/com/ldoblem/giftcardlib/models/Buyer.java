// Stand-in for the gift-card library's buyer: keeps the four strings it is built with.
package com.ldoblem.giftcardlib.models;

public class Buyer {

    public final String name;
    public final String email;
    public final String address;
    public final String time;

    public Buyer(String name, String email, String address, String time) {
        this.name = name;
        this.email = email;
        this.address = address;
        this.time = time;
    }
}
