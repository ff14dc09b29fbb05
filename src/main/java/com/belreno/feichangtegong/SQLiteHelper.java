/*
 * Creates myGameTable when the database is first made, taking column names and types position by
 * position from MySQL.NAME and MySQL.TYPE.
 */
package com.belreno.feichangtegong;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper
{
	public SQLiteHelper(Context context, String DATABASE_NAME,int VERSION)
	{
		super(context, DATABASE_NAME,null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		String sql = "CREATE TABLE myGameTable(";

		// Commas go only between columns: names {a,b} with types {TEXT,INTEGER} give "CREATE TABLE
		// myGameTable(a TEXT,b INTEGER)". TYPE needs at least as many entries as NAME.
		for (int i = 0; i < MySQL.NAME.length; i++)
		{
			if (i == MySQL.NAME.length - 1)
			{
				sql += MySQL.NAME[i] + " " + MySQL.TYPE[i];
			}
			else
			{
				sql += MySQL.NAME[i] + " " + MySQL.TYPE[i] + ",";
			}
		}

		sql += ")";
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		
	}
}
