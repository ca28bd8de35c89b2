/*
 * Holds the entity classes whose tables make up the local database.
 * TableHelper.createTablesByClasses takes such an array and names each table after the class's
 * simple name.
 */
package com.evvitor.chitu.data.db;

import com.evvitor.chitu.data.dbtable.AdNumShowEntry;
import com.evvitor.chitu.data.dbtable.VideoAdLookEntry;
import com.evvitor.chitu.data.dbtable.VideoDownloadEntity;
import com.evvitor.chitu.data.dbtable.VideoLookHistoryEntry;
import com.evvitor.chitu.data.dbtable.VideoStayTimeEntry;

public class DBConstant {
    /**
     * The entity classes whose tables a new database gets.
     */
    public static final Class<?>[] DB_CLASSES = {AdNumShowEntry.class, VideoLookHistoryEntry.class,
            VideoDownloadEntity.class, VideoStayTimeEntry.class, VideoAdLookEntry.class};
}
