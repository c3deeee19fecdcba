/*
 * Keeps the app's coin records in a SQLite file with three tables: transactions (category, amount,
 * date, time), users, and balance rows in withdraw. A reward adds one transaction plus a new
 * balance row; the current balance is the wamount of the highest-id withdraw row, and sum_income
 * totals the transaction amounts. The insert methods open, write and close the database on each
 * call, while the two Cursor methods hand back an open cursor.
 */
package com.dalneren.rgcfgc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Database extends SQLiteOpenHelper {

    public Database(Context context) {
        // File "giftcard.db" at schema version 1; onCreate runs only when the file does not exist
        // yet.
        super(context, "giftcard.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Ids are AUTOINCREMENT and never supplied by the inserts, so each insert gets a larger
        // id; in withdraw the highest id marks the latest balance.
        db.execSQL("create table tranjection(id integer primary key AUTOINCREMENT,main_cat text,amount integer," +
                "date text,time text)");
        db.execSQL("create table user(uid integer primary key AUTOINCREMENT,fname text,lname text,email text,mno text," +
                "country text)");
        db.execSQL("create table withdraw(id integer primary key AUTOINCREMENT,wamount integer," +
                "date text,time text)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        db.execSQL("drop table tranjection");
        db.execSQL("drop table user");
        db.execSQL("drop table withdraw");

    }

    public void insert_trns(String main_cat,int amount){
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv=new ContentValues();
        cv.put("main_cat",main_cat);
        cv.put("amount",amount);
        // The date is stored as "dd-MM-yyyy" text and the time as 12-hour "hh:mm:ss a" text with
        // an AM/PM marker.
        String date=new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        cv.put("date",date);

        Date currentTimeStamp = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a");
        String dateStr = simpleDateFormat.format(currentTimeStamp);
        cv.put("time",dateStr);
        // With no id in the values, CONFLICT_REPLACE has no key to collide on, so each call adds a
        // row; the returned row id (-1 on error) is only logged.
        long amt = db.insertWithOnConflict("tranjection",null,cv, SQLiteDatabase.CONFLICT_REPLACE);
        Log.e("insert_db", "insert_data:"+amt+"   "+dateStr+"      "+date +"  "+main_cat);
        db.close();
    }
    /**
     * Stores a full balance, not a change: callers pass the new total, for example 1000 + 200 =
     * 1200.
     */
    public void insert_withdraw(int wamount){
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv=new ContentValues();
        cv.put("wamount",wamount);
        String date=new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        cv.put("date",date);

        Date currentTimeStamp = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm:ss a");
        String dateStr = simpleDateFormat.format(currentTimeStamp);
        cv.put("time",dateStr);
        long amt = db.insertWithOnConflict("withdraw",null,cv, SQLiteDatabase.CONFLICT_REPLACE);
        Log.e("withdraw", "insert_wh:"+amt+"   "+dateStr+"      "+date);
        db.close();
    }
    public void ins_user(String fname,String lname,String email,String mno,String country){
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv=new ContentValues();
        cv.put("fname",fname);
        cv.put("lname",lname);
        cv.put("email",email);
        cv.put("mno",mno);
        cv.put("country",country);
        long status = db.insertWithOnConflict("user",null,cv, SQLiteDatabase.CONFLICT_REPLACE);
        Log.e("result", "ins_user: "+status );
        db.close();
    }
    /**
     * SUM over an empty table yields NULL, so null is returned; otherwise the total comes back as
     * text, such as "400".
     */
    public String sum_income(){


        String countQuery = "select SUM(amount) as Total FROM tranjection";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        String sum = cursor.getString(cursor.getColumnIndex("Total"));
        cursor.close();
        return sum;

    }
    /**
     * Takes the newest row by id. With no rows, moveToFirst fails and getString throws; the
     * exception is caught, so null is returned to mean no balance.
     */
    public String withdraw_amount(){

        String countQuery = "select wamount FROM withdraw order by id desc limit 1";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(countQuery, null);
        cursor.moveToFirst();
        String withdrawamount=null;
        try {
            withdrawamount = cursor.getString(cursor.getColumnIndex("wamount"));
        }
        catch (Exception ex){

        }
        cursor.close();
        return withdrawamount;

    }
    /**
     * Returns an open cursor over every user row; the caller closes it, and the database stays
     * open while the cursor is in use.
     */
    public Cursor UserData(){
        SQLiteDatabase db = this.getReadableDatabase();
        String query="select * from user";
        Cursor cs=db.rawQuery(query,null);
        return cs;
    }
    /**
     * Returns an open cursor over every transaction row; the caller closes it.
     */
    public Cursor RetrivIncomeData(){
        SQLiteDatabase db = this.getReadableDatabase();
        String query="select * from tranjection";
        Cursor cs=db.rawQuery(query,null);
        return cs;
    }


}
