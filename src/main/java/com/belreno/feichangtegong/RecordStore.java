/*
 * Keeps byte-array records in one SQLite file, rms.db, under the directory set by init. Each named
 * store is its own table of integer ids and blob values. An index table lists the store names. An
 * instance holds one open connection from openRecordStore until closeRecordStore, and its record
 * methods run queries against that store's table. The static methods deleteRecordStore and
 * listRecordStores each open and close a connection of their own. init must run before anything
 * else, because every database path is built from the directory it records.
 */
package com.belreno.feichangtegong;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Arrays;

public final class RecordStore {

	public final static int AUTHMODE_ANY = 0;
	public final static int AUTHMODE_PRIVATE = 1;

	/**
	 * Written only by init; createDir and each database path read it.
	 */
	private static String s_sDataPath = null;
	/**
	 * Index table with one TEXT row per registered store name, in column TABLE_NAME;
	 * listRecordStores reads it.
	 */
	private static final String TABLE = "rms";
	private static final String TABLE_NAME = "name";
	private static final String DATA_NAME = "rms.db";
	private static final String ID = "id";
	private static final String VALUE = "value";

	private String m_sRmsName = null;
	/**
	 * Null for a no-argument instance, an empty-name open or a closed store; each instance method
	 * checks it and returns its default instead of querying.
	 */
	private SQLiteDatabase m_oData = null;

	/**
	 * Leaves both fields null, so records cannot be added and lookups return their defaults, such
	 * as -1 from addRecord and null from getRecord.
	 */
	public RecordStore() {
	}

	/**
	 * A null or empty name leaves the connection unopened. With bCreate false and no existing
	 * table, the connection still opens, but queries on the missing table fail.
	 */
	private RecordStore(String sName, boolean bCreate) throws Exception {
		if (sName != null && sName.length() > 0) {
			createDir();
			m_oData = SQLiteDatabase.openOrCreateDatabase(s_sDataPath + "/"
					+ DATA_NAME, null);
			m_sRmsName = sName;
			// Probe the index table; create it when the query fails
			try {
				m_oData.rawQuery("SELECT * FROM " + TABLE, null).close();
			} catch(Exception e) {
				m_oData.execSQL("CREATE TABLE " + TABLE + " ("
						+ TABLE_NAME + " TEXT)");				
			}
			// Probe the store's own table; create and register it when missing
			try {
				m_oData.rawQuery("SELECT * FROM " + m_sRmsName, null).close();
			} catch(Exception e) {
				if (bCreate) {
					// INTEGER PRIMARY KEY makes id the SQLite rowid, so inserts get ids without
					// supplying one. VALUE has no declared type, so blobs are stored unchanged.
					m_oData.execSQL("CREATE TABLE " + m_sRmsName + " ("
							+ ID + " INTEGER PRIMARY KEY," + VALUE + " COLLATE BINARY)");
					// Registering the name in the index table is what lets listRecordStores report
					// this store.
					m_oData.execSQL("INSERT INTO " + TABLE + "("
							+ TABLE_NAME + ") VALUES(?)", new Object[] { m_sRmsName });
				}
			}
		}

	}

	public static void init(GameMidlet oMidLet) {
		RecordStore.s_sDataPath = oMidLet.getFilesDir().getPath();
	}

	public static RecordStore openRecordStore(String sName, boolean bCreate)
			throws java.lang.Exception {
		return new RecordStore(sName, bCreate);
	}
	
	public static RecordStore openRecordStore(String sName, boolean bCreate, int wAuthmode, boolean writable) {
		return null;
	}
	
	public static RecordStore openRecordStore(String sName, 
			String sVendorName, String sSuiteName) {
		return null;
	}

	/**
	 * Uses its own connection and closes it in finally. Any failure returns silently; because DROP
	 * runs first, a missing table also leaves its index row in place.
	 */
	public static void deleteRecordStore(String sRecordStore) throws Exception {
		SQLiteDatabase oData = null;
		createDir();
		try {
			oData = SQLiteDatabase.openOrCreateDatabase(s_sDataPath + "/"
					+ DATA_NAME, null);
			oData.execSQL("DROP TABLE " + sRecordStore);
			oData.execSQL("DELETE FROM " + TABLE + " WHERE " + TABLE_NAME + "=?", new Object[] { sRecordStore });
		} catch (Exception e) {
			return;
		} finally {
			if (oData != null) {
				oData.close();
			}
		}
	}

	/**
	 * Returns the new id, or -1 when the store is closed, wOffset is negative, wNumBytes is not
	 * positive, or the insert or lookup fails. A slice is copied unless it is the whole array:
	 * offset 2 with 3 bytes stores bzData[2..4].
	 */
	public int addRecord(byte[] bzData, int wOffset, int wNumBytes)
			throws Exception {
		int wId = -1;
		if (m_oData != null && wOffset >= 0 && wNumBytes > 0) {
			byte[] bzMid = null;
			if (wOffset == 0 && wNumBytes == bzData.length) {
				bzMid = bzData;
			} else {
				bzMid = new byte[wNumBytes];
				for (int i = 0; i < wNumBytes; i++) {
					bzMid[i] = bzData[wOffset + i];
				}
			}
			ContentValues oValues = new ContentValues();
			oValues.put(VALUE, bzMid);
			try {
				m_oData.insert(m_sRmsName, null, oValues);
				Cursor oRms = m_oData.rawQuery("SELECT * FROM " + m_sRmsName,
						null);
				// The new id is taken from the last row returned by a plain SELECT of the whole
				// table.
				oRms.moveToLast();
				wId = oRms.getInt(oRms.getColumnIndex(ID));
				oRms.close();
			} catch (Exception e) {

			}
		}
		return wId;
	}

	/**
	 * Stores only the slice, replacing the row whose id matches; an unknown id updates no row.
	 * Unlike addRecord, SQLite errors are not caught here and reach the caller.
	 */
	public void setRecord(int wRecordId, byte[] bzData, int wOffset,
			int wNumBytes) throws Exception {
		if (m_oData != null && bzData != null && wOffset >= 0 && wNumBytes > 0) {
			ContentValues oValues = new ContentValues();
			// Only the wNumBytes bytes from wOffset are stored, as addRecord does.
			oValues.put(VALUE, Arrays.copyOfRange(bzData, wOffset, wOffset + wNumBytes));
			m_oData.update(m_sRmsName, oValues, ID + "=" + wRecordId, null);
		}
	}

	/**
	 * Nulling the field makes a second call do nothing, and later record calls return their
	 * defaults.
	 */
	public void closeRecordStore() {
		if (m_oData != null) {
			m_oData.close();
			m_oData = null;
		}
	}

	/**
	 * A missing id deletes nothing; SQL errors are swallowed.
	 */
	public void deleteRecord(int wRecordId) throws Exception {
		if (m_oData != null) {
			try {
				m_oData.execSQL("DELETE FROM " + m_sRmsName + " WHERE " + ID
						+ "=" + wRecordId);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Gives the last returned row's id plus one, for example 6 when that row has id 5. An empty
	 * table gives 1, and a closed store or failed query gives 0.
	 */
	public int getNextRecordID() throws Exception {
		if (m_oData != null) {
			try (Cursor oRms = m_oData.rawQuery("SELECT * FROM " + m_sRmsName,
						null)) {
				if (oRms.moveToLast()) {
					return oRms.getInt(oRms.getColumnIndex(ID)) + 1;
				} else {
					return 1;
				}
			} catch (Exception e) {
			}
		}

		return 0;
	}

	/**
	 * Counts the rows of a full SELECT; 0 when closed or when the query fails.
	 */
	public int getNumRecords() throws Exception {
		if (m_oData != null) {
			try (Cursor oRms = m_oData.rawQuery("SELECT * FROM " + m_sRmsName,
						null)) {
				return oRms.getCount();
			} catch (Exception e) {
			}
		}
		return 0;
	}

	public byte[] getRecord(int wRecordId) throws Exception {
		byte[] bzBuf = null;
		// Ids of zero or below return null without a query.
		if (m_oData != null && wRecordId > 0) {
			try (Cursor oRms = m_oData.rawQuery("SELECT * FROM " + m_sRmsName
						+ " WHERE " + ID + "=" + wRecordId, null)) {
				if (oRms.moveToFirst()) {
					bzBuf = oRms.getBlob(oRms.getColumnIndex(VALUE));
				}
			} catch (Exception e) {
			}
		}
		return bzBuf;
	}

	/**
	 * wOffset indexes into the stored record, not into bzBuf. For example, a 10-byte record with
	 * offset 4 and an 8-byte buffer copies 6 bytes. A missing record or a closed store copies
	 * nothing. Always returns 0.
	 */
	public int getRecord(int wRecordId, byte[] bzBuf, int wOffset)
			throws Exception {
		if (bzBuf != null) {
			if (wOffset < 0) {
				throw new ArrayIndexOutOfBoundsException();
			}
			byte[] bzMid = getRecord(wRecordId);
			int wCount = bzBuf.length;
			if (bzMid == null) {
				wCount = 0;
			} else if (wCount > bzMid.length - wOffset) {
				wCount = bzMid.length - wOffset;
			}
			for (int i=0; i<wCount; i++) {
				bzBuf[i] = bzMid[wOffset+i];
			}
		}
		return 0;
	}

	/**
	 * Fetches the whole blob just to measure it; a missing record gives 0.
	 */
	public int getRecordSize(int wRecordId) throws Exception {
		byte[] bzBuf = getRecord(wRecordId);
		return bzBuf != null ? bzBuf.length : 0;
	}

	/**
	 * Measures the whole rms.db file, which holds every store, not only this one.
	 */
	public long getSize() throws Exception {
		long oSize = 0;
		if (m_oData != null) {
			File oFile = new File(s_sDataPath + "/" + DATA_NAME);
			oSize = oFile.length();
		}
		return oSize;
	}

	public long getSizeAvailable() throws Exception {
		// The SQLite maximum database size, not the space left; 0 when closed.
		return m_oData != null ? m_oData.getMaximumSize() : 0;
	}

	public int getVersion() {
		// The SQLite version of the shared file, or -1 when closed.
		return m_oData != null ? m_oData.getVersion() : -1;
	}
	
	public String getName() {
		return m_sRmsName;
	}
	
	private static void createDir() {
		File oDir = new File(s_sDataPath);
		if (!oDir.exists()) {
			// mkdir creates only the last path component, so the parent must already exist.
			oDir.mkdir();
		}		
	}

	/**
	 * Returns null rather than an empty array when no names are registered. If no store was ever
	 * opened, the index table does not exist and the query's exception is rethrown; the connection
	 * is closed in finally either way.
	 */
	public static String[] listRecordStores() throws Exception {
		SQLiteDatabase oData = null;
		createDir();
		String[] szBuf = null;
		try {
			oData = SQLiteDatabase.openOrCreateDatabase(s_sDataPath + "/"
					+ DATA_NAME, null);

			Cursor oRms = oData.rawQuery("SELECT * FROM " + TABLE, null);
			if (oRms.getCount() > 0) {
				szBuf = new String[oRms.getCount()];
				int i = 0;
				if (oRms.moveToFirst()) {
					do {
						szBuf[i++] = oRms.getString(oRms
								.getColumnIndex(TABLE_NAME));
					} while (oRms.moveToNext());
				}
			}
			oRms.close();

		} catch (Exception e) {
			throw e;
		} finally {
			if (oData != null) {
				oData.close();
			}
		}
		return szBuf;
	}
}
