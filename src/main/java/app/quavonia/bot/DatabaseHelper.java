/*
 * Stores player records in a local SQLite database named "BidQuavonia.db" and reads one player's
 * record back as a string map. Android's SQLiteOpenHelper calls onCreate the first time the
 * database is opened, which builds the single User table. getUserData scans every row and copies
 * the matching row's columns into a map. Most map keys come from the shared DialogHelper instance.
 */
package app.quavonia.bot;

import app.resources.logging.DebugLog;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.dialogs.DialogHelper;

import java.util.HashMap;

public class DatabaseHelper extends SQLiteOpenHelper {

    public DialogHelper prefs ;


    public DatabaseHelper(Context context) {
        // Schema version 1 with no cursor factory; onUpgrade below runs only if this number is
        // raised.
        super(context, "BidQuavonia.db", null, 1);
        prefs = DialogHelper.getInstance();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Column order matters: getUserData reads columns by index, from 1 (user_id) to 10
        // (user_big_won_bidwhist), with 0 being the autoincrement id.
        String str = "create table User(id integer primary key autoincrement, user_id text, user_name text, user_image text, user_chip text, user_played_quavonia text, user_win_quavonia text, user_big_won_quavonia text, user_played_bidwhist text, user_win_bidwhist text, user_big_won_bidwhist text)";
        DebugLog.log(".......databse crate = sql string ="+str);
        db.execSQL(str);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public HashMap<String,String> getUserData(String id){
        HashMap<String,String> map=new HashMap<>();
        try {
            SQLiteDatabase db=this.getReadableDatabase();
            // Reads the whole table and filters in Java rather than in SQL. If several rows share
            // the id, the last match overwrites the earlier values.
            Cursor cursor=db.rawQuery("SELECT * FROM User",null);
            if (cursor.moveToFirst()){
                do {
                    if (cursor.getString(1).equals(id)){
                        map.put(prefs.idKey,cursor.getString(1));
                        map.put(prefs.nameKey,cursor.getString(2));
                        map.put(prefs.imageKey,cursor.getString(3));
                        map.put(prefs.chipsKey,cursor.getString(4));
                        map.put(prefs.playedQuavoniaKey,cursor.getString(5));
                        map.put(prefs.winQuavoniaKey,cursor.getString(6));
                        // These two keys are literal strings rather than fields of prefs, so
                        // callers must use the same literals.
                        map.put("big_won_quavonia",cursor.getString(7));
                        map.put(prefs.playedBidwhistKey,cursor.getString(8));
                        map.put(prefs.winBidwhistKey,cursor.getString(9));
                        map.put("big_won_bidwhist",cursor.getString(10));
                    }
                }while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
            // Any failure is only printed, so callers get an empty or partly filled map instead of
            // an exception.
            ex.printStackTrace();
        }
        Log.e("SQLiteManager --> ","getUserData: "+map);
        return map;
    }
}
