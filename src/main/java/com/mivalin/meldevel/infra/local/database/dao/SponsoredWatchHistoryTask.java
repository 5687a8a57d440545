/*
 * Works on sponsored_video_watch_histories through the SQLiteConnection passed to invoke, using
 * watchedSince as a cutoff. Kind 0 deletes rows watched strictly before the cutoff and returns
 * Unit. Any other kind returns an ArrayList of SponsoredVideoWatchHistoryResource for rows watched
 * strictly after it. The cutoff is compared as epoch milliseconds from DateUtils.toEpochMillis, so
 * a row exactly at the cutoff is neither deleted nor returned.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import model.datetime.DateTime;
import kotlin.Unit;
import org.threeten.bp.ZonedDateTime;
import app.local.resource.SponsoredVideoWatchHistoryResource;
import time.DateUtils;
import com.mivalin.meldevel.infra.local.database.DateTimeConverters;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class SponsoredWatchHistoryTask implements Function1 {
    public final int kind;
    public final DaoHolder database;
    /**
     * The cutoff for both branches. Only the select branch checks it for null.
     */
    public final ZonedDateTime watchedSince;

    public SponsoredWatchHistoryTask(DaoHolder daoHolder, ZonedDateTime dateTime, int kind) {
        this.kind = kind;
        this.database = daoHolder;
        this.watchedSince = dateTime;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ZonedDateTime dateTime = this.watchedSince;
                SQLiteConnection connection = (SQLiteConnection) obj;
                this.database.getClass();
                // The comparison is strict: with a cutoff of 1000 ms, a row at 999 is deleted and
                // a row at 1000 stays.
                SQLiteStatement statement = connection.prepare("DELETE FROM sponsored_video_watch_histories WHERE watch_datetime < ?");
                try {
                    statement.bindLong(1, DateUtils.toEpochMillis(dateTime));
                    statement.step();
                    statement.close();
                    return Unit.INSTANCE;
                } catch (Throwable throwable) {
                    statement.close();
                    throw throwable;
                }
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;
                final DateTimeConverters appHelpers = this.database.converter;
                SQLiteStatement statement2 = connection2.prepare("SELECT * FROM sponsored_video_watch_histories WHERE watch_datetime > ?");
                ZonedDateTime dateTime2 = this.watchedSince;
                try {
                    // A null cutoff binds NULL, and watch_datetime > NULL is never true, so the
                    // list comes back empty.
                    if (dateTime2 == null) {
                        statement2.bindNull(1);
                    } else {
                        statement2.bindLong(1, DateUtils.toEpochMillis(dateTime2));
                    }
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "video_id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "watch_datetime");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "watch_ms");
                    // Rows are added in whatever order the query returns them, since the query has
                    // no ORDER BY. No match gives an empty list, not null.
                    ArrayList arrayList = new ArrayList();
                    while (statement2.step()) {
                        int videoId = (int) statement2.getLong(columnIndexOrThrow);
                        // watch_datetime goes through toCalendarTime, which gives a
                        // model.datetime.DateTime rather than the DateTime type the chat queries
                        // use. A NULL value is passed in as null.
                        DateTime calendarTime = DateTimeConverters.toCalendarTime(statement2.isNull(columnIndexOrThrow2) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow2)));
                        arrayList.add(new SponsoredVideoWatchHistoryResource(videoId, calendarTime, (int) statement2.getLong(columnIndexOrThrow3)));
                    }
                    statement2.close();
                    return arrayList;
                } catch (Throwable throwable2) {
                    statement2.close();
                    throw throwable2;
                }
        }
    }
}
