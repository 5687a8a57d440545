/*
 * Paging source that loads a Room query one page at a time by limit and offset. It turns each
 * page's rows into items through a DispatchLambda chosen by variant. The tables passed to the
 * constructor are the ones whose changes invalidate the source and trigger a reload.
 */
package com.mivalin.meldevel.infra.local.database.dao;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.mivalin.meldevel.feature.user.DispatchLambda;
import com.mivalin.meldevel.infra.local.database.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class RowsPagingSource extends LimitOffsetPagingSource {
    public final int variant;
    public final BelroTraDaoImpl belroTraDaoImpl;

    /**
     * The variant is stored and used only in convertRows, where it picks both the converter and
     * whether a transaction is used.
     */
    public RowsPagingSource(BelroTraDaoImpl belroTraDaoImpl, RoomRawQuery roomRawQuery, AppDatabase_Impl db, String[] tables, int variant) {
        super(roomRawQuery, db, tables);
        this.variant = variant;
        this.belroTraDaoImpl = belroTraDaoImpl;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int itemCount, Continuation continuation) {
        // Each variant reads its rows through its own converter; some of them in a transaction
        switch (this.variant) {
            case 0:
                // Every branch opens the database read-only. Variants 1 and 2 also wrap the read
                // in a transaction, while variant 0, variant 3 and any other value read without
                // one.
                return DBUtil.performSuspending(belroTraDaoImpl.getDatabase(), true, false, new DispatchLambda(13, this, roomRawQuery), continuation);
            case 1:
                return DBUtil.performSuspending(belroTraDaoImpl.getDatabase(), true, true, new DispatchLambda(14, this, roomRawQuery), continuation);
            case 2:
                return DBUtil.performSuspending(belroTraDaoImpl.getDatabase(), true, true, new DispatchLambda(15, this, roomRawQuery), continuation);
            case 3:
                return DBUtil.performSuspending(belroTraDaoImpl.getDatabase(), true, false, new DispatchLambda(16, this, roomRawQuery), continuation);
            default:
                return DBUtil.performSuspending(belroTraDaoImpl.getDatabase(), true, false, new DispatchLambda(17, this, roomRawQuery), continuation);
        }
    }
}
