/*
 * Keeps the save in one SQLite row, id 1, with one TEXT column per saved value, so every value is
 * read and written as a string. The static block builds the column names and types in a single
 * order, which SQLiteHelper uses to create the table. The first constructor call inserts row 1
 * with default values when it is absent. After that, updateData changes one column per call and
 * fetchData reads one back.
 */
package com.belreno.feichangtegong;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The save: table myGameTable, one column per saved value, row 1 holding the game. SQLiteHelper
 * creates the columns from NAME and TYPE.
 */
public class MySQL
{
	static final String TABLE = "myGameTable";
	static final String[] NAME;
	static final String[] TYPE;

	static
	{
		java.util.ArrayList<String> n = new java.util.ArrayList<String>();
		n.add("id");
		n.add("PALY_moneyNUM");
		n.add("GameGuanKaMax");
		n.add("xinShou");
		n.add("twoteach");
		n.add("JiHuo");
		n.add("AllEnemy");
		n.add("GetALLMoney");
		n.add("TotalTime");
		for (int i = 0; i < 12; i++)
			n.add("Skill" + i);
		for (int i = 0; i < 9; i++)
		{
			n.add("skillLV" + i);
			n.add("skillOPen" + i);
		}
		for (int i = 0; i < 6; i++)
			n.add("JianZhuLV" + i);
		// Columns sX0..sX40; MyGameCanvas writes saveXing.length of them.
		for (int i = 0; i < 41; i++)
			n.add("sX" + i);
		for (int i = 1; i <= 41; i++)
			n.add("time" + i);
		NAME = n.toArray(new String[n.size()]);
		TYPE = new String[NAME.length];
		// id is the integer key; every other column is TEXT.
		TYPE[0] = "INTEGER PRIMARY KEY";
		for (int i = 1; i < TYPE.length; i++)
			TYPE[i] = "TEXT";
	}

	private final SQLiteHelper helper;

	public MySQL(Context context)
	{
		helper = new SQLiteHelper(context, "game.db", 1);
		// A missing row 1 makes fetchData return null, which is the sign of a first start.
		if (fetchData(1, "id") == null)
		{
			// First start: row 1 with the starting values.
			ContentValues v = new ContentValues();
			for (int i = 0; i < NAME.length; i++)
				v.put(NAME[i], "0");
			v.put("id", 1);
			v.put("PALY_moneyNUM", "3000");
			v.put("GameGuanKaMax", "1");
			for (int i = 0; i < 6; i++)
				v.put("JianZhuLV" + i, "1");
			helper.getWritableDatabase().insert(TABLE, null, v);
		}
	}

	public void updateData(int id, String name, String value)
	{
		ContentValues v = new ContentValues();
		v.put(name, value);
		// An UPDATE that matches no row changes nothing.
		helper.getWritableDatabase().update(TABLE, v, "id=?", new String[] { String.valueOf(id) });
	}

	/** The value of column name in row id, or null when there is no such row. */
	public String fetchData(int id, String name)
	{
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor c = db.query(TABLE, new String[] { name }, "id=?", new String[] { String.valueOf(id) }, null, null, null);
		try
		{
			return c.moveToFirst() ? c.getString(0) : null;
		}
		finally
		{
			// The cursor is closed even when reading it throws.
			c.close();
		}
	}
}
