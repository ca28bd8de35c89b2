/*
 * Builds a push message from a string map of message data. The constructor reads the campaign,
 * title, message and link entries, with empty strings standing in for absent text values. It gives
 * each instance a fresh random UUID as its ID and picks the icon ID through resolveIconId.
 * getNotificationBundle packs the campaign info and the generated ID into a Bundle.
 */
package com.od.push;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.tracker.engagement.push.PushMessageApi;
import com.kochava.tracker.engagement.push.PushMessageGraphicApi;
import com.od.gd.StringUtil;
import com.od.gd.ValueConverter;

import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.Contract;

/**
 * Details of a received push message.
 */
@AnyThread
public final class PushMessage
        implements PushMessageApi
{
    public final @NonNull String messageId;
    public final @NonNull String campaignInfo;
    public final @NonNull String title;
    public final @NonNull String message;
    public final @Nullable Uri link;

    public final @NonNull PushMessageGraphic icon;

    public PushMessage(@NonNull final Map<String, String> data)
    {
        // A new random ID is drawn per instance, so two messages built from identical data still
        // get different IDs.
        messageId = UUID.randomUUID().toString();
        campaignInfo = ValueConverter.toStringOr(data.get("kochava"), "");
        title = ValueConverter.toStringOr(data.get("title"), "");
        message = ValueConverter.toStringOr(data.get("message"), "");
        link = ValueConverter.toUri(data.get("link"));

        icon = PushMessageGraphic.create(resolveIconId(data));
    }

    public static @NonNull @Contract("_ -> new") PushMessageApi create(@NonNull final Map<String, String> data) { return new PushMessage(data); }

    /**
     * Prefers "icon_id" and falls back to "icon_resource_id" when the first is absent or blank.
     * For example, {"icon_id":" ", "icon_resource_id":"ic_x"} yields "ic_x".
     */
    public final String resolveIconId(Map<String, String> data)
    {
        final String id = ValueConverter.toStringOr(data.get("icon_id"), "");
        if(!StringUtil.isBlank(id)) {
            return id;
        }

        return ValueConverter.toStringOr(data.get("icon_resource_id"), "");
    }

    @Override
    public @NonNull @Contract(pure = true) String getCampaignInfo() { return campaignInfo; }

    @Override
    public @Nullable @Contract(pure = true) Uri getLink() { return link; }

    @Override
    public @NonNull @Contract(pure = true) String getMessage() { return message; }

    @Override
    public @NonNull @Contract(pure = true) String getMessageId() { return messageId; }

    @Override
    public @NonNull @Contract(pure = true) Bundle getNotificationBundle()
    {
        // The campaign info goes back under the same key it was read from, next to the generated
        // message ID.
        final Bundle b = new Bundle();
        b.putString("kochava", campaignInfo);
        b.putString("kochava_id", messageId);
        return b;
    }

    @Override
    public @NonNull @Contract(pure = true) String getTitle() { return title; }

    @Override
    public @NonNull @Contract(pure = true) PushMessageGraphicApi icon() { return icon; }
}
