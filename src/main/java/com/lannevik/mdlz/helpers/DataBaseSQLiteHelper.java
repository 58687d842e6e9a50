/*
 * Creates and versions the local SQLite database file that holds category, news and billboard
 * tables. SQLiteOpenHelper calls onCreate when the file does not exist and onUpgrade when the
 * stored version is lower than 2. An upgrade drops all three tables and recreates them, so every
 * stored row is lost.
 */
package com.lannevik.mdlz.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseSQLiteHelper extends SQLiteOpenHelper{
    //Sentencia SQL para crear la tabla de MDLZCategory  
    private static final String CREATE_TABLE_CATEGORY = "CREATE TABLE MDLZCategory (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, name TEXT UNIQUE NOT NULL)";
    //Sentencia SQL para crear la tabla de MDLZNews 
    private static final String CREATE_TABLE_NEWS = "CREATE TABLE MDLZNews (id INTEGER PRIMARY KEY NOT NULL UNIQUE, orden INTEGER NOT NULL, title TEXT NOT NULL, pubDate DATETIME UNIQUE NOT NULL, link TEXT, introText TEXT, descriptionText TEXT, image TEXT, guid TEXT, idCategory INTEGER NOT NULL REFERENCES MDLZCategory (id))";
    //Sentencia SQL para crear la tabla de MDLZBillboard 
    private static final String CREATE_TABLE_BILLBOARD = "CREATE TABLE MDLZBillboard (actor TEXT, category TEXT, date TIMESTAMP NOT NULL, pubDate TIMESTAMP NOT NULL UNIQUE, title TEXT NOT NULL, id INTEGER PRIMARY KEY NOT NULL UNIQUE)";
    
	public DataBaseSQLiteHelper(Context contexto) {
		// Version 2 is compared with the version stored in the file, and raising it makes the next
		// open run onUpgrade.
		super(contexto, "MDLZDataBase.db", null, 2);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_TABLE_CATEGORY);
		// MDLZCategory is created first because MDLZNews.idCategory references its id column.
		db.execSQL(CREATE_TABLE_NEWS);
		db.execSQL(CREATE_TABLE_BILLBOARD);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS MDLZCategory");
		db.execSQL("DROP TABLE IF EXISTS MDLZNews");
		db.execSQL("DROP TABLE IF EXISTS MDLZBillboard");
		onCreate(db);
	}
}
