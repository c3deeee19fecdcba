/*
 * Rebuilds a list the caller owns from the transaction table, so the caller sees only what the
 * table holds at call time.
 */
package com.dalneren.rgcfgc;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

public class ConstantClass {

    /**
     * Empties the list, then adds one entry per tranjection row (id, main_cat, amount, date, time)
     * in the table's order.
     */
    public static void dispaly(Context context, List<AllCoinsData> list) {
        list.clear();
        // A new Database is opened on each call and columns are read by position, so the query
        // must keep the id, category, amount, date, time order.
        Cursor cursor = new Database(context).RetrivIncomeData();
        while (cursor.moveToNext()) {
            list.add(new AllCoinsData(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4)));
        }
        cursor.close();
    }
}
