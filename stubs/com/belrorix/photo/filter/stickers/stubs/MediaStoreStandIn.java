/*
 * Serves image rows read from files under external storage, checked against the disk again on
 * every query and delete. It answers queries by row id or selection, and a delete also removes
 * each matched file.
 */
package com.belrorix.photo.filter.stickers.stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Locale;

/**
 * Stand-in for the device's media store (the "media" authority), which the host lacks: one table
 * of the image files under external storage, rescanned on each query (_id, _data, bucket_id,
 * bucket_display_name, orientation, date_modified); query with selection and sort, delete (the
 * row and its file, as the media store does), open an image. Registered by the start and by
 * tests (src/test: stubs.MediaStoreHost), never by the manifest.
 */
public class MediaStoreStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " bucket_id INTEGER, bucket_display_name TEXT, orientation INTEGER DEFAULT 0,"
                + " date_modified INTEGER)");
        return true;
    }

    private synchronized void scan() {
        Cursor c = db.query("files", new String[]{"_data"}, null, null, null, null, null);
        while (c.moveToNext()) {
            if (!new File(c.getString(0)).exists())
                db.delete("files", "_data=?", new String[]{c.getString(0)});
        }
        c.close();
        scan(Environment.getExternalStorageDirectory());
    }

    private void scan(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) {
                scan(f);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                ContentValues v = new ContentValues();
                v.put("_data", f.getAbsolutePath());
                v.put("bucket_id", f.getParent().toLowerCase(Locale.ROOT).hashCode());
                v.put("bucket_display_name", f.getParentFile().getName());
                v.put("date_modified", f.lastModified() / 1000);
                db.insertWithOnConflict("files", null, v, SQLiteDatabase.CONFLICT_IGNORE);
            }
        }
    }

    private static String where(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) return selection;
        return "_id=" + last + (selection == null ? "" : " AND (" + selection + ")");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        scan();
        return db.query("files", projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        scan();
        Cursor c = db.query("files", new String[]{"_data"}, where(uri, selection), selectionArgs, null, null, null);
        while (c.moveToNext()) new File(c.getString(0)).delete();
        c.close();
        return db.delete("files", where(uri, selection), selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Cursor c = query(uri, new String[]{"_data"}, null, null, null);
        String path = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        if (path == null) throw new FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is inserted and null is returned, whereas the real media store adds a row and
        // returns its URI.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
