/*
 * Room database implementation for the circle, chat and search-history data. It lists the eight
 * tables it clears and observes, and maps the `circles` and `circle_chat_thread_root` views to
 * their base tables for change tracking. It declares the migration steps from schema version 1 to
 * 6 and lazily creates one instance of each of its three DAOs. The DAO getters lock on this object
 * only while creating a DAO, and each DAO keeps a reference back to this database for running its
 * statements.
 */
package com.mivalin.meldevel.infra.local.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao;
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl;
import com.mivalin.meldevel.infra.local.database.dao.DaoHolder;
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryDaoImpl;
import com.mivalin.meldevel.infra.local.database.dao.SearchHistoryRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.migrations.CircleDatabaseMigration;
import app.data.migrations.SchemaOpenDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int KIND = 0;
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read it on the lock-free fast path.
     */
    public volatile BelroTraDaoImpl circleDao;
    public volatile SearchHistoryDaoImpl searchHistoryDao;
    public volatile DaoHolder sponsoredVideoDao;

    @Override
    public final void clearAllTables() {
        // This table list must stay in step with the one given to the InvalidationTracker. Passing
        // true tells Room the schema has foreign keys, which several of these tables declare
        // toward circle_entities.
        performClear(true, "sponsored_video_watch_histories", "search_history", "circle_entities", "circle_additional_info", "circle_sort_index", "circle_chat_messages", "circle_chat_reactions", "circle_chat_thread_info");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map map = new HashMap(0);
        // Maps each view name to the tables it reads, so an observer of `circles` is notified when
        // any of its three joined tables changes. The map built just above stays empty because
        // there are no shadow tables.
        Map map2 = new HashMap(2);
        HashSet hashSet = new HashSet(3);
        hashSet.add("circle_entities");
        hashSet.add("circle_additional_info");
        hashSet.add("circle_sort_index");
        map2.put("circles", hashSet);
        HashSet hashSet2 = new HashSet(2);
        hashSet2.add("circle_chat_messages");
        hashSet2.add("circle_chat_thread_info");
        map2.put("circle_chat_thread_root", hashSet2);
        return new InvalidationTracker(this, map, map2, "sponsored_video_watch_histories", "search_history", "circle_entities", "circle_additional_info", "circle_sort_index", "circle_chat_messages", "circle_chat_reactions", "circle_chat_thread_info");
    }

    // Lets the open delegate, which lives in another package, start the invalidation tracker.
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new SchemaOpenDelegate(this);
    }

    @Override
    public final BelroTraDao circleDao() {
        BelroTraDaoImpl belroTraDaoImpl;
        // Double-checked locking. The unsynchronized read returns quickly once the DAO exists, and
        // the second check under the lock stops two racing callers from each building their own.
        if (this.circleDao != null) {
            return this.circleDao;
        }
        synchronized (this) {
            if (this.circleDao == null) {
                this.circleDao = new BelroTraDaoImpl(this);
            }
            belroTraDaoImpl = this.circleDao;
        }
        return belroTraDaoImpl;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // Room picks these by their from and to versions. The steps form an unbroken chain
        // 1→2→3→4→5→6, with 3→4 handled by the hand-written Migration3To4.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new CircleDatabaseMigration(1, 2, 0));
        arrayList.add(new CircleDatabaseMigration(2, 3, 1));
        arrayList.add(new Migration3To4());
        arrayList.add(new CircleDatabaseMigration(4, 5, 2));
        arrayList.add(new CircleDatabaseMigration(5, 6, 3));
        return arrayList;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty, so no auto-migration here needs a spec object supplied through the database
        // builder.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, declaring that none of them needs type converters
        // provided through the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(DaoHolder.class, Collections.EMPTY_LIST);
        hashMap.put(SearchHistoryRepository.class, Collections.EMPTY_LIST);
        hashMap.put(BelroTraDao.class, Collections.EMPTY_LIST);
        return hashMap;
    }

    @Override
    public final SearchHistoryRepository searchHistoryDao() {
        SearchHistoryDaoImpl searchHistoryDaoImpl;
        if (this.searchHistoryDao != null) {
            return this.searchHistoryDao;
        }
        synchronized (this) {
            if (this.searchHistoryDao == null) {
                this.searchHistoryDao = new SearchHistoryDaoImpl(this);
            }
            searchHistoryDaoImpl = this.searchHistoryDao;
        }
        return searchHistoryDaoImpl;
    }

    @Override
    public final DaoHolder sponsoredVideoDao() {
        DaoHolder daoHolder;
        if (this.sponsoredVideoDao != null) {
            return this.sponsoredVideoDao;
        }
        synchronized (this) {
            if (this.sponsoredVideoDao == null) {
                this.sponsoredVideoDao = new DaoHolder(this);
            }
            daoHolder = this.sponsoredVideoDao;
        }
        return daoHolder;
    }
}
