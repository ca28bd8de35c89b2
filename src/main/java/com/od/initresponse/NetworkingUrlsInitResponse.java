/*
 * Holds the endpoint URLs from the networking part of an init response as Uri values, plus a JSON
 * object of per-event-name entries, all final and set once in a constructor. fromJson reads each
 * key as a string and passes it through ValueConverter.uriOr with Uri.EMPTY as the alternative.
 * The no-argument constructor sets every URL to Uri.EMPTY and the map to an empty JSON object.
 * Getters return fields as stored except the session begin and end getters, which fall back to the
 * shared session URL when their own value fails ValueConverter.isValidUri. toJson writes each Uri
 * back as its string under the key fromJson reads.
 */
package com.od.initresponse;

import android.net.Uri;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import com.json.impl.JsonObjectWrapper;
import com.kochava.core.json.internal.JsonObjectApi;
import com.kochava.tracker.init.internal.InitResponseNetworkingUrlsApi;
import com.od.gd.ValueConverter;

import org.jetbrains.annotations.Contract;

@AnyThread
public final class NetworkingUrlsInitResponse
        implements InitResponseNetworkingUrlsApi
{
    @NonNull
    public final Uri init;

    @NonNull
    public final Uri install;
    
    @NonNull
    public final Uri attribution;

    @NonNull
    public final Uri update;

    @NonNull
    public final Uri identityLink;

    @NonNull
    public final Uri smartlink;

    @NonNull
    public final Uri pushTokenAdd;

    @NonNull
    public final Uri pushTokenRemove;

    @NonNull
    public final Uri session;

    @NonNull
    public final Uri sessionBegin;

    @NonNull
    public final Uri sessionEnd;

    @NonNull
    public final Uri event;

    /**
     * Kept as raw JSON; its entries are not turned into Uri values by this class.
     */
    @NonNull
    public final JsonObjectApi eventByName;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InitResponseNetworkingUrlsApi createDefault()
    {
        return new NetworkingUrlsInitResponse();
    }

    @NonNull
    @Contract("_ -> new")
    public static InitResponseNetworkingUrlsApi fromJson(@NonNull final JsonObjectApi value)
    {
        @NonNull
        final Uri init = ValueConverter.uriOr(value.getString("init", ""), Uri.EMPTY);

        @NonNull
        final Uri install = ValueConverter.uriOr(value.getString("install", ""), Uri.EMPTY);

        // The JSON key is "get_attribution" while the field is attribution; toJson writes the same
        // key, so keep the two in step.
        @NonNull
        final Uri attribution = ValueConverter.uriOr(value.getString("get_attribution", ""), Uri.EMPTY);

        @NonNull
        final Uri update = ValueConverter.uriOr(value.getString("update", ""), Uri.EMPTY);

        // This key is camel case, unlike the snake case keys around it, and toJson writes it the
        // same way.
        @NonNull
        final Uri identityLink = ValueConverter.uriOr(value.getString("identityLink", ""), Uri.EMPTY);

        @NonNull
        final Uri smartlink = ValueConverter.uriOr(value.getString("smartlink", ""), Uri.EMPTY);

        @NonNull
        final Uri pushTokenAdd = ValueConverter.uriOr(value.getString("push_token_add", ""), Uri.EMPTY);

        @NonNull
        final Uri pushTokenRemove = ValueConverter.uriOr(value.getString("push_token_remove", ""), Uri.EMPTY);

        @NonNull
        final Uri session = ValueConverter.uriOr(value.getString("session", ""), Uri.EMPTY);

        @NonNull
        final Uri sessionBegin = ValueConverter.uriOr(value.getString("session_begin", ""), Uri.EMPTY);

        @NonNull
        final Uri sessionEnd = ValueConverter.uriOr(value.getString("session_end", ""), Uri.EMPTY);

        @NonNull
        final Uri event = ValueConverter.uriOr(value.getString("event", ""), Uri.EMPTY);

        // Stored as returned and written back by toJson under the same key.
        @NonNull
        final JsonObjectApi eventByName = value.getJsonObject("event_by_name", true);
        
        // Argument order must match the long constructor's parameter order exactly, since twelve
        // arguments share the Uri type and a swap would still compile.
        return new NetworkingUrlsInitResponse(
                init,
                install,
                attribution,
                update,
                identityLink,
                smartlink,
                pushTokenAdd,
                pushTokenRemove,
                session,
                sessionBegin,
                sessionEnd,
                event,
                eventByName
        );
    }

    public NetworkingUrlsInitResponse()
    {
        // Every URL starts as Uri.EMPTY, matching the alternative fromJson passes to uriOr.
        this.init = Uri.EMPTY;
        this.install = Uri.EMPTY;
        this.attribution = Uri.EMPTY;
        this.update = Uri.EMPTY;
        this.identityLink = Uri.EMPTY;
        this.smartlink = Uri.EMPTY;
        this.pushTokenAdd = Uri.EMPTY;
        this.pushTokenRemove = Uri.EMPTY;
        this.session = Uri.EMPTY;
        this.sessionBegin = Uri.EMPTY;
        this.sessionEnd = Uri.EMPTY;
        this.event = Uri.EMPTY;
        this.eventByName = JsonObjectWrapper.createEmpty();
    }

    public NetworkingUrlsInitResponse(
            @NonNull final Uri init,
            @NonNull final Uri install,
            @NonNull final Uri attribution,
            @NonNull final Uri update,
            @NonNull final Uri identityLink,
            @NonNull final Uri smartlink,
            @NonNull final Uri pushTokenAdd,
            @NonNull final Uri pushTokenRemove,
            @NonNull final Uri session,
            @NonNull final Uri sessionBegin,
            @NonNull final Uri sessionEnd,
            @NonNull final Uri event,
            @NonNull final JsonObjectApi eventByName)
    {
        this.init = init;
        this.install = install;
        this.attribution = attribution;
        this.update = update;
        this.identityLink = identityLink;
        this.smartlink = smartlink;
        this.pushTokenAdd = pushTokenAdd;
        this.pushTokenRemove = pushTokenRemove;
        this.session = session;
        this.sessionBegin = sessionBegin;
        this.sessionEnd = sessionEnd;
        this.event = event;
        this.eventByName = eventByName;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getInit()
    {
        return init;
    }
    
    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getInstall()
    {
        return install;
    }
    
    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getGetAttribution()
    {
        return attribution;
    }
    
    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getUpdate()
    {
        return update;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getIdentityLink()
    {
        return identityLink;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getSmartlink()
    {
        return smartlink;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getPushTokenAdd()
    {
        return pushTokenAdd;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getPushTokenRemove()
    {
        return pushTokenRemove;
    }
    

    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getSessionBegin()
    {
        // When sessionBegin fails the check, the session field is returned without a check of its
        // own, so the result is Uri.EMPTY whenever both fields are Uri.EMPTY.
        if (!ValueConverter.isValidUri(sessionBegin))
        {
            // Fall back to the shared session url.
            return session;
        }
        return sessionBegin;
    }
    
    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getSessionEnd()
    {
        // Same fallback as getSessionBegin, applied to sessionEnd.
        if (!ValueConverter.isValidUri(sessionEnd))
        {
            // Fall back to the shared session url.
            return session;
        }
        return sessionEnd;
    }
    
    @NonNull
    @Override
    @Contract(pure = true)
    public Uri getEvent()
    {
        return event;
    }
    
    @NonNull
    @Override
    @Contract(pure = true)
    public JsonObjectApi getEventByName()
    {
        return eventByName;
    }
    
    @Override
    @NonNull
    public JsonObjectApi toJson()
    {
        final JsonObjectApi json = JsonObjectWrapper.createEmpty();

        // Each Uri is stored as its toString text so fromJson can read it back with getString and
        // uriOr.
        json.setString("init", init.toString());
        json.setString("install", install.toString());
        json.setString("get_attribution", attribution.toString());
        json.setString("update", update.toString());
        json.setString("identityLink", identityLink.toString());
        json.setString("smartlink", smartlink.toString());
        json.setString("push_token_add", pushTokenAdd.toString());
        json.setString("push_token_remove", pushTokenRemove.toString());
        json.setString("session", session.toString());
        // The raw sessionBegin and sessionEnd are written, not the getter results, so the fallback
        // to session is not stored and is applied again after parsing.
        json.setString("session_begin", sessionBegin.toString());
        json.setString("session_end", sessionEnd.toString());
        json.setString("event", event.toString());
        json.setJsonObject("event_by_name", eventByName);

        return json;
    }
}
