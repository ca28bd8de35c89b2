/*
 * Holds an icon ID and resolves it to an integer through a map the caller supplies later.
 * getMappedId and setIdMap are synchronized on the instance, so a map set on one thread is seen by
 * lookups on another. Until a map is set, or when the ID is not a key in it, the lookup returns
 * null.
 */
package com.od.push;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.log.internal.ClassLoggerApi;
import com.kochava.tracker.engagement.push.PushMessageGraphicApi;
import com.od.log.TrackerLog;

import java.util.Map;

import org.jetbrains.annotations.Contract;

/**
 * Class that contains additional information about graphics.
 */
@AnyThread
public final class PushMessageGraphic
        implements PushMessageGraphicApi
{
    public static final @NonNull ClassLoggerApi logger = TrackerLog.getInstance().buildClassLogger("Engagement", "PushMessageGraphic");
    public final @NonNull String id;
    public Map<String, Integer> idMap = null;

    public PushMessageGraphic(@NonNull final String id)
    {
        this.id = id;
    }

    public static @NonNull @Contract(pure = true, value = "_ -> new") PushMessageGraphic create(@NonNull final String id) { return new PushMessageGraphic(id); }

    @Override
    public @NonNull @Contract(pure = true) String getId() { return id; }

    @Override
    public synchronized @Nullable Integer getMappedId()
    {
        if(idMap != null && idMap.containsKey(id)) {
            return idMap.get(id);
        }

        return null;
    }

    @Override
    public synchronized void setIdMap(@NonNull final Map<String, Integer> idMap)
    {
        // A null map is logged as an invalid parameter and leaves any earlier map in place.
        if(idMap == null) {
            TrackerLog.logInvalidParameter(logger, "setIdMap", "idMap", null);
        } else {
            this.idMap = idMap;
        }
    }
}
