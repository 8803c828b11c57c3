/*
 * Exercises the app's content provider through the application's ContentResolver: each path
 * numbers its own rows, queries sort by _id, inserts and deletes send change notices, and unknown
 * paths are refused without an exception.
 */
package com.valrobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyProviderTest {
    private static final Uri WORDS = Uri.parse("content://com.youmei_driver.MyProvider/words");
    private static final Uri NEW_WORDS = Uri.parse("content://com.youmei_driver.MyProvider/newwords");

    private static ContentValues word(String word, String detall) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("detall", detall);
        return values;
    }

    @Test
    public void insertsQueriesAndDeletesWordsAndIgnoresOtherUris() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // In a fresh database, ids start at 1 and grow by one with each insert.
        assertEquals(Uri.withAppendedPath(WORDS, "1"), resolver.insert(WORDS, word("apple", "a fruit")));
        assertEquals(Uri.withAppendedPath(WORDS, "2"), resolver.insert(WORDS, word("road", "a way")));
        // Each insert notifies its new row's Uri; index 1 is the notice from the second insert.
        assertEquals(Uri.withAppendedPath(WORDS, "2"), shadowOf(resolver).getNotifiedUris().get(1).uri);

        // Sorted by _id, moveToLast lands on the second insert, road.
        try (Cursor cursor = resolver.query(WORDS, new String[]{"word", "detall"}, null, null, "_id")) {
            cursor.moveToLast();
            assertEquals(2, cursor.getCount());
            assertEquals("road", cursor.getString(0));
            assertEquals("a way", cursor.getString(1));
        }
        assertEquals(1, resolver.delete(WORDS, "word = ?", new String[]{"apple"}));
        // delete returns the number of rows removed and notifies the collection Uri, which is the
        // third notice.
        assertEquals(WORDS, shadowOf(resolver).getNotifiedUris().get(2).uri);

        // newwords starts its own numbering at 1, while words goes on at 3; a null detall is
        // accepted.
        assertEquals(Uri.withAppendedPath(NEW_WORDS, "1"), resolver.insert(NEW_WORDS, word("truck", "a car")));
        assertEquals(Uri.withAppendedPath(WORDS, "3"), resolver.insert(WORDS, word("lorry", null)));

        Uri other = Uri.parse("content://com.youmei_driver.MyProvider/other");
        // For a path the provider does not match, insert and query give null and delete gives 0.
        assertNull(resolver.insert(other, word("apple", "a fruit")));
        assertNull(resolver.query(other, null, null, null, null));
        assertEquals(0, resolver.delete(other, null, null));
    }
}
