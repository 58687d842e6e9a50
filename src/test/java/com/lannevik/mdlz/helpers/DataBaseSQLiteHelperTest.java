/*
 * Checks the schema that DataBaseSQLiteHelper builds: a news row joins its category through
 * idCategory, MDLZNews rejects a second row with the same pubDate, and MDLZBillboard takes a row.
 * It then sets the stored version back to 1 and reopens, expecting version 2 and three empty
 * tables.
 */
package com.lannevik.mdlz.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBaseSQLiteHelperTest {

	@Test
	public void createsSchemaAndUpgradeEmptiesIt() {
		DataBaseSQLiteHelper helper = new DataBaseSQLiteHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues category = new ContentValues();
		category.put("name", "Cultura");
		long idCategory = db.insertOrThrow("MDLZCategory", null, category);
		db.insertOrThrow("MDLZNews", null, news(1, idCategory));
		Cursor read = db.rawQuery("SELECT n.title, c.name FROM MDLZNews n JOIN MDLZCategory c ON c.id = n.idCategory", null);
		read.moveToFirst();
		assertEquals("Noticia", read.getString(0));
		assertEquals("Cultura", read.getString(1));
		read.close();
		try {
			// This row has a new id but the same pubDate, so only the UNIQUE constraint on pubDate
			// can make the insert fail.
			db.insertOrThrow("MDLZNews", null, news(2, idCategory));
			fail("pubDate is UNIQUE");
		} catch (SQLiteConstraintException expected) {
		}
		ContentValues billboard = new ContentValues();
		billboard.put("date", "2026-12-01");
		billboard.put("pubDate", "2026-12-01 10:00:00");
		billboard.put("title", "Cartelera");
		db.insertOrThrow("MDLZBillboard", null, billboard);

		// Storing version 1 makes the next open find a version below the helper's 2, so the helper
		// runs its upgrade path, which must empty every table.
		db.setVersion(1);
		helper.close();
		db = new DataBaseSQLiteHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
		assertEquals(2, db.getVersion());
		for (String table : new String[] { "MDLZCategory", "MDLZNews", "MDLZBillboard" }) {
			assertEquals(table, 0, DatabaseUtils.queryNumEntries(db, table));
		}
	}

	/**
	 * The caller chooses only the id and category; title and pubDate are fixed, so any two rows
	 * built here share a pubDate.
	 */
	private static ContentValues news(long id, long idCategory) {
		ContentValues values = new ContentValues();
		values.put("id", id);
		values.put("orden", 1);
		values.put("title", "Noticia");
		values.put("pubDate", "2026-12-01 10:00:00");
		values.put("idCategory", idCategory);
		return values;
	}
}
