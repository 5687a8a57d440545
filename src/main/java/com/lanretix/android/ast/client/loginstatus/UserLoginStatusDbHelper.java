/*
 * Opens the local "ast.db" SQLite database at schema version 1 and, on first creation, builds one
 * table that maps a text id (primary key) to a non-null integer state.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UserLoginStatusDbHelper extends SQLiteOpenHelper {
	
	/** 名前 */
	private static final String DB_NAME = "ast.db"; 
	/** バージョン*/
	private static final int DB_VERSION = 1;
	
	/** テーブル名 */
	public static final String TABLE_NAME = "cp_info_table";

	/**
	 * コンストラクタ
	 */
	public UserLoginStatusDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}
	
	
	/**
	 * COLUMN table DBのカラム名を定義する
	 */
	public static final class COLUMN {
		//カラム名
		
		/** cpId:文字型 */
		public static final String CP_ID = "cpId";
		/** cpId:INDEX */
		public static final int CP_ID_INDEX = 0;
		/** state:整型 */
		public static final String STATE = "state";
		/** state:INDEX */
		public static final int STATE_INDEX = 1;
	}

	/**
	 * テーブルの作成SQL
	 */
	private static final String SQL_CREATE_TABLE =
			  "CREATE TABLE " + TABLE_NAME + " ("
			+ COLUMN.CP_ID + " TEXT PRIMARY KEY"
			+ "," + COLUMN.STATE + " INTEGER NOT NULL"
			+ ")";

	/**
	 * Android calls this only when the database file does not exist yet; the INDEX constants in
	 * COLUMN match the column order in SQL_CREATE_TABLE.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// テーブル作成
		db.execSQL(SQL_CREATE_TABLE);		
	}

	/**
	 * Android calls this when DB_VERSION is higher than the version stored in the file; this
	 * implementation changes no schema.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldv, int newv) {

	}

}
