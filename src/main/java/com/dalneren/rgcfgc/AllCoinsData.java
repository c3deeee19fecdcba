/*
 * Carries one transaction row as five strings set once by the constructor and only read
 * afterwards; ConstantClass.dispaly fills each one from cursor columns 0 to 4 in constructor
 * argument order.
 */
package com.dalneren.rgcfgc;

/**
 * One credited transaction as TransactionRC lists it. Every value is text, ready for a TextView.
 */
public class AllCoinsData {

    private String id, mainCart, amount, date, time;

    public AllCoinsData(String id, String mainCart, String amount, String date, String time) {
        this.id = id;
        this.mainCart = mainCart;
        this.amount = amount;
        this.date = date;
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getMainCart() {
        return mainCart;
    }

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
