package com.tortevo.mobile.core.storage.dao;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tortevo.mobile.core.storage.DbTables;

import java.util.List;

/**
 * Keeps items of one kind in a StorageProvider table (dbTable) through the content resolver: the subclass names the
 * table's uri and turns items into rows and back.
 */
public abstract class BaseDAO<T> {

    protected final ContentResolver contentResolver;

    public BaseDAO(Context ctx, Class<T> dtoClass, DbTables dbTable) {
        contentResolver = ctx.getContentResolver();
    }

    protected abstract Uri getStorageContentUri();

    protected abstract ContentValues toContentValues(T item);

    protected abstract T fromCursor(Cursor cursor);

    public boolean cleanup() {
        contentResolver.delete(getStorageContentUri(), null, null);
        return true;
    }

    public void save(T item) {
        contentResolver.insert(getStorageContentUri(), toContentValues(item));
    }

    public int saveAll(List<T> items) {
        ContentValues[] values = new ContentValues[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = toContentValues(items.get(i));
        }
        return contentResolver.bulkInsert(getStorageContentUri(), values);
    }
}
