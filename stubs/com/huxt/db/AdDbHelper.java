// Stand-in for the ad SDK's advert database (not served): a SQLite table of adverts by site. The
// SDK fetches none here; a test may store one with saveAdvert.
package com.huxt.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huxt.bean.AdvMsgBean;

public final class AdDbHelper {
    private static final String QUIT_SITE = "quit";
    private static SQLiteOpenHelper helper;

    private AdDbHelper() {
    }

    public static void initAdvDatabase(Context context, String name, int version, SQLiteDatabase.CursorFactory factory) {
        helper = new SQLiteOpenHelper(context, name, factory, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE advert (site TEXT PRIMARY KEY, title TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                db.execSQL("DROP TABLE IF EXISTS advert");
                onCreate(db);
            }
        };
    }

    public static void saveAdvert(AdvMsgBean advert) {
        ContentValues values = new ContentValues();
        values.put("site", advert.site);
        values.put("title", advert.title);
        helper.getWritableDatabase().insertWithOnConflict("advert", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The stored quit advert, or null when there is none. */
    public static AdvMsgBean searchQuitAdvertBySite() {
        try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT site, title FROM advert WHERE site = ?", new String[]{QUIT_SITE})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            AdvMsgBean advert = new AdvMsgBean();
            advert.site = cursor.getString(0);
            advert.title = cursor.getString(1);
            return advert;
        }
    }
}
