/*
 * Content provider backed by a private SQLite file, test.db3, which holds two tables with the same
 * schema: tb_words and tb_newwords. URIs under the authority map to code 1 (words) and code 2
 * (newwords). Inserts work for both tables, while query and delete act only on tb_words.
 * Successful writes notify the content resolver, so observers of the affected URI are told to
 * reload.
 */
package com.valrobex;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

public class MyProvider extends ContentProvider
{

	// 定義URI常量
	public static final String AUTHORITY = "com.youmei_driver.MyProvider";
	// words代表words表，需要有_id字段。date e.g. content://com.youmei_driver.MyProvider/words",
	private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	static
	{
		// Code 1 routes to tb_words and code 2 to tb_newwords; any other URI matches NO_MATCH and
		// falls through each switch.
		uriMatcher.addURI(AUTHORITY, "words", 1);
		uriMatcher.addURI(AUTHORITY, "newwords", 2);
	}
	private SQLiteDatabase db = null;
	private final String TABLE_NAME = "tb_words";
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		Log.d("c1", "uri=" + uri);
		Log.d("c1", "selection=" + selection);
		Log.d("c1", "selectionArgs=" + selectionArgs);
		switch (uriMatcher.match(uri))
		{
			case 1:
				// 执行删除
				count = db.delete(TABLE_NAME, selection, selectionArgs);
				// Observers are notified only when at least one row was removed; an unmatched URI
				// returns 0 without touching the database.
				if (count > 0)
				{
					// 发送数据改变的通知
					getContext().getContentResolver().notifyChange(uri, null);
				}
				break;
		}
		return count;
	}
	@Override
	public String getType(Uri uri)
	{
		return null;
	}
	@Override
	public Uri insert(Uri uri, ContentValues initValues) {
		// "word" or "detall" may be missing: the log shows null and the column stays null.
		String word = initValues.getAsString("word");
		String detall = initValues.getAsString("detall");
		Log.d("c1","uri:" + uri + ";word=" + word + ";detall" + detall
				+ ":uriMatcher.match(uri)=" + uriMatcher.match(uri));
		switch (uriMatcher.match(uri))
		{
			case 1:
				// 插入数据
				long rowId = db.insert(TABLE_NAME, null, initValues);
				Log.d("c1", "rowId:" + rowId);
				if (rowId > 0)
				{
					// 在已有的uri后面追加ID
					Uri insertUri = ContentUris.withAppendedId(
							Uri.parse("content://com.youmei_driver.MyProvider/words"), rowId);
					getContext().getContentResolver().notifyChange(insertUri,
							null);
					return insertUri;
				}
				break;
			case 2:
				long rowId2 = db.insert("tb_newwords", null, initValues);
				if (rowId2 > 0) {
					Uri insertUri2 = ContentUris.withAppendedId(
							Uri.parse("content://com.youmei_driver.MyProvider/newwords"),
							rowId2);
					getContext().getContentResolver().notifyChange(insertUri2, null);
					return insertUri2;
				}
		}
		return null;
	}
	// 在创建ContentProvider时调用该方法
	@Override
	public boolean onCreate()
	{
		// 初始化、打开、创建数据库
		db = getContext().openOrCreateDatabase("test.db3", Context.MODE_PRIVATE, null);
		// IF NOT EXISTS lets this statement run on every start without failing once the tables
		// exist. The second table is made by swapping the name in the same statement, so both
		// tables keep the same columns.
		String sql = "create table IF NOT EXISTS tb_words" + " ("
				+ "_id integer primary key autoincrement,"
				+ "word text,detall text" + ");";
		db.execSQL(sql);
		db.execSQL(sql.replace("tb_words", "tb_newwords"));
		return true;
	}
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
	                    String[] selectionArgs, String sortOrder) {
		Cursor c = null;
		Log.d("c1", "projection=" + projection);
		Log.d("c1", "selection=" + selection);
		Log.d("c1", "selectionArgs=" + selectionArgs);
		Log.d("c1", "sortOrder=" + sortOrder);
		// Only code 1 is queried; any other URI returns a null cursor.
		switch (uriMatcher.match(uri))
		{
			case 1:
				// 执行查询
				c = db.query(TABLE_NAME, projection, selection, selectionArgs,
						null, null, sortOrder);
				break;
		}
		return c;
	}
	@Override
	public int update(Uri uri, ContentValues values, String selection,
	                  String[] selectionArgs)
	{
		return 0;
	}

}
