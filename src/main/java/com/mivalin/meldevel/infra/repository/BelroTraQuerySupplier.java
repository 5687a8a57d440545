/*
 * Builds a paging source over one circle's chat rows, picking the SQL text and the table list by
 * the int given at construction. Each invoke reads the DAO from the owner repository and the int
 * id from the circle value at call time, so every call yields a new RowsPagingSource. All branches
 * bind the circle id as the only query parameter through BindLongStatementWriter, then pass
 * RowsPagingSource the DAO, the query, that DAO's database and a list of table names.
 */
package com.mivalin.meldevel.infra.repository;

import androidx.room.RoomRawQuery;
import com.mivalin.meldevel.infra.local.database.dao.BindLongStatementWriter;
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao;
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDaoImpl;
import com.mivalin.meldevel.infra.local.database.dao.RowsPagingSource;
import app.circle.model.CircleId;

public final class BelroTraQuerySupplier implements kotlin.jvm.functions.Function0 {
    public final CircleRepository owner;
    public final CircleId circleParams;
    /**
     * Any value other than 0 or 1, such as 2 or -1, falls to the default branch and its
     * latest-post query.
     */
    public final int queryType;

    public BelroTraQuerySupplier(CircleRepository owner, CircleId circleParams, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.circleParams = circleParams;
    }

    // queryType picks the thread-root list by creation, the message list, or the posted thread roots by latest post.
    @Override
    public final Object invoke() {
        switch (this.queryType) {
            case 0:
                BelroTraDao chatDao = owner.getDao();
                int circleId = circleParams.getValue();
                // Throws ClassCastException unless owner.dao is a BelroTraDaoImpl; the
                // getClass() call below fails fast when it is null.
                BelroTraDaoImpl daoImpl = (BelroTraDaoImpl) chatDao;
                daoImpl.getClass();
                RoomRawQuery query = new RoomRawQuery("SELECT * FROM circle_chat_thread_root WHERE circle_id = ? AND is_posted IS NOT NULL AND (0 <= content_type AND content_type <= 2) ORDER BY created DESC", new BindLongStatementWriter(circleId, 1));
                return new RowsPagingSource(daoImpl, query, daoImpl.getDatabase(), new String[]{"circle_chat_thread_root"}, 3);
            case 1:
                chatDao = owner.getDao();
                circleId = circleParams.getValue();
                daoImpl = (BelroTraDaoImpl) chatDao;
                daoImpl.getClass();
                // Keeps only rows that are not thread replies: thread_id is null, empty or equal
                // to the row's own message_id, so message 7 with thread_id 3 is left out.
                query = new RoomRawQuery("SELECT * FROM circle_chat_messages WHERE circle_id = ? AND (0 <= content_type AND content_type <= 2) AND (thread_id IS NULL OR thread_id = '' OR message_id = thread_id) ORDER BY message_id DESC", new BindLongStatementWriter(circleId, 0));
                return new RowsPagingSource(daoImpl, query, daoImpl.getDatabase(), new String[]{"circle_chat_reactions", "circle_chat_thread_info", "circle_chat_messages"}, 1);
            default:
                chatDao = owner.getDao();
                circleId = circleParams.getValue();
                daoImpl = (BelroTraDaoImpl) chatDao;
                daoImpl.getClass();
                // Case 0 accepts any non-null is_posted and orders by created, but this branch
                // needs is_posted = 1 and orders by latest_posted_at.
                query = new RoomRawQuery("SELECT * FROM circle_chat_thread_root WHERE circle_id = ? AND is_posted = 1 AND (0 <= content_type AND content_type <= 2) ORDER BY latest_posted_at DESC", new BindLongStatementWriter(circleId, 2));
                return new RowsPagingSource(daoImpl, query, daoImpl.getDatabase(), new String[]{"circle_chat_thread_root"}, 4);
        }
    }
}
